/*
 * Serializable record for one article in a feed, filled field by field through setters and read
 * back through getters; no method checks or converts a value. Every field is kept as a String,
 * including the like, comment, share and traffic counts and the publish time, so parsing numbers
 * or dates is left to whoever reads it. A field that was never set reads as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 文化圈中的一篇文章。
 */
public class list_whq_01215 implements Serializable {
	private String id;
	private String user_id;
	private String nickname;
	private String user_photo;
	private String article_title;
	private String article_type;
	private String article_authors;
	private String cover;
	private String background_music;
	private String music_name;
	/**
	 * publish_time is unparsed text, so comparing two of them compares characters, not times,
	 * unless their format happens to sort the same way.
	 */
	private String publish_time;
	/**
	 * The four counts below are stored exactly as given, so a caller that adds to them or sorts by
	 * them must parse them first and must handle null or non-numeric text itself.
	 */
	private String like_number;
	private String comment_number;
	private String share_number;
	private String traffic_number;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUser_photo() {
		return user_photo;
	}

	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}

	public String getArticle_title() {
		return article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	public String getArticle_type() {
		return article_type;
	}

	public void setArticle_type(String article_type) {
		this.article_type = article_type;
	}

	public String getArticle_authors() {
		return article_authors;
	}

	public void setArticle_authors(String article_authors) {
		this.article_authors = article_authors;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getBackground_music() {
		return background_music;
	}

	public void setBackground_music(String background_music) {
		this.background_music = background_music;
	}

	public String getMusic_name() {
		return music_name;
	}

	public void setMusic_name(String music_name) {
		this.music_name = music_name;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public String getLike_number() {
		return like_number;
	}

	public void setLike_number(String like_number) {
		this.like_number = like_number;
	}

	public String getComment_number() {
		return comment_number;
	}

	public void setComment_number(String comment_number) {
		this.comment_number = comment_number;
	}

	public String getShare_number() {
		return share_number;
	}

	public void setShare_number(String share_number) {
		this.share_number = share_number;
	}

	public String getTraffic_number() {
		return traffic_number;
	}

	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number;
	}
}
