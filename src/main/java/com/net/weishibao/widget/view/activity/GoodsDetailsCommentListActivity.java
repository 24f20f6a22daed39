/*
 * Shows the comment thread for the id passed in the intent as a pull-to-refresh list, and lets the
 * user post, reply to, like and delete comments. onCreate binds the views and runs init, which
 * builds the list, registers the refresh and click listeners, creates the three comment helpers
 * and then reads the intent and starts an automatic refresh. That order matters because the
 * listeners only reach the helpers when they fire. RequestCommentData fills the shared
 * CommentAdapter for loading, sending, replies and likes, while deletion and the order-status
 * update are requested here directly. Successful sends and deletes post EventBus events so other
 * screens can refresh.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetCommentCountMessageEvent;
import com.net.weishibao.widget.event.RefreshGoodsCommentEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsCommentListActivity extends AppCompatActivity {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.comment_rv)
    RecyclerView mCommentRv;
    @BindView(R.id.comment_tv)
    TextView mCommentTv;

    private CommentDataManager mCommentDataManager;
    private CommentAdapter mAdapter;
    private String mGoodsId;
    private CommentEditManager mCommentEditManager;
    private RequestCommentData mRequestCommentData;
    /**
     * -1 means no order id was supplied; a successful send calls theOrderHasBeenCommentedOn only
     * when this holds some other value.
     */
    private int mOrderId=-1;

    public static void start(Context context, String goodsId, boolean showKeyboard) {
        Intent intent = new Intent();
        intent.setClass(context, GoodsDetailsCommentListActivity.class);
        intent.putExtra("id", goodsId);
        intent.putExtra("showKeyboard", showKeyboard);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, but also passes orderId, which initData reads back into
     * mOrderId.
     */
    public static void start(Context context, String goodsId, boolean showKeyboard,int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, GoodsDetailsCommentListActivity.class);
        intent.putExtra("id", goodsId);
        intent.putExtra("showKeyboard", showKeyboard);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //取消标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_goods_details_comment_list);
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onDestroy() {
        // mRequestCommentData is set by init during onCreate, so its clearOkGoTag can run here
        // before the activity is torn down.
        mRequestCommentData.clearOkGoTag();
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick({R.id.comment_tv, R.id.emoji_iv})
    public void gotoComment(View view) {
        boolean showEmoji;
        // The emoji icon opens the editor with the emoji panel; the comment text, or any other id,
        // opens it without.
        switch (view.getId()) {
            case R.id.emoji_iv:
                showEmoji = true;
                break;
            case R.id.comment_tv:
            default:
                showEmoji = false;
                break;
        }
        // A new top-level comment has no reply target, so nickname, comment id and the last
        // callback are null and position is 0; sendComment is passed as the callback for the typed
        // text.
        mCommentEditManager.showCommentEditBottomSheetDialog(null, null, showEmoji, 0, this::sendComment, null);
    }

    private void init() {
        // The listeners registered in setListener only touch the managers when they fire, and the
        // first fire is the autoRefresh in initData, which runs after initManager has created
        // them.
        initView();
        setListener();
        initManager();
        initData();
    }

    private void initView() {
        // White is used from API 23, where dark status-bar icons are available; older versions get
        // a grey bar so light icons stay visible.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(layoutManager);
        // The adapter is created without data; rows are added later by the request helper.
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
    }

    private void setListener() {
        // A pull-down reloads the list from the start and a pull-up appends the next page; both go
        // through getCommentList.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getCommentList(false));

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));

        //RecyclerView滚动监听
         RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);

        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = mAdapter.getData().get(position);
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    // Only a top-level row (type 0) reacts to a tap: it opens the editor with that
                    // comment's nickname and id, and the typed text is sent to replyComment for
                    // the same position. Taps on other row types do nothing.
                    case 0:
                        mCommentEditManager.showCommentEditBottomSheetDialog(item.getNickName(),
                                item.getCommentId(), false, position, null, content ->
                                        GoodsDetailsCommentListActivity.this.replyComment(item.getCommentId(), content, position));
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = mAdapter.getData().get(position);
                int itemViewType = adapter.getItemViewType(position);
                // Child clicks are split by row type: 0 is a top-level comment, 1 a second-level
                // reply using the second_* ids, and 2 the expand/collapse row under a thread.
                switch (itemViewType) {
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position,item.getCommentId());
                                break;
                            case R.id.like_rl:
                                // getViewByPosition gives null when the row's view can't be found,
                                // and in that case the like is skipped.
                                ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                                if (likeIv != null) {
                                    GoodsDetailsCommentListActivity.this.like(likeIv, item.getCommentId(), false, position);
                                }
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.second_like_rl:
                                ImageView secondLikeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                                if (secondLikeIv != null) {
                                    // isSecond is true here, so the helper treats the like as
                                    // belonging to a second-level reply.
                                    GoodsDetailsCommentListActivity.this.like(secondLikeIv, item.getCommentId(), true, position);
                                }
                                break;
                        }
                        break;
                    case 2:
                        switch (view.getId()) {
                            case R.id.expand_or_collapse_tv:
                                if (item.isExpand()) {//二级评论展开状态
                                    // Collapsing resets the item's expand count to 0 and its page
                                    // to 1, so the next expand requests replies from page 1 again.
                                    item.setExpandCount(0);
                                    item.setPage(1);
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                    mCommentDataManager.collapse(mAdapter, position, item.getSecondCommentCount());
                                } else {//二级评论收起状态
                                    // Expanding sets the row to its load-more state and requests
                                    // the page stored on the item.
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                    GoodsDetailsCommentListActivity.this.getSecondCommentList(position, item.getCommentId(), item.getPage());
                                }
                                break;
                        }
                        break;
                }
            }
        });

    }

    /**
     * The comment is deleted only after the user confirms; Cancel just dismisses the dialog.
     */
    private void showAlertDialog(final int position,final String commentId) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    deleteComment(position,commentId);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * 评论删除
     * @param position
     * @param commentId
     */
    private void deleteComment(final int position, String commentId) {
        int type=7;
        // Parameters go in this order: comment id, the type 7 that getCommentList and sendComment
        // also pass, then the current goods id.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment,new String[]{commentId,type+"",mGoodsId },new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                try {
                    JSONObject object=new JSONObject(json);
                    String status = object.getString("status");
                    // Only status "1" removes the row and tells other screens to refresh. Any
                    // other status, a JSON error or the error callback leaves the list unchanged;
                    // the last two show 删除失败.
                    if ("1".equals(status)){
                        // Example: when the parent at index 3 has two replies and an expand row at
                        // 4 to 6, each removal shifts the next row down to index 3. The loop
                        // therefore removes index 3 three more times and stops at the next type 0
                        // row or at the end of the list.
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            mAdapter.remove(position);
                        }
                        // After several removals the positions of the remaining rows have shifted,
                        // so the whole list is rebound.
                        mAdapter.notifyDataSetChanged();
                        //刷新商品评论
                        EventBus.getDefault().post(new RefreshGoodsCommentEvent());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }

            }
            @Override
            public void error(String errcode) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    private void initManager() {
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras give a null id, no keyboard and an orderId of -1.
        mGoodsId = intent.getStringExtra("id");
        boolean showKeyboard = intent.getBooleanExtra("showKeyboard", false);
        mOrderId = intent.getIntExtra("orderId",-1);

        // This fires the refresh listener, so the first page loads through getCommentList(false).
        mSmartRefreshLayout.autoRefresh();

        if (showKeyboard) {
            // The click goes through the bound gotoComment handler and opens the editor without
            // the emoji panel.
            mCommentTv.performClick();
        }
    }

    private void getCommentList(boolean isLoadMore) {
        // Sends the logged-in user's id and type 7. The callback reports whether the request
        // succeeded and whether more pages remain.
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 7, mGoodsId, isLoadMore, (success, hasMore) -> {
            // A refresh ends the refresh animation; on success it clears any earlier no-more-data
            // state so load-more works again, and on failure it shows a toast.
            if (!isLoadMore) {
                mSmartRefreshLayout.finishRefresh(success);
                if (success) {
                    mSmartRefreshLayout.resetNoMoreData();
                } else {
                    ToastUtils.showShort(R.string.load_fail_str);
                }
            } else {
                // When a load-more reports hasMore false, the footer is set to no-more-data even
                // if the call failed. A failed load-more that still has more pages shows no toast.
                if (hasMore) {
                    mSmartRefreshLayout.finishLoadMore(success);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void getSecondCommentList(int position, String parentId, int page) {
        // No completion callback is passed for second-level pages.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), position, parentId, page, null);
    }

    /**
     * 发送评论
     * @param content
     */
    private void sendComment(String content) {
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 7, mGoodsId, content, (success, hasMore) -> {
            // A send also ends the refresh state and, on success, resets no-more-data, the same
            // way a successful refresh does.
            mSmartRefreshLayout.finishRefresh(success);
            if (success) {
                mSmartRefreshLayout.resetNoMoreData();
                //更新评论条数
                EventBus.getDefault().post(new GetCommentCountMessageEvent(mRequestCommentData.getPagingData().getTotle()));
                EventBus.getDefault().post(new RefreshGoodsCommentEvent());
                // Only a screen opened with an order id marks that order as commented.
                if(mOrderId!=-1){
                    theOrderHasBeenCommentedOn();
                }
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    private void replyComment(String parentId, String content, int position) {
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), parentId, content, position, null);
    }

    /**
     * 点赞或取消点赞
     * @param likeView
     * @param goodsCommentId
     * @param isSecond
     * @param position
     */
    private void like(ImageView likeView, String goodsCommentId, boolean isSecond, int position) {
        mRequestCommentData.like(mAdapter, likeView, MyAccountModel.getInstance().getLoginBean().getId(), goodsCommentId, isSecond, position);
    }
    /**
     * 当订单已经评论过，更新订单评论状态
     */
    private void theOrderHasBeenCommentedOn() {
        // Builds a GET from the app URL head with fixed parameters, the logged-in user id and
        // mOrderId, tagged with this activity.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa").tag(this).params("p0", "A-user-add").params("p1","goodsAssess")
                .params("p2",MyAccountModel.getInstance().getLoginBean().getId()).params("p3",mOrderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
