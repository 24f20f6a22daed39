/*
 * Carries the optional request values for a reward, vote, ticket or similar call: paging, ids of
 * the related concert, article, gift, studio, topic, video and the two users, and an amount. The
 * outer class has a private constructor and no fields, so all of the data lives in the nested
 * Builder. builder() returns a fresh Builder. Callers chain setters and then read the values back
 * through the Builder's getters, since no build method is shown. Every value starts at -1, so a
 * getter returning -1 shows that its setter was never called.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;

/**
 * 打赏，投票人数，车票，拿门票需要传递的实体
 */
public class LCPInfoEntity01218 implements Serializable{
    /**
     * The private constructor keeps other classes from creating the outer type, so they must use
     * builder().
     */
    private LCPInfoEntity01218(){}
    /**
     * Returns a new Builder on each call, so separate requests never share values.
     */
    public static Builder builder() {
        return new Builder();
    }
    public static class Builder {
        /**
         * The -1 start value cannot be told apart from an explicit setPagination(-1), so -1 should
         * not be passed as a real value.
         */
        private int pagination = -1;
        private int concertId = -1;
        private int articleId = -1;
        /**
         * The amount uses the same -1 marker as the ids, stored as a float.
         */
        private float money = -1;
        private int giftId = -1;
        private int studioId = -1;
        private int topicId = -1;
        private int selfId = -1;
        private int itsId = -1;
        private int videoId = -1;

        public int getPagination() {
            return pagination;
        }

        /**
         * Like every Builder setter, this overwrites the current value and returns the same
         * Builder, so the last call for a field wins.
         */
        public Builder setPagination(int pagination) {
            this.pagination = pagination;
            return this;
        }

        public int getConcertId() {
            return concertId;
        }

        public Builder setConcertId(int concertId) {
            this.concertId = concertId;
            return this;
        }

        public int getArticleId() {
            return articleId;
        }

        public Builder setArticleId(int articleId) {
            this.articleId = articleId;
            return this;
        }

        public int getGiftId() {
            return giftId;
        }

        public Builder setGiftId(int giftId) {
            this.giftId = giftId;
            return this;
        }

        public float getMoney() {
            return money;
        }

        public Builder setMoney(float money) {
            this.money = money;
            return this;
        }

        public int getStudioId() {
            return studioId;
        }

        public Builder setStudioId(int studioId) {
            this.studioId = studioId;
            return this;
        }

        public int getTopicId() {
            return topicId;
        }

        public Builder setTopicId(int topicId) {
            this.topicId = topicId;
            return this;
        }

        public int getSelfId() {
            return selfId;
        }

        public Builder setSelfId(int selfId) {
            this.selfId = selfId;
            return this;
        }

        public int getItsId() {
            return itsId;
        }

        public Builder setItsId(int itsId) {
            this.itsId = itsId;
            return this;
        }

        public int getVideoId() {
            return videoId;
        }

        public Builder setVideoId(int videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
