/*
 * Sends comment requests over HTTP GET with OkGo and turns the JSON replies into CommentItem rows
 * in a CommentAdapter. Top-level fetches send mPage and pass the reply to setData or setData5,
 * which build rows through jsonArrayToList and listAddData and then replace or append the adapter
 * data. Second-level fetches read "comment2" and hand the rows to CommentDataManager.expand.
 * Posting a comment reloads page one, while a reply inserts the returned row itself. Each request
 * is tagged with this instance so that clearOkGoTag can cancel them together, and each use of the
 * optional managers and callback is null-checked.
 */
package com.net.weishibao.widget.other;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.PagingData;
import com.net.weishibao.widget.callback.OnFinishLoadCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类专门处理评论请求
 */
public class RequestCommentData {

    /**
     * Read only in sendComment, to load the string that the "success" field is compared with, so
     * it must be non-null before a comment is posted.
     */
    private Context mContext;
    /**
     * Expands second-level rows, resets the load-more row and decides where a reply is inserted;
     * when it is null those steps are skipped and nothing is inserted.
     */
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;

    //当前页码
    private int mPage;

    //分页数据
    private PagingData mPagingData;

    /**
     * Holds the "yeshu" object saved by the last first-level refresh that returned rows; it stays
     * null until then and is not touched by load-more or empty replies.
     */
    public PagingData getPagingData() {
        return mPagingData;
    }

    /**
     * @param commentDataManager 如果是null，则无法使用CommentAdapter的一些方法
     * @param commentEditManager 如果是null，则不会清空输入框、关闭弹窗或恢复发送按钮
     */
    public RequestCommentData(Context context, CommentDataManager commentDataManager, CommentEditManager commentEditManager) {
        mContext = context;
        mCommentDataManager = commentDataManager;
        mCommentEditManager = commentEditManager;
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(final CommentAdapter adapter, String userId, int comment_type, String burst_id, final boolean loadMore, final OnFinishLoadCallback callback) {
        //非加载更多时从第一页开始
        if (!loadMore) {
            // On load-more the current mPage is sent, which setData advanced after the last page
            // that returned rows; for example, after a refresh with rows mPage is 2, so the next
            // load-more asks for page 2.
            mPage = 1;
        }

        // Listing, second-level fetching and posting share this endpoint and differ only by the p0
        // and p1 values; reply and like use another path.
        String url = HttpUrlUtils.appUrlHead + "uiface/member01216";
        // The tag links the request to this instance so that clearOkGoTag can cancel it.
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-search")
                .params("p1", "first_comment_search")
                .params("p2", comment_type)
                .params("p3", burst_id)
                .params("p4", mPage)
                .params("p5", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // isSecond false makes setData read the "comment" array, and in that
                        // branch parentIndex -1 is never used.
                        setData(adapter, response.body(), false, -1, loadMore, callback);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // A request failure reports finishLoad(false, true), the same pair setData
                        // gives when parsing fails, and shows no toast here.
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (callback != null) {
                                callback.finishLoad(false, true);
                            }
                        });
                    }
                });

    }

    /**
     * 改版五，最多只显示5个 ，获取评论列表。
     */
    public void getCommentList5(final CommentAdapter adapter, String userId, int comment_type, String burst_id, final boolean loadMore, final OnFinishLoadCallback callback) {
        //非加载更多时从第一页开始
        if (!loadMore) {
            // Paging works as in getCommentList, so both methods share and advance the same mPage.
            mPage = 1;
        }

        String url = HttpUrlUtils.appUrlHead + "uiface/member01216";
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-search")
                .params("p1", "first_comment_search")
                .params("p2", comment_type)
                .params("p3", burst_id)
                .params("p4", mPage)
                .params("p5", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // This is the only difference from getCommentList: setData5 drops some
                        // rows after the fifth before they reach the adapter.
                        setData5(adapter, response.body(), false, -1, loadMore, callback);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (callback != null) {
                                callback.finishLoad(false, true);
                            }
                        });
                    }
                });

    }



    /**
     * 请求二级评论
     */
    public void getSecondCommentList(final CommentAdapter adapter, String myUserId, final int position, String commentId, int type, final OnFinishLoadCallback callback) {
        //请求二级评论列表
        String url = HttpUrlUtils.appUrlHead + "uiface/member01216";
        // No page number is sent, and mPage is neither read nor changed by this request.
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-search")
                .params("p1", "second_comment_search")
                .params("p2", commentId)
                .params("p3", type)
                .params("p4", myUserId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isSecond true sends the "comment2" rows to expand at position; the
                        // loadMore value false has no effect in that branch.
                        setData(adapter, response.body(), true, position, false, callback);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Makes the same setSecondCommentLoadMoreItem(adapter, position, false)
                        // call that setData makes on an empty or unreadable second-level reply,
                        // then shows a toast chosen by error kind.
                        if (mCommentDataManager != null) {
                            mCommentDataManager.setSecondCommentLoadMoreItem(adapter, position, false);
                        }
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });

                    }
                });

    }

    /**
     * 发表评论
     */
    public void sendComment(final CommentAdapter adapter, String userId, int comment_type, String tableId, String comment_content, final OnFinishLoadCallback callback) {
        String url = HttpUrlUtils.appUrlHead + "uiface/member01216";
        // The comment text travels as the p5 query parameter of a GET request.
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-add")
                .params("p1", "comment_submit")
                .params("p2", userId)
                .params("p3", comment_type)
                .params("p4", tableId)
                .params("p5", comment_content)  //评论内容
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Success is judged by comparing the "success" field with a string
                            // resource; a missing field gives null and takes the failure branch,
                            // and an unreadable body throws into the catch below.
                            String s = JSON.parseObject(response.body()).getString("success");
                            if (mContext.getString(R.string.add_comment_success_str).equals(s)) {
                                // On success the send button is not re-enabled here; the list is
                                // reloaded from page one with loadMore false, so the new comment
                                // appears through a full refresh whose result reaches the same
                                // callback.
                                ToastUtils.showShort(R.string.comment_success_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                //重新请求列表
                                getCommentList(adapter, userId, comment_type, tableId, false, callback);
                            } else {
                                ToastUtils.showShort(R.string.comment_fail_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.setSendBtnClickable(true);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in the success handler, including bad JSON, counts as
                            // a failed post and re-enables the send button.
                            ToastUtils.showShort(R.string.comment_fail_str);
                            if (mCommentEditManager != null) {
                                mCommentEditManager.setSendBtnClickable(true);
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // The button is re-enabled before the error is classified, so the user can
                        // retry whatever the cause.
                        if (mCommentEditManager != null) {
                            mCommentEditManager.setSendBtnClickable(true);
                        }
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.comment_fail_str);
                            }
                        });
                    }
                });

    }

    /**
     * 回复评论
     */
    public void replyComment(final CommentAdapter adapter, String userId, String secondId, String commentContent, final int position, final OnFinishLoadCallback callback) {
        String url = HttpUrlUtils.appUrlHead + "uiface/qqa";
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-add")
                .params("p1", "addSecondComment")
                .params("p2", userId)
                .params("p3", secondId)
                .params("p4", commentContent)  //回复的内容
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject obj = JSON.parseObject(response.body());
                            // getIntValue yields 0 for a missing "state", so a reply without it is
                            // treated as a failure.
                            if (obj.getIntValue("state") == 1) {
                                ToastUtils.showShort(R.string.reply_success_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                //取返回的回复数据
                                JSONArray arr = obj.getJSONArray("list");
                                // Only the first element of "list" is used, and an empty list
                                // leaves the adapter unchanged even though the success toast was
                                // already shown.
                                if (arr.size() > 0) {
                                    // isReply true is passed on, so commentListAddData reads the
                                    // reply keys zan_num and time.
                                    JSONObject o = arr.getJSONObject(0);
                                    //添加数据
                                    commentListAddData(adapter, userId, o, true, position, callback);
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
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.reply_fail_str);
                            }
                        });

                    }
                });

    }

    /**
     * 评论点赞
     */
    public void like(final CommentAdapter adapter, ImageView likeIv, final String commentId, String userId, final boolean isFirst, final int position) {
        // The icon is flipped before the request so the tap shows at once; each reply path below
        // then sets the final state.
        likeIv.setSelected(!likeIv.isSelected());
        // The item is taken before the request, so the callbacks update this object but redraw by
        // the original position.
        final CommentItem item = adapter.getData().get(position);

        String url = HttpUrlUtils.appUrlHead + "uiface/qqa";
        OkGo.<String>get(url).tag(this)
                .params("p0", "A-user-add")
                .params("p1", "commentZan")
                .params("p2", commentId)
                .params("p3", isFirst ? 1 : 0)  //是否一级评论 1是 0否
                .params("p4", userId)  //点赞人id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Only states 1 and 3 change the count, for example 5 becomes 6 on
                            // state 1; states 2 and 4 only restore the flag. Any other state
                            // leaves the icon flipped and the item as it was.
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            switch (state) {
                                case 1:
                                    //点赞成功
                                    ToastUtils.showShort(R.string.like_success_str);
                                    likeIv.setSelected(true);
                                    item.setIsLike(1);
                                    item.setLikeCount(item.getLikeCount() + 1);
                                    break;
                                case 2:
                                    //点赞失败
                                    ToastUtils.showShort(R.string.like_fail_str);
                                    likeIv.setSelected(false);
                                    item.setIsLike(0);
                                    break;
                                case 3:
                                    //取消点赞成功
                                    ToastUtils.showShort(R.string.cancel_like_success_str);
                                    likeIv.setSelected(false);
                                    item.setIsLike(0);
                                    item.setLikeCount(item.getLikeCount() - 1);
                                    break;
                                case 4:
                                    //取消点赞失败
                                    ToastUtils.showShort(R.string.cancel_like_fail_str);
                                    likeIv.setSelected(true);
                                    item.setIsLike(1);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                            // The icon currently shows the flipped state, so toggling it again
                            // restores its look before the tap, and isLike is set to match.
                            if (likeIv.isSelected()) {
                                likeIv.setSelected(false);
                                item.setIsLike(0);
                            } else {
                                likeIv.setSelected(true);
                                item.setIsLike(1);
                            }
                        } finally {
                            // Runs on every path through the success handler, including the catch,
                            // so the row is always redrawn.
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Undoes the optimistic flip the same way as the parse-failure branch,
                        // before the error toast is chosen.
                        if (likeIv.isSelected()) {
                            likeIv.setSelected(false);
                            item.setIsLike(0);
                        } else {
                            likeIv.setSelected(true);
                            item.setIsLike(1);
                        }
                        adapter.notifyItemChanged(position);
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * 清除该类的所有请求
     */
    public void clearOkGoTag() {
        // Cancels every still-pending request this instance started, because each one was tagged
        // with this.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 设置列表数据
     *
     * @param response      OkGo返回的结果
     * @param isSecond      是否请求的是二级评论
     * @param parentIndex   请求二级评论时对应的一级评论在列表中的位置
     * @param isLoadMore    是否加载更多
     */
    private void setData(CommentAdapter adapter, String response, final boolean isSecond, int parentIndex, boolean isLoadMore, final OnFinishLoadCallback callback) {
        try {
            // An unreadable body or a missing array throws, and the catch reports it as a failed
            // load rather than an empty one.
            JSONObject obj = JSON.parseObject(response);
            JSONArray dataArr;
            if (!isSecond) {
                dataArr = obj.getJSONArray("comment");
            } else {
                dataArr = obj.getJSONArray("comment2");
            }

            // A null array from a missing key fails here and goes to the catch.
            int count = dataArr.size();
            if (count > 0) {

                List<CommentItem> dataList = jsonArrayToList(dataArr, count, isSecond);
                if (!isSecond) {
                    if (!isLoadMore) {
                        // Replaces the whole list; the paging data is saved only on this refresh
                        // path.
                        adapter.setNewData(dataList);

                        //保存分页数据
                        mPagingData = JSON.toJavaObject(obj.getJSONObject("yeshu"), PagingData.class);
                    } else {
                        adapter.addData(dataList);
                    }

                    // mPage advances only when rows came back; for example, with mPage 3 and an
                    // empty reply, finishLoad(true, false) is sent and the next load-more asks for
                    // page 3 again.
                    mPage++;

                    if (callback != null) {
                        callback.finishLoad(true, true);
                    }
                } else {
                    if (mCommentDataManager != null) {
                        // The parsed second-level rows go to the data manager with the parent's
                        // position, and no callback is called on this path.
                        mCommentDataManager.expand(adapter, dataList, parentIndex);
                    }
                }
            } else {
                if (!isSecond) {
                    if (callback != null) {
                        // An empty first-level page reports (true, false), rows report (true,
                        // true) and failures report (false, true).
                        callback.finishLoad(true, false);
                    }
                } else {
                    if (mCommentDataManager != null) {
                        mCommentDataManager.setSecondCommentLoadMoreItem(adapter, parentIndex, false);
                    }
                }
            }
        } catch (Exception e) {
            if (!isSecond) {
                if (callback != null) {
                    callback.finishLoad(false, true);
                }
            } else {
                if (mCommentDataManager != null) {
                    mCommentDataManager.setSecondCommentLoadMoreItem(adapter, parentIndex, false);
                }
                // Only second-level failures show a toast here; first-level failures rely on the
                // callback.
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    /**
     * 改版五，设置列表数据
     *
     * @param response      OkGo返回的结果
     * @param isSecond      是否请求的是二级评论
     * @param parentIndex   请求二级评论时对应的一级评论在列表中的位置
     * @param isLoadMore    是否加载更多
     */
    private void setData5(CommentAdapter adapter, String response, final boolean isSecond, int parentIndex, boolean isLoadMore, final OnFinishLoadCallback callback) {
        try {
            JSONObject obj = JSON.parseObject(response);
            JSONArray dataArr;
            if (!isSecond) {
                dataArr = obj.getJSONArray("comment");
            } else {
                dataArr = obj.getJSONArray("comment2");
            }

            int count = dataArr.size();
            if (count > 0) {

                List<CommentItem> dataList = jsonArrayToList(dataArr, count, isSecond);

                if (!isSecond) {
                    //超过5条时，去掉第5条之后没有二级评论的条目
                    if (dataList.size()> 5){
                        for (int i=0;i<dataList.size();i++){
                            if (i>4 &&dataList.get(i).getSecondCommentCount() ==0){
                                dataList.remove(i);
                                i--;
                            }
                        }
                    }

                    if (!isLoadMore) {
                        adapter.setNewData(dataList);

                        //保存分页数据
                        mPagingData = JSON.toJavaObject(obj.getJSONObject("yeshu"), PagingData.class);
                    } else {
                        adapter.addData(dataList);
                    }

                    // mPage still advances by one page whatever was trimmed.
                    mPage++;

                    if (callback != null) {
                        callback.finishLoad(true, true);
                    }
                } else {
                    if (mCommentDataManager != null) {
                        mCommentDataManager.expand(adapter, dataList, parentIndex);
                    }
                }
            } else {
                if (!isSecond) {
                    if (callback != null) {
                        callback.finishLoad(true, false);
                    }
                } else {
                    if (mCommentDataManager != null) {
                        mCommentDataManager.setSecondCommentLoadMoreItem(adapter, parentIndex, false);
                    }
                }
            }
        } catch (Exception e) {
            if (!isSecond) {
                if (callback != null) {
                    callback.finishLoad(false, true);
                }
            } else {
                if (mCommentDataManager != null) {
                    mCommentDataManager.setSecondCommentLoadMoreItem(adapter, parentIndex, false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    /**
     * Callers pass the array's own size as count, so every element is converted in order.
     */
    private List<CommentItem> jsonArrayToList(JSONArray dataArr, int count, boolean isSecond) {
        List<CommentItem> dataList = new ArrayList<>();

        //将JSONArray转成List
        for (int i = 0; i < count; i++) {
            JSONObject o = dataArr.getJSONObject(i);
            listAddData(o, dataList, isSecond);
        }
        return dataList;
    }

    /**
     * 添加一级评论/二级评论
     */
    private void listAddData(JSONObject o, List<CommentItem> dataList, boolean isSecond) {
        // A first-level comment becomes a type 0 row. When it has replies, a type 2 row with the
        // same id follows it, so a comment with 3 replies gives two list entries. A second-level
        // comment becomes a single type 1 row that carries its parent id.
        if (!isSecond) {
            //添加一级评论
            String id = o.getString("id");//评论id
            String userId = o.getString("userid");
            String nickName = o.getString("nickname");
            String userPhoto = o.getString("userphoto");
            String comment = o.getString("content");//评论内容
            // getIntValue returns 0 for missing keys, so a comment without "secondcommentnum" gets
            // no expand row.
            int stars = o.getIntValue("likenumber");
            int isLike = o.getIntValue("is_zan");
            String time = o.getString("commenttime");
            int secondCount = o.getIntValue("secondcommentnum");
            dataList.add(new CommentItem(0, id, userId, nickName, userPhoto, comment, stars, isLike, time, secondCount));

            //如果包含二级评论，则添加一条对应的“展开二级评论”
            if (secondCount > 0) {
                // The expand row carries the parent comment id and its reply count.
                dataList.add(new CommentItem(2, id, secondCount, false, 0, 1));
            }
        } else {
            //添加二级评论
            String id = o.getString("id");
            String parentId = o.getString("first_comment_id");
            String userId = o.getString("userid");
            String nickName = o.getString("nickname");
            String userPhoto = o.getString("userphoto");
            String comment = o.getString("content");//评论内容
            // Second-level replies use other key names than first-level ones: zan_num instead of
            // likenumber and time instead of commenttime.
            int stars = o.getIntValue("zan_num");
            int isLike = o.getIntValue("is_zan");
            String time = o.getString("time");
            dataList.add(new CommentItem(1, id, parentId, userId, nickName, userPhoto, comment, stars, isLike, time));
        }
    }

    /**
     * 评论/回复评论后，添加数据
     *
     * @param isReply 为false，说明是评论；为true，说明是回复二级评论
     */
    private void commentListAddData(CommentAdapter adapter, String myUserId, JSONObject o, boolean isReply, int position, OnFinishLoadCallback callback) {
        // These keys differ from those read by listAddData, for example user_id, user_photo and
        // comment_content.
        String id = o.getString("id");//评论id
        String userId = o.getString("user_id");
        String nickName = o.getString("nickname");
        String userPhoto = o.getString("user_photo");
        String comment = o.getString("comment_content");//评论内容
        // isReply picks the like-count and time keys; the only caller passes true.
        int stars = isReply ? o.getIntValue("zan_num") : o.getIntValue("like_number");
        int isLike = o.getIntValue("is_zan");
        String time = isReply ? o.getString("time") : o.getString("comment_time");

        if (mCommentDataManager != null) {
            String parentNodeId = o.getString("first_comment_id");
            // A type 1 second-level row is built whatever isReply is, and its parent comes from
            // first_comment_id.
            CommentItem data = new CommentItem(1, id, parentNodeId, userId, nickName, userPhoto, comment, stars, isLike, time);
            //将回复或评论的内容添加到适配器中
            if (mCommentDataManager.operationData(adapter, parentNodeId, position, (positionNew, userIdNew, secondCommentCountNew) ->
                    getSecondCommentList(adapter, myUserId, positionNew, userIdNew, secondCommentCountNew, callback))) {
                // The row is inserted right after position only when operationData returns true.
                // The lambda given to it can start getSecondCommentList at a new position, with
                // the lambda's second and third values used as the commentId and type, and it
                // passes myUserId and the callback through.
                adapter.addData(position + 1, data);
            }
        }
    }

}
