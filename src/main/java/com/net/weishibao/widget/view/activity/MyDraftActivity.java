/*
 * Lists the signed-in user's draft articles in a two-column grid with pull-to-refresh and paging,
 * and lets the user open a draft for editing or delete it. Each fetch builds a UserThread_01215
 * and runs its runnable on a new thread, which hands a Page back to the main-thread handler. The
 * handler either replaces the adapter data (page 1) or appends to it, then settles the refresh and
 * load-more states. The pageno field is shared: the listeners set it before a fetch, and the
 * handler overwrites it with the page number the server returned. An UpdateDraftEvent received
 * over EventBus either reloads the list or removes the draft last opened for editing.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.DraftArticleAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateDraftEvent;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDraftActivity extends BaseActivity {

    @BindView(com.baidu.bdvideo.R.id.back)
    ImageView back;
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.biaoti)
    RelativeLayout biaoti;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.lxj.xpopup.R.id.image)
    ImageView image;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * Held only while the plus-icon dropdown is built and shown; each click replaces it with a new
     * popup.
     */
    private PopupWindow popupWindow;
    private String mode;
    /**
     * Page to request next: 1 on refresh, incremented on load-more, then replaced by the page
     * number in each response.
     */
    private int pageno = 1;
    /**
     * Total page count from the last response, compared with pageno to switch off load-more.
     */
    private int totlepage = 0;
    /**
     * Overwritten by each response's list; the rows on screen are held by the adapter, not by this
     * field.
     */
    private List<Wenhuaquanlist> list = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    private DraftArticleAdapter mAdapter;
    private Page page;
    /**
     * Adapter position of the draft last opened for editing; a non-update UpdateDraftEvent removes
     * the row at this position.
     */
    private int mCurrentPosition;

    /**
     * Runs on the main thread. Only messages with what == 17 are handled, and their obj is cast to
     * Page; any exception, including a failed cast, is printed and swallowed, leaving the list as
     * it was.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 17) {
                try {
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    list = page.getList();

                    // On the first page the no-more-data flag is reset and the old rows are
                    // cleared before anything else, so a refresh never keeps stale drafts, even
                    // when the new page is empty.
                    if (pageno == 1) {
                        smartRefreshLayout.resetNoMoreData();
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    // Example: with totlepage 3, load-more is switched off once page 3 arrives; a
                    // one-page result switches it off right after the first load.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Page 1 replaces the adapter data and later pages append. A null or empty
                    // list adds nothing.
                    if (null != list && list.size() > 0) {
                        if (pageno == 1) {
                            mAdapter.setNewData(list);
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(list);
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }

                    // Both animations are finished again unconditionally, so an empty or null page
                    // still stops the spinners.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // The empty view is set when page 1 has a null list, or when any page comes
                    // back with a list of size 0.
                    if ((pageno == 1 && page.getList() == null) || (page.getList() != null && page.getList().size() == 0)) {
                        View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                        TextView tvLabel = emptyView.findViewById(R.id.tv_label);
                        tvLabel.setText("暂无数据");
                        mAdapter.setEmptyView(emptyView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is undone in onDestroy; without it the activity would receive no
        // UpdateDraftEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The adapter starts with no data; the first fetch at the end of initView fills it.
        mAdapter = new DraftArticleAdapter(null);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        initListener();
        // The first fetch uses pageno's initial value of 1, so the handler treats it as a fresh
        // list.
        my_image_text_search();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageno must be set before the fetch, because my_image_text_search reads it to
                // build the request.
                pageno = 1;
                my_image_text_search();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno += 1;
                my_image_text_search();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so that a later UpdateDraftEvent can remove this row without knowing its
                // id.
                mCurrentPosition = position;
                Wenhuaquanlist data = (Wenhuaquanlist) mAdapter.getItem(position);
                // Opens the editor in edit mode and passes the draft's id as a string.
                Intent intent = new Intent(mContext, Activity_fabutuwen.class)
                        .putExtra("id", "1")
                        .putExtra("isEditArticle", true)
                        .putExtra("article_id", String.valueOf(data.getId()));
                startActivityForResult(intent, 10012);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click that the adapter reports for a row leads to the delete
                // confirmation. A null item is ignored.
                Wenhuaquanlist wenhuaquanlist = (Wenhuaquanlist) mAdapter.getItem(position);
                if (null != wenhuaquanlist) {
                    showAlertDialog(String.valueOf(wenhuaquanlist.getId()), position);
                }
            }
        });
    }

    /**
     * 显示删除文章弹窗
     */
    private void showAlertDialog(String articleId, int position) {
        // Only the positive button deletes; the negative button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_article_str)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    deleteArticle(articleId, position);
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create()
                .show();
    }

    /**
     * 删除文章
     */
    private void deleteArticle(String articleId, int position) {
        // Request parameters are positional: the logged-in user's id first, then the article id.
        String[] name = {MyAccountModel.getInstance().getLoginBean().getId(), articleId};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteArticle, name, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String requestData) {
                try {
                    JSONObject jsonObject = new JSONObject(requestData);
                    // The response's "success" field must read "1" for the row to be removed. If
                    // the field is missing, getString throws, and the catch block prints the error
                    // with no toast.
                    String returnMsg = jsonObject.getString("success");
                    if ("1".equals(returnMsg)) {
                        ToastUtil.showSuccess("删除成功！");
                        // Removes the row at the position captured when the dialog opened; the
                        // list is not fetched again.
                        mAdapter.getData().remove(position);
                        mAdapter.notifyItemRemoved(position);
                    } else {
                        ToastUtil.showFail("删除失败,请稍后重试！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network error changes nothing on screen.
            @Override
            public void error(String aa) {
            }
        });
    }

    @Subscribe()
    public void onEventMainThread(UpdateDraftEvent event) {
        // "update" reloads with the current pageno: when that is 1 the handler replaces the list,
        // otherwise it appends to it. Any other action removes the row at mCurrentPosition.
        if ("update".equals(event.getAction())) {
            my_image_text_search();
        } else {
            mAdapter.getData().remove(mCurrentPosition);
            mAdapter.notifyItemRemoved(mCurrentPosition);
        }
    }

    private void my_image_text_search() {
        mode = "my_image_text_search";
        // Positional parameters: user id, page number as a string, and the fixed value "1".
        String[] name = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", "1"};
        UserThread_01215 threads = new UserThread_01215(mode, name, handler);
        // The request runs off the UI thread; its result only reaches the UI through handler.
        new Thread(threads.runnable).start();
    }

    /**
     * Shows the dropdown full width at the top of the window. The whole window is dimmed to alpha
     * 0.5 while it is open, and the dismiss listener restores alpha 1.
     */
    public void showPopupspWindow_xiala(View view) {
        View contentView = LayoutInflater.from(this).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.photo_words_xiala_01215, null);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 弹窗关闭后恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_my_draft;
    }

    @OnClick({com.baidu.bdvideo.R.id.back, com.net.weishibao.redirect.resolverD.interface4.R.id.jiahao})
    public void onViewClicked(View view) {
        // Dispatches by view id. The binding class routes clicks from only the back and plus views
        // here.
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.jiahao://右上角+
                showPopupspWindow_xiala(jiahao);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
