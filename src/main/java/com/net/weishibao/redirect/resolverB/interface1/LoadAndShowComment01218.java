/*
 * Loads a paged comment list for one target into a RecyclerView, appends later pages when the list
 * is scrolled to its end, posts new comments and sends comment likes. showComment stores the
 * target and requests page 1. Each page arrives in loadCommentData, which either builds a new
 * adapter or appends to the shared list, adds a status footer, and installs the scroll listener
 * and click handler again. Like results return through DspdCallbackInfo, which refreshes the row
 * saved in pos. The caller is held weakly and cast to Context for views and toasts, so T must be a
 * Context.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverB.getset.CommentEntity01218;
import com.net.weishibao.redirect.resolverB.interface2.LoadAShowComModel;
import com.net.weishibao.redirect.resolverB.interface2.LoadAShowComModelImpl01218;
import com.net.weishibao.redirect.resolverB.interface4.CommentRecyclerAdapter01218;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.lang.ref.WeakReference;
import java.util.List;

/*
 * 对评论列表的加载和显示
 */
public class LoadAndShowComment01218<T> implements LoadAndShowComment, DspdReusability {
    /**
     * Set by showComment and reused for every later page and for the reload after a new comment,
     * so showComment must run first.
     */
    private String searchTyp;
    private String searchId;
    private WeakReference<T> mContext;
    private LoadAShowComModelImpl01218<LoadAndShowComment01218<T>> loadAShowComModel;
    /**
     * Copied from each loaded page. The scroll listener compares current and total pages to decide
     * whether another page exists.
     */
    private int totalPage;
    private int currentPage;

    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Stops the next page from being requested twice. It is cleared when a page request is sent
     * and set again when a page arrives.
     */
    private boolean logding = true;

    /**
     * Shared with the adapter. Later pages are added into this same list so the adapter sees them.
     */
    private List<CommentEntity01218.CommentList> commentList;
    private CommentRecyclerAdapter01218 commentRecyclerAdapter;
    /**
     * Position of the last clicked row. DspdCallbackInfo refreshes this row when the like result
     * returns.
     */
    private int pos;

    private DspdReusabilityImpl01218<LoadAndShowComment01218<T>> dspdReusability;

    /**
     * Both helpers get this object as their owner, so page data and like results come back to this
     * class's callbacks.
     */
    public LoadAndShowComment01218(T context) {
        mContext = new WeakReference<>(context);
        loadAShowComModel = new LoadAShowComModelImpl01218<>(this);
        dspdReusability = new DspdReusabilityImpl01218<>(this);
    }

    public void showComment(SearchType searchType, int userId, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The category is sent as the SearchType number; for example, VIDEO becomes "1".
        searchTyp = String.valueOf(searchType.value());
        searchId = String.valueOf(userId);

        //B0：查询类别(0,动态，1视频，2主播，3作品，4短视频)  B1：文化圈、视频、主播、作品id  B2：第几页 B3：用户编号
        String B0 = searchTyp;
        String B1 = searchId;
        String B2 = "1"; //默认第一页加载
        // Needs a logged-in account, because the id is read from the login bean on every request.
        String B3 = MyAccountModel.getInstance().getLoginBean().getId();

        loadAShowComModel.loadCommentData(new String[]{B0, B1, B2, B3});
    }

    @Override
    public void loadCommentData(CommentEntity01218 commentEntity) {

        // Both values are unboxed here, so the entity must carry them.
        totalPage = commentEntity.getTotlePage();
        currentPage = commentEntity.getPagenum();
        // Page 1 starts over with a new adapter and layout manager. This also covers the reload
        // after a comment is posted.
        if (1 == currentPage) {
            commentList = commentEntity.getCommentList();
            commentRecyclerAdapter=new CommentRecyclerAdapter01218((Context) mContext.get(), commentList);
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) mContext.get(),LinearLayoutManager.VERTICAL,false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(commentRecyclerAdapter);

        } else {
            // Later pages append to the list held since page 1, then the adapter is notified.
            commentList.addAll(commentEntity.getCommentList());
            commentRecyclerAdapter.notifyDataSetChanged();
        }
        // The last page shows the end-of-list text, and an empty page that is not the last shows
        // the no-comments text. Any other page shows the loading text; for example, page 2 of 5
        // with rows shows loading.
        if (currentPage == totalPage) {
            View view = LayoutInflater.from((Context) mContext.get()).inflate(R.layout.comment_list_footer_01218, null, false);

            commentRecyclerAdapter.addFooterView(view, "我是有底线的");

        } else if (commentEntity.getCommentList().isEmpty()) {
            View view = LayoutInflater.from((Context) mContext.get()).inflate(R.layout.comment_list_footer_01218, null, false);

            commentRecyclerAdapter.addFooterView(view, "还没有评论！");

        } else {
            View view = LayoutInflater.from((Context) mContext.get()).inflate(R.layout.comment_list_footer_01218, null, false);

            commentRecyclerAdapter.addFooterView(view, "正在加载...");
        }

        //满足一定条件，添加新的数据(列表滚动到底部)
        if (scrollListener != null) {
            // Each page arrival installs a new listener, so the old one is removed to keep exactly
            // one on the list.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false when the list cannot move further down,
                    // meaning the end is visible once scrolling stops.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (currentPage < totalPage && logding) {
                            //B0：查询类别  B1：文化圈、视频、主播、作品id  B2：第几页 B3：用户编号
                            String B0 = searchTyp;
                            String B1 = searchId;
                            // Asks for the page after the last one loaded; for example, page 3
                            // after page 2.
                            String B2 = String.valueOf(currentPage + 1);
                            String B3 = MyAccountModel.getInstance().getLoginBean().getId();

                            loadAShowComModel.loadCommentData(new String[]{B0, B1, B2, B3});
                            //不让执行io
                            logding = false;

                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Loading is allowed again now that a page has arrived, so the next scroll to the end can
        // fetch more.
        logding = true;

        //点击事件
        commentRecyclerAdapter.setOnItemClickListener(new CommentRecyclerAdapter01218.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Saved before any like request so the callback knows which row to refresh.
                pos = position;
                int id = view.getId();
                if (id == R.id.dianzan) {//话题点赞

                    // A red like text marks a row as already liked, and then no request is sent.
                    TextView textView = view.findViewById(R.id.dianzan);
                    //红色表示已点赞
                    if (textView.getCurrentTextColor() == Color.RED) {
                        Toast.makeText((Context) mContext.get(), "您已经点过赞！", Toast.LENGTH_LONG).show();
                    } else { //未点赞
                        // Sends a LIKE on a COMMENT target with the clicked row's id. parseInt
                        // needs the login id to be numeric.
                        dspdReusability.wenHuaQuanLike(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                commentList.get(position).getCommentId(), DspdReusabilityImpl01218.LikeType.COMMENT, DspdReusabilityImpl01218.IsLike.LIKE);
                    }
                } else if (id == R.id.img1) {//跳转到他人界面
                    Toast.makeText((Context) mContext.get(), "他人详情", Toast.LENGTH_LONG).show();
                } else if (id == R.id.pinglun) {//评论
                    Toast.makeText((Context) mContext.get(), "评论", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText((Context) mContext.get(), "ITEM", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 发表评论
     */
    public void addComment(CommentType type, int targetId, String content) {

        String C0 = MyAccountModel.getInstance().getLoginBean().getId(); //评论人id
        String C1 = String.valueOf(type.value()); // 0动态评论1视频评论2主播评论3作品评论4评论5短视评论
        String C2 = String.valueOf(targetId);
        String C3 = content;

        //调用接口返回评论结果 code   message

        loadAShowComModel.addComment(new String[]{C0, C1, C2, C3}, new LoadAShowComModel.OnAddComment() {
            @Override
            public void onComment(String code, String message) {
                // Only code "1" reloads page 1, which rebuilds the adapter. The returned message
                // is shown in every case.
                if ("1".equals(code)) {
                    //刷新列表

                    //B0：查询类别  B1：文化圈、视频、主播、作品id  B2：第几页 B3：用户编号
                    String B0 = searchTyp;
                    String B1 = searchId;
                    String B2 = "1"; //加载评论第1页
                    String B3 = MyAccountModel.getInstance().getLoginBean().getId();
                    loadAShowComModel.loadCommentData(new String[]{B0, B1, B2, B3});
                }
                Toast.makeText((Context) mContext.get(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void DspdCallbackInfo(Integer A6, String czwb) {
        //点赞成功,给用户提示，且刷新该条数据
        if (1== A6){

            // Only result code 1 counts as success. Other codes get no toast and no refresh.
            Toast.makeText((Context) mContext.get(), "点赞成功", Toast.LENGTH_LONG).show();
            // Refreshes the row saved in pos by the most recent click.
            commentRecyclerAdapter.flushItemLike(pos);
        }
    }


    /**
     * 查询列表接口查询条件类别
     */
    public enum SearchType {
        /**
         * Each value is sent as the query category B0.
         */
        DYNAMIC(0),// 动态
        VIDEO(1),//视频
        ANCHOR(2),//主播
        WORKS(3),//作品
        SHORT_VIDEO(4);//短视频


        private int value;

        SearchType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }


    /**
     * 评论类别
     */
    public enum CommentType {
        /**
         * Codes sent as C1 when posting. From COMMENT on, the numbering differs from SearchType;
         * for example, SHORT_VIDEO is 5 here and 4 there.
         */
        DYNAMIC(0),//动态
        VIDEO(1),//视频
        ANCHOR(2),//主播
        WORKS(3),//作品
        COMMENT(4),//评论
        SHORT_VIDEO(5);//短视频


        private int value;

        CommentType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

}
