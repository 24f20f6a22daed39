/*
 * Lists the comments on one media video and lets the user like, delete and post comments. The
 * video id comes from the constructor or, after recreation, from saved state. It is sent with each
 * list, post and delete request, along with the value 1. onActivityCreated first builds the
 * comment managers, then the RecyclerView and its adapter, and then loads the first page. Listing,
 * liking and posting go through RequestCommentData, which is handed the adapter. Deletion is
 * requested here, and the rows are removed only when the server reports success. A
 * MediaVideoCommentEvent opens the comment editor.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.callback.OnSendCommentCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.MediaVideoCommentEvent;
import com.net.weishibao.widget.event.RefreshPersonalCommentEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.serenegiant.common.R;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaVideoChatFragment extends BaseFragment{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String mVideoId;
    private static final String KEY_VIDEO_ID = "media_video_id";

    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    private RequestCommentData mRequestCommentData;
    private CommentAdapter mAdapter;

    /**
     * This form leaves mVideoId null unless it is restored from saved state in onCreate; a null
     * id is passed as it is to every request.
     */
    public MediaVideoChatFragment() {
    }

    public MediaVideoChatFragment(String mediaId) {
        mVideoId = mediaId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An id already set by the constructor takes precedence; the saved one is used only when
        // the fragment was rebuilt through the no-argument constructor.
        if (savedInstanceState != null && mVideoId == null) {
            mVideoId = savedInstanceState.getString(KEY_VIDEO_ID);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_VIDEO_ID, mVideoId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first, because initView starts the first request through
        // mRequestCommentData, which initData creates.
        initData();
        initView();
    }

    private void initData() {
        mCommentDataManager = new CommentDataManager(mContext);
        mCommentEditManager = new CommentEditManager(mContext);
        // RequestCommentData receives both managers, so it works with the same data and edit
        // manager instances used in this fragment.
        mRequestCommentData = new RequestCommentData(mContext, mCommentDataManager, mCommentEditManager);
    }

    private void initView() {
        initRecyclerView();
        // false marks this as the first-page load rather than a load-more request.
        getCommentList(false);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                // Only rows of item type 0 react to child clicks; reply and load-more rows are
                // ignored here.
                if (adapter.getItemViewType(position) == 0) {

                    int i = view.getId();
                    if (i == com.net.weishibao.redirect.resolverD.interface4.R.id.head_portrait_civ) {
                        mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());

                    } else if (i == com.net.weishibao.redirect.resolverD.interface4.R.id.like_rl) {
                        // getViewByPosition can return null when the row's view is not laid out,
                        // for example when it is scrolled off screen; the like is then skipped.
                        ImageView likeImageView = (ImageView) mAdapter.getViewByPosition(recyclerView, position, com.net.weishibao.redirect.resolverD.interface4.R.id.like_iv);
                        if (likeImageView != null) {
                            // isReply is false because only type 0 rows reach this branch.
                            like(likeImageView, commentItem.getCommentId(), false, position);
                        }
                    } else if (i == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_delete ) {
                        // Deletion waits for the user to confirm in the dialog.
                        showAlertDialog(position, commentItem.getCommentId());
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(MediaVideoCommentEvent event) {
        // Opens the bottom-sheet editor; text sent from it is posted as a new comment through
        // sendComment.
        mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, new OnSendCommentCallback() {
            @Override
            public void send(String commentContent) {
                sendComment(commentContent);
            }
        }, null);
        // Makes the send button clickable again each time the sheet opens.
        mCommentEditManager.setSendBtnClickable(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created with no data; getCommentList fills it.
        mAdapter = new CommentAdapter(null);
        recyclerView.setAdapter(mAdapter);
    }

    private void like(ImageView likeImageView, String commentId, boolean isReply, int position) {
        mRequestCommentData.like(mAdapter, likeImageView, MyAccountModel.getInstance().getLoginBean().getId(), commentId, isReply, position);
    }

    private void sendComment(String commentContent) {
        // The callback ignores the result; RequestCommentData is given mAdapter along with the
        // comment text.
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, mVideoId, commentContent, (isSuccess, result) -> {
        });
    }

    private void getCommentList(final boolean isLoadMoreRequest) {
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, mVideoId, isLoadMoreRequest, (isSuccess, result) -> {
        });
    }

    private void showAlertDialog(final int position, final String commentId) {
        new AlertDialog.Builder(mContext)
                .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_deletion_of_comment)
                .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> deleteComment(position, commentId))
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * The delete request sends the comment id, the literal "1" and the video id, in that order.
     */
    private void deleteComment(final int position, String comment_id) {
        //删除评论请求
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{comment_id, "1",mVideoId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only status "1" removes rows; any other status leaves the list as it is and
                    // shows no message.
                    if ("1".equals(jsonObject.getString("status"))) {
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            // Example: rows are [comment A, reply, reply, comment B] and A is at
                            // position 0. After A is removed, the two replies shift to position 0
                            // and are removed in turn. The loop stops when comment B, which has
                            // type 0, reaches position 0.
                            mAdapter.remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshPersonalCommentEvent());
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON or has no status field is treated as a failed
                    // delete.
                    e.printStackTrace();
                    ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.delete_failed_str);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered during the rest of
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_media_video_chat;
    }
}
