/*
 * Holds one mutable record of loosely related string values: user identity and photo fields,
 * counts, studio and category details, gift, advertising and money fields. Each value is read and
 * written through a plain getter and setter pair, with no validation and no logic that links one
 * field to another. Any subset of fields may be filled while the rest stay null, except balance,
 * which starts at 0.0. Six getters (fans_num, personal_album, user_photo, user_id, is_member,
 * trailer_address) turn a null field into an empty string, and every other getter returns null
 * unchanged, so callers must know which kind they are reading.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * No constructor is declared, so Java supplies a no-argument one that leaves every String field
 * null and balance at 0.0. The fields are plain and unsynchronized, so an instance shared between
 * threads needs outside coordination.
 */
public class Member_01152 {
	private String anchorimg;
	private String rank;
	private String nickname;
	private String typejob;
	private String name;
	/**
	 * userid and user_id are two separate fields with separate accessors, and setting one never
	 * changes the other. Only getUser_id falls back to an empty string; getUserid can return null.
	 */
	private String userid;
	/**
	 * userphoto and user_photo are likewise independent. getUser_photo maps null to an empty
	 * string, while getUserphoto does not.
	 */
	private String userphoto;
	/**
	 * fans_num and fensi_num are distinct fields, so a value stored through one setter is not
	 * visible through the other getter.
	 */
	private String fans_num;
	private String personal_album;
	private String user_photo;
	private String user_id;
	private String isonline;

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getIsonline() {
		return isonline;
	}

	public void setIsonline(String isonline) {
		this.isonline = isonline;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getTypejob() {
		return typejob;
	}

	public void setTypejob(String typejob) {
		this.typejob = typejob;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Reads a field declared further down the class, which Java allows because field visibility
	 * does not depend on declaration order. It returns null until setGender is called.
	 */
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getUserphoto() {
		return userphoto;
	}

	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}


	public String getFans_num() {
		// A null field is returned as an empty string, so callers can display or concatenate the
		// value without a null check. For example, a record that was never set yields "", while
		// setFans_num("12") yields "12". An explicit setFans_num("") reads back the same as an
		// unset field.
		if (fans_num == null) {
			return "";
		}
		return fans_num;
	}

	public void setFans_num(String fans_num) {
		this.fans_num = fans_num;
	}

	public String getPersonal_album() {
		// Uses the same null-to-empty fallback as getFans_num, so an unset album reads as "".
		if (personal_album == null) {
			return "";
		}
		return personal_album;
	}

	public void setPersonal_album(String personal_album) {
		this.personal_album = personal_album;
	}

	public String getUser_photo() {
		// Uses the null-to-empty fallback, unlike getUserphoto, which returns the raw field.
		if (user_photo == null) {
			return "";
		}
		return user_photo;
	}

	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}

	public String getUser_id() {
		// Uses the null-to-empty fallback, unlike getUserid, which can return null.
		if (user_id == null) {
			return "";
		}
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * These fields sit in the middle of the class. Placement has no effect on behaviour, and
	 * gender, declared here, is already used by getGender above.
	 */
	private String promotion_amount_r;
	private String is_member;
	private String release_time;
	private String trailer_address;
	private String traffic_number;
	private String content;
	private String dianzan;
	private String pinglun;
	private String gender;

	public String getPromotion_amount_r() {
		return promotion_amount_r;
	}

	public void setPromotion_amount_r(String promotion_amount_r) {
		this.promotion_amount_r = promotion_amount_r;
	}

	public String getIs_member() {
		// Returns "" when unset, so any comparison such as equals("1") on the result cannot throw
		// a NullPointerException.
		if (is_member == null) {
			return "";
		}
		return is_member;
	}

	public void setIs_member(String is_member) {
		this.is_member = is_member;
	}

	public String getRelease_time() {
		return release_time;
	}

	public void setRelease_time(String release_time) {
		this.release_time = release_time;
	}

	public String getTrailer_address() {
		// Returns "" when no address was stored, so an unset address and an empty one are
		// indistinguishable to callers.
		if (trailer_address == null) {
			return "";
		}
		return trailer_address;
	}

	public void setTrailer_address(String trailer_address) {
		this.trailer_address = trailer_address;
	}

	public String getTraffic_number() {
		return traffic_number;
	}

	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDianzan() {
		return dianzan;
	}

	public void setDianzan(String dianzan) {
		this.dianzan = dianzan;
	}

	public String getPinglun() {
		return pinglun;
	}

	public void setPinglun(String pinglun) {
		this.pinglun = pinglun;
	}

	/**
	 * balance is a primitive double, so it defaults to 0.0 and cannot be null. An unset balance
	 * therefore reads the same as an explicit zero. Binary floating point also means that, for
	 * example, 0.1 + 0.2 is not stored as exactly 0.3.
	 */
	private double balance;

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	private String fensi_num;
	private String guanzhu_num;
	private String haoyou_num;
	private String sinatvclassify;
	private String firstlevelid;
	/**
	 * pwd and password are two independent fields with their own accessors, and neither setter
	 * updates the other.
	 */
	private String pwd;
	private String freetime;
	private String ticketprice;

	public String getFensi_num() {
		return fensi_num;
	}

	public void setFensi_num(String fensi_num) {
		this.fensi_num = fensi_num;
	}

	public String getGuanzhu_num() {
		return guanzhu_num;
	}

	public void setGuanzhu_num(String guanzhu_num) {
		this.guanzhu_num = guanzhu_num;
	}

	public String getHaoyou_num() {
		return haoyou_num;
	}

	public void setHaoyou_num(String haoyou_num) {
		this.haoyou_num = haoyou_num;
	}

	public String getSinatvclassify() {
		return sinatvclassify;
	}

	public void setSinatvclassify(String sinatvclassify) {
		this.sinatvclassify = sinatvclassify;
	}

	public String getFirstlevelid() {
		return firstlevelid;
	}

	public void setFirstlevelid(String firstlevelid) {
		this.firstlevelid = firstlevelid;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getFreetime() {
		return freetime;
	}

	public void setFreetime(String freetime) {
		this.freetime = freetime;
	}

	public String getTicketprice() {
		return ticketprice;
	}

	public void setTicketprice(String ticketprice) {
		this.ticketprice = ticketprice;
	}

	public String getAnchorimg() {
		return anchorimg;
	}

	public void setAnchorimg(String anchorimg) {
		this.anchorimg = anchorimg;
	}

	private String fenlei_name;
	private String studio_intro;
	private String studio_name;
	private String identity_status;
	private String phone_status;
	private String fenlei_id;
	private String gift_jiage;
	private String gift_name;
	/**
	 * The field name starts with a capital letter, while its accessors use the names getGift_img
	 * and setGift_img.
	 */
	private String Gift_img;

	public String getFenlei_name() {
		return fenlei_name;
	}

	public void setFenlei_name(String fenlei_name) {
		this.fenlei_name = fenlei_name;
	}

	public String getStudio_intro() {
		return studio_intro;
	}

	public void setStudio_intro(String studio_intro) {
		this.studio_intro = studio_intro;
	}

	public String getStudio_name() {
		return studio_name;
	}

	public void setStudio_name(String studio_name) {
		this.studio_name = studio_name;
	}

	public String getIdentity_status() {
		return identity_status;
	}

	public void setIdentity_status(String identity_status) {
		this.identity_status = identity_status;
	}

	public String getPhone_status() {
		return phone_status;
	}

	public void setPhone_status(String phone_status) {
		this.phone_status = phone_status;
	}

	public String getFenlei_id() {
		return fenlei_id;
	}

	public void setFenlei_id(String fenlei_id) {
		this.fenlei_id = fenlei_id;
	}

	public String getGift_jiage() {
		return gift_jiage;
	}

	public void setGift_jiage(String gift_jiage) {
		this.gift_jiage = gift_jiage;
	}

	public String getGift_name() {
		return gift_name;
	}

	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}

	public String getGift_img() {
		return Gift_img;
	}

	public void setGift_img(String gift_img) {
		// No this. prefix is needed here because Java names are case-sensitive. The parameter
		// gift_img does not shadow the field Gift_img, so the assignment writes the field.
		Gift_img = gift_img;
	}

	private String attention;
	private String studio_type;

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getStudio_type() {
		return studio_type;
	}

	public void setStudio_type(String studio_type) {
		this.studio_type = studio_type;
	}

	/**
	 * user_money is kept as a raw String and never parsed, so it is separate from the numeric
	 * balance field and may hold a different value.
	 */
	private String user_money;
	private String time;
	private String price;
	private String password;

	public String getUser_money() {
		return user_money;
	}

	public void setUser_money(String user_money) {
		this.user_money = user_money;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	private String ad_space_id;
	private String ad_pic;
	private String ad_description;

	public String getAd_space_id() {
		return ad_space_id;
	}

	public void setAd_space_id(String ad_space_id) {
		this.ad_space_id = ad_space_id;
	}

	public String getAd_pic() {
		return ad_pic;
	}

	public void setAd_pic(String ad_pic) {
		this.ad_pic = ad_pic;
	}

	public String getAd_description() {
		return ad_description;
	}

	public void setAd_description(String ad_description) {
		this.ad_description = ad_description;
	}

	/**
	 * id is a separate field from userid and user_id, and none of the three setters affects the
	 * others.
	 */
	private String id;
	private String advertisingphoto;
	private String advertisingname;
	private String advertisingconnect;
	private String advertisinghits;
	private String eachdistrict;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAdvertisingphoto() {
		return advertisingphoto;
	}

	public void setAdvertisingphoto(String advertisingphoto) {
		this.advertisingphoto = advertisingphoto;
	}

	public String getAdvertisingname() {
		return advertisingname;
	}

	public void setAdvertisingname(String advertisingname) {
		this.advertisingname = advertisingname;
	}

	public String getAdvertisingconnect() {
		return advertisingconnect;
	}

	public void setAdvertisingconnect(String advertisingconnect) {
		this.advertisingconnect = advertisingconnect;
	}

	public String getAdvertisinghits() {
		return advertisinghits;
	}

	public void setAdvertisinghits(String advertisinghits) {
		this.advertisinghits = advertisinghits;
	}

	public String getEachdistrict() {
		return eachdistrict;
	}

	public void setEachdistrict(String eachdistrict) {
		this.eachdistrict = eachdistrict;
	}

	/**
	 * first_name is independent of name and nickname, and its getter returns null until it is set.
	 */
	private String first_name;

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}


}
