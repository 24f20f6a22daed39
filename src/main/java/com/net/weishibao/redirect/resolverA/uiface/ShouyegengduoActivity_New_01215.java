/*
 * Shows further items of one home channel in a six-column grid with pull-to-refresh and load-more.
 * The channel comes from datatype, home_id, firstname and modeltype in the launching intent. Each
 * load first requests the channel's ad banners through OKGOUtils, then runs UserThread_01215 on a
 * new thread in mode "home_lanmu_more". That thread's result arrives on the handler as message 112
 * carrying a Page. The handler replaces the list on page 1 or appends to it, puts a banner item
 * first, and updates the refresh and no-more-data state. The "chakan" button opens a screen chosen
 * by datatype.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HomeAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.net.weishibao.widget.view.GridSpaceHomeItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;

public class ShouyegengduoActivity_New_01215 extends BaseActivity {



    /**
     * Kept from initData and reused for the "chakan" navigation, so most target screens also
     * receive the original extras such as datatype and home_id.
     */
    private Intent intent;

    @Override
    public void initData(Bundle bundle) {
        intent= getIntent();
        datatype=intent.getStringExtra("datatype");//datatype 1是文化圈2是微教育3是微资讯4人才库5是微电影6是媒体圈
        home_id= intent.getStringExtra("home_id");//列表id
        firstname=intent.getStringExtra("firstname");//频道name
        // Parsed with Integer.parseInt as the view type of every list item. A missing or
        // non-numeric value throws inside the handler's try, so that page is dropped after its
        // trace is printed.
        modeltype=intent.getStringExtra("modeltype");
    }

    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.chakan)
    LinearLayout chakan;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private String mode;
    /**
     * One-based; raised before a load-more request and then overwritten with the page number
     * reported in the response.
     */
    private int pageno=1;
    /**
     * Total pages reported by the server; when the current page equals it, load-more is closed.
     */
    private int totlepage=0;
    private String datatype = "";
    private String home_id = "";
    private String firstname = "";
    private String modeltype = "";
    private Page page;
    private HomeAdapter adapter;
    private ArrayList<MultipleItem> data = new ArrayList<>();
    /**
     * Replaced by each successful ad response. After an ad error the previous list stays and is
     * reused for the next page 1.
     */
    private ArrayList<Bean_lunbotu> mBannerList = new ArrayList();
    private GridLayoutManager mLayoutManager;
    private LoadingDialog mLoadingDialog;

    @Override
    public void initView() {
        nickname.setText(firstname);
        chakan.setVisibility(View.VISIBLE);
        mLoadingDialog = new LoadingDialog(this);
        adapter = new HomeAdapter(data,this);
        mLayoutManager = new GridLayoutManager(mContext,6);
        recyclerView.addItemDecoration(new GridSpaceHomeItemDecoration(SizeUtils.dp2px(8),SizeUtils.dp2px(8),SizeUtils.dp2px(8)));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(adapter.onItemClickListener);
        initListener();
        // The list request is chained after the ad request, and is made even when the ad call
        // fails.
        getHomeLanmuMoreAD();
    }
    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; the handler clears the old items only when the
                // response itself reports page 1.
                pageno = 1;
                getHomeLanmuMoreAD();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                pageno = pageno + 1;
               getHomeLanmuMoreAD();
            }
        });
    }
    //获取列表的广告
    private void getHomeLanmuMoreAD(){
        // The ad request sends home_id before datatype, while the list request below sends
        // datatype first.
        String[] agrs={home_id ,datatype};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getHomeLanmuMoreAD, agrs, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                Gson gson = new Gson();
                // If the body is the JSON literal null, Gson returns null, which the handler's
                // null check on mBannerList absorbs.
                mBannerList = gson.fromJson(s, new TypeToken<ArrayList<Bean_lunbotu>>() {
                }.getType());
                 home_lanmu_more();
            }

            @Override
            public void error(String s) {
                home_lanmu_more();
            }
        });
    }
    private void home_lanmu_more() {
        mode = "home_lanmu_more";
        String[] args = {datatype,home_id,pageno+""};
        // The handler is passed to the worker thread so the result is delivered back on the thread
        // that created the handler.
        UserThread_01215 ut = new UserThread_01215(mode, args, handler);
        new Thread(ut.runnable).start();
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 112 is handled; any other what value is ignored.
            if (msg.what == 112) {
                try {
                    //获取数据
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    List<Member_01215A> list = page.getList();
                    // Page 1 clears both the local list and the adapter's data and re-enables
                    // load-more, so a refresh starts from an empty grid.
                    if (pageno==1) {//下拉刷新
                        data.clear();
                        smartRefreshLayout.resetNoMoreData();//使上拉加载具有与第一次打开时一样的效果
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // With totlepage 3, the response for page 3 closes load-more. A single-page
                    // result (page 1 of 1) closes it at once.
                    if (pageno==totlepage) {//没有更多数据
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (list!=null&&list.size() > 0) {//显示数据
                        if (pageno == 1) {//下拉刷新  显示数据
                            // The banner item uses view type 1002 and is added ahead of the list
                            // items only on page 1 and only when ads were received.
                            if (mBannerList!= null && mBannerList.size() > 0) {
                                Member_01215A a = new Member_01215A();
                                a.setGuanggao(mBannerList);
                                MultipleItem mulitem = new MultipleItem(a,1002);
                                data.add(mulitem);
                            }

                            for (Member_01215A a : list) {

                                MultipleItem mulitem = new MultipleItem(a,Integer.parseInt(modeltype));
                                data.add(mulitem);
                            }
                            // On page 1 the adapter receives the whole rebuilt list; later pages
                            // are appended one item at a time below.
                            adapter.setNewData(data);
                            smartRefreshLayout.finishRefresh(true);
                        } else {//底部加载显示数据
                            for (Member_01215A a:list){
                                MultipleItem mulitem = new MultipleItem(a,Integer.parseInt(modeltype));
                                adapter.addData(mulitem);
                            }
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // These calls run on every response, so the spinners stop even when the list
                    // is empty.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The empty view with "暂无数据" is set when page 1 has no list or when any page
                    // returns an empty list.
                    if((pageno==1&&page.getList()==null)||page.getList().size()==0){
                        View notDataView =LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                        TextView textView=notDataView.findViewById(R.id.tv_label);
                        textView.setText("暂无数据");
                        adapter.setEmptyView(notDataView);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
        }



    };



    @OnClick({R.id.return_sre, R.id.chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_sre:
                finish();
                break;
            case R.id.chakan:
                // Each datatype opens its own screen with an "id" extra equal to that number as a
                // string, with these exceptions. Types "4" and "17" share a screen and send id
                // "4". Type "7" sends the int 7 under "yiji_id". Types "11" and "12" build a fresh
                // intent with an int id, so the original extras are not forwarded. Any other value
                // does nothing.
                if ("1".equals(datatype)) {
                    intent.setClass(this, WenhuaquanFActivity_01066.class);
                    intent.putExtra("id", "1");
                    startActivity(intent);
                } else if ("2".equals(datatype)) {
                    intent.setClass(this, Activity_weijiaoyu_01152.class);
                    intent.putExtra("id", "2");
                    startActivity(intent);
                } else if ("3".equals(datatype)) {
                    intent.setClass(this, Activity_weizixun_01198.class);
                    intent.putExtra("id", "3");
                    startActivity(intent);
                } else if ("4".equals(datatype)||"17".equals(datatype)) {
                    intent.setClass(this, Activiti_rencaiku.class);
                    intent.putExtra("id", "4");
                    startActivity(intent);
                } else if ("5".equals(datatype)) {//微电影
                    intent.setClass(this, Activiti_weidianying_01196.class);
                    intent.putExtra("id", "5");
                    startActivity(intent);
                } else if ("6".equals(datatype)) {//媒体圈
                    intent.setClass(this, Activity_meitiquan.class);
                    intent.putExtra("id", "6");
                    startActivity(intent);
                } else if ("7".equals(datatype)) {
                    intent.setClass(this, TrainingActivity.class);
                    intent.putExtra("yiji_id", 7);
                    startActivity(intent);
                } else if ("8".equals(datatype)) {
                    intent.setClass(this, PerformingArtsActivity.class);
                    intent.putExtra("id", "8");
                    startActivity(intent);
                } else if ("9".equals(datatype)) {//文创加速度
                    intent.setClass(this, ActivityCurturalInnovation.class);
                    intent.putExtra("id", "9");
                    startActivity(intent);
                } else if ("10".equals(datatype)) {
                    intent.setClass(this, Activiti_ad_01196.class);
                    intent.putExtra("id", "10");
                    startActivity(intent);
                }  else if ("11".equals(datatype)) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("id", 11);
                    startActivity(intent);
                }else if ("12".equals(datatype)) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("id", 12);
                    startActivity(intent);
                }
                break;

        }
    }
    @Override
    protected void onPause() {
        // PlayVoiceHelper.close runs before super.onPause on every pause.
        PlayVoiceHelper.close(mContext);
        super.onPause();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // adapter is created in initView, so this call depends on initView having run before the
        // activity is destroyed.
        adapter.unregisterEventBus();
    }
    @Override
    public int getLayoutId() {
        // Supplies the layout whose views the @BindView fields above are bound to.
        return R.layout.erjifenlei01215;
    }
}
