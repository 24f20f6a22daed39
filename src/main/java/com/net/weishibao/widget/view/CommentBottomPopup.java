/*
 * Shows a bottom popup that loads, displays and edits a paged, two-level comment list for one
 * item, identified by the user id and details id it was built with. showCommentBottomPopup builds
 * the popup and shows it through XPopup. onCreate binds the views, and each onShow attaches the
 * listeners and requests the list page held in mPage. List responses flow through setData,
 * jsonArrayToList and listAddData, which turn them into flat adapter rows. Send, reply, like,
 * delete and expand actions issue their own requests, and their success handlers patch the adapter
 * in place while keeping mCommentCount, the header and the optional external tvContent in step.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.PagingData;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter rows form one flat list in which each first-level row (type 0) is followed by the
 * non-first-level rows belonging to it. deleteComment and commentListAddData both rely on that
 * order when they walk forward or backward to remove a whole comment group.
 */
public class CommentBottomPopup extends BottomPopupView {
    /**
     * Sent as the p2 parameter of every OkGo request; mDetailsId is also sent with list, send and
     * delete requests. Both stay null when the popup is built with the one-argument constructor.
     */
    private String mUserId, mDetailsId;
    /**
     * Next first-level page to request, starting at 1. setData increments it after each non-empty
     * first-level page, and the retry button and sendComment's reload path reset it to 1.
     */
    private int mPage = 1;
    private TextView mCommentCountTv;
    private FrameLayout mCloseFl;
    private TextView mCommentTv;
    private ImageView mEmojiIv;
    private LoadingLayout mLoadingLayout;
    private RecyclerView mCommentRv;
    private CommentAdapter mAdapter;
    /**
     * Stays false until the first non-empty first-level page is shown. While false, loading, empty
     * and error states go to mLoadingLayout; afterwards they go to the adapter's load-more states
     * instead.
     */
    private boolean mHasLoadOnce;
    /**
     * Starts as the total taken from the paging element of a first-level page, then is adjusted
     * locally: +1 per sent comment and -1 per deleted comment. commentListAddData compares it with
     * the number of type-0 rows.
     */
    private int mCommentCount;

    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;

    /**
     * Optional view outside the popup that setCommentCount keeps showing the current count; it may
     * be null, and is skipped then.
     */
    public TextView tvContent;

    public CommentBottomPopup(Context context) {
        super(context);
    }

    /**
     * userId, detailsId and textView are stored as given, with no checks.
     */
    public CommentBottomPopup(Context context, String userId, String detailsId, TextView textView) {
        super(context);
        mUserId = userId;
        mDetailsId = detailsId;
        tvContent = textView;
    }

    /**
     * The one-argument constructor is chosen only when both ids are null. If either id is given,
     * the full constructor is used, so a single null id is passed through unchanged.
     */
    public static void showCommentBottomPopup(Context context, String userId, String detailsId, TextView textView) {
        CommentBottomPopup commentBottomPopup;
        if (userId == null && detailsId == null) {
            commentBottomPopup = new CommentBottomPopup(context);
        } else {
            commentBottomPopup = new CommentBottomPopup(context, userId, detailsId, textView);
        }
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .asCustom(commentBottomPopup)
                .show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, since the header text below writes to mCommentCountTv.
        initView();
        // Nothing has been fetched yet at this point, so the header shows 0 until the paging
        // element of the first page updates it through setCommentCount.
        mCommentCountTv.setText(getContext().getString(R.string.comment_count_str, mCommentCount));
        // The managers are created only here; every listener that uses them null-checks them
        // before the call.
        mCommentDataManager = new CommentDataManager(getContext());
        mCommentEditManager = new CommentEditManager(getContext());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Listeners are attached on show rather than in onCreate, and the list request uses
        // whatever mPage currently holds.
        setListener();
        getCommentList();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancels every OkGo request tagged with this popup, so list, reply, send and like
        // responses that are still pending are dropped once the popup closes.
        OkGo.getInstance().cancelTag(this);
    }

    private void initView() {
        mCommentCountTv = findViewById(R.id.comment_count_tv);
        mCloseFl = findViewById(R.id.close_fl);
        mCommentTv = findViewById(R.id.comment_tv);
        mEmojiIv = findViewById(R.id.emoji_iv);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mCommentRv = findViewById(R.id.comment_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mCommentRv.setLayoutManager(layoutManager);
        // The adapter starts with no data; the first page is installed later by setNewData in
        // setData.
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
    }

    private void setListener() {
        mCloseFl.setOnClickListener(view -> dismiss());
        // The text and emoji entries open the same edit sheet with no reply target and position 0,
        // differing only in the boolean argument. The text submitted from either sheet goes to
        // sendComment.
        mCommentTv.setOnClickListener(view -> {
            if (mCommentEditManager != null) {
                mCommentEditManager.showCommentEditBottomSheetDialog(null,
                        null, false, 0, this::sendComment, null);
            }
        });
        mEmojiIv.setOnClickListener(view -> {
            if (mCommentEditManager != null) {
                mCommentEditManager.showCommentEditBottomSheetDialog(null, null,
                        true, 0, this::sendComment, null);
            }
        });
        // A retry always starts again from page 1, because mHasLoadOnce is still false whenever
        // the error layout is showing.
        mLoadingLayout.setOnRetryClickListener(view -> {
            mPage = 1;
            getCommentList();
        });
        RecyclerViewScrollListenerUtils.scrollListener(getContext(), mCommentRv);
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row model is read by adapter position, so the position must still match the
                // data list when the click arrives.
                CommentItem commentItem = (CommentItem) mAdapter.getData().get(position);
                // Only first-level rows open a reply sheet. The callback captures the comment id
                // and this row's position, so replyComment can insert the new reply under that
                // row.
                if (adapter.getItemViewType(position) == 0) {
                    if (mCommentEditManager != null) {
                        mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(),
                                commentItem.getCommentId(), false, position,
                                null, content -> replyComment(commentItem.getCommentId(),
                                        content, position));
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = (CommentItem) mAdapter.getData().get(position);
                // 0: first-level comment, 1: reply, 2: expand/collapse item
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                if (mCommentDataManager != null) {
                                    mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                }
                                break;
                            // The like request is sent only when the icon view for this row is
                            // found. like() flips that icon at once and later settles it from the
                            // response.
                            case R.id.like_rl:
                                ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv,
                                        position, R.id.like_iv);
                                if (likeIv != null) {
                                    like(likeIv, commentItem.getCommentId(), false, position);
                                }
                                break;
                            // Deleting is offered on first-level rows and always goes through the
                            // confirmation dialog first.
                            case R.id.tv_delete:
                                showAlertDialog(position, commentItem.getCommentId());
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                if (mCommentDataManager != null) {
                                    mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                }
                                break;
                            // A reply row's like passes isSecond as true, which sends p3 as 1
                            // instead of 0.
                            case R.id.second_like_rl:
                                ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv,
                                        position, R.id.second_like_iv);
                                if (likeIv != null) {
                                    like(likeIv, commentItem.getCommentId(), true, position);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            // On collapse, the expand count is reset to 0 and the page to 1, so a
                            // later expand starts again from the first page of replies. The row's
                            // reply count is handed to collapse.
                            if (commentItem.isExpand()) {
                                commentItem.setExpandCount(0);
                                commentItem.setPage(1);
                                if (mCommentDataManager != null) {
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter,
                                            position, false);
                                    mCommentDataManager.collapse(mAdapter, position,
                                            commentItem.getSecondCommentCount());
                                }
                            } else {
                                // On expand, the row's stored page of replies is requested. The
                                // response comes back through setData with isLevel2 true and this
                                // row's position, which passes the rows on to expand.
                                if (mCommentDataManager != null) {
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter,
                                            position, true);
                                    getSecondCommentList(position, commentItem.getCommentId(),
                                            commentItem.getPage());
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Each load-more event requests the page held in mPage, which setData has already advanced
        // past the last page shown.
        mAdapter.setOnLoadMoreListener(() -> getCommentList(), mCommentRv);
    }

    private void showAlertDialog(int position, String commentId) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Deletion runs only from the positive button; the negative button just closes
                    // the dialog.
                    deleteComment(position, commentId);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * The delete request goes through OKGOUtils with the comment id, the fixed "4" and mDetailsId
     * as its parameters.
     */
    private void deleteComment(int position, String commentId) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{
                commentId, "4", mDetailsId
        }, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // Success here depends on a string "status" equal to "1". Any other value, a
                    // JSON error or a request error shows the same failure toast.
                    if ("1".equals(jsonObject.getString("status"))) {
                        List<CommentItem> data = mAdapter.getData();
                        // Trailing non-first-level rows are removed before the comment itself, so
                        // index position + 1 always points at the next row to check. Example: with
                        // rows [A0, A2, B0] and position 0, A2 is removed, B0 now sits at index 1
                        // and is type 0 so the loop stops, then A0 is removed, leaving [B0].
                        while (position + 1 < data.size() && data.get(position + 1).getItemType() != 0) {
                            mAdapter.remove(position + 1);
                        }
                        mAdapter.remove(position);
                        mCommentCount--;
                        setCommentCount();
                        // A full refresh follows the individual removals, so all rows are rebound
                        // against their new positions.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(R.string.delete_failed_str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    /**
     * Writes the count to both the header and tvContent. The string concatenation makes the count
     * a String, so TextView.setText(CharSequence) is used instead of setText(int), which would
     * treat the number as a resource id.
     */
    private void setCommentCount() {
        if (tvContent != null) {
            tvContent.setText(mCommentCount + "");
        }
        mCommentCountTv.setText(getContext().getString(R.string.comment_count_str, mCommentCount));
    }

    private void getCommentList() {
        // The full-screen loading view is used only before any content has been shown; later pages
        // rely on the adapter's load-more footer.
        if (!mHasLoadOnce) {
            mLoadingLayout.showLoading();
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "shortVideoCommentList")
                .params("p2", mUserId)
                .params("p3", mPage)
                .params("p4", mDetailsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // A position of -1 marks a first-level page, which has no owning row.
                        setData(body, false, -1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Before the first content the error layout with its retry button is
                        // shown; after it, only an active load-more is marked as failed.
                        if (!mHasLoadOnce) {
                            mLoadingLayout.showError();
                        } else {
                            if (mAdapter.isLoading()) {
                                mAdapter.loadMoreFail();
                            }
                        }
                        // The helper reports whether the failure was a network error, and that
                        // flag picks which toast is shown.
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Requests one page of replies to commentId. It is called from the expand row and is also
     * handed as a callback to operationData in commentListAddData. The position is the row the
     * replies belong to, and it is passed on to setData.
     */
    private void getSecondCommentList(int position, String commentId, int page) {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "secondCommentList")
                .params("p2", mUserId)
                .params("p3", page)
                .params("p4", commentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        setData(body, true, position);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error, the same setSecondCommentLoadMoreItem call with false is made
                        // as in the collapse and empty-result paths.
                        if (mCommentDataManager != null) {
                            mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position,
                                    false);
                        }
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Posts a new first-level comment. Success requires the integer "state" to equal 1; fastjson's
     * getIntValue yields 0 for a missing key, so a missing state counts as failure.
     */
    private void sendComment(String content) {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "shortVideoAddComment")
                .params("p2", mUserId)
                .params("p3", mDetailsId)
                .params("p4", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            if (jsonObject.getIntValue("state") == 1) {
                                ToastUtils.showShort(R.string.comment_success_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                // When a list is already shown, the returned comment is inserted
                                // at the top through commentListAddData at position 0. Otherwise
                                // there is nothing to insert into, so page 1 is reloaded instead.
                                if (mHasLoadOnce && !mAdapter.getData().isEmpty()) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                                    if (jsonArray.size() > 0) {
                                        com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(0);
                                        commentListAddData(object, false, 0);
                                    }
                                } else {
                                    mPage = 1;
                                    getCommentList();
                                }

                            } else {
                                ToastUtils.showShort(R.string.comment_fail_str);
                                if (mCommentEditManager != null) {
                                    // The send button is re-enabled only on failure paths, so the
                                    // user can retry; on success the sheet is dismissed instead.
                                    mCommentEditManager.setSendBtnClickable(true);
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.comment_fail_str);
                            if (mCommentEditManager != null) {
                                mCommentEditManager.setSendBtnClickable(true);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (mCommentEditManager != null) {
                            mCommentEditManager.setSendBtnClickable(true);
                        }
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.comment_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Posts a reply to commentId. The position is the first-level row the reply was opened from,
     * and it decides where the new reply row is inserted.
     */
    private void replyComment(String commentId, String content, final int position) {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "addSecondComment")
                .params("p2", mUserId)
                .params("p3", commentId)
                .params("p4", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            if (jsonObject.getIntValue("state") == 1) {
                                ToastUtils.showShort(R.string.reply_success_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                JSONArray jsonArray = jsonObject.getJSONArray("list");
                                if (jsonArray.size() > 0) {
                                    com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(0);
                                    // The first element of "list" is taken as the new reply and
                                    // inserted through the second-level branch of
                                    // commentListAddData.
                                    commentListAddData(object, true, position);
                                }
                            } else {
                                ToastUtils.showShort(R.string.reply_fail_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.setSendBtnClickable(true);
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.reply_fail_str);
                            if (mCommentEditManager != null) {
                                mCommentEditManager.setSendBtnClickable(true);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (mCommentEditManager != null) {
                            mCommentEditManager.setSendBtnClickable(true);
                        }
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.reply_fail_str);
                            }
                        });
                    }
                });
    }

    private void like(ImageView likeIv, String commentId, boolean isSecond, final int position) {
        // The icon is toggled before the request is sent, so the tap shows at once. Every response
        // path below either confirms this state or reverses it.
        likeIv.setSelected(!likeIv.isSelected());
        // The row model is captured now, so the response updates this object even if the list
        // changes meanwhile.
        CommentItem commentItem = (CommentItem) mAdapter.getData().get(position);
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "commentZan")
                .params("p2", mUserId)
                .params("p3", isSecond ? 1 : 0)
                .params("p4", commentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            // State 1 sets liked and adds 1 to the count, state 3 sets not liked
                            // and subtracts 1, and states 2 and 4 only restore the icon and flag.
                            // Any other state leaves the optimistic toggle as it is.
                            switch (jsonObject.getIntValue("state")) {
                                case 1:
                                    ToastUtils.showShort(R.string.like_success_str);
                                    likeIv.setSelected(true);
                                    commentItem.setIsLike(1);
                                    commentItem.setLikeCount(commentItem.getLikeCount() + 1);
                                    break;
                                case 2:
                                    ToastUtils.showShort(R.string.like_fail_str);
                                    likeIv.setSelected(false);
                                    commentItem.setIsLike(0);
                                    break;
                                case 3:
                                    ToastUtils.showShort(R.string.cancel_like_success_str);
                                    likeIv.setSelected(false);
                                    commentItem.setIsLike(0);
                                    commentItem.setLikeCount(commentItem.getLikeCount() - 1);
                                    break;
                                case 4:
                                    ToastUtils.showShort(R.string.cancel_like_fail_str);
                                    likeIv.setSelected(true);
                                    commentItem.setIsLike(1);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                            // The reversal reads the icon's current state, so it undoes the
                            // optimistic toggle made before the request.
                            if (likeIv.isSelected()) {
                                likeIv.setSelected(false);
                                commentItem.setIsLike(0);
                            } else {
                                likeIv.setSelected(true);
                                commentItem.setIsLike(1);
                            }
                        } finally {
                            // Runs on every success path, so the row is rebound from the updated
                            // CommentItem whatever state arrived.
                            mAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request reverses the optimistic toggle in the same way as a
                        // parse failure, then rebinds the row.
                        if (likeIv.isSelected()) {
                            likeIv.setSelected(false);
                            commentItem.setIsLike(0);
                        } else {
                            likeIv.setSelected(true);
                            commentItem.setIsLike(1);
                        }
                        mAdapter.notifyItemChanged(position);
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Parses a list response whose last element holds paging data, so a size of 1 means no comment
     * entries at all. isLevel2 selects reply handling, and position is the owning row, or -1 for a
     * first-level page.
     */
    private void setData(String body, boolean isLevel2, int position) {
        try {
            JSONArray jsonArray = JSON.parseArray(body);
            int size = jsonArray.size();
            if (size == 1) {
                if (isLevel2 && mCommentDataManager != null) {
                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position,
                            false);
                }
                // An empty first page shows the empty layout; an empty later page ends load-more,
                // but only if a load is active.
                if (!mHasLoadOnce) {
                    mLoadingLayout.showEmpty();
                } else {
                    if (mAdapter.isLoading()) {
                        mAdapter.loadMoreEnd();
                    }
                }
            } else {
                List<CommentItem> dataList = jsonArrayToList(jsonArray, size, isLevel2);
                if (!isLevel2) {
                    // A first load or reload replaces the data, and a load-more appends it. mPage
                    // rises in both cases: the first page leaves mPage at 2, so the next load-more
                    // asks for page 2.
                    if (!mAdapter.isLoading()) {
                        if (!mHasLoadOnce) {
                            mLoadingLayout.showContent();
                        }
                        mAdapter.setNewData(dataList);
                        if (!mHasLoadOnce) {
                            mHasLoadOnce = true;
                        }
                    } else {
                        mAdapter.addData(dataList);
                        mAdapter.loadMoreComplete();
                    }
                    mPage++;
                } else {
                    if (mCommentDataManager != null) {
                        // Reply rows are handed to the manager's expand together with the owning
                        // row's position, instead of being added to the adapter here.
                        mCommentDataManager.expand(mAdapter, dataList, position);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or mapping failure is handled like a request error, and it also resets the
            // load-more item when replies were being fetched.
            if (isLevel2 && mCommentDataManager != null) {
                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
            }
            if (!mHasLoadOnce) {
                mLoadingLayout.showError();
            } else {
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreFail();
                }
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    /**
     * Maps every element except the last into rows. Example: with size 4, elements 0 to 2 become
     * rows and element 3 is the paging data, which updates mCommentCount only for first-level
     * pages.
     */
    private List<CommentItem> jsonArrayToList(JSONArray jsonArray, int size, boolean isLevel2) {
        int endPosition = size - 1;
        List<CommentItem> dataList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(i);
            if (i != endPosition) {
                listAddData(object, dataList, isLevel2);
            } else {
                // The last element holds the paging data
                if (!isLevel2) {
                    PagingData pagingData = JSON.toJavaObject(object, PagingData.class);
                    mCommentCount = pagingData.getTotle();
                    setCommentCount();
                }
            }
        }
        return dataList;
    }

    /**
     * The field names differ by level: the like count comes from like_number for first-level
     * comments and zan_num for replies, and the time from comment_time or time. A first-level
     * comment adds a type-0 row, plus a type-2 row when second_comment_num is above 0.
     */
    private void listAddData(com.alibaba.fastjson.JSONObject object, List<CommentItem> dataList, boolean isLevel2) {
        String commentId = object.getString("id");
        String userId = object.getString("user_id");
        String nickName = object.getString("nickname");
        String headPortrait = object.getString("user_photo");
        String comment = object.getString("comment_content");
        int likeCount;
        if (!isLevel2) {
            likeCount = object.getIntValue("like_number");
        } else {
            likeCount = object.getIntValue("zan_num");
        }
        int isLike = object.getIntValue("is_zan");
        String time;
        if (!isLevel2) {
            time = object.getString("comment_time");
        } else {
            time = object.getString("time");
        }
        if (!isLevel2) {
            int secondCommentCount = object.getIntValue("second_comment_num");
            dataList.add(new CommentItem(0, commentId, userId, nickName,
                    headPortrait, comment, likeCount, isLike, time, secondCommentCount));
            if (secondCommentCount > 0) {
                dataList.add(new CommentItem(2, commentId,
                        secondCommentCount, false, 0, 1));
            }
        } else {
            // Reply rows also keep first_comment_id, the id of the first-level comment they belong
            // to.
            String level1CommentId = object.getString("first_comment_id");
            dataList.add(new CommentItem(1, commentId,
                    level1CommentId, userId, nickName, headPortrait, comment, likeCount,
                    isLike, time));
        }
    }

    /**
     * Reads the same fields as listAddData but inserts directly into the adapter. The first-level
     * branch inserts at position, which sendComment passes as 0, and scrolls to the top; the reply
     * branch inserts after position.
     */
    private void commentListAddData(com.alibaba.fastjson.JSONObject object, boolean isLevel2, final int position) {
        String commentId = object.getString("id");
        String userId = object.getString("user_id");
        String nickName = object.getString("nickname");
        String headPortrait = object.getString("user_photo");
        String comment = object.getString("comment_content");
        int likeCount;
        if (!isLevel2) {
            likeCount = object.getIntValue("like_number");
        } else {
            likeCount = object.getIntValue("zan_num");
        }
        int isLike = object.getIntValue("is_zan");
        String time;
        if (!isLevel2) {
            time = object.getString("comment_time");
        } else {
            time = object.getString("time");
        }
        if (!isLevel2) {
            int secondCommentCount = object.getIntValue("second_comment_num");
            CommentItem commentItem = new CommentItem(0, commentId,
                    userId, nickName, headPortrait, comment, likeCount, isLike, time,
                    secondCommentCount);
            mAdapter.addData(position, commentItem);
            mCommentRv.smoothScrollToPosition(0);
            // The new comment raises the count, and the header and tvContent are refreshed at
            // once.
            mCommentCount++;
            setCommentCount();
            List<CommentItem> dataList = mAdapter.getData();
            // Counts only type-0 rows, because reply and expand rows do not count as comments.
            int firstItemCount = 0;
            for (CommentItem k : dataList) {
                if (k.getItemType() == 0) {
                    firstItemCount++;
                }
            }
            // More comments remain on the server: drop the last loaded first-level comment
            // (with its trailing items) so the next page does not repeat it
            if (firstItemCount < mCommentCount) {
                int size = dataList.size();
                int p = size - 1;
                // If the last row is not first-level, the loop walks backwards and removes rows up
                // to and including the first-level row that owns them. Example: for rows [..., C0,
                // C2], p points at C2, so C2 is removed, then C0 is removed and the loop breaks.
                // If the last row is first-level, only that row is removed.
                if (dataList.get(p).getItemType() != 0) {
                    for (int i = p; i >= 0; i--) {
                        CommentItem k = dataList.get(i);
                        mAdapter.remove(i);
                        if (k.getItemType() == 0) {
                            break;
                        }
                    }
                } else {
                    mAdapter.remove(p);
                }
            }
        } else {
            if (mCommentDataManager != null) {
                String level1CommentId = object.getString("first_comment_id");
                CommentItem commentItem = new CommentItem(1, commentId,
                        level1CommentId, userId, nickName, headPortrait, comment, likeCount,
                        isLike, time);
                // operationData receives the adapter, the parent id, the position and
                // getSecondCommentList as a callback. The new reply row is inserted right after
                // position only when it returns true.
                if (mCommentDataManager.operationData(mAdapter, level1CommentId, position,
                        this::getSecondCommentList)) {
                    mAdapter.addData(position + 1, commentItem);
                }
            }
        }

    }

    /**
     * XPopup inflates this layout; the views found in initView must exist in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_comment;
    }
}
