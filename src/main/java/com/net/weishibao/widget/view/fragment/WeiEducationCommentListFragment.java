/*
 * Shows the comment thread for one video, keeping first-level comments, their second-level replies
 * and expand/collapse rows in a single RecyclerView. Network calls and list changes go through
 * RequestCommentData, which is built on CommentDataManager and CommentEditManager; the fragment
 * passes its adapter into each call. onActivityCreated builds the managers, views and listeners,
 * reads the video id, registers for EventBus and loads the first page. onDestroyView clears
 * pending requests, unregisters and unbinds the views. A posted
 * ShowWeiEducationEditCommentDialogMessageEvent opens the comment editor, and taps on rows open
 * the reply editor or a profile, or trigger like, delete, or expand/collapse.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.ShowWeiEducationEditCommentDialogMessageEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.callback.OnFinishLoadCallback;
import com.net.weishibao.widget.callback.OnSendCommentCallback;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiEducationCommentListFragment extends Fragment {
    /**
     * Set in onAttach and used to build the managers and the layout manager in onActivityCreated.
     */
    private Context mContext;
    private Unbinder mUnbinder;
    /**
     * Read from the arguments with an empty-string default; used by the list, send and delete
     * requests.
     */
    private String mVideoId;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    private RequestCommentData mRequestCommentData;
    private CommentAdapter mAdapter;

    @BindView(R.id.comment_rv)
    RecyclerView mCommentRv;


    /**
     * The video id is stored in the arguments Bundle under "videoId" rather than in a field.
     */
    public static WeiEducationCommentListFragment newInstance(String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        WeiEducationCommentListFragment fragment = new WeiEducationCommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wei_education_comment_list, container, false);
        // Kept so onDestroyView can release the view bindings.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView creates mAdapter, and setListener registers on it, so this order must hold.
        initManager();
        initView();
        setListener();

        mVideoId = getArguments().getString("videoId", "");

        EventBus.getDefault().register(this);

        // Passing false means the finish callback leaves the load-more state untouched.
        getCommentList(false);
    }

    @Override
    public void onDestroyView() {
        // Teardown order: clear pending requests, drop the EventBus subscription, then release the
        // bound views.
        mRequestCommentData.clearOkGoTag();

        EventBus.getDefault().unregister(this);

        mUnbinder.unbind();

        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowWeiEducationEditCommentDialogMessageEvent event) {
        // An event of type 1 opens the editor as first-level; any other type passes false.
        boolean isFirstLevel = event.getType() == 1;
        // No target nickname, comment id or position is passed; only the send callback is set, and
        // the reply callback is null.
        mCommentEditManager.showCommentEditBottomSheetDialog(null, null, isFirstLevel, 0, new OnSendCommentCallback() {
            @Override
            public void send(String content) {
                sendComment(content);
            }
        }, null);
    }

    private void initManager() {
        mCommentDataManager = new CommentDataManager(mContext);
        mCommentEditManager = new CommentEditManager(mContext);
        mRequestCommentData = new RequestCommentData(mContext, mCommentDataManager, mCommentEditManager);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mCommentRv.setLayoutManager(linearLayoutManager);

        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
    }

    private void setListener() {
        RecyclerViewScrollListenerUtils.scrollListener(mContext, mCommentRv);
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                // view type 0: first-level comment
                if (adapter.getItemViewType(position) == 0) {
                    // The clicked comment's id and position are captured so that replyComment
                    // posts under that comment.
                    mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(), commentItem.getCommentId(), false, position, null, new OnSendCommentCallback() {
                        @Override
                        public void send(String reply) {
                            replyComment(commentItem.getCommentId(), reply, position);
                        }
                    });
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                // view types: 0 first-level comment, 1 second-level comment, 2 expand/collapse row
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.like_rl:
                                // The like request goes out only if the icon view is found for
                                // that row.
                                ImageView view2 = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                                if (view2 != null) {
                                    like(view2, commentItem.getCommentId(), false, position);
                                }
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, commentItem.getCommentId());
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.second_like_rl:
                                ImageView view2 = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                                if (view2 != null) {
                                    // true marks this like as being on a second-level reply.
                                    like(view2, commentItem.getCommentId(), true, position);
                                }
                                break;
                        }
                        break;
                    case 2:
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            // Collapsing resets the reply page to 1 and the expand count to 0, so
                            // the next expand starts over from the first page.
                            if (commentItem.isExpand()) {
                                commentItem.setExpandCount(0);
                                commentItem.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, commentItem.getSecondCommentCount());
                            } else {
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                // Expanding requests replies using the page stored on the row.
                                getSecondCommentList(position, commentItem.getCommentId(), commentItem.getPage());
                            }
                        }
                        break;
                }
            }
        });
        // Each load-more request fetches the next page of first-level comments.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getCommentList(true);
            }
        }, mCommentRv);
    }

    private void showAlertDialog(int position, String commentId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteComment(position, commentId);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void deleteComment(int position, String commentId) {
        // Sends the comment id, the literal "1" and the video id as the request parameters.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{commentId, "1", mVideoId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String str) {
                try {
                    JSONObject json = new JSONObject(str);
                    String status = json.getString("status");
                    // Rows change only when status is "1"; any other status leaves the list as it
                    // is, without a message.
                    if ("1".equals(status)) {
                        // For example, rows [C0, R1, R2, M, C1] deleting position 0 remove C0,
                        // then R1, R2 and M, and stop at C1, whose type is 0.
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
            public void error(String str) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }


    private void getCommentList(boolean isLoadMore) {
        // Sends the logged-in user id, the constant 1 and the video id.
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, mVideoId, isLoadMore, new OnFinishLoadCallback() {
            @Override
            public void finishLoad(boolean isSuccess, boolean hasMore) {
                // Only load-more calls update the adapter's load-more state; when hasMore is false
                // it ends loading whether or not the call succeeded.
                if (isLoadMore) {
                    if (!hasMore) {
                        mAdapter.loadMoreEnd();
                    } else {
                        if (isSuccess) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        });
    }

    private void getSecondCommentList(int position, String commentId, int page) {
        // No completion callback, so a failure shows nothing here.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), position, commentId, page, null);
    }

    private void sendComment(String comment) {
        // Only a failure is reported; on success nothing else happens in this fragment.
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, mVideoId, comment, new OnFinishLoadCallback() {
            @Override
            public void finishLoad(boolean isSuccess, boolean hasMore) {
                if (!isSuccess) {
                    ToastUtils.showShort(R.string.load_fail_str);
                }
            }
        });
    }

    private void replyComment(String commentId, String reply, int position) {
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), commentId, reply, position, null);
    }

    private void like(final ImageView view, String commentId, boolean isSecondCommentLevel, int position) {
        mRequestCommentData.like(mAdapter, view, MyAccountModel.getInstance().getLoginBean().getId(), commentId, isSecondCommentLevel, position);
    }
}
