/*
 * Lists the comments on one expert, whose id arrives as the expertId extra, and lets the signed-in
 * user refresh, page, post, reply to, like and delete them. Rows live in a CommentAdapter and are
 * first-level comments, their second-level replies and a per-thread load-more row. Requests go
 * through RequestCommentData, which is built on the CommentDataManager and CommentEditManager used
 * for navigation, row changes and the comment editor. init fixes the order: the adapter exists
 * before listeners, the managers exist before the first refresh, and expertId is read before
 * loadData starts it.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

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
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetCommentCountMessageEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiConsultationCommentListActivity extends AppCompatActivity {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.comment_rv)
    RecyclerView mCommentRv;

    private CommentAdapter mAdapter;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    private RequestCommentData mRequestCommentData;

    private String expertId;

    public static void start(Context context, String expertId){
        Intent starter = new Intent();
        starter.setClass(context, WeiConsultationCommentListActivity.class);
        starter.putExtra("expertId", expertId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wei_consultation_comment_list);
        // Binding fills mSmartRefreshLayout and mCommentRv, which initView and setListener use
        // right after.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        mRequestCommentData.clearOkGoTag();
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        finish();
    }

    private void init(){
        initView();
        setListener();
        initManager();
        // Read before loadData so the first request, started by autoRefresh, carries the expert
        // id; a missing extra leaves it null.
        expertId = getIntent().getStringExtra("expertId");
        loadData();
    }

    private void initView(){
        // Dark status-bar icons exist only from Android 6.0 (API 23), so older devices get a light
        // grey bar instead of a white one.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);
        LinearLayoutManager commentLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(commentLM);
        // The adapter starts with no rows; the first refresh fills it.
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
    }

    private void setListener(){
        // Pull-to-refresh reloads the list and pull-up asks for the next page; both end in the
        // callback inside getCommentList.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getCommentList(false));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
        RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = mAdapter.getData().get(position);
                int type = adapter.getItemViewType(position);
                // 0: first-level comment
                if(type == 0){
                    // Only first-level rows open the reply editor, prefilled with the commenter's
                    // nickname; the callback captures this row's comment id and position, so the
                    // reply is attached to the row tapped when the dialog opened.
                    mCommentEditManager.showCommentEditBottomSheetDialog(item.getNickName(), item.getCommentId(),false, position, null, content -> replyComment(item.getCommentId(), content, position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = mAdapter.getData().get(position);
                int type = adapter.getItemViewType(position);
                // 0: first-level comment, 1: second-level comment, 2: second-level "load more" item
                switch (type){
                    case 0:
                        switch (view.getId()){
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position,item.getCommentId());
                                break;
                            case R.id.like_rl:
                                // When getViewByPosition finds no view for that row it returns
                                // null, and the like request is skipped.
                                ImageView imageView = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                                if(imageView != null){
                                    like(imageView, item.getCommentId(), false, position);
                                }
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()){
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.second_like_rl:
                                // Same as the first-level case, but with second_like_iv and
                                // isSecondComment set to true.
                                ImageView imageView = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                                if(imageView != null){
                                    like(imageView, item.getCommentId(), true, position);
                                }
                                break;
                        }
                        break;
                    case 2:
                        if(view.getId() == R.id.expand_or_collapse_tv){
                            // Collapsing resets the expand count to 0 and the page to 1, so the
                            // next expand fetches replies from the first page again; collapse is
                            // given this row's position and the thread's reply count.
                            if(item.isExpand()){
                                item.setExpandCount(0);
                                item.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, item.getSecondCommentCount());
                            } else {
                                // Otherwise the load-more row is marked expanded and the page
                                // stored on the item is requested, with no completion callback.
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, item.getCommentId(), item.getPage());
                            }
                        }
                        break;
                }
            }
        });
    }

    private void showAlertDialog(int position,String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(WeiConsultationCommentListActivity.this);
        builder.setMessage(R.string.confirm_deletion_of_comment);
        // Deletion only runs after confirmation; the negative button just closes the dialog.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> deleteComment(position,id));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteComment(int position,String commentId) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment,
                new String[]{commentId, "6", expertId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    String status = obj.getString("status");
                    // Rows change only when status is "1"; any other status ends with no change
                    // and no toast.
                    if (status.equals("1")) {
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            mAdapter.remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String error_message) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    private void initManager(){
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    private void loadData() {
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 获取评论列表
     */
    private void getCommentList(boolean isLoadMore) {
        // Every request here sends the current login id; the callback reports whether the request
        // succeeded and whether more pages remain.
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 6, expertId, isLoadMore, (success, hasMoreData) -> {
            // A refresh always ends the header animation with its result; on success
            // resetNoMoreData lets pull-up loading run again after an earlier end of list.
            if (!isLoadMore) {
                mSmartRefreshLayout.finishRefresh(success);
                if (success) {
                    mSmartRefreshLayout.resetNoMoreData();
                } else {
                    ToastUtils.showShort(R.string.load_fail_str);
                }
            } else {
                // For load-more, no remaining data puts the footer into its no-more state even
                // when the request failed; otherwise the footer finishes with the request's
                // result.
                if (hasMoreData) {
                    mSmartRefreshLayout.finishLoadMore(success);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 获取二级评论列表
     * @param commentId
     * @param position
     */
    private void getSecondCommentList(int position, String commentId, int page){
        // No callback is passed, so the rows are updated inside RequestCommentData.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), position, commentId, page, null);
    }

    /**
     * 发送评论
     * @param content
     */
    private void sendComment(String content){
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 6, expertId , content, (success, hasMoreData) -> {
            // A new comment ends through the refresh indicator; on success it posts
            // GetCommentCountMessageEvent on the default EventBus carrying the total from the
            // paging data.
            mSmartRefreshLayout.finishRefresh(success);
            if(success){
                mSmartRefreshLayout.resetNoMoreData();
                EventBus.getDefault().post(new GetCommentCountMessageEvent(mRequestCommentData.getPagingData().getTotle()));
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * 回复评论
     * @param commentId
     * @param content
     * @param position
     */
    private void replyComment(String commentId, String content, int position){
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), commentId, content, position, null);
    }

    /**
     * 点赞
     * @param imageView
     * @param commentId
     */
    private void like(ImageView imageView, String commentId, boolean isSecondComment, int position){
        mRequestCommentData.like(mAdapter, imageView, MyAccountModel.getInstance().getLoginBean().getId(), commentId, isSecondComment, position);
    }

    @OnClick({R.id.comment_tv, R.id.emoji_iv})
    public void gotoComment(View view){
        boolean expressionFlag;
        // The comment box opens the editor with the emoji flag off and the emoji icon with it on;
        // any other id falls back to off.
        switch (view.getId()){
            case R.id.comment_tv:
                expressionFlag = false;
                break;
            case R.id.emoji_iv:
                expressionFlag = true;
                break;
            default:
                expressionFlag = false;
                break;
        }
        // Passing sendComment as the send callback and null for the reply callback makes this a
        // new top-level comment with no target name, id or position, the reverse of the reply
        // dialog opened from a row tap.
        mCommentEditManager.showCommentEditBottomSheetDialog(null, null, expressionFlag, 0, this::sendComment, null);
    }
}
