/*
 * Holds a vote activity summary: overall totals as numbers plus one nested ActivityBean with the
 * activity's own settings. The outer end time is a long, while ActivityBean keeps its end and
 * start times as Strings; no code links the two copies, so each is set and read separately. Ints
 * default to 0 when unset, and getActivity returns null until setActivity is called.
 */
package com.net.weishibao.widget.bean;

public class VoteListBean {

    /**
     * Numeric end time, distinct from the String activity_end_time inside ActivityBean; its unit
     * is not fixed by this class.
     */
    private long activity_end_time;
    private int totalPeople;
    private int totalVote;
    private int totalSupport;
    private ActivityBean activity;

    public long getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(long activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public int getTotalVote() {
        return totalVote;
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }

    public int getTotalSupport() {
        return totalSupport;
    }

    public void setTotalSupport(int totalSupport) {
        this.totalSupport = totalSupport;
    }

    /**
     * Returns the nested bean as stored with no null default, so callers must check for null
     * before calling its getters.
     */
    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Static nested holder whose flags and limits are ints, unlike VoteDetailEntity where the same
     * names are Strings; converting between them takes Integer.parseInt or String.valueOf.
     */
    public static class ActivityBean {

        private int is_gift_vote;
        private int traffic_number;
        private int state;
        private int is_product_vote;
        private String activity_end_time;
        private String activity_start_time;
        private int support_limit;
        private String activity_photo;
        private String activity_video;
        private String is_activity_timeRange;
        /**
         * Defaults to 0 when never set, which looks the same as an explicit limit of 0.
         */
        private int voting_limit;

        public int getVoting_limit() {
            return voting_limit;
        }

        public void setVoting_limit(int voting_limit) {
            this.voting_limit = voting_limit;
        }

        /**
         * Unlike the getter of the same name in VoteDetailEntity, this one turns null into "".
         */
        public String getIs_activity_timeRange() {
            return is_activity_timeRange == null ? "" : is_activity_timeRange;
        }

        public void setIs_activity_timeRange(String is_activity_timeRange) {
            this.is_activity_timeRange = is_activity_timeRange;
        }

        public String getActivity_end_time() {
            return activity_end_time == null ? "" : activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        /**
         * Int flag, 0 when unset; compare it with ==, unlike the String flag in VoteDetailEntity,
         * which needs equals.
         */
        public int getIs_gift_vote() {
            return is_gift_vote;
        }

        public void setIs_gift_vote(int is_gift_vote) {
            this.is_gift_vote = is_gift_vote;
        }

        public String getActivity_start_time() {
            return activity_start_time == null ? "" : activity_start_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public int getTraffic_number() {
            return traffic_number;
        }

        public void setTraffic_number(int traffic_number) {
            this.traffic_number = traffic_number;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIs_product_vote() {
            return is_product_vote;
        }

        public void setIs_product_vote(int is_product_vote) {
            this.is_product_vote = is_product_vote;
        }

        public int getSupport_limit() {
            return support_limit;
        }

        public void setSupport_limit(int support_limit) {
            this.support_limit = support_limit;
        }

        public String getActivity_photo() {
            return activity_photo == null ? "" : activity_photo;
        }

        public void setActivity_photo(String activity_photo) {
            this.activity_photo = activity_photo;
        }

        public String getActivity_video() {
            return activity_video == null ? "" : activity_video;
        }

        public void setActivity_video(String activity_video) {
            this.activity_video = activity_video;
        }
    }
}
