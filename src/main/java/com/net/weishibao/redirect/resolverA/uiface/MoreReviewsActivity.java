/*
 * Shows a paged list of comments for the person whose id arrives in the "person_id" intent extra,
 * and lets the signed-in user load more, post, reply to, like and delete comments. onCreate binds
 * the views, builds the adapter, wires the listeners and creates the managers, then asks
 * RequestCommentData for the first page. Each request reports back through a (success, hasMore)
 * callback that settles the SmartRefreshLayout state. The adapter mixes row types 0, 1 and 2, and
 * the click handlers choose an action from the row type first and the clicked child view second.
 * Successful posts and deletes post RefreshPersonalCommentEvent on EventBus.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.RefreshPersonalCommentEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**更多评论
 */
public class MoreReviewsActivity extends AppCompatActivity {

    @BindView(R.id.go_back_fl)
    FrameLayout goBackFl;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.tv_write_reviews)
    TextView tvWriteReviews;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;//下拉刷新、加载更多控制器

    /**
     * Created with null data in initRecyclerView and handed to every RequestCommentData and
     * CommentDataManager call; click handlers read rows from it by adapter position.
     */
    private CommentAdapter mAdapter;//评论适配器

    private CommentDataManager mCommentDataManager; //评论数据处理
    private CommentEditManager mCommentEditManager;//评论编辑处理
    private RequestCommentData mRequestCommentData;//评论网络请求
    /**
     * Read from the launching intent and sent with the list request, new comments and the delete
     * request; if the extra is absent it stays null and is passed along unchanged.
     */
    private String person_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_reviews);
        ButterKnife.bind(this);

        person_id = getIntent().getStringExtra("person_id");

        // initRecyclerView creates mAdapter and initManager creates mRequestCommentData, and
        // getCommentList needs both, so the first request must come last. setListener may run
        // before initManager because its lambdas only read the managers when a click or load-more
        // happens.
        initRecyclerView();//评论列表初始化
        setListener();//设置各种监听
        initManager();

        getCommentList(false);//从服务器获取评论列表数据
    }


    /**
     * 设置各种监听
     */
    private void setListener() {
        // Load-more stays on while initRecyclerView turns pull-to-refresh off, so the list only
        // grows from the bottom through getCommentList(true).
        mSmartRefreshLayout.setEnableLoadMore(true);
        //加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
        //评论列表滑动监听
        RecyclerViewScrollListenerUtils.scrollListener(this, commentRv);
        //主评论的点击监听
        commentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only main-comment rows (type 0) open the reply sheet, and the reply text is sent
                // against that row's comment id and position.
                CommentItem item = mAdapter.getData().get(position);
                if (adapter.getItemViewType(position) == 0) {
                    mCommentEditManager.showCommentEditBottomSheetDialog(item.getNickName(), item.getCommentId(), false, position,null,
                            replayContentStr -> replyComment(item.getCommentId(), replayContentStr, position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = mAdapter.getData().get(position);
                switch (adapter.getItemViewType(position)) {
                    case 0://主评论的点击事件
                        switch (view.getId()) {
                            case R.id.like_rl:
                                // The icon is looked up among the views currently attached to
                                // commentRv; when none is returned the like is not sent.
                                ImageView likeIV = (ImageView) mAdapter.getViewByPosition(commentRv, position, R.id.like_iv);
                                if (likeIV != null) {
                                    like(likeIV, item.getCommentId(), false, position);
                                }
                                break;
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, item.getCommentId());//显示删除弹框
                                break;
                        }
                        break;
                    case 1://二级评论的点击事件
                        switch (view.getId()) {
                            case R.id.second_like_rl:
                                ImageView secondLikeIv = (ImageView) mAdapter.getViewByPosition(commentRv, position, R.id.second_like_iv);
                                if (secondLikeIv != null) {
                                    like(secondLikeIv, item.getCommentId(), true, position);
                                }
                                break;
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                        }
                        break;
                    case 2://展开/收起评论
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            // Resetting the expand count and the page to 1 makes the next expand
                            // fetch replies from the first page again; the shown replies are then
                            // removed using the comment's second-level count.
                            if (item.isExpand()) {//收起评论
                                item.setExpandCount(0);
                                item.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, item.getSecondCommentCount());
                            } else {//展开评论
                                // The expand row is flagged with true first, then the reply page
                                // held on the item is requested, which is 1 after any collapse.
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, item.getCommentId(), item.getPage());
                            }
                        }
                        break;
                }
            }
        });
    }



    /**
     * 获取评论列表
     *
     */
    private void getCommentList(boolean loadMore) {
        // The literal 5 goes unchanged into both the list and the post requests. On the first load
        // the callback ends the refresh with the result and, on success, clears any no-more-data
        // state; on a load-more it ends with the result while hasMore is true, otherwise it shows
        // the no-more-data footer.
        mRequestCommentData.getCommentList(mAdapter,  MyAccountModel.getInstance().getLoginBean().getId(),5, person_id, loadMore,
                (success, hasMore) -> {
                    if (!loadMore) {
                        mSmartRefreshLayout.finishRefresh(success);
                        if (success) {
                            mSmartRefreshLayout.resetNoMoreData();
                        }
                    } else {
                        if (hasMore) {
                            mSmartRefreshLayout.finishLoadMore(success);
                        } else {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 获取二级评论的数据
     *
     * @param expandPosition 二级评论展开开始的位置
     * @param messageId      主评论的id
     * @param page          评论列表页数
     */
    private void getSecondCommentList(int expandPosition, String messageId, int page) {
        // No callback is supplied from here, so this activity does not react when the reply page
        // arrives.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), expandPosition, messageId, page,null);
    }

    /**
     * 发表主评论
     *
     * @param commentContent 主评论内容
     */
    private void sendComment(String commentContent) {

        //服务器发表主评论，成功后更新视图，失败提示
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),5, person_id, commentContent,
                (success, hasMore) -> {
                    // finishRefresh is called with the result even though pull-to-refresh is
                    // disabled, and a success resets the no-more-data state so load-more can run
                    // again.
                    mSmartRefreshLayout.finishRefresh(success);
                    if (success) {
                        //刷新个人评论
                        EventBus.getDefault().post(new RefreshPersonalCommentEvent());
                        mSmartRefreshLayout.resetNoMoreData();
                    } else {
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    /**
     * 显示删除评论确认弹框
     */
    private void showAlertDialog(int position, String commentId) {
        // Deletion runs only from the positive button. The position captured at tap time is used
        // later, so it must still point to the same row when the user confirms.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok,
                        (dialog, which) ->
                                deleteComment(position, commentId))
                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * 删除评论
     */
    private void deleteComment(int position, String commentId) {

        // Parameters go in this order: comment id, the literal "0", then person_id.
        String[] params = {commentId,"0",person_id};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only a status of "1" counts as success; any other status, a JSON parse error
                    // or a network error shows the same delete-failed toast and leaves the list
                    // untouched.
                    if ("1".equals(jsonObject.getString("status"))) {
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            mAdapter.remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshPersonalCommentEvent());
                    } else {
                        ToastUtils.showShort(R.string.delete_failed_str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String data) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param messageId      被回复评论的id
     * @param replayContentStr 回复的内容
     * @param position         被回复评论的位置
     */
    private void replyComment(String messageId, String replayContentStr, int position) {

        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), messageId, replayContentStr, position,null);
    }


    /**
     * 给评论点赞
     *
     * @param likeIV          点赞ImageView
     * @param messageId       被给予点赞评论的id
     * @param isSecondComment 是否是二级评论
     * @param position        被给予点赞评论的位置
     */
    private void like(ImageView likeIV, String messageId, boolean isSecondComment, int position) {
        mRequestCommentData.like(mAdapter, likeIV, MyAccountModel.getInstance().getLoginBean().getId(), messageId, isSecondComment, position);
    }
    /**
     * 评论管理器初始化
     */
    private void initManager() {
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        // RequestCommentData is built from the other two managers, so they must exist first.
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }
    /**
     * 评论列表初始化
     */
    private void initRecyclerView() {
        mSmartRefreshLayout.setEnableRefresh(false);//禁止下拉刷新
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentRv.setLayoutManager(layoutManager);
        mAdapter = new CommentAdapter(null);
        commentRv.setAdapter(mAdapter);
        commentRv.setNestedScrollingEnabled(false);//禁止嵌套滑动
    }
    @OnClick({R.id.go_back_fl, R.id.tv_write_reviews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_fl:
                finish();
                break;
            case R.id.tv_write_reviews:
                // Opens the same bottom sheet as a reply but with no nickname or comment id,
                // putting sendComment in the argument the reply path leaves null and null where
                // the reply path passes its lambda.
                mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false,  0,
                        this::sendComment, null);
                break;
        }
    }
}
