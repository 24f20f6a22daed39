/*
 * Pairs one ArticleDataSetEntity with a user id, exposing both through plain accessors.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class ArticleDataSetBaseEntity {

    private ArticleDataSetEntity wezhsarr;
    //用户Id
    private String userid;

    public ArticleDataSetEntity getWezhsarr() {
        return wezhsarr;
    }

    public void setWezhsarr(ArticleDataSetEntity wezhsarr) {
        this.wezhsarr = wezhsarr;
    }

    public String getUserid() {
        // Null becomes "", so callers always get a non-null value; toString still prints the raw
        // field, showing userid='null'.
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // wezhsarr may be null; it is then printed as "null".
        return "ArticleDataSetBaseEntity{" +
                "wezhsarr=" + wezhsarr +
                ", userid='" + userid + '\'' +
                '}';
    }
}
