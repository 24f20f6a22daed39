/*
 * Holds one comment with its author details, counts, flags and its list of replies. Every scalar
 * value is a string exactly as received, so dates and counts are not parsed here.
 */
package com.net.weishibao.redirect.resolverA.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评论及其回复。
 */
public class Pinglun implements Serializable {
	private String id;
	private String nickname;
	private String user_photo;
	private String comment_txt;
	private String create_date;
	/**
	 * A string, so callers must parse it before doing any arithmetic with it.
	 */
	private String fabulous_num;
	private String is_zan;
	/**
	 * null when no replies were supplied. getHuifu returns this same list, so changes made through
	 * it change this comment.
	 */
	private List<Huifu> huifu;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getComment_txt() {
		return comment_txt;
	}

	public void setComment_txt(String comment_txt) {
		this.comment_txt = comment_txt;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getFabulous_num() {
		return fabulous_num;
	}

	public void setFabulous_num(String fabulous_num) {
		this.fabulous_num = fabulous_num;
	}

	public String getIs_zan() {
		return is_zan;
	}

	public void setIs_zan(String is_zan) {
		this.is_zan = is_zan;
	}

	public List<Huifu> getHuifu() {
		return huifu;
	}

	public void setHuifu(List<Huifu> huifu) {
		this.huifu = huifu;
	}
}
