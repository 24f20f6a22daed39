/*
 * Carries one flat record of String, number, boolean and list fields that callers fill through
 * setters and read back through getters. Apart from the user-name handling, no field depends on
 * another. Most String getters turn an unset field into an empty string, and most list getters
 * turn an unset list into a new empty ArrayList, so readers rarely meet null. A few setters and
 * two getters also treat the literal text "null" as empty. setUserName derives pinyin and
 * firstLetter through Cn2Spell, while the three-argument constructor derives headLetter through
 * Utils.getHeadChar, so which fields get filled depends on which path set the name.
 */
package com.net.weishibao.redirect.resolverA.getset;

import com.net.weishibao.classroot.util.Utils;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.redirect.resolverA.pinyin.Cn2Spell;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable covers every non-transient field here, the lists included. Writing an instance that
 * holds a non-empty list therefore succeeds only if each element's runtime class is itself
 * serializable; otherwise ObjectOutputStream throws NotSerializableException.
 */
public class Member_01215A implements Serializable {

	/**
	 * user_id and the other Strings down to media_id start as null, and each of their getters
	 * further down reports that as an empty string. Where a field sits in the class has no effect
	 * on behaviour, since Java fields are visible to every method wherever they are declared.
	 */
	private String user_id;
	private String real_name;
	private String contact_address;
	private String id_card;
	private String card_img;
	private String m_id;
	private String first_photo;
	private String first_name;
	private String media_videoid;
	private String media_id;

	/**
	 * write_off and is_out_pushflow use the plain pattern: their setters store any text, "null"
	 * included, and their getters replace only a true null with an empty string.
	 */
	private String write_off;
	private String is_out_pushflow;

	private String live_url;
	/**
	 * votes, isVote, isUSB and playVoice are primitives, so a fresh instance holds 0 or false and
	 * there is no unset state. A value explicitly set to 0 reads back exactly like one that was
	 * never set. is_out, declared among them, is a String and follows the empty-string rule
	 * instead.
	 */
	private int votes;
	private String is_out;
	private boolean isUSB;
	private int isVote;
	private boolean playVoice;

	private String is_online;

	/**
	 * The null check here matters only for an instance whose setLogo was never called, because
	 * setLogo already stores an empty string in place of null or "null".
	 */
	public String getLogo() {
		return logo == null ? "" : logo;
	}

	/**
	 * Stores an empty string when the input is null or exactly the text "null". The comparison is
	 * case-sensitive, so setLogo("NULL") keeps "NULL", while setLogo("a.png") and setLogo("") are
	 * stored unchanged.
	 */
	public void setLogo(String logo) {
		this.logo = !(logo == null || "null".equals(logo)) ? logo : "";
	}

	public String getBottom_logo_text() {
		return bottom_logo_text == null ? "" : bottom_logo_text;
	}

	/**
	 * Follows the same rule as setLogo: null and "null" become "", and anything else is kept.
	 * Because "" is also what getBottom_logo_text reports for a never-set field, a caller cannot
	 * tell an explicit empty value from no value at all.
	 */
	public void setBottom_logo_text(String bottom_logo_text) {
		this.bottom_logo_text = !(bottom_logo_text == null || "null".equals(bottom_logo_text)) ? bottom_logo_text : "";
	}

	/**
	 * When the field is null, this builds a new empty ArrayList on every call and does not store
	 * it, so items added to the returned list are lost; only setSecondClassList makes a list
	 * stick. Once a list is set, the same object is returned each time, so edits made through it
	 * change this instance.
	 */
	public ArrayList<Bean_01196> getSecondClassList() {
		return secondClassList == null ? new ArrayList<Bean_01196>() : secondClassList;
	}

	private String logo;

	private String bottom_logo_text;

	private ArrayList<Bean_01196> secondClassList;

	/**
	 * Keeps the caller's reference rather than a copy, so later changes the caller makes to that
	 * list show up through getSecondClassList. Passing null brings back the getter's empty-list
	 * behaviour.
	 */
	public void setSecondClassList(ArrayList<Bean_01196> secondClassList) {
		this.secondClassList = secondClassList;
	}

	private String media_team_id;

	/**
	 * Unlike most getters in this class, this returns the field as is. A never-set media_team_id
	 * therefore comes back as null, and callers must check it before calling methods on it.
	 */
	public String getMedia_team_id() {
		return media_team_id;
	}

	public void setMedia_team_id(String media_team_id) {
		this.media_team_id = media_team_id;
	}

	private String notice_id;

	/**
	 * setNotice_id stores its argument without filtering, so the text "null" survives and is
	 * returned verbatim here; only a true null becomes an empty string.
	 */
	public String getNotice_id() {
		return notice_id == null ? "" : notice_id;
	}

	public void setNotice_id(String notice_id) {
		this.notice_id = notice_id;
	}

	/**
	 * The accessors for isUSB are named isUSB and setUSB, following the boolean property pattern.
	 * The getter returns the stored flag, which is false on a fresh instance.
	 */
	public boolean isUSB() {
		return isUSB;
	}

	public void setUSB(boolean isUSB) {
		this.isUSB = isUSB;
	}

	/**
	 * isVote holds an int rather than a boolean, so any integer can be stored and a fresh instance
	 * returns 0; callers testing it must compare numeric values.
	 */
	public int getIsVote() {
		return isVote;
	}

	public void setIsVote(int isVote) {
		this.isVote = isVote;
	}

	public boolean isPlayVoice() {
		return this.playVoice;
	}

	public void setPlayVoice(boolean playVoice) {
		this.playVoice = playVoice;
	}

	public String getSkill_id() {
		return skill_id == null ? "" : skill_id;
	}

	public void setSkill_id(String skill_id) {
		this.skill_id = skill_id;
	}

	public String getUser_long_id() {
		return user_long_id == null ? "" : user_long_id;
	}

	public void setUser_long_id(String user_long_id) {
		this.user_long_id = user_long_id;
	}

	/**
	 * supports is an int declared near the end of the class and defaults to 0. Its setter sits
	 * just below getActivity_id rather than beside this getter.
	 */
	public int getSupports() {
		return supports;
	}

	public String getActivity_id() {
		return activity_id == null ? "" : activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public void setSupports(int supports) {
		this.supports = supports;
	}

	/**
	 * votes is a primitive int. Each setVotes call simply overwrites it; nothing here increments
	 * it or guards against negative values.
	 */
	public int getVotes() {
		return votes;
	}

	public void setVotes(int votes) {
		this.votes = votes;
	}

	public String getActivity_title() {
		return activity_title == null ? "" : activity_title;
	}

	public void setActivity_title(String activity_title) {
		this.activity_title = activity_title;
	}

	public String getCreate_user() {
		return create_user == null ? "" : create_user;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}

	public String getClassification() {
		return classification == null ? "" : classification;
	}

	/**
	 * Because getters like this one never return null, a check such as getIs_charge().equals(x)
	 * cannot throw on an unset field. It compares x against the empty string instead, which yields
	 * false for any non-empty x.
	 */
	public String getIs_charge() {
		return is_charge == null ? "" : is_charge;
	}

	public String getIs_sub_ledger() {
		return is_sub_ledger == null ? "" : is_sub_ledger;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public void setIs_charge(String is_charge) {
		this.is_charge = is_charge;
	}

	public void setIs_sub_ledger(String is_sub_ledger) {
		this.is_sub_ledger = is_sub_ledger;
	}

	/**
	 * oid and tid are independent Strings. As with most fields here, an unset value reads as "",
	 * so equality checks against them never meet null.
	 */
	public String getOid() {
		return oid == null ? "" : oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getTid() {
		return tid == null ? "" : tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getOrder_state() {
		return order_state == null ? "" : order_state;
	}

	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}

	public String getTicket_title() {
		return ticket_title == null ? "" : ticket_title;
	}

	public void setTicket_title(String ticket_title) {
		this.ticket_title = ticket_title;
	}

	private String order_state;

	private String create_company;

	public String getCreate_company() {
		return create_company == null ? "" : create_company;
	}

	public void setCreate_company(String create_company) {
		this.create_company = create_company;
	}

	private String company_phone;

	public String getCompany_phone() {
		return company_phone == null ? "" : company_phone;
	}

	public void setCompany_phone(String company_phone) {
		this.company_phone = company_phone;
	}

	private String videos;

	public String getVideos() {
		return videos == null ? "" : videos;
	}

	public void setVideos(String videos) {
		this.videos = videos;
	}

	private String text_desc;

	public String getText_desc() {
		return text_desc == null ? "" : text_desc;
	}

	public void setText_desc(String text_desc) {
		this.text_desc = text_desc;
	}

	private String address;

	public String getAddress() {
		return address == null ? "" : address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	private String end_time;

	public String getEnd_time() {
		return end_time == null ? "" : end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getWrite_off() {
		return write_off == null ? "" : write_off;
	}

	public void setWrite_off(String write_off) {
		this.write_off = write_off;
	}

	public String getReal_name() {
		return real_name == null ? "" : real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getContact_address() {
		return contact_address == null ? "" : contact_address;
	}

	public void setContact_address(String contact_address) {
		this.contact_address = contact_address;
	}

	public String getId_card() {
		return id_card == null ? "" : id_card;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	public String getCard_img() {
		return card_img == null ? "" : card_img;
	}

	public void setCard_img(String card_img) {
		this.card_img = card_img;
	}

	private String is_cls;

	public String getIs_cls() {
		return is_cls == null ? "" : is_cls;
	}

	public void setIs_cls(String is_cls) {
		this.is_cls = is_cls;
	}

	private String is_package;

	public String getIs_package() {
		return is_package == null ? "" : is_package;
	}

	public void setIs_package(String is_package) {
		this.is_package = is_package;
	}

	private String signUp_price;

	public String getSignUp_price() {
		return signUp_price == null ? "" : signUp_price;
	}

	public void setSignUp_price(String signUp_price) {
		this.signUp_price = signUp_price;
	}

	/**
	 * photos is a single String, stored and returned unchanged; this class does no splitting or
	 * validation of its content.
	 */
	private String photos;

	public String getPhotos() {
		return photos == null ? "" : photos;
	}

	public void setPhotos(String photos) {
		this.photos = photos;
	}

	private String authority;

	public String getAuthority() {
		return authority == null ? "" : authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public String getIs_member() {
		return is_member == null ? "" : is_member;
	}

	public void setIs_member(String is_member) {
		this.is_member = is_member;
	}

	private String is_member;

	private String room_id;

	public String getRoom_id() {
		return room_id == null ? "" : room_id;
	}

	/**
	 * Applies the same filter as setLogo, so room_id never holds null or the text "null" once this
	 * setter has run. For example, setRoom_id("null") leaves getRoom_id() returning "".
	 */
	public void setRoom_id(String room_id) {
		this.room_id = !(room_id == null || "null".equals(room_id)) ? room_id : "";
	}

	private String is_join_activity;

	public String getIs_join_activity() {
		return is_join_activity == null ? "" : is_join_activity;
	}

	public void setIs_join_activity(String is_join_activity) {
		this.is_join_activity = is_join_activity;
	}

	private String sign_up_id;

	public String getSign_up_id() {
		return sign_up_id == null ? "" : sign_up_id;
	}

	public void setSign_up_id(String sign_up_id) {
		this.sign_up_id = sign_up_id;
	}

	private String ranking;

	public String getRanking() {
		return ranking == null ? "" : ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public String getIs_out_pushflow() {
		return is_out_pushflow == null ? "" : is_out_pushflow;
	}

	public void setIs_out_pushflow(String is_out_pushflow) {
		this.is_out_pushflow = is_out_pushflow;
	}

	public String getIs_out() {
		return is_out == null ? "" : is_out;
	}

	public void setIs_out(String is_out) {
		this.is_out = is_out;
	}

	public String getLive_url() {
		return live_url == null ? "" : live_url;
	}

	public void setLive_url(String live_url) {
		this.live_url = live_url;
	}

	/**
	 * differ is a primitive long, so it starts at 0 and has no null state; whether 0 means unset
	 * or a real value is left to callers.
	 */
	public long getDiffer() {
		return differ;
	}

	public void setDiffer(long differ) {
		this.differ = differ;
	}

	public String getIs_live() {
		return is_live == null ? "" : is_live;
	}

	public void setIs_live(String is_live) {
		this.is_live = is_live;
	}

	public String getIs_online() {
		return is_online == null ? "" : is_online;
	}

	/**
	 * Filters null and "null" to an empty string before storing, so setIs_online("null") and a
	 * never-set field both read back as "". Any other text, including "Null", is kept.
	 */
	public void setIs_online(String is_online) {
		this.is_online = !(is_online == null || "null".equals(is_online)) ? is_online : "";
	}

	private String sign_up_picture;

	public String getSign_up_picture() {
		return sign_up_picture == null ? "" : sign_up_picture;
	}

	public void setSign_up_picture(String sign_up_picture) {
		this.sign_up_picture = sign_up_picture;
	}

	private String activity_video;

	public String getActivity_video() {
		return activity_video == null ? "" : activity_video;
	}

	public void setActivity_video(String activity_video) {
		this.activity_video = activity_video;
	}

	private String activity_company;

	public String getActivity_company() {
		return activity_company == null ? "" : activity_company;
	}

	public void setActivity_company(String activity_company) {
		this.activity_company = activity_company;
	}

	private String activity_start_time;

	public String getActivity_start_time() {
		return activity_start_time == null ? "" : activity_start_time;
	}

	public void setActivity_start_time(String activity_start_time) {
		this.activity_start_time = activity_start_time;
	}

	private String activity_end_time;

	public String getActivity_end_time() {
		return activity_end_time == null ? "" : activity_end_time;
	}

	public void setActivity_end_time(String activity_end_time) {
		this.activity_end_time = activity_end_time;
	}

	private String activity_address;

	public String getActivity_address() {
		return activity_address == null ? "" : activity_address;
	}

	public void setActivity_address(String activity_address) {
		this.activity_address = activity_address;
	}

	private String activity_phone;

	public String getActivity_phone() {
		return activity_phone == null ? "" : activity_phone;
	}

	public void setActivity_phone(String activity_phone) {
		this.activity_phone = activity_phone;
	}

	private String activity_id;
	private String activity_title;
	private String create_user;
	private String classification;
	private String is_charge;
	private String is_sub_ledger;

	private String oid;

	private String tid;

	private String ticket_title;

	private String create_time;

	private String is_live;
	private String skill_id;
	private long differ;
	/**
	 * contents is one of several list fields whose getter never returns null; passing null to
	 * setContents puts it back into that empty-list state.
	 */
	private ArrayList<GoodsDetailEntity> contents;

	/**
	 * While contents is null, this returns a fresh ArrayList<GoodsDetailEntity> on each call. Code
	 * that fills the result must pass it back through setContents to keep it.
	 */
	public ArrayList<GoodsDetailEntity> getContents() {
		return contents == null ? new ArrayList<GoodsDetailEntity>() : contents;
	}

	public void setContents(ArrayList<GoodsDetailEntity> contents) {
		this.contents = contents;
	}

	private String user_long_id;

	private String roomToken;

	/**
	 * Returns roomToken unchanged, null included, unlike the empty-string pattern that most String
	 * getters here follow.
	 */
	public String getRoomToken() {
		return roomToken;
	}

	public void setRoomToken(String roomToken) {
		this.roomToken = roomToken;
	}

	/**
	 * Assigns userName straight to the field instead of calling setUserName, so pinyin and
	 * firstLetter stay null, and read as empty strings, until setUserName runs. headLetter is
	 * filled only here or through setHeadLetter, so a later setUserName leaves it describing the
	 * name given to this constructor. All other fields keep their defaults.
	 */
	public Member_01215A(String id, String userName, String user_photo) {
		this.userName = userName;
		this.user_photo = user_photo;
		this.id = id;

		this.headLetter = Utils.getHeadChar(userName);
	}

	/**
	 * Leaves every field at its default: Strings and lists null, numbers 0, booleans false and
	 * headLetter the char value 0. Most String getters therefore return "" and list getters return
	 * empty lists until setters fill the object.
	 */
	public Member_01215A() {

	}

	private String fic_peop_numb_base; // 基础虚拟人数
	private String fic_peop_numb_doubly; // 增加虚拟人数

	public String getFic_peop_numb_base() {
		return fic_peop_numb_base == null ? "" : fic_peop_numb_base;
	}

	public void setFic_peop_numb_base(String fic_peop_numb_base) {
		// Counts like this one are kept as Strings, filtered so that null and "null" become "".
		// Code that needs a number must parse it, and Integer.parseInt("") throws
		// NumberFormatException, so an empty result from unset or "null" input needs its own
		// branch.
		this.fic_peop_numb_base = !(fic_peop_numb_base == null || "null".equals(fic_peop_numb_base)) ? fic_peop_numb_base
				: "";
	}

	public String getFic_peop_numb_doubly() {
		return fic_peop_numb_doubly == null ? "" : fic_peop_numb_doubly;
	}

	public void setFic_peop_numb_doubly(String fic_peop_numb_doubly) {
		// Applies the same null and "null" filter as setFic_peop_numb_base, independently; setting
		// one never changes the other.
		this.fic_peop_numb_doubly = !(fic_peop_numb_doubly == null || "null".equals(fic_peop_numb_doubly))
				? fic_peop_numb_doubly
				: "";
	}

	/**
	 * firstid and firstname are separate from the first_name and first_level_id fields declared
	 * elsewhere. Each has its own accessor pair, and setting one never updates another.
	 */
	private String firstid;
	private String firstname;

	public String getFirstid() {
		return firstid == null ? "" : firstid;
	}

	public void setFirstid(String firstid) {
		this.firstid = firstid;
	}

	public String getFirstname() {
		return firstname == null ? "" : firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	/**
	 * modletype here and modeltype further down are two distinct int fields, each with its own
	 * getter and setter and each defaulting to 0. A value written through setModletype is not
	 * visible through getModeltype.
	 */
	private int modletype;

	public int getModletype() {
		return modletype;
	}

	public void setModletype(int modletype) {
		this.modletype = modletype;
	}

	private int voiceTime;

	public int getVoiceTime() {
		return voiceTime;
	}

	public void setVoiceTime(int voiceTime) {
		this.voiceTime = voiceTime;
	}

	private String conversation_times;

	public String getConversation_times() {
		return conversation_times == null ? "" : conversation_times;
	}

	public void setConversation_times(String conversation_times) {
		this.conversation_times = conversation_times;
	}

	private String help_num;

	// 帮助人数
	public String getHelp_num() {
		return help_num == null ? "" : help_num;
	}

	public void setHelp_num(String help_num) {
		this.help_num = help_num;
	}

	/**
	 * listIndex is a plain int with no bounds check; any value, negative included, is stored and
	 * returned as given.
	 */
	private int listIndex;

	public int getListIndex() {
		return listIndex;
	}

	public void setListIndex(int listIndex) {
		this.listIndex = listIndex;
	}

	private String start_play_time;

	public String getStart_play_time() {
		return start_play_time == null ? "" : start_play_time;
	}

	public void setStart_play_time(String start_play_time) {
		this.start_play_time = start_play_time;
	}

	/**
	 * voicechat_price, videochat_price and wordchat_price are Strings, so their getters return ""
	 * when unset and any arithmetic needs parsing by the caller.
	 */
	private String voicechat_price;

	public String getVoicechat_price() {
		return voicechat_price == null ? "" : voicechat_price;
	}

	private String videochat_price;

	public String getVideochat_price() {
		return videochat_price == null ? "" : videochat_price;
	}

	public void setVideochat_price(String videochat_price) {
		this.videochat_price = videochat_price;
	}

	public void setVoicechat_price(String voicechat_price) {
		this.voicechat_price = voicechat_price;
	}

	private String end_play_time;

	public String getEnd_play_time() {
		return end_play_time == null ? "" : end_play_time;
	}

	public void setEnd_play_time(String end_play_time) {
		this.end_play_time = end_play_time;
	}

	private String color;

	public String getColor() {
		return color == null ? "" : color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	private String attribute;

	public String getAttribute() {
		return attribute == null ? "" : attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	private String spec;

	public String getSpec() {
		return spec == null ? "" : spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	private String production_price;

	public String getProduction_price() {
		return production_price == null ? "" : production_price;
	}

	public void setProduction_price(String production_price) {
		this.production_price = production_price;
	}

	private String volume;

	public String getVolume() {
		return volume == null ? "" : volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	private String attend_number;

	public String getAttend_number() {
		return attend_number == null ? "" : attend_number;
	}

	public void setAttend_number(String attend_number) {
		this.attend_number = attend_number;
	}

	/**
	 * id is also set by the three-argument constructor. setId overwrites it without touching
	 * userName, pinyin or the letter fields.
	 */
	private String id;

	public String getId() {
		return id == null ? "" : id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id == null ? "" : user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getM_id() {
		return m_id == null ? "" : m_id;
	}

	public void setM_id(String m_id) {
		this.m_id = m_id;
	}

	public String getFirst_photo() {
		return first_photo == null ? "" : first_photo;
	}

	public void setFirst_photo(String first_photo) {
		this.first_photo = first_photo;
	}

	public String getFirst_name() {
		return first_name == null ? "" : first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	private String channel_id;

	public String getChannel_id() {
		return channel_id == null ? "" : channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getMedia_videoid() {
		return media_videoid == null ? "" : media_videoid;
	}

	public void setMedia_videoid(String media_videoid) {
		this.media_videoid = media_videoid;
	}

	public String getMedia_id() {
		return media_id == null ? "" : media_id;
	}

	public void setMedia_id(String media_id) {
		this.media_id = media_id;
	}

	public String getMedia_name() {
		return media_name == null ? "" : media_name;
	}

	public void setMedia_name(String media_name) {
		this.media_name = media_name;
	}

	public String getMedia_hoto() {
		return media_hoto == null ? "" : media_hoto;
	}

	public void setMedia_hoto(String media_hoto) {
		this.media_hoto = media_hoto;
	}

	private String media_name;
	private String media_hoto;
	private String first_level_id;

	public String getFirst_level_id() {
		return first_level_id == null ? "" : first_level_id;
	}

	public void setFirst_level_id(String first_level_id) {
		this.first_level_id = first_level_id;
	}

	/**
	 * traffic_number1, traffic_number, trafficnumber and trafficnumbera are four independent
	 * fields. The first two are Strings that read as "" when unset, and the last two are ints that
	 * read as 0.
	 */
	private String traffic_number1;

	public String getTraffic_number1() {
		return traffic_number1 == null ? "" : traffic_number1;
	}

	public void setTraffic_number1(String traffic_number1) {
		this.traffic_number1 = traffic_number1;
	}

	private String fans_number;

	public String getFans_number() {
		return fans_number == null ? "" : fans_number;
	}

	public void setFans_number(String fans_number) {
		this.fans_number = fans_number;
	}

	private String broadcast_id;

	public String getBroadcast_id() {
		return broadcast_id == null ? "" : broadcast_id;
	}

	public void setBroadcast_id(String broadcast_id) {
		this.broadcast_id = broadcast_id;
	}

	private String create_address;

	public String getCreate_address() {
		return create_address == null ? "" : create_address;
	}

	public void setCreate_address(String create_address) {
		this.create_address = create_address;
	}

	private String like_number;

	public String getLike_number() {
		return like_number == null ? "" : like_number;
	}

	public void setLike_number(String like_number) {
		this.like_number = like_number;
	}

	private String cover;

	public String getCover() {
		return cover == null ? "" : cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	private String article_body;

	public String getArticle_body() {
		return article_body == null ? "" : article_body;
	}

	public void setArticle_body(String article_body) {
		this.article_body = article_body;
	}

	private String user_photo;

	public String getUser_photo() {
		return user_photo == null ? "" : user_photo;
	}

	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}

	private String comment_number;

	public String getComment_number() {
		return comment_number == null ? "" : comment_number;
	}

	public void setComment_number(String comment_number) {
		this.comment_number = comment_number;
	}

	private String share_number;

	public String getShare_number() {
		return share_number == null ? "" : share_number;
	}

	public void setShare_number(String share_number) {
		this.share_number = share_number;
	}

	private String nickname;

	public String getNickname() {
		return nickname == null ? "" : nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	private String audit_time;

	public String getAudit_time() {
		return audit_time == null ? "" : audit_time;
	}

	public void setAudit_time(String audit_time) {
		this.audit_time = audit_time;
	}

	private String micro_name;

	public String getMicro_name() {
		return micro_name == null ? "" : micro_name;
	}

	public void setMicro_name(String micro_name) {
		this.micro_name = micro_name;
	}

	private String micro_photo;

	public String getMicro_photo() {
		return micro_photo == null ? "" : micro_photo;
	}

	public void setMicro_photo(String micro_photo) {
		this.micro_photo = micro_photo;
	}

	private String traffic_number;

	public String getTraffic_number() {
		return traffic_number == null ? "" : traffic_number;
	}

	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number;
	}

	private String video_address_id;

	public String getVideo_address_id() {
		return video_address_id == null ? "" : video_address_id;
	}

	public void setVideo_address_id(String video_address_id) {
		this.video_address_id = video_address_id;
	}

	private String video_duration;

	public String getVideo_duration() {
		return video_duration == null ? "" : video_duration;
	}

	public void setVideo_duration(String video_duration) {
		this.video_duration = video_duration;
	}

	private String micro_explain;

	public String getMicro_explain() {
		return micro_explain == null ? "" : micro_explain;
	}

	public void setMicro_explain(String micro_explain) {
		this.micro_explain = micro_explain;
	}

	private String label;

	public String getLabel() {
		return label == null ? "" : label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	private String copyright;

	public String getCopyright() {
		return copyright == null ? "" : copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	private String partner;

	public String getPartner() {
		return partner == null ? "" : partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	private String media_videophoto;

	public String getMedia_videophoto() {
		return media_videophoto == null ? "" : media_videophoto;
	}

	public void setMedia_videophoto(String media_videophoto) {
		this.media_videophoto = media_videophoto;
	}

	private String is_free;

	public String getIs_free() {
		return is_free == null ? "" : is_free;
	}

	public void setIs_free(String is_free) {
		this.is_free = is_free;
	}

	private String is_living;

	public String getIs_living() {
		return is_living == null ? "" : is_living;
	}

	public void setIs_living(String is_living) {
		this.is_living = is_living;
	}

	private String head_id;

	public String getHead_id() {
		return head_id == null ? "" : head_id;
	}

	public void setHead_id(String head_id) {
		this.head_id = head_id;
	}

	private String start_time;

	public String getStart_time() {
		return start_time == null ? "" : start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	private String living_length;

	public String getLiving_length() {
		return living_length == null ? "" : living_length;
	}

	public void setLiving_length(String living_length) {
		this.living_length = living_length;
	}

	private String is_attention;

	public String getIs_attention() {
		return is_attention == null ? "" : is_attention;
	}

	public void setIs_attention(String is_attention) {
		this.is_attention = is_attention;
	}

	private String media_photo;

	public String getMedia_photo() {
		return media_photo == null ? "" : media_photo;
	}

	public void setMedia_photo(String media_photo) {
		this.media_photo = media_photo;
	}

	private String audit_state;

	public String getAudit_state() {
		return audit_state == null ? "" : audit_state;
	}

	public void setAudit_state(String audit_state) {
		this.audit_state = audit_state;
	}

	private String media_statement;

	public String getMedia_statement() {
		return media_statement == null ? "" : media_statement;
	}

	public void setMedia_statement(String media_statement) {
		this.media_statement = media_statement;
	}

	private String is_zan;

	public String getIs_zan() {
		return is_zan == null ? "" : is_zan;
	}

	public void setIs_zan(String is_zan) {
		this.is_zan = is_zan;
	}

	private String rotary_img;

	public String getRotary_img() {
		return rotary_img == null ? "" : rotary_img;
	}

	public void setRotary_img(String rotary_img) {
		this.rotary_img = rotary_img;
	}

	private String micro_id;

	public String getMicro_id() {
		return micro_id == null ? "" : micro_id;
	}

	public void setMicro_id(String micro_id) {
		this.micro_id = micro_id;
	}

	private String state;

	/**
	 * state is a String that reads as "" when unset, while state_xingqi is a Boolean returned as
	 * is. They are unrelated fields, and setting one leaves the other untouched.
	 */
	public String getState() {
		return state == null ? "" : state;
	}

	public void setState(String state) {
		this.state = state;
	}

	private String topic;

	public String getTopic() {
		return topic == null ? "" : topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	private String word_ad;

	public String getWord_ad() {
		return word_ad == null ? "" : word_ad;
	}

	public void setWord_ad(String word_ad) {
		this.word_ad = word_ad;
	}

	private String ads_price;

	public String getAds_price() {
		return ads_price == null ? "" : ads_price;
	}

	public void setAds_price(String ads_price) {
		this.ads_price = ads_price;
	}

	private String number;

	public String getNumber() {
		return number == null ? "" : number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	private String type;

	public String getType() {
		return type == null ? "" : type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private String erji_id;

	public String getErji_id() {
		return erji_id == null ? "" : erji_id;
	}

	public void setErji_id(String erji_id) {
		this.erji_id = erji_id;
	}

	private String ad_name;

	public String getAd_name() {
		return ad_name == null ? "" : ad_name;
	}

	public void setAd_name(String ad_name) {
		this.ad_name = ad_name;
	}

	private String money;

	public String getMoney() {
		return money == null ? "" : money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	private String add_time;

	public String getAdd_time() {
		return add_time == null ? "" : add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	private String overtime;

	public String getOvertime() {
		return overtime == null ? "" : overtime;
	}

	public void setOvertime(String overtime) {
		this.overtime = overtime;
	}

	private String is_top;

	public String getIs_top() {
		return is_top == null ? "" : is_top;
	}

	public void setIs_top(String is_top) {
		this.is_top = is_top;
	}

	private String ads_time;

	public String getAds_time() {
		return ads_time == null ? "" : ads_time;
	}

	public void setAds_time(String ads_time) {
		this.ads_time = ads_time;
	}

	private String url;

	public String getUrl() {
		return url == null ? "" : url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	private String photo;

	public String getPhoto() {
		return photo == null ? "" : photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	private String name;

	public String getName() {
		return name == null ? "" : name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String img;

	public String getImg() {
		return img == null ? "" : img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	private String group_name;

	public String getGroup_name() {
		return group_name == null ? "" : group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	private String group_member;

	public String getGroup_member() {
		return group_member == null ? "" : group_member;
	}

	public void setGroup_member(String group_member) {
		this.group_member = group_member;
	}

	private String group_photo;

	public String getGroup_photo() {
		return group_photo == null ? "" : group_photo;
	}

	public void setGroup_photo(String group_photo) {
		this.group_photo = group_photo;
	}

	private String group_introduce;

	public String getGroup_introduce() {
		return group_introduce == null ? "" : group_introduce;
	}

	public void setGroup_introduce(String group_introduce) {
		this.group_introduce = group_introduce;
	}

	private String group_num;

	public String getGroup_num() {
		return group_num == null ? "" : group_num;
	}

	public void setGroup_num(String group_num) {
		this.group_num = group_num;
	}

	private String phone;

	public String getPhone() {
		return phone == null ? "" : phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	private String is_friend;

	public String getIs_friend() {
		return is_friend == null ? "" : is_friend;
	}

	public void setIs_friend(String is_friend) {
		this.is_friend = is_friend;
	}

	private String is_black;

	public String getIs_black() {
		return is_black == null ? "" : is_black;
	}

	public void setIs_black(String is_black) {
		this.is_black = is_black;
	}

	private String is_del;

	public String getIs_del() {
		return is_del == null ? "" : is_del;
	}

	public void setIs_del(String is_del) {
		this.is_del = is_del;
	}

	/**
	 * pinyin is written both by setPinyin and, as a side effect, by setUserName; whichever ran
	 * last decides its value.
	 */
	private String pinyin;

	private String password;

	public String getPassword() {
		return password == null ? "" : password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Returns the char stored by the three-argument constructor or by setHeadLetter. On an
	 * instance built with the no-argument constructor it is the char value 0, not a letter.
	 */
	public char getHeadLetter() {
		return headLetter;
	}

	public void setHeadLetter(char headLetter) {
		this.headLetter = headLetter;
	}

	private String content;

	public String getContent() {
		return content == null ? "" : content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	private String explain;

	public String getExplain() {
		return explain == null ? "" : explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	private String sinatv_photo;

	public String getSinatv_photo() {
		return sinatv_photo == null ? "" : sinatv_photo;
	}

	public void setSinatv_photo(String sinatv_photo) {
		this.sinatv_photo = sinatv_photo;
	}

	private String sinatv_name;

	public String getSinatv_name() {
		return sinatv_name == null ? "" : sinatv_name;
	}

	public void setSinatv_name(String sinatv_name) {
		this.sinatv_name = sinatv_name;
	}

	private String adID;

	public String getAdID() {
		return adID == null ? "" : adID;
	}

	public void setAdID(String adID) {
		this.adID = adID;
	}

	private String adPhoto;

	public String getAdPhoto() {
		return adPhoto == null ? "" : adPhoto;
	}

	public void setAdPhoto(String adPhoto) {
		this.adPhoto = adPhoto;
	}

	/**
	 * ad and list follow the same pattern as contents: a null field reads as a new empty ArrayList
	 * that is not stored, and each setter keeps the caller's list by reference.
	 */
	private List<Ad_rrz_01215> ad;

	public List<Ad_rrz_01215> getAd() {
		return ad == null ? new ArrayList<Ad_rrz_01215>() : ad;
	}

	public void setAd(List<Ad_rrz_01215> ad) {
		this.ad = ad;
	}

	private List<list_rrz_01215> list;

	public List<list_rrz_01215> getList() {
		return list == null ? new ArrayList<list_rrz_01215>() : list;
	}

	public void setList(List<list_rrz_01215> list) {
		this.list = list;
	}

	// 列表中设置Item首字母用
	private char headLetter;

	/**
	 * wjylist, whqlist, rcklist, rmtlist and wzxlist are five independent lists. Each getter
	 * replaces null with a new, unstored empty ArrayList, and each setter keeps the caller's list
	 * by reference.
	 */
	private List<list_wjy_01215> wjylist;

	private List<list_whq_01215> whqlist;

	private List<list_rck_01215> rcklist;

	private List<list_rmt_01215> rmtlist;

	private List<list_wzx_01215> wzxlist;

	private List<Bean_lunbotu> guanggao;

	/**
	 * isguanggao is a String that reads as "" when unset, while isguanggaohead further down is an
	 * int that defaults to 0; they are separate fields.
	 */
	private String isguanggao;

	public List<Bean_lunbotu> getGuanggao() {
		return guanggao == null ? new ArrayList<Bean_lunbotu>() : guanggao;
	}

	public void setGuanggao(List<Bean_lunbotu> guanggao) {
		this.guanggao = guanggao;
	}

	public String getIsguanggao() {
		return isguanggao == null ? "" : isguanggao;
	}

	public void setIsguanggao(String isguanggao) {
		this.isguanggao = isguanggao;
	}

	public List<list_wjy_01215> getWjylist() {
		return wjylist == null ? new ArrayList<list_wjy_01215>() : wjylist;
	}

	public void setWjylist(List<list_wjy_01215> wjylist) {
		this.wjylist = wjylist;
	}

	public List<list_whq_01215> getWhqlist() {
		return whqlist == null ? new ArrayList<list_whq_01215>() : whqlist;
	}

	public void setWhqlist(List<list_whq_01215> whqlist) {
		this.whqlist = whqlist;
	}

	public List<list_rck_01215> getRcklist() {
		return rcklist == null ? new ArrayList<list_rck_01215>() : rcklist;
	}

	public void setRcklist(List<list_rck_01215> rcklist) {
		this.rcklist = rcklist;
	}

	public List<list_rmt_01215> getRmtlist() {
		return rmtlist == null ? new ArrayList<list_rmt_01215>() : rmtlist;
	}

	public void setRmtlist(List<list_rmt_01215> rmtlist) {
		this.rmtlist = rmtlist;
	}

	public List<list_wzx_01215> getWzxlist() {
		return wzxlist == null ? new ArrayList<list_wzx_01215>() : wzxlist;
	}

	public void setWzxlist(List<list_wzx_01215> wzxlist) {
		this.wzxlist = wzxlist;
	}

	private String title;

	public String getTitle() {
		return title == null ? "" : title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	private String own_photo;

	/**
	 * Here the "null" filter runs in the getter, not the setter, so the field itself may hold the
	 * text "null". For example, after setOwn_photo("null") this returns "", but a serialized copy
	 * or any direct read of the field still carries "null".
	 */
	public String getOwn_photo() {
		return own_photo == null || "null".equals(own_photo) ? "" : own_photo;
	}

	public void setOwn_photo(String own_photo) {
		this.own_photo = own_photo;
	}

	private String room_type;

	public String getRoom_type() {
		return room_type == null ? "" : room_type;
	}

	public void setRoom_type(String room_type) {
		this.room_type = room_type;
	}

	private List<Page> pages;

	public List<Page> getPages() {
		return pages == null ? new ArrayList<Page>() : pages;
	}

	public void setPages(List<Page> pages) {
		this.pages = pages;
	}

	private String room_money;

	public String getRoom_money() {
		return room_money == null ? "" : room_money;
	}

	public void setRoom_money(String room_money) {
		this.room_money = room_money;
	}

	private String chatroom_id;

	public String getChatroom_id() {
		return chatroom_id == null ? "" : chatroom_id;
	}

	public void setChatroom_id(String chatroom_id) {
		this.chatroom_id = chatroom_id;
	}

	private String article_authors;

	public String getArticle_authors() {
		return article_authors == null ? "" : article_authors;
	}

	public void setArticle_authors(String article_authors) {
		this.article_authors = article_authors;
	}

	private String article_title;

	public String getArticle_title() {
		return article_title == null ? "" : article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	private String article_type;

	public String getArticle_type() {
		return article_type == null ? "" : article_type;
	}

	public void setArticle_type(String article_type) {
		this.article_type = article_type;
	}

	private String background_music;

	public String getBackground_music() {
		return background_music == null ? "" : background_music;
	}

	public void setBackground_music(String background_music) {
		this.background_music = background_music;
	}

	private String music_name;

	public String getMusic_name() {
		return music_name == null ? "" : music_name;
	}

	public void setMusic_name(String music_name) {
		this.music_name = music_name;
	}

	private String publish_time;

	public String getPublish_time() {
		return publish_time == null ? "" : publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	private String attention;

	public String getAttention() {
		return attention == null ? "" : attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getCreate_time() {
		return create_time == null ? "" : create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	private String wordchat_price;

	public String getWordchat_price() {
		return wordchat_price == null ? "" : wordchat_price;
	}

	public void setWordchat_price(String wordchat_price) {
		this.wordchat_price = wordchat_price;
	}

	private String type_job;

	public String getType_job() {
		return type_job == null ? "" : type_job;
	}

	public void setType_job(String type_job) {
		this.type_job = type_job;
	}

	private String job_commitment;

	public String getJob_commitment() {
		// Filters null and "null" on read, like getOwn_photo. setJob_commitment stores whatever it
		// is given, so the raw text stays in the field.
		return !(job_commitment == null || "null".equals(job_commitment)) ? job_commitment : "";
	}

	public void setJob_commitment(String job_commitment) {
		this.job_commitment = job_commitment;
	}

	private String jieshao;

	public String getJieshao() {
		return jieshao == null ? "" : jieshao;
	}

	public void setJieshao(String jieshao) {
		this.jieshao = jieshao;
	}

	/**
	 * plug_flow_addr and plugflowaddr further down are separate fields with separate accessors.
	 * The same holds for room_type and roomtype, room_money and roommoney, and chatroom_id and
	 * chatroomid.
	 */
	private String plug_flow_addr;

	public String getPlug_flow_addr() {
		return plug_flow_addr == null ? "" : plug_flow_addr;
	}

	public void setPlug_flow_addr(String plug_flow_addr) {
		this.plug_flow_addr = plug_flow_addr;
	}

	private String channel_name;

	public String getChannel_name() {
		return channel_name == null ? "" : channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	private String font_color;

	public String getFont_color() {
		return font_color == null ? "" : font_color;
	}

	public void setFont_color(String font_color) {
		this.font_color = font_color;
	}

	private String channel_photo;

	public String getChannel_photo() {
		return channel_photo == null ? "" : channel_photo;
	}

	public void setChannel_photo(String channel_photo) {
		this.channel_photo = channel_photo;
	}

	private String width;

	public String getWidth() {
		return width == null ? "" : width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	private String height;

	public String getHeight() {
		return height == null ? "" : height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	private String frame_rate;

	public String getFrame_rate() {
		return frame_rate == null ? "" : frame_rate;
	}

	public void setFrame_rate(String frame_rate) {
		this.frame_rate = frame_rate;
	}

	private String bit_rate;

	public String getBit_rate() {
		return bit_rate == null ? "" : bit_rate;
	}

	public void setBit_rate(String bit_rate) {
		this.bit_rate = bit_rate;
	}

	private String heng_shu;

	public String getHeng_shu() {
		return heng_shu == null ? "" : heng_shu;
	}

	public void setHeng_shu(String heng_shu) {
		this.heng_shu = heng_shu;
	}

	private String xingqi;

	public String getXingqi() {
		return xingqi == null ? "" : xingqi;
	}

	public void setXingqi(String xingqi) {
		this.xingqi = xingqi;
	}

	/**
	 * state_xingqi is a Boolean object, not a primitive, and its getter returns it unchanged. An
	 * unset value is null, so code such as if (getState_xingqi()) throws NullPointerException when
	 * it unboxes the value.
	 */
	private Boolean state_xingqi;

	public Boolean getState_xingqi() {
		return state_xingqi;
	}

	public void setState_xingqi(Boolean state_xingqi) {
		this.state_xingqi = state_xingqi;
	}

	private String service_time;

	public String getService_time() {
		return service_time == null ? "" : service_time;
	}

	public void setService_time(String service_time) {
		this.service_time = service_time;
	}

	private String unit;

	public String getUnit() {
		return unit == null ? "" : unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	private String num;

	public String getNum() {
		return num == null ? "" : num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	private String voice;

	public String getVoice() {
		return voice == null ? "" : voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	private String hobby;

	public String getHobby() {
		return hobby == null ? "" : hobby;
	}

	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	private String service_work;

	public String getService_work() {
		return service_work == null ? "" : service_work;
	}

	public void setService_work(String service_work) {
		this.service_work = service_work;
	}

	private String job;

	public String getJob() {
		return job == null ? "" : job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	private String maijia_user_id;

	public String getMaijia_user_id() {
		return maijia_user_id == null ? "" : maijia_user_id;
	}

	public void setMaijia_user_id(String maijia_user_id) {
		this.maijia_user_id = maijia_user_id;
	}

	private String rencai_id;

	public String getRencai_id() {
		return rencai_id == null ? "" : rencai_id;
	}

	public void setRencai_id(String rencai_id) {
		this.rencai_id = rencai_id;
	}

	private String order_code;

	public String getOrder_code() {
		return order_code == null ? "" : order_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	private String total_money;

	public String getTotal_money() {
		return total_money == null ? "" : total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	private String service_time1;

	public String getService_time1() {
		return service_time1 == null ? "" : service_time1;
	}

	public void setService_time1(String service_time1) {
		this.service_time1 = service_time1;
	}

	private String remarks;

	public String getRemarks() {
		return remarks == null ? "" : remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	private String pay_time;

	public String getPay_time() {
		return pay_time == null ? "" : pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	private String deal_success_time;

	public String getDeal_success_time() {
		return deal_success_time == null ? "" : deal_success_time;
	}

	public void setDeal_success_time(String deal_success_time) {
		this.deal_success_time = deal_success_time;
	}

	/**
	 * weizhibo and daohang follow the list-getter rule: a null field reads as a new empty
	 * ArrayList that is not stored.
	 */
	private List<Shouyeshufayuan> weizhibo;

	public List<Shouyeshufayuan> getWeizhibo() {
		return weizhibo == null ? new ArrayList<Shouyeshufayuan>() : weizhibo;
	}

	public void setWeizhibo(List<Shouyeshufayuan> weizhibo) {
		this.weizhibo = weizhibo;
	}

	private List<Shouyeyijilanmu> daohang;

	public List<Shouyeyijilanmu> getDaohang() {
		return daohang == null ? new ArrayList<Shouyeyijilanmu>() : daohang;
	}

	public void setDaohang(List<Shouyeyijilanmu> daohang) {
		this.daohang = daohang;
	}

	private int supports;

	private int isguanggaohead;

	/**
	 * Reads the modeltype field declared just below, which is separate from modletype.
	 */
	public int getModeltype() {
		return modeltype;
	}

	public void setModeltype(int modeltype) {
		this.modeltype = modeltype;
	}

	public int getIsguanggaohead() {
		return isguanggaohead;
	}

	public void setIsguanggaohead(int isguanggaohead) {
		this.isguanggaohead = isguanggaohead;
	}

	private int modeltype;
	private String showname;

	public String getShowname() {
		return showname == null ? "" : showname;
	}

	public void setShowname(String showname) {
		this.showname = showname;
	}

	private String time;

	public String getTime() {
		return time == null ? "" : time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	// 点赞数量
	private int likenumber;

	/**
	 * likenumber is an int that defaults to 0. It is independent of the String like_number, which
	 * reads as "" when unset, and nothing in this class keeps the two in step.
	 */
	public int getLikenumber() {
		return likenumber;
	}

	public void setLikenumber(int likenumber) {
		this.likenumber = likenumber;
	}

	private int datatype;

	// 内容介绍
	private String introduce;

	/**
	 * datatype is a plain int with no range check; whatever is set is returned, and a fresh
	 * instance reports 0.
	 */
	public int getDatatype() {
		return datatype;
	}

	public void setDatatype(int datatype) {
		this.datatype = datatype;
	}

	public String getIntroduce() {
		return introduce == null ? "" : introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	// 评论数量
	private int commentnumber;

	/**
	 * commentnumber is an int, distinct from the String fields comment_number and comment_num.
	 * Each has its own accessors, and none updates another.
	 */
	public int getCommentnumber() {
		return commentnumber;
	}

	public void setCommentnumber(int commentnumber) {
		this.commentnumber = commentnumber;
	}

	private int trafficnumbera;

	public int getTrafficnumbera() {
		return trafficnumbera;
	}

	public void setTrafficnumbera(int trafficnumbera) {
		this.trafficnumbera = trafficnumbera;
	}

	private int trafficnumber;

	public int getTrafficnumber() {
		return trafficnumber;
	}

	public void setTrafficnumber(int trafficnumber) {
		this.trafficnumber = trafficnumber;
	}

	private String userid;

	public String getUserid() {
		return userid == null ? "" : userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	// 背景音乐
	private String backgroundmusic;

	public String getBackgroundmusic() {
		return backgroundmusic == null ? "" : backgroundmusic;
	}

	public void setBackgroundmusic(String backgroundmusic) {
		this.backgroundmusic = backgroundmusic;
	}

	private String musicname;

	public String getMusicname() {
		return musicname == null ? "" : musicname;
	}

	public void setMusicname(String musicname) {
		this.musicname = musicname;
	}

	private String userphoto;

	/**
	 * userphoto is a separate field from user_photo, which the three-argument constructor sets.
	 * setUserphoto does not affect getUser_photo, and the reverse also holds.
	 */
	public String getUserphoto() {
		return userphoto == null ? "" : userphoto;
	}

	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}

	private String sharenumber;

	public String getSharenumber() {
		return sharenumber == null ? "" : sharenumber;
	}

	public void setSharenumber(String sharenumber) {
		this.sharenumber = sharenumber;
	}

	private String articleauthors;

	public String getArticleauthors() {
		return articleauthors == null ? "" : articleauthors;
	}

	public void setArticleauthors(String articleauthors) {
		this.articleauthors = articleauthors;
	}

	private String firstlevelid;

	public String getFirstlevelid() {
		return firstlevelid == null ? "" : firstlevelid;
	}

	public void setFirstlevelid(String firstlevelid) {
		this.firstlevelid = firstlevelid;
	}

	// 粉丝数量
	private String fansnumber;

	public String getFansnumber() {
		return fansnumber == null ? "" : fansnumber;
	}

	public void setFansnumber(String fansnumber) {
		this.fansnumber = fansnumber;
	}

	private String headid;

	public String getHeadid() {
		return headid == null ? "" : headid;
	}

	public void setHeadid(String headid) {
		this.headid = headid;
	}

	// 聊天室
	private String chatroomid;

	public String getChatroomid() {
		return chatroomid == null ? "" : chatroomid;
	}

	public void setChatroomid(String chatroomid) {
		this.chatroomid = chatroomid;
	}

	// 推流地址
	private String plugflowaddr;

	public String getPlugflowaddr() {
		return plugflowaddr == null ? "" : plugflowaddr;
	}

	public void setPlugflowaddr(String plugflowaddr) {
		this.plugflowaddr = plugflowaddr;
	}

	private String roomtype;

	public String getRoomtype() {
		return roomtype == null ? "" : roomtype;
	}

	public void setRoomtype(String roomtype) {
		this.roomtype = roomtype;
	}

	private String roommoney;

	public String getRoommoney() {
		return roommoney == null ? "" : roommoney;
	}

	public void setRoommoney(String roommoney) {
		this.roommoney = roommoney;
	}

	private String v_url;

	public String getV_url() {
		return v_url == null ? "" : v_url;
	}

	public void setV_url(String v_url) {
		this.v_url = v_url;
	}

	private String publishid;

	public String getPublishid() {
		return publishid == null ? "" : publishid;
	}

	public void setPublishid(String publishid) {
		this.publishid = publishid;
	}

	private String ispay;

	/**
	 * ispay and videoprice are plain Strings. Nothing here ties a price to the ispay value, so
	 * setting one leaves the other as it was.
	 */
	public String getIspay() {
		return ispay == null ? "" : ispay;
	}

	public void setIspay(String ispay) {
		this.ispay = ispay;
	}

	// 视频收费金额
	private String videoprice;

	public String getVideoprice() {
		return videoprice == null ? "" : videoprice;
	}

	public void setVideoprice(String videoprice) {
		this.videoprice = videoprice;
	}

	private String home_id;

	public String getHome_id() {
		return home_id == null ? "" : home_id;
	}

	public void setHome_id(String home_id) {
		this.home_id = home_id;
	}

	private String height_out;

	public String getHeight_out() {
		return height_out == null ? "" : height_out;
	}

	public void setHeight_out(String height_out) {
		this.height_out = height_out;
	}

	private String width_out;

	public String getWidth_out() {
		return width_out == null ? "" : width_out;
	}

	public void setWidth_out(String width_out) {
		this.width_out = width_out;
	}

	private String moreTitle;

	public String getMoreTitle() {
		return moreTitle == null ? "" : moreTitle;
	}

	public void setMoreTitle(String moreTitle) {
		this.moreTitle = moreTitle;
	}

	// 商品图片
	private String production_photo;

	public String getProduction_photo() {
		return production_photo == null ? "" : production_photo;
	}

	public void setProduction_photo(String production_photo) {
		this.production_photo = production_photo;
	}

	// 商品名称
	private String production_name;

	public String getProduction_name() {
		return production_name == null ? "" : production_name;
	}

	public void setProduction_name(String production_name) {
		this.production_name = production_name;
	}

	// 购买商品数量
	private String goods_num;

	public String getGoods_num() {
		return goods_num == null ? "" : goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	// 售卖商品流水号
	private String sell_id;

	public String getSell_id() {
		return sell_id == null ? "" : sell_id;
	}

	public void setSell_id(String sell_id) {
		this.sell_id = sell_id;
	}

	// 运费
	private String freight;

	public String getFreight() {
		return freight == null ? "" : freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	// 交易状态
	private String deal_state;

	public String getDeal_state() {
		return deal_state == null ? "" : deal_state;
	}

	public void setDeal_state(String deal_state) {
		this.deal_state = deal_state;
	}

	// 地址流水号
	private String address_id;

	public String getAddress_id() {
		return address_id == null ? "" : address_id;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	// 快递费用
	private String express_fee;

	public String getExpress_fee() {
		return express_fee == null ? "" : express_fee;
	}

	public void setExpress_fee(String express_fee) {
		this.express_fee = express_fee;
	}

	private String lunbo;

	/**
	 * lunbo, lunbo_url and lunbo_type are three separate Strings. Setting one does not change the
	 * others, and each reads as "" until set.
	 */
	public String getLunbo() {
		return lunbo == null ? "" : lunbo;
	}

	public void setLunbo(String lunbo) {
		this.lunbo = lunbo;
	}

	// 轮播跳转内容内容
	private String lunbo_url;

	public String getLunbo_url() {
		return lunbo_url == null ? "" : lunbo_url;
	}

	public void setLunbo_url(String lunbo_url) {
		this.lunbo_url = lunbo_url;
	}

	// 评论数量
	private String comment_num;

	public String getComment_num() {
		return comment_num == null ? "" : comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	private String zan_num;

	public String getZan_num() {
		return zan_num == null ? "" : zan_num;
	}

	public void setZan_num(String zan_num) {
		this.zan_num = zan_num;
	}

	// 浏览次数
	private String browse_num;

	public String getBrowse_num() {
		return browse_num == null ? "" : browse_num;
	}

	public void setBrowse_num(String browse_num) {
		this.browse_num = browse_num;
	}

	private String lunbo_type;

	public String getLunbo_type() {
		return lunbo_type == null ? "" : lunbo_type;
	}

	public void setLunbo_type(String lunbo_type) {
		this.lunbo_type = lunbo_type;
	}

	private String is_preview_time;

	public String getIs_preview_time() {
		return is_preview_time == null ? "" : is_preview_time;
	}

	public void setIs_preview_time(String is_preview_time) {
		this.is_preview_time = is_preview_time;
	}

	// 注册时间
	private String registered_time;

	public String getRegistered_time() {
		return registered_time == null ? "" : registered_time;
	}

	public void setRegistered_time(String registered_time) {
		this.registered_time = registered_time;
	}

	private String operation;

	public String getOperation() {
		return operation == null ? "" : operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	private String pay_id;

	public String getPay_id() {
		return pay_id == null ? "" : pay_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	private String type_id;

	public String getType_id() {
		return type_id == null ? "" : type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	private String u_user_id;

	public String getU_user_id() {
		return u_user_id == null ? "" : u_user_id;
	}

	public void setU_user_id(String u_user_id) {
		this.u_user_id = u_user_id;
	}

	private String info;

	public String getInfo() {
		return info == null ? "" : info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	private String price;

	/**
	 * price is held as text, and an unset price reads as "". A caller converting it with new
	 * BigDecimal(getPrice()) therefore gets a NumberFormatException rather than zero.
	 */
	public String getPrice() {
		return price == null ? "" : price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Returns "" while userName is null, which holds on an instance from the no-argument
	 * constructor until setUserName runs.
	 */
	public String getUserName() {
		return userName == null ? "" : userName;
	}

	private String userName;

	/**
	 * Reports the pinyin last stored by setUserName or setPinyin. It returns "" if neither has
	 * run, including when only the three-argument constructor set the name.
	 */
	public String getPinyin() {
		return pinyin == null ? "" : pinyin;
	}

	/**
	 * Stores pinyin directly without recomputing firstLetter, so after this call the two can
	 * disagree; only setUserName derives both from one source.
	 */
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getFirstLetter() {
		return firstLetter == null ? "" : firstLetter;
	}

	/**
	 * Stores the value without the single A-to-Z check that setUserName applies. Lowercase
	 * letters, longer text or null can be set here, and getFirstLetter reports null as "".
	 */
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	private String firstLetter;

	/**
	 * Stores the name first, so it is kept even if the conversion below fails. Afterwards
	 * firstLetter is either one uppercase letter from A to Z or "#", unless an Error rather than
	 * an Exception escapes the conversion.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
		try {
			// If getPinYin throws, this assignment does not happen. pinyin then keeps whatever it
			// held before, while firstLetter becomes "#" in the catch block.
			this.pinyin = Cn2Spell.getPinYin(userName);
			// Takes the first character of the converted text and upper-cases it. An empty result
			// makes substring(0, 1) throw StringIndexOutOfBoundsException, and a null result
			// throws NullPointerException; both end in the catch block.
			this.firstLetter = pinyin.substring(0, 1).toUpperCase();
			// The regex must match the whole string, which here is exactly one character. If
			// getPinYin returns "li", firstLetter becomes "L" and stays. If it returns text
			// starting with "3" or with any non-Latin character, the check fails and "#" is
			// stored.
			if (!this.firstLetter.matches("[A-Z]")) {
				this.firstLetter = "#";
			}
		} catch (Exception e) {
			// Catching Exception here means any runtime failure of the conversion still leaves
			// firstLetter set, to "#", instead of keeping a letter derived from an earlier name.
			this.firstLetter = "#";
		}

	}

}
