/*
 * A mutable record for one home-page list item that mixes article or video details, live-room
 * details and three nested lists, so a single type can carry several kinds of entry. All state is
 * in private fields reached through paired getters and setters that assign or return the value
 * directly; none of them validates, converts or copies. The list fields keep whatever List
 * reference is passed in, so a caller that later changes that list also changes what this object
 * returns. Unset ints read as 0, and unset Strings and lists read as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Huishouyelist {
	private String photo;
	private String first_photo;//视频封面图片
	private int firstid;//第一个播放视频的id
	private String name;
    private String userphoto;
    private String articleauthors;
    private String showname;
    private String introduce;
    /**
     * The play count is an int, while the share and fan counts below are Strings, so code that
     * compares or adds these counts must convert the String ones first.
     */
    private int trafficnumbera;//播放量
	/**
	 * datatype and modeltype are plain ints with no range check; any value is returned as stored,
	 * including 0 when never set.
	 */
	private int datatype;
	private int modeltype;
    /**
     * The price is a String, so parsing and formatting the amount are left to whoever reads it.
     */
    private String videoprice;//价格
    private String time;//发表时间
    private int id;//文章id
	private String musicname;//音频名称
    private String title;//标题
    private String publishid;
    private String backgroundmusic;//音频链接
    private int likenumber;//喜欢的人数
    private int commentnumber;//评论数量
    /**
     * Unlike the int like and comment counts beside it, the share count is a String and needs
     * parsing for numeric use.
     */
    private String sharenumber;//分享人次
    private String fansnumber;

    private String firstlevelid;//一级栏目id
    private String userid;//用户id
    private String headid;//标识栏目id
    private String v_url;
    private String home_id;
    private String roommoney;
    private String chatroomid;
    private String plugflowaddr;
    private String roomtype;
	/**
	 * ispay is a String here, while the detail types in this package hold their pay flag as an
	 * int, so values moved between them need converting.
	 */
	private String ispay;

	/**
	 * The three lists start out null, not empty, so readers must check for null before iterating.
	 */
	private List<Shouyeyijilanmu> daohang;//一级栏目
	private List<Shouyeshufayuan> weizhibo;
	private List<Bean_lunbotu> guanggao;
	
	/**
	 * An int flag with no enforced values; it reads 0 until set.
	 */
	private int isguanggaohead;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getV_url() {
		return v_url;
	}
	public void setV_url(String v_url) {
		this.v_url = v_url;
	}
	public String getPublishid() {
		return publishid;
	}
	public void setPublishid(String publishid) {
		this.publishid = publishid;
	}
	public String getIspay() {
		return ispay;
	}
	public void setIspay(String ispay) {
		this.ispay = ispay;
	}
	public String getVideoprice() {
		return videoprice;
	}
	public void setVideoprice(String videoprice) {
		this.videoprice = videoprice;
	}
	public String getHome_id() {
		return home_id;
	}
	public void setHome_id(String home_id) {
		this.home_id = home_id;
	}
	public String getRoommoney() {
		return roommoney;
	}
	public void setRoommoney(String roommoney) {
		this.roommoney = roommoney;
	}
	public String getChatroomid() {
		return chatroomid;
	}
	public void setChatroomid(String chatroomid) {
		this.chatroomid = chatroomid;
	}
	public String getPlugflowaddr() {
		return plugflowaddr;
	}
	public void setPlugflowaddr(String plugflowaddr) {
		this.plugflowaddr = plugflowaddr;
	}
	public String getRoomtype() {
		return roomtype;
	}
	public void setRoomtype(String roomtype) {
		this.roomtype = roomtype;
	}
	public String getFansnumber() {
		return fansnumber;
	}
	public void setFansnumber(String fansnumber) {
		this.fansnumber = fansnumber;
	}
	public String getHeadid() {
		return headid;
	}
	public void setHeadid(String headid) {
		this.headid = headid;
	}
	public String getFirstlevelid() {
		return firstlevelid;
	}
	public void setFirstlevelid(String firstlevelid) {
		this.firstlevelid = firstlevelid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getBackgroundmusic() {
		return backgroundmusic;
	}
	public void setBackgroundmusic(String backgroundmusic) {
		this.backgroundmusic = backgroundmusic;
	}
	public String getMusicname() {
		return musicname;
	}
	public void setMusicname(String musicname) {
		this.musicname = musicname;
	}
	public String getUserphoto() {
		return userphoto;
	}
	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}
	public String getSharenumber() {
		return sharenumber;
	}
	public void setSharenumber(String sharenumber) {
		this.sharenumber = sharenumber;
	}
	public String getArticleauthors() {
		return articleauthors;
	}
	public void setArticleauthors(String articleauthors) {
		this.articleauthors = articleauthors;
	}
	public List<Shouyeshufayuan> getWeizhibo() {
		return weizhibo;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list show
	 * through getWeizhibo.
	 */
	public void setWeizhibo(List<Shouyeshufayuan> weizhibo) {
		this.weizhibo = weizhibo;
	}
	public List<Shouyeyijilanmu> getDaohang() {
		return daohang;
	}
	public void setDaohang(List<Shouyeyijilanmu> daohang) {
		this.daohang = daohang;
	}
	public int getModeltype() {
		return modeltype;
	}
	public void setModeltype(int modeltype) {
		this.modeltype = modeltype;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getLikenumber() {
		return likenumber;
	}
	public void setLikenumber(int likenumber) {
		this.likenumber = likenumber;
	}
	public String getShowname() {
		return showname;
	}
	public void setShowname(String showname) {
		this.showname = showname;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public int getTrafficnumbera() {
		return trafficnumbera;
	}
	public void setTrafficnumbera(int trafficnumbera) {
		this.trafficnumbera = trafficnumbera;
	}
	
	public int getCommentnumber() {
		return commentnumber;
	}
	public void setCommentnumber(int commentnumber) {
		this.commentnumber = commentnumber;
	}
	public int getDatatype() {
		return datatype;
	}
    public void setDatatype(int datatype) {
		this.datatype = datatype;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public String getFirst_photo() {
		return first_photo;
	}
	public void setFirst_photo(String first_photo) {
		this.first_photo = first_photo;
	}
	public int getFirstid() {
		return firstid;
	}
	public void setFirstid(int firstid) {
		this.firstid = firstid;
	}
	public int getIsguanggaohead() {
		return isguanggaohead;
	}
	public void setIsguanggaohead(int isguanggaohead) {
		this.isguanggaohead = isguanggaohead;
	}
	public List<Bean_lunbotu> getGuanggao() {
		return guanggao;
	}
	/**
	 * Stores the given list as is; passing null clears it, and getGuanggao then returns null.
	 */
	public void setGuanggao(List<Bean_lunbotu> guanggao) {
		this.guanggao = guanggao;
	}
	
}
