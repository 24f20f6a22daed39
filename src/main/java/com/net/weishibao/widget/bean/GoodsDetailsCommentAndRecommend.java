/*
 * Holds one row of the lower part of the goods details list, where comments, a recommend header
 * and recommended goods share one multi-type adapter. Each constructor fills only the fields of
 * its own row kind and leaves the rest at null or 0. getItemType hands the stored type to the
 * adapter so it can pick a layout. Only the like count and like flag can change after
 * construction, so a comment row can be updated in place without rebuilding the list.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品详情页下半部分的一行。类型：0 评论，1 “推荐”标题，2 推荐的商品。
 */
public class GoodsDetailsCommentAndRecommend implements MultiItemEntity {

    /**
     * Not checked against the constructor used, so the caller must pass the type that matches the
     * fields it filled; the adapter picks the layout from this value alone.
     */
    private int itemType;

    // 评论
    private String commentId;
    /**
     * userId and nickName are shared by comment rows and recommended goods rows, and both data
     * constructors set them.
     */
    private String userId;
    private String nickName;
    private String headPortrait;
    private String commentContent;
    private int likeCount;
    private int isLike;
    private String commentTime;

    // 推荐商品
    private int recommendGoodsId;
    /**
     * Only the goods constructor sets this avatar; comment rows carry theirs in headPortrait
     * instead.
     */
    private String userPhoto;
    private String recommendGoodsTitle;
    private String recommendGoodsPic;
    private String recommendGoodsClassification;
    private String recommendGoodsBriefIntroduction;
    /**
     * Left at 0.0 on comment and header rows, since only the goods constructor assigns it.
     */
    private double recommendGoodsPrice;

    /**
     * 不带数据的行（推荐标题）。
     */
    public GoodsDetailsCommentAndRecommend(int itemType) {
        // All data fields stay null or 0 here, so only getItemType carries meaning for a header
        // row.
        this.itemType = itemType;
    }

    /**
     * 评论行。
     */
    public GoodsDetailsCommentAndRecommend(int itemType, String commentId, String userId, String nickName,
                                           String headPortrait, String commentContent, int likeCount, int isLike,
                                           String commentTime) {
        this.itemType = itemType;
        this.commentId = commentId;
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.commentContent = commentContent;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.commentTime = commentTime;
    }

    /**
     * 推荐商品行。
     */
    public GoodsDetailsCommentAndRecommend(int itemType, int recommendGoodsId, String userId, String userPhoto,
                                           String nickName, String recommendGoodsTitle, String recommendGoodsPic,
                                           String recommendGoodsClassification,
                                           String recommendGoodsBriefIntroduction, double recommendGoodsPrice) {
        // The parameter order differs from the comment constructor: userId comes before userPhoto
        // and nickName, so arguments must follow this signature exactly or values land in the
        // wrong fields.
        this.itemType = itemType;
        this.recommendGoodsId = recommendGoodsId;
        this.userId = userId;
        this.userPhoto = userPhoto;
        this.nickName = nickName;
        this.recommendGoodsTitle = recommendGoodsTitle;
        this.recommendGoodsPic = recommendGoodsPic;
        this.recommendGoodsClassification = recommendGoodsClassification;
        this.recommendGoodsBriefIntroduction = recommendGoodsBriefIntroduction;
        this.recommendGoodsPrice = recommendGoodsPrice;
    }

    /**
     * Read by the multi-type adapter for every row to choose the view layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Together with setIsLike, these are the only mutators, so a like toggle can change this row
     * object in place and the adapter can redraw it.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getRecommendGoodsId() {
        return recommendGoodsId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getRecommendGoodsTitle() {
        return recommendGoodsTitle;
    }

    public String getRecommendGoodsPic() {
        return recommendGoodsPic;
    }

    public String getRecommendGoodsClassification() {
        return recommendGoodsClassification;
    }

    public String getRecommendGoodsBriefIntroduction() {
        return recommendGoodsBriefIntroduction;
    }

    public double getRecommendGoodsPrice() {
        return recommendGoodsPrice;
    }
}
