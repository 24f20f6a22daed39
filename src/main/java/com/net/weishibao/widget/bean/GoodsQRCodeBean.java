/*
 * Holds a flat set of optional text values, each behind a getter and setter pair, and does nothing
 * beyond storing and returning them. Each String setter turns both a null argument and the exact
 * text "null" into an empty string before storing. Each String getter returns an empty string in
 * place of a null field, so callers of those getters never receive null. Fields start out null,
 * which is why the getters repeat the check even though the setters already filter. The single
 * Object-typed field skips both checks and is stored and returned unchanged. No accessor reads
 * another field, so calls can happen in any order.
 */
package com.net.weishibao.widget.bean;

/**
 * Has only the implicit no-argument constructor, so a fresh instance has every field null, and the
 * shown code assigns fields only inside the setters; nothing here checks formats, ranges or
 * consistency between fields.
 */
public class GoodsQRCodeBean {

	/**
	 * 海报图片
	 */
	private String poster;

	/**
	 * Like the fields around it, holds whatever text its setter accepted; an empty string after a
	 * setter call means the input was null, the text "null", or already empty, and these three
	 * cases can no longer be told apart.
	 */
	private String production_photo;
	private String QRCode;

	private String id;
	private String title;
	/**
	 * The time fields are plain text with no parsing: the class does not check their format or
	 * that a start value comes before the matching end value.
	 */
	private String activity_end_time;
	private String activity_information_QRCode;
	private String user_id;
	private String activity_start_time;
	private String activity_photo;
	private String activity_title;
	/**
	 * This and the other number-like fields below are kept as text, so "12.50" and "abc" are
	 * stored the same way; any number must be parsed by the caller.
	 */
	private String signUp_price;
	private String tickets_information_QRCode;
	private String start_time;
	private String ticket_title;
	private String end_time;
	private String photos;
	private String activity_signUpList_QRCode;
	private String micro_duration;
	private String like_number;
	private String charge_time;
	private String poor_evaluation;
	private String micro_type;
	private String micro_price;
	/**
	 * Flag-like values such as this one and open accept any text; the class does not limit them to
	 * a fixed set, so comparisons must match the exact stored string, with "" standing for a
	 * missing value.
	 */
	private String is_pay;
	private String label;
	private String micro_id;
	private String micro_explain;
	private String free_time;
	/**
	 * 微电影二维码
	 */
	private String micro_film_information_QRCode;

	private String share_number;
	private String open;
	/**
	 * 微电影名
	 */
	private String micro_name;
	/**
	 * 微电影图片
	 */
	private String micro_photo;
	private String traffic_number;
	/**
	 * 评论总数量
	 */
	private String comment_number;
	/**
	 * 文章标题
	 */
	private String article_title;
	private String cover;
	private String article_authors;
	/**
	 * Unlike the other fields this one is typed Object, so it gets no null or "null" filtering and
	 * may hold a value of any type, including null.
	 */
	private Object article_introduce;
	private String article_information_QRCode;

	private String media_photo;
	private String media_name;
	private String media_info_QRCode;

	private String live_info_QRCode;
	private String room_id;
	private String own_photo;
	private String photo;
	private String trailer_picture;
	private String expression;
	private String play_num;
	private String expression_type;
	private String video_cover;

	/*动态*/
	private String forum_info_QRCode;
	private String content;
	private String fabulous_num;
	private String address;
	private String create_time;
	private String comment_num;
	private String production_id;
	private String user_photo;
	private String nickname;
	private String production_name;
	private String production_price;
	private String personal_information_QRCode;
	private String personal_album;


	/**
	 * Returns "" when the field was never set, because Java initializes reference fields to null
	 * and the setter has not yet run; the getter does not filter the text "null", which only the
	 * setter removes.
	 */
	public String getPoster() {
		return poster == null ? "" : poster;
	}
	/**
	 * Stores "" for a null argument or the exact text "null", otherwise the argument unchanged:
	 * setPoster(null) and setPoster("null") both leave "", while setPoster("NULL") or setPoster("
	 * null") keep that text because equals is case-sensitive and does not trim.
	 */
	public void setPoster(String poster) {
		// The null test runs first and short-circuits the ||, and equals is called on the literal,
		// so a null argument never reaches a method call on itself.
		this.poster = poster == null ||"null".equals(poster) ? "" : poster;
	}
	public String getProduction_photo() {
		return production_photo == null ? "" : production_photo;
	}
	public void setProduction_photo(String production_photo) {
		this.production_photo = production_photo == null ||"null".equals(production_photo) ? "" : production_photo;
	}
	/**
	 * Same rule as the other getters, written on one line: a never-set QRCode comes back as "".
	 */
	public String getQRCode() {return QRCode == null ? "" : QRCode;}
	public void setQRCode(String QRCode) {
		this.QRCode = QRCode == null ||"null".equals(QRCode) ? "" : QRCode;
	}
	public String getNickname() {
		return nickname == null ? "" : nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname == null ||"null".equals(nickname) ? "" : nickname;
	}
	public String getUser_photo() {
		return user_photo == null ? "" : user_photo;
	}
	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo == null ||"null".equals(user_photo) ? "" : user_photo;
	}
	public String getProduction_name() {
		return production_name == null ? "" : production_name;
	}
	public void setProduction_name(String production_name) {
		this.production_name = production_name == null ||"null".equals(production_name) ? "" : production_name;
	}
	public String getProduction_price() {
		return production_price == null ? "" : production_price;
	}
	public void setProduction_price(String production_price) {
		this.production_price =production_price == null ||"null".equals(production_price) ? "" : production_price;
	}
	public String getProduction_id() {
		return production_id == null ? "" : production_id;
	}
	public void setProduction_id(String production_id) {
		this.production_id = production_id == null ||"null".equals(production_id) ? "" : production_id;
	}
	public String getPersonal_album() {
		return personal_album == null ? "" : personal_album;
	}
	public void setPersonal_album(String personal_album) {
		this.personal_album = personal_album == null ||"null".equals(personal_album) ? "" : personal_album;
	}
	public String getPersonal_information_QRCode() {
		return personal_information_QRCode == null ? "" : personal_information_QRCode;
	}
	public void setPersonal_information_QRCode(String personal_information_QRCode) {
		this.personal_information_QRCode = personal_information_QRCode == null ||"null".equals(personal_information_QRCode) ? "" : personal_information_QRCode;
	}
	/**
	 * Because the setter maps null and "null" to "" and this getter maps a null field to "", the
	 * result is never null; a caller testing for a missing id should check isEmpty(), since
	 * comparing with null is always false here.
	 */
	public String getId() {
		return id == null ? "" : id;
	}
	public void setId(String id) {
		this.id = id == null ||"null".equals(id) ? "" : id;
	}
	public String getTitle() {
		return title == null ? "" : title;
	}
	public void setTitle(String title) {
		this.title = title == null ||"null".equals(title) ? "" : title;
	}
	/**
	 * Returns the stored text exactly as set; with no parsing here, an unset end time reads as ""
	 * rather than some default date.
	 */
	public String getActivity_end_time() {
		return activity_end_time == null ? "" : activity_end_time;
	}
	public void setActivity_end_time(String activity_end_time) {
		this.activity_end_time = activity_end_time == null ||"null".equals(activity_end_time) ? "" : activity_end_time;
	}
	public String getActivity_information_QRCode() {
		return activity_information_QRCode == null ? "" : activity_information_QRCode;
	}
	public void setActivity_information_QRCode(String activity_information_QRCode) {
		this.activity_information_QRCode = activity_information_QRCode == null ||"null".equals(activity_information_QRCode) ? "" : activity_information_QRCode;
	}
	public String getUser_id() {
		return user_id == null ? "" : user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id == null ||"null".equals(user_id) ? "" : user_id;
	}
	public String getActivity_start_time() {
		return activity_start_time == null ? "" : activity_start_time;
	}
	public void setActivity_start_time(String activity_start_time) {
		this.activity_start_time = activity_start_time == null ||"null".equals(activity_start_time) ? "" : activity_start_time;
	}
	public String getActivity_photo() {
		return activity_photo == null ? "" : activity_photo;
	}
	public void setActivity_photo(String activity_photo) {
		this.activity_photo = activity_photo == null ||"null".equals(activity_photo) ? "" : activity_photo;
	}
	public String getActivity_title() {
		return activity_title == null ? "" : activity_title;
	}
	public void setActivity_title(String activity_title) {
		this.activity_title = activity_title == null ||"null".equals(activity_title) ? "" : activity_title;
	}
	/**
	 * Returns text, never null; a caller that passes the result to Integer.parseInt or
	 * Double.parseDouble gets a NumberFormatException on "", for example after
	 * setSignUp_price(null).
	 */
	public String getSignUp_price() {
		return signUp_price == null ? "" : signUp_price;
	}
	public void setSignUp_price(String signUp_price) {
		this.signUp_price = signUp_price == null ||"null".equals(signUp_price) ? "" : signUp_price;
	}
	public String getTickets_information_QRCode() {
		return tickets_information_QRCode == null ? "" : tickets_information_QRCode;
	}
	public void setTickets_information_QRCode(String tickets_information_QRCode) {
		this.tickets_information_QRCode = tickets_information_QRCode == null ||"null".equals(tickets_information_QRCode) ? "" : tickets_information_QRCode;
	}
	public String getStart_time() {
		return start_time == null ? "" : start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time == null ||"null".equals(start_time) ? "" : start_time;
	}
	public String getTicket_title() {
		return ticket_title == null ? "" : ticket_title;
	}
	public void setTicket_title(String ticket_title) {
		this.ticket_title = ticket_title == null ||"null".equals(ticket_title) ? "" : ticket_title;
	}
	public String getEnd_time() {
		return end_time == null ? "" : end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time == null ||"null".equals(end_time) ? "" : end_time;
	}
	public String getPhotos() {
		return photos == null ? "" : photos;
	}
	public void setPhotos(String photos) {
		this.photos = photos == null ||"null".equals(photos) ? "" : photos;
	}
	public String getActivity_signUpList_QRCode() {
		return activity_signUpList_QRCode == null ? "" : activity_signUpList_QRCode;
	}
	public void setActivity_signUpList_QRCode(String activity_signUpList_QRCode) {
		this.activity_signUpList_QRCode = activity_signUpList_QRCode == null ||"null".equals(activity_signUpList_QRCode) ? "" : activity_signUpList_QRCode;
	}
	public String getMicro_duration() {
		return micro_duration == null ? "" : micro_duration;
	}
	public void setMicro_duration(String micro_duration) {
		this.micro_duration = micro_duration == null ||"null".equals(micro_duration) ? "" : micro_duration;
	}
	/**
	 * Counts such as this one are text; "" means unset, so parsing needs the same empty-string
	 * guard as the price getters.
	 */
	public String getLike_number() {
		return like_number == null ? "" : like_number;
	}
	public void setLike_number(String like_number) {
		this.like_number = like_number == null ||"null".equals(like_number) ? "" : like_number;
	}
	public String getCharge_time() {
		return charge_time == null ? "" : charge_time;
	}
	public void setCharge_time(String charge_time) {
		this.charge_time = charge_time == null ||"null".equals(charge_time) ? "" : charge_time;
	}
	public String getPoor_evaluation() {
		return poor_evaluation == null ? "" : poor_evaluation;
	}
	public void setPoor_evaluation(String poor_evaluation) {
		this.poor_evaluation = poor_evaluation == null ||"null".equals(poor_evaluation) ? "" : poor_evaluation;
	}
	public String getMicro_type() {
		return micro_type == null ? "" : micro_type;
	}
	public void setMicro_type(String micro_type) {
		this.micro_type =micro_type == null ||"null".equals(micro_type) ? "" : micro_type;
	}
	public String getMicro_price() {
		return micro_price == null ? "" : micro_price;
	}
	public void setMicro_price(String micro_price) {
		this.micro_price = micro_price == null ||"null".equals(micro_price) ? "" : micro_price;
	}
	public String getIs_pay() {
		return is_pay == null ? "" : is_pay;
	}
	public void setIs_pay(String is_pay) {
		// The value is stored as text, not as a boolean; any string other than null or "null" is
		// kept as given, including "0" or "false".
		this.is_pay =is_pay == null ||"null".equals(is_pay) ? "" : is_pay;
	}
	public String getLabel() {
		return label == null ? "" : label;
	}
	public void setLabel(String label) {
		this.label = label == null ||"null".equals(label) ? "" : label;
	}
	public String getMicro_id() {
		return micro_id == null ? "" : micro_id;
	}
	public void setMicro_id(String micro_id) {
		this.micro_id = micro_id == null ||"null".equals(micro_id) ? "" : micro_id;
	}
	public String getMicro_explain() {
		return micro_explain == null ? "" : micro_explain;
	}
	public void setMicro_explain(String micro_explain) {
		this.micro_explain = micro_explain == null ||"null".equals(micro_explain) ? "" : micro_explain;
	}
	public String getFree_time() {
		return free_time == null ? "" : free_time;
	}
	public void setFree_time(String free_time) {
		this.free_time = free_time == null ||"null".equals(free_time) ? "" : free_time;
	}
	public String getMicro_film_information_QRCode() {
		return micro_film_information_QRCode == null ? "" : micro_film_information_QRCode;
	}
	public void setMicro_film_information_QRCode(String micro_film_information_QRCode) {
		this.micro_film_information_QRCode = micro_film_information_QRCode == null ||"null".equals(micro_film_information_QRCode) ? "" : micro_film_information_QRCode;
	}
	public String getShare_number() {
		return share_number == null ? "" : share_number;
	}
	public void setShare_number(String share_number) {
		this.share_number = share_number == null ||"null".equals(share_number) ? "" : share_number;
	}
	/**
	 * Returns "" when unset; the class defines no default, so a caller that expects particular
	 * values for this field must handle "" on its own.
	 */
	public String getOpen() {
		return open == null ? "" : open;
	}
	public void setOpen(String open) {
		this.open = open == null ||"null".equals(open) ? "" : open;
	}
	public String getMicro_name() {
		return micro_name == null ? "" : micro_name;
	}
	public void setMicro_name(String micro_name) {
		this.micro_name = micro_name == null ||"null".equals(micro_name) ? "" : micro_name;
	}
	public String getMicro_photo() {
		return micro_photo == null ? "" : micro_photo;
	}
	public void setMicro_photo(String micro_photo) {
		this.micro_photo = micro_photo == null ||"null".equals(micro_photo) ? "" : micro_photo;
	}
	public String getTraffic_number() {
		return traffic_number == null ? "" : traffic_number;
	}
	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number == null ||"null".equals(traffic_number) ? "" : traffic_number;
	}
	public String getComment_number() {
		return comment_number == null ? "" : comment_number;
	}
	public void setComment_number(String comment_number) {
		this.comment_number = comment_number == null ||"null".equals(comment_number) ? "" : comment_number;
	}
	public String getArticle_title() {
		return article_title == null ? "" : article_title;
	}
	public void setArticle_title(String article_title) {
		this.article_title = article_title == null ||"null".equals(article_title) ? "" : article_title;
	}
	public String getCover() {
		return cover == null ? "" : cover;
	}
	public void setCover(String cover) {
		this.cover = cover == null ||"null".equals(cover) ? "" : cover;
	}
	public String getArticle_authors() {
		return article_authors == null ? "" : article_authors;
	}
	public void setArticle_authors(String article_authors) {
		this.article_authors = article_authors == null ||"null".equals(article_authors) ? "" : article_authors;
	}
	/**
	 * Returns the stored object directly, so this is the one getter that can return null, for
	 * example on a new instance or after setArticle_introduce(null).
	 */
	public Object getArticle_introduce() {
		return article_introduce;
	}
	/**
	 * Stores the argument with no filtering, so passing the text "null" keeps that four-letter
	 * string instead of turning it into "" as the String setters do.
	 */
	public void setArticle_introduce(Object article_introduce) {
		this.article_introduce = article_introduce;
	}
	public String getArticle_information_QRCode() {
		return article_information_QRCode == null ? "" : article_information_QRCode;
	}
	public void setArticle_information_QRCode(String article_information_QRCode) {
		this.article_information_QRCode = article_information_QRCode == null ||"null".equals(article_information_QRCode) ? "" : article_information_QRCode;
	}
	public String getMedia_photo() {
		return media_photo == null ? "" : media_photo;
	}
	public void setMedia_photo(String media_photo) {
		this.media_photo = media_photo == null ||"null".equals(media_photo) ? "" : media_photo;
	}
	public String getMedia_name() {
		return media_name == null ? "" : media_name;
	}
	public void setMedia_name(String media_name) {
		this.media_name = media_name == null ||"null".equals(media_name) ? "" : media_name;
	}
	public String getMedia_info_QRCode() {
		return media_info_QRCode == null ? "" : media_info_QRCode;
	}
	public void setMedia_info_QRCode(String media_info_QRCode) {
		this.media_info_QRCode = media_info_QRCode == null ||"null".equals(media_info_QRCode) ? "" : media_info_QRCode;
	}
	public String getLive_info_QRCode() {
		return live_info_QRCode == null ? "" : live_info_QRCode;
	}
	public void setLive_info_QRCode(String live_info_QRCode) {
		this.live_info_QRCode = live_info_QRCode == null ||"null".equals(live_info_QRCode) ? "" : live_info_QRCode;
	}
	public String getRoom_id() {
		return room_id == null ? "" : room_id;
	}
	public void setRoom_id(String room_id) {
		this.room_id = room_id == null ||"null".equals(room_id) ? "" : room_id;
	}
	public String getOwn_photo() {
		return own_photo == null ? "" : own_photo;
	}
	public void setOwn_photo(String own_photo) {
		this.own_photo = own_photo == null ||"null".equals(own_photo) ? "" : own_photo;
	}
	public String getPhoto() {
		return photo == null ? "" : photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo == null ||"null".equals(photo) ? "" : photo;
	}
	public String getTrailer_picture() {
		return trailer_picture == null ? "" : trailer_picture;
	}
	public void setTrailer_picture(String trailer_picture) {
		// Applies the same null and "null" mapping as the other setters; the missing spaces around
		// the operands do not change the expression.
		this.trailer_picture =trailer_picture == null ||"null".equals(trailer_picture) ? "" :trailer_picture;
	}
	public String getExpression() {
		return expression == null ? "" : expression;
	}
	public void setExpression(String expression) {
		this.expression = expression == null ||"null".equals(expression) ? "" : expression;
	}
	public String getPlay_num() {
		return play_num == null ? "" : play_num;
	}
	public void setPlay_num(String play_num) {
		this.play_num = play_num == null ||"null".equals(play_num) ? "" : play_num;
	}
	public String getExpression_type() {
		return expression_type == null ? "" : expression_type;
	}
	public void setExpression_type(String expression_type) {
		this.expression_type = expression_type == null ||"null".equals(expression_type) ? "" : expression_type;
	}
	public String getVideo_cover() {
		return video_cover == null ? "" : video_cover;
	}
	public void setVideo_cover(String video_cover) {
		this.video_cover = video_cover == null ||"null".equals(video_cover) ? "" : video_cover;
	}
	public String getForum_info_QRCode() {
		return forum_info_QRCode == null ? "" : forum_info_QRCode;
	}
	public void setForum_info_QRCode(String forum_info_QRCode) {
		this.forum_info_QRCode =forum_info_QRCode == null ||"null".equals(forum_info_QRCode) ? "" :forum_info_QRCode;
	}
	public String getContent() {
		return content == null ? "" : content;
	}
	public void setContent(String content) {
		// Since the exact text "null" is replaced by "", a content value that really consists of
		// that single word cannot be stored or read back.
		this.content =content == null ||"null".equals(content) ? "" :content;
	}
	public String getFabulous_num() {
		return fabulous_num == null ? "" : fabulous_num;
	}
	public void setFabulous_num(String fabulous_num) {
		this.fabulous_num = fabulous_num == null ||"null".equals(fabulous_num) ? "" : fabulous_num;
	}
	public String getAddress() {
		return address == null ? "" : address;
	}
	public void setAddress(String address) {
		this.address =address == null ||"null".equals(address) ? "" :address;
	}
	public String getCreate_time() {
		return create_time == null ? "" : create_time;
	}
	public void setCreate_time(String create_time) {
		// The creation time is kept as given; no timestamp conversion or time zone handling
		// happens, so its format depends entirely on the value passed in.
		this.create_time = create_time == null ||"null".equals(create_time) ? "" : create_time;
	}
	public String getComment_num() {
		return comment_num == null ? "" : comment_num;
	}
	public void setComment_num(String comment_num) {
		// Like the other setters this one changes only its own field, so setters can run in any
		// order and a later call for the same field replaces the earlier value.
		this.comment_num =comment_num == null ||"null".equals(comment_num) ? "" :comment_num;
	}
}
