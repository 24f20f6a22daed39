/*
 * Loads a page of comments or submits a new one by starting a UserThread_01218 on a fresh thread
 * with the method name "first_comment_search" or "comment_submit", handing it MyHandler for the
 * reply. MyHandler reads msg.what: code 1 carries a comment-list JSON body, which dataProcessing
 * turns into a CommentEntity01218 and passes to the weakly held view's loadCommentData. Code 2
 * carries the submit reply, which is mapped to a status code for the stored OnAddComment.
 */
package com.net.weishibao.redirect.resolverB.interface2;

import android.os.Handler;
import android.os.Message;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.getset.CommentEntity01218;
import com.net.weishibao.redirect.resolverB.interface1.LoadAndShowComment;
import com.net.weishibao.redirect.resolverC.interface3.UserThread_01218;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadAShowComModelImpl01218<T extends LoadAndShowComment> implements LoadAShowComModel {

    private static final int REQUEST_INTERNET_SUCCESS = 1;
    private static final int REQUEST_INTERNET_SEND_COMMENT = 2;

    /**
     * Built while this object is constructed, so replies are handled on that thread's Looper.
     */
    private MyHandler myHandler = new MyHandler(this);
    private WeakReference<T> mContext;

    public LoadAShowComModelImpl01218(T comment) {
        this.mContext = new WeakReference<>(comment);
    }

    @Override
    public void loadCommentData(String[] params) {
        requestInternet("first_comment_search", params);
    }

    private OnAddComment onAddComment;

    @Override
    public void addComment(String[] params, OnAddComment listener) {
        // Only the latest listener is kept; a late reply to an earlier submit also reports to it.
        this.onAddComment = listener;
        requestInternet("comment_submit", params);
    }

    /**
     * Each call starts its own thread, and nothing cancels or orders concurrent requests.
     */
    private void requestInternet(String method, String[] params) {
        UserThread_01218 call = new UserThread_01218(method, params, myHandler);
        new Thread(call.runnable).start();
    }

    private void dataProcessing(String res) {
        LogDetect.send(LogDetect.DataType.specialType, "通用评论列表返回的数据 JSON：", res);

        try {
            JSONObject rootObject = new JSONObject(res);
            // getJSONObject throws when "yeshu" (or "comment" below) is missing; the catch only
            // prints the trace, so the view gets no data.
            JSONObject pager = rootObject.getJSONObject("yeshu");
            CommentEntity01218 commentEntity = new CommentEntity01218();
            // optInt yields 0 for an absent page count or page number.
            commentEntity.setTotlePage(pager.optInt("totlePage"))
                .setPagenum(pager.optInt("pagenum"));

            LogDetect.send(LogDetect.DataType.specialType, "通用评论列表打印commentEntity 分页数据：", commentEntity.toString());

            JSONArray array = rootObject.getJSONArray("comment");
            List<CommentEntity01218.CommentList> list = new ArrayList<>();
            CommentEntity01218.CommentList commentList;
            for (int i = 0; i < array.length(); i++) {
                commentList = new CommentEntity01218.CommentList();
                // Missing fields fall back to "" or 0: an item {"id":7,"content":"hi"} gives
                // commentId 7, content "hi", userId 0 and empty strings elsewhere.
                commentList.setContent(array.getJSONObject(i).optString("content"))
                    .setLikeNumber(array.getJSONObject(i).optString("likenumber"))
                    .setNickName(array.getJSONObject(i).optString("nickname"))
                    .setUserPhoto(array.getJSONObject(i).optString("userphoto"))
                    .setSecondCommentNum(array.getJSONObject(i).optString("secondcommentnum"))
                    .setCommentTime(array.getJSONObject(i).optString("commenttime"))
                    .setUserId(array.getJSONObject(i).optInt("userid"))
                    .setDianzan(array.getJSONObject(i).optString("dianzan"))
                    .setCommentId(array.getJSONObject(i).optInt("id"));
                list.add(commentList);
            }

            LogDetect.send(LogDetect.DataType.specialType, "通用评论列表打印commentEntity 评论数据：", list.toString());

            commentEntity.setCommentList(list);
            // Runs only after the whole array has parsed, so a failure on any single item skips
            // delivery of the entire page.
            mContext.get().loadCommentData(commentEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class MyHandler extends Handler {

        private WeakReference<LoadAShowComModelImpl01218> mCon;

        MyHandler(LoadAShowComModelImpl01218 impl) {
            this.mCon = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once this model has been collected, the reply is dropped silently.
            if (mCon.get() != null) {
                switch (msg.what) {
                    case REQUEST_INTERNET_SUCCESS:
                        // A null body for code 1 is ignored, unlike code 2.
                        if (msg.obj != null) {
                            mCon.get().dataProcessing((String) msg.obj);
                        }
                        break;
                    case REQUEST_INTERNET_SEND_COMMENT:
                        if (msg.obj != null) {
                            try {
                                JSONObject rootObject = new JSONObject((String) msg.obj);
                                String error = rootObject.optString("error");
                                String success = rootObject.optString("success");
                                // Success needs the exact text "添加评论成功" in "success". Anything
                                // else reports "-1" with error and success joined by a space; for
                                // example, error "x" and no success gives "x ".
                                if ("添加评论成功".equals(success)) {
                                    mCon.get().onAddComment.onComment("1", "添加评论成功");
                                } else {
                                    mCon.get().onAddComment.onComment("-1", error + " " + success);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null body on code 2 is reported as "-2" with a network-error
                            // message.
                            mCon.get().onAddComment.onComment("-2", "网络出错!");
                        }
                        break;
                }
            }
        }
    }
}
