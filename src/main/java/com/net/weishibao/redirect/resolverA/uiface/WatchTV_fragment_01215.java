/*
 * Fragment that lists videos for the target passed to its constructor, one per row, loading them
 * page by page with the "homeWatchTV" request. onCreateView inflates the layout and sends the
 * page-1 request; responses arrive at the handler as Page messages with what 144. A first-page
 * response builds the adapter, layout, click handler and scroll listener. Later pages are appended
 * to the same list. Scrolling to the last row while idle increments pageno and requests the next
 * page, and the canPull flag keeps a second request from starting until that page arrives. Tapping
 * a row starts WatchTVVideoActivity with that video's fields.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.WatchTVVideoActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.WatchTV_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class WatchTV_fragment_01215 extends Fragment implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mygridView;
    private GridLayoutManager mLayoutManager;
    private View message_view;
    private Page page;
    private WatchTV_Adapter_01215 adapter;

    private Context context;
    private RecyclerView mrecyclerView;
    /**
     * Written by onScrolled and read by onScrollStateChanged to tell whether the last row is on
     * screen.
     */
    private int lastVisibleItem = 0;
    private int pageno = 1;//当前页数
    private int totlepage = 0;//总页数
    //数据源
    private List<Member_01215A> list = new ArrayList<Member_01215A>();
    /**
     * Set false when a load-more request starts and back to true once a later page has been
     * appended, so only one page request is in flight from scrolling.
     */
    boolean canPull = true;
    private String mTarget;
    /**
     * mTarget is sent as the third request parameter and passed on to the video screen as the
     * "mTarget" extra.
     */
    public WatchTV_fragment_01215(String target){
        mTarget=target;
    }


    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int pos, String item) {
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 144 is handled; other messages are ignored.
            if (msg.what == 144) {
                LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes--------");
                page = (Page) msg.obj;
                // The server's page number replaces the local one, so the scroll check and the
                // next increment continue from it.
                pageno = page.getPageNo();//当前是几页
                LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                totlepage = page.getTotlePage();//总页数
                LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());

                int totalPages=totlepage;

                /**
                 先使用当前页号判断是否是刷新还是啥？

                 pageno==1的时候表示刷新
                 */
                if (pageno==1){
                    //获取到从后台传递过来的集合；
                    list=page.getList();
                    LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);

                    LogDetect.send_er(LogDetect.DataType.specialType, "list——this: ", list.size());
                    //第一次进入初始化适配器
                    adapter = new WatchTV_Adapter_01215(list, context);

                    // The fade-tips flag is true only when there is a single page, and false when
                    // more pages remain.
                    if (totlepage == 1) {
                        adapter.setFadeTips(true);
                    } else {
                        adapter.setFadeTips(false);
                    }
                    // A GridLayoutManager with one column, so each video takes a full row.
                    mLayoutManager = new GridLayoutManager(getActivity(),1);
                    mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
                    mygridView.setLayoutManager(mLayoutManager);
                    mygridView.setAdapter(adapter);
                    mygridView.setItemAnimator(new DefaultItemAnimator());


                    adapter.setOnItemClickListener(new WatchTV_Adapter_01215.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, String s) {
                            Intent intent=new Intent();
                            intent.setClass(getActivity(),WatchTVVideoActivity.class);
                            // The tag s is parsed as an index into list, so a non-numeric s throws
                            // NumberFormatException; each value is prefixed with "" so a null
                            // field is sent as the text "null".
                            intent.putExtra("video_url", ""+list.get(Integer.valueOf(s)).getUrl());
                            intent.putExtra("shipinId",""+list.get(Integer.valueOf(s)).getId() );
                            intent.putExtra("media_id", "");
                            intent.putExtra("mTarget", ""+mTarget);
                            intent.putExtra("lunbo", ""+list.get(Integer.valueOf(s)).getLunbo());
                            intent.putExtra("lunbo_type", ""+list.get(Integer.valueOf(s)).getLunbo_type());
                            intent.putExtra("title", ""+list.get(Integer.valueOf(s)).getName());
                            context.startActivity(intent);
                        }
                    });

                    mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // For example, with 10 items, an idle stop with lastVisibleItem 9 and
                            // pageno 2 of 3 loads page 3; when pageno equals totlepage no request
                            // is sent.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE&&//判断是否停止滚动
                                    lastVisibleItem + 1 == adapter.getItemCount()&&//判断最后一个条目的索引+1是否等于总条目数
                                    pageno != totlepage && canPull) {
                                //加载期间禁止再次上拉
                                canPull = false;
                                // pageno is incremented before initData2 so the request asks for
                                // the next page.
                                pageno++;

                                initData2();
                            }


                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            //findLastVisibleItemPosition() 获取当前加载数据中最后一条item的索引
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        }
                    });

                }else {
                    try {
                        // If page.getList() returns null, size() throws, the exception is caught,
                        // and canPull stays false, so scrolling requests no more pages.
                        List<Member_01215A> list1 = new ArrayList<Member_01215A>();
                        list1 = page.getList();

                        for (int i = 0; i < list1.size(); i++) {
                            list.add(list1.get(i));
                        }
                        // list is the same object given to the adapter's constructor on page 1.
                        adapter.notifyDataSetChanged();
                        //重新加载后才可上拉
                        canPull = true;
                        // The fade-tips flag turns on once the last page has been appended.
                        if (totlepage==pageno) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };

    private boolean iskeydown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity serves as context both for the adapter and for starting
        // WatchTVVideoActivity.
        context = getActivity();
        //获取布局文件
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);
        // This adapter wraps the initial empty list and is not attached to mygridView; the page-1
        // response replaces it with the adapter that is shown.
        adapter = new WatchTV_Adapter_01215(list, context);
        mygridView = (RecyclerView) message_view.findViewById(R.id.mygridView);
        // pageno is still 1 here, so this first request fetches page 1, and its response sets up
        // the list.
        initData2();
        return message_view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * For example, pageno 2 with target "x" sends {userId, "2", "x", ""}.
     */
    private void initData2() {
        //请求数据
        String[] strarry = {MyAccountModel.getInstance().getLoginBean().getId(), "" + pageno,mTarget,""};
        UserThread_01215 userthread = new UserThread_01215("homeWatchTV", strarry, handler);
        (new Thread(userthread.runnable)).start();
    }

    /**
     * 打开查看大图
     */
    private void openSeeBigImg(View v, String url, int position) {
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), v, url, position);
    }

    /**
     * Photo values that contain "http" anywhere are kept as they are; any other value is prefixed,
     * for example "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
     */
    private List<String> initImages(ArrayList<Member_01182A> advertisingList) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < advertisingList.size(); i++) {
            if (advertisingList.get(i).getAdvertisingphoto().contains("http")) {
                strings.add(advertisingList.get(i).getAdvertisingphoto());
            } else {
                strings.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + advertisingList.get(i).getAdvertisingphoto());
            }
        }
        return strings;
    }
}
