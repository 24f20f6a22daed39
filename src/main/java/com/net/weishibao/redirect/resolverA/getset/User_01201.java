package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 演唱会/直播间列表项。
 */
public class User_01201 implements Serializable {
	/**
	 * Holds one list entry as nineteen properties, eleven Strings and eight ints, with plain
	 * accessors and no logic. The String fields read null and the int fields read 0 until set, so
	 * for the ints an unset value cannot be told apart from a real 0.
	 */
	private String id;
	private String nickname;
	private String user_photo;
	private String compere;
	private String master_photo;
	private String label_name;
	private String sinatvname;
	/**
	 * sinatvtype and sinatvprice are ints; a price is therefore whole units only, and a value like
	 * 9.9 cannot be stored.
	 */
	private int sinatvtype;
	private int sinatvprice;
	/**
	 * previewtime and somehowthescreen are ints with no range check, so negative values are kept
	 * as given.
	 */
	private int previewtime;
	private int somehowthescreen;
	/**
	 * roomid is an int here, while the ids in this class are Strings, so comparing them requires a
	 * conversion.
	 */
	private int roomid;
	/**
	 * encryption is plain text with no processing in this class.
	 */
	private String encryption;
	/**
	 * like_num, share_num and follow_sum are ints here, although User_01198 keeps its like_num and
	 * follow_sum as Strings, so values moved between the two need conversion.
	 */
	private int like_num;
	private int share_num;
	private int follow_sum;
	/**
	 * auditstarte keeps this spelling in getAuditstarte and setAuditstarte; it is an int
	 * defaulting to 0.
	 */
	private int auditstarte;
	private String carousel_photo;
	/**
	 * chained_address and carousel_photo are stored exactly as given, with no format checks.
	 */
	private String chained_address;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// Each setter replaces its field outright; String setters accept null, and int setters
		// cannot represent an absent value.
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

	public String getCompere() {
		return compere;
	}

	public void setCompere(String compere) {
		this.compere = compere;
	}

	public String getMaster_photo() {
		return master_photo;
	}

	public void setMaster_photo(String master_photo) {
		this.master_photo = master_photo;
	}

	public String getLabel_name() {
		return label_name;
	}

	public void setLabel_name(String label_name) {
		this.label_name = label_name;
	}

	public String getSinatvname() {
		return sinatvname;
	}

	public void setSinatvname(String sinatvname) {
		this.sinatvname = sinatvname;
	}

	public int getSinatvtype() {
		return sinatvtype;
	}

	public void setSinatvtype(int sinatvtype) {
		this.sinatvtype = sinatvtype;
	}

	public int getSinatvprice() {
		return sinatvprice;
	}

	public void setSinatvprice(int sinatvprice) {
		this.sinatvprice = sinatvprice;
	}

	public int getPreviewtime() {
		return previewtime;
	}

	public void setPreviewtime(int previewtime) {
		this.previewtime = previewtime;
	}

	public int getSomehowthescreen() {
		return somehowthescreen;
	}

	public void setSomehowthescreen(int somehowthescreen) {
		this.somehowthescreen = somehowthescreen;
	}

	public int getRoomid() {
		return roomid;
	}

	public void setRoomid(int roomid) {
		this.roomid = roomid;
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}

	public int getLike_num() {
		return like_num;
	}

	public void setLike_num(int like_num) {
		this.like_num = like_num;
	}

	public int getShare_num() {
		return share_num;
	}

	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}

	public int getFollow_sum() {
		return follow_sum;
	}

	public void setFollow_sum(int follow_sum) {
		this.follow_sum = follow_sum;
	}

	public int getAuditstarte() {
		return auditstarte;
	}

	public void setAuditstarte(int auditstarte) {
		this.auditstarte = auditstarte;
	}

	public String getCarousel_photo() {
		return carousel_photo;
	}

	public void setCarousel_photo(String carousel_photo) {
		this.carousel_photo = carousel_photo;
	}

	public String getChained_address() {
		return chained_address;
	}

	public void setChained_address(String chained_address) {
		this.chained_address = chained_address;
	}
}
