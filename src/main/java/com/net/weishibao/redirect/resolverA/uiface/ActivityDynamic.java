/*
 * Shows a paged list of dynamic posts in a one-column RecyclerView, loaded page by page from the
 * server and refreshed with a pull-to-refresh layout. A pull or an automatic refresh resets the
 * page number to 1 and starts a GetDataTask, and a load-more gesture starts one for the next page.
 * The task fetches in the background, then appends results to detail_goods and advances pageno on
 * the UI thread. The list adapter reports user actions back through the shared Handler, which
 * edits detail_goods in place, opens share or detail screens, or reloads the list. A static
 * DialogFragment offers a delete confirmation that calls back to one listener.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.BaseActivity;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.core.UserManage_01215;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

///动态列表
public class ActivityDynamic extends BaseActivity implements View.OnClickListener {
    /**
     * The RecyclerView gets its layout manager and adapter only after the first non-empty page
     * arrives, not in onCreate.
     */
    RecyclerView gridView;//recycleview
    private int pos = 0;
    /**
     * Stays null until a first page with at least one item is loaded; the Handler and later pages
     * depend on it being set.
     */
    private NearSayActAdapterceshi_01152 mySayAdapter;//信息适配器
    /**
     * Backing list shared with the adapter; every change here must be followed by a notify call on
     * mySayAdapter.
     */
    public List<Say_Art_01152> detail_goods = new ArrayList<Say_Art_01152>();
    /**
     * Page to request next; reset to 1 on refresh, then set from the server's current page and
     * incremented after each successful load.
     */
    private int pageno = 1;//页码
    /**
     * Copied from each response; used to decide when the adapter shows its end-of-list tip.
     */
    private int totlepage = 0;//总页数
    private SmartRefreshLayout mSmartRefreshLayout;//刷新控件
    boolean canPull = true;
    private GridLayoutManager mLayoutManager;
    private LinearLayout linear_fanhui;//返回
    private TextView fabu;//发布
    UserManage_01215 goodsmanage = new UserManage_01215();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        gridView = findViewById(R.id.theme_grre);//recycleview
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        linear_fanhui.setOnClickListener(this);
        fabu = findViewById(R.id.fabu);
        fabu.setOnClickListener(this);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);//刷新控件

        // Listeners must be registered before autoRefresh, so the refresh it triggers starts the
        // first GetDataTask.
        setListener();
        mSmartRefreshLayout.autoRefresh();//刷新页面数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends a local broadcast on exit so local receivers of this action can react when the
        // list screen closes.
        Intent intent = new Intent("dongtaituichule");
        intent.putExtra("dongtaituichule", "dongtaituichule");
        LocalBroadcastManager.getInstance(ActivityDynamic.this).sendBroadcast(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fabu) {///发布
            // The publish screen opens only after LoginUtil.checkLogin runs the callback; request
            // code 205 pairs with result 206 in onActivityResult to reload the list.
            LoginUtil.checkLogin(this, () -> startActivityForResult(new Intent(this, Activity_zhuyexialafabu.class), 205));
        } else if (id == R.id.linear_fanhui) {///返回
            this.finish();
        }
    }

    /*
    三个参数：
        * requestCode：请求码用于标识返回数据。
        * resultCode：返回结果码，由返回页面决定。
        * data： 接本次返回数据。
        * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//页面返回回调
        super.onActivityResult(requestCode, resultCode, data);
        // Request 203 comes from the detail screen opened by Handler case 1017; result 204 carries
        // the id of a post to drop from the list.
        if (requestCode == 203) {
            if (resultCode == 204) {
                Bundle bundle = data.getExtras();
                String dongtaiId = bundle.getString("dongtaiId");
                // Ids are compared as strings, so numeric ids from getId() are joined with an
                // empty string first.
                for (int i = 0; i < detail_goods.size(); i++) {
                    String id = detail_goods.get(i).getId() + "";
                    if (dongtaiId.equals(id)) {
                        detail_goods.remove(i);
                        // Stepping back after a removal keeps the next item, which has shifted
                        // into index i, from being skipped.
                        i--;
                        mySayAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        if (requestCode == 205 && resultCode == 206) {
            mSmartRefreshLayout.autoRefresh();//自动刷新
        }
    }

    //分享
    public void showPopupspWindow_fenxiang(View v, int tag) {
        // Share text mixes the logged-in user's nickname and photo with the title and author of
        // the post at index tag.
        LoginBean loginBean = SPUtil.getLogin(this,SPUtil.UserLogin);
        ShareUtils shareUtils = new ShareUtils(this);
        shareUtils.setShareType(10)
                .setTitleApplets(detail_goods.get(tag).getUser_name() + "邀请您观看" + detail_goods.get(tag).getTitle())
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareUrl+"/#/dynamic")
                .setMiniProgramPath("pages/dynamicdetails/dynamicdetails?data={\"dynamicid\":\""+detail_goods.get(tag).getId()+"\"}")
                .showShare(v);
    }

    private void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {//刷新时执行
            // Refresh always restarts from page 1, which also makes onPostExecute clear the
            // current list.
            pageno = 1;
            new GetDataTask(true).execute();

        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {//结尾时加载更多
            // Load-more keeps pageno as left by the last successful load, which is already the
            // next page to fetch.
            new GetDataTask(false).execute();
        });
    }

    //自定义异步
    private class GetDataTask extends AsyncTask<Void, Void, Page> {
        private boolean isRefresh;

        public GetDataTask(boolean is) {
            isRefresh = is;
        }
        @Override
        protected Page doInBackground(Void... params) {
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端: ", "--------------");

            // pageno is read on the background thread when the task runs, so the page requested is
            // whatever the UI thread left there last.
            int current = pageno;

            // Request parameters by position: page number, logged-in user id, and an empty third
            // value.
            String[] paramsMap = new String[3];
            paramsMap[0] = current + "";

            paramsMap[1] = MyAccountModel.getInstance().getLoginBean().getId();

            paramsMap[2] = "";
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端 paramsMap: ", paramsMap);
            Page page = null;

            try {
                page = goodsmanage.release_dynamics_list(paramsMap);
            } catch (IOException e) {
                // A network failure leaves page null, which onPostExecute treats as a failed
                // request.
                e.printStackTrace();
            }

            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端 page: ", page);

            return page;
        }

        @Override
        protected void onPostExecute(Page result) {
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152（）-AAA: ", "page开始");
            // Clearing happens before the null check, so a failed refresh on page 1 leaves an
            // empty list.
            if (pageno == 1) {
                detail_goods.clear();
                if (mySayAdapter != null) {
                    mySayAdapter.notifyDataSetChanged();
                }
            }
            if (result == null) {// 请求失败
                // On failure a refresh ends normally and re-enables load-more, while a failed
                // load-more marks the list as having no more data.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh(true);
                    mSmartRefreshLayout.resetNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                super.onPostExecute(result);
                return;
            }
            LogDetect.send(LogDetect.DataType.specialType, "result.getList(): ", result.getList());
            List<Say_Art_01152> list = new ArrayList<Say_Art_01152>();

            list = (ArrayList) result.getList();
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）list: ", list);

            totlepage = result.getTotlePage();
            LogDetect.send(LogDetect.DataType.specialType, "totlepage: ", totlepage);
            // The server's current page replaces the local counter, so branching below uses the
            // page the server says it returned.
            pageno = result.getCurrent();
            LogDetect.send(LogDetect.DataType.specialType, "pageno: ", pageno);

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    detail_goods.add(list.get(i));
                }

                // Later pages reuse the existing adapter; for example current 3 with totlepage 3
                // turns on the end tip, notifies, and sets pageno to 4.
                if (pageno > 1) {
                    if (pageno == totlepage) {
                        mySayAdapter.setFadeTips(true);
                    }
                    mySayAdapter.notifyDataSetChanged();
                    pageno++;
                    if (isRefresh) {
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.resetNoMoreData();

                    } else {
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                } else {

                    // Page 1 builds a new adapter each time, passing the Handler and the first
                    // item's user id; for example 10 items with totlepage 1 show the end tip and
                    // pageno becomes 2.
                    if (detail_goods != null && detail_goods.size() > 0) {
                        mySayAdapter = new NearSayActAdapterceshi_01152(getApplicationContext(), detail_goods, handler, detail_goods.get(0).getUser_id() + "");
                        // A total of 0 pages is also treated as the last page, so the end tip
                        // shows.
                        if (pageno == totlepage||totlepage==0) {
                            mySayAdapter.setFadeTips(true);
                        }
                        mLayoutManager = new GridLayoutManager(ActivityDynamic.this.getApplicationContext(), 1);
                        gridView.setLayoutManager(mLayoutManager);
                        gridView.setItemAnimator(new DefaultItemAnimator());
                        gridView.setAdapter(mySayAdapter);
                        pageno++;
                        if (isRefresh) {
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.resetNoMoreData();
                        } else {
                            mSmartRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty first page closes the gesture and returns early without
                        // creating an adapter, so the list stays without one.
                        if (isRefresh) {
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.resetNoMoreData();
                        } else {
                            mSmartRefreshLayout.finishLoadMore(true);
                        }
                        return;
                    }
                }

                canPull = true;
            }else {
                // A null list inside a non-null page stops load-more by marking no more data.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh(true);
                    mSmartRefreshLayout.resetNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            super.onPostExecute(result);
        }

    }

    /**
     * Receives messages from the adapter; for most cases msg.obj is the adapter position of the
     * item acted on, as an Integer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1016:// 转发，分享
                    int sharePos;
                    sharePos = (int) msg.obj;

                    // linear_fanhui serves only as the anchor view for the share popup.
                    showPopupspWindow_fenxiang(linear_fanhui, sharePos);

                    break;
                case 1017:// 评论
                    int pos2;
                    pos2 = (int) msg.obj;
                    // Opens the detail screen with request code 203, so a deletion there comes
                    // back through onActivityResult.
                    Intent intent_xiangxi = new Intent(ActivityDynamic.this, faxian_details_01150.class);
                    Bundle bundle_xiangxi = new Bundle();

                    bundle_xiangxi.putString("id", "" + detail_goods.get(pos2).getId());
                    bundle_xiangxi.putString("updateid", "" + detail_goods.get(pos2).getUpdateid());
                    // The video extra is added only when the post type is 1, using its expression
                    // field.
                    if("1".equals(""+detail_goods.get(pos2).getType())){
                        bundle_xiangxi.putString("video",""+detail_goods.get(pos2).getExpression());
                    }
                    intent_xiangxi.putExtras(bundle_xiangxi);
                    startActivityForResult(intent_xiangxi, 203);
                    break;
                case 1013:// 点赞
                    int pos4;
                    pos4 = (int) msg.obj;

                    // Updates the like count and flag locally, then redraws just that row.
                    detail_goods.get(pos4).setLike_number(detail_goods.get(pos4).getLike_number() + 1);
                    detail_goods.get(pos4).setIs_zan("1");

                    mySayAdapter.notifyItemChanged(pos4);
                    break;
                case 1012:// 取消点赞
                    int pos3;
                    pos3 = (int) msg.obj;
                    detail_goods.get(pos3).setLike_number(detail_goods.get(pos3).getLike_number() - 1);
                    detail_goods.get(pos3).setIs_zan("0");
                    mySayAdapter.notifyItemChanged(pos3);

                    break;

                // Here msg.obj is a raw JSON string; only success equal to "1" adds a like, and it
                // targets the item at the pos field, not a position from the message.
                case 203:// 往后台提交点赞时候的操作
                    String result = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "faxian_details_01150——动态点赞：返回数值：", result);
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String suc = jsonObject.getString("success");
                            if (suc.equals("1")) {
                                Toast.makeText(getApplicationContext(), "点赞成功!", Toast.LENGTH_SHORT).show();
                                // pos starts at 0 and is not changed in the code shown, so this
                                // and case 2 act on the first item.
                                int num = detail_goods.get(pos).getLike_number();
                                detail_goods.get(pos).setLike_number(num + 1);
                                mySayAdapter.notifyItemChanged(pos);
                            } else {
                                Toast.makeText(getApplicationContext(), "点赞失败!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 206://删除发布成功
                    String result206 = (String) msg.obj;
                    // Any response text without "error" counts as a successful delete and reloads
                    // from page 1.
                    if (!result206.contains("error")) {
                        Toast.makeText(ActivityDynamic.this, "删除成功", Toast.LENGTH_SHORT).show();
                        pageno = 1;
                        GetDataTask getDataTask = new GetDataTask(true);
                        getDataTask.execute();
                    } else {
                        Toast.makeText(ActivityDynamic.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 2:// 删除当前条目
                    String result2 = (String) msg.obj;
                    // Removal requires the response to contain the literal text "sussess", and
                    // uses the pos field as the index.
                    if (!"".equals(result2) && result2.contains("sussess")) {
                        detail_goods.remove(pos);
                        mySayAdapter.notifyItemRemoved(pos);
                    }
                    break;

                case 1010://取消关注状态改变的操作
                    int pos1 = (int) msg.obj;

                    // Every post with the same updateid as the tapped post gets the new follow
                    // state, so all posts by that author update together.
                    for (int i = 0; i < detail_goods.size(); i++) {
                        if (detail_goods.get(pos1).getUpdateid() == detail_goods.get(i).getUpdateid()) {
                            detail_goods.get(i).setIs_attention("0");
                            mySayAdapter.notifyItemChanged(i);
                        }
                    }
                    break;

                case 1011://添加关注状态改变的操作
                    int pos11 = (int) msg.obj;
                    for (int i = 0; i < detail_goods.size(); i++) {
                        if (detail_goods.get(pos11).getUpdateid() == detail_goods.get(i).getUpdateid()) {
                            detail_goods.get(i).setIs_attention("1");
                            mySayAdapter.notifyItemChanged(i);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };

    //删除确认对话框
    public static class MyDialog extends DialogFragment {
        private TextView dyEnter;
        private TextView dyCancel;
        private OnDeleteListener onDeleteListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The title bar is removed before the layout is inflated.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            return inflater.inflate(R.layout.dynamic_delete_dialog_01218, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            dyEnter = (TextView) view.findViewById(R.id.dy_enter);
            dyCancel = (TextView) view.findViewById(R.id.dy_cancel);
            dyCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {///取消
                    dismiss();
                }
            });
            dyEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//确定
                    // With no listener set, the confirm button does nothing and the dialog stays
                    // open.
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete();
                        dismiss();
                    }
                }
            });
        }
        //删除监听器
        public interface OnDeleteListener {
            void onDelete();
        }
        /**
         * Holds a single listener; each call replaces the one set before.
         */
        public void addOnDeleteListener(OnDeleteListener onDeleteListener) {
            this.onDeleteListener = onDeleteListener;
        }
    }
}
