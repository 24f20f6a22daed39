/*
 * Holds one row for a multi-type list from the BaseRecyclerViewAdapterHelper library, which reads
 * getItemType to pick the row's layout. Five constructors each take itemType first and then fill
 * one group of fields: the imageText* group, the educationMovies* group, the live-room group, the
 * v* group, or the likenumber/photo/home_id group. The first, second and fifth also fill some
 * shared fields such as title and time. Any field a constructor does not take keeps its Java
 * default of null, 0 or 0.0. Only a few String getters turn null into an empty string; the other
 * getters return the stored value as it is.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LookAtCityItem implements MultiItemEntity {

    /**
     * These are the values 0 to 4 that itemType is expected to hold, but nothing in this class
     * checks itemType against them. No constructor ties a template value to a field group either,
     * so the caller must pass a type that matches the fields it fills.
     */
    public static final int TEMPLATE_1 = 0;
    public static final int TEMPLATE_2 = 1;
    public static final int TEMPLATE_3 = 2;
    public static final int TEMPLATE_4 = 3;
    public static final int TEMPLATE_5 = 4;

    /**
     * No constructor sets price; only setPrice does. Until it is called, getPrice returns ""
     * rather than null.
     */
    private String price;// 显示价格
    /**
     * This is the value getItemType hands to the adapter. It is stored separately from the field
     * groups, so setItemType can make a row report a type whose fields were never filled.
     */
    private int itemType;//item类型

    private String title;//标题
    private String cover;//封面

    /**
     * The first two constructors set time, browseNumber, commentNumber and likeNumber; the fifth
     * constructor sets time as well.
     */
    private String time;//图文 视频的发布时间
    private int browseNumber;//图文 视频的节目浏览量
    private int commentNumber;//图文 视频评论量
    /**
     * Height and width are kept as Strings, and only the live-room constructor sets them.
     * getHeight and getWidth return "" when they are unset, so any caller that parses them as
     * numbers must handle an empty string.
     */
    private String height;//预览图和视频的高度
    private String width;//预览图和视频的宽度
    private int likeNumber;//图文 视频点赞的数量;

    private int imageTextId;//图文id
    private String imageTextUserId;//图文发布人的id
    private String imageTextNickname;//图文发布人的昵称
    private String imageTextUserHeadPortrait;//图文发布人的头像
    private String imageTextMusicName;//图文背景音乐名
    private String imageTextBackgroundMusic;//图文背景音乐
    private int imageTextShareNumber;//图文分享量

    private int educationMoviesId;//影片id
    private int educationMoviesChannelId;//频道id
    private String educationMoviesVideoUrl;//视频点播链接
    private int educationMoviesFirstLevelId;//影片一级分类id

    /**
     * This id is a String that only the live-room constructor sets. It is unrelated to the int ids
     * imageTextId, educationMoviesId and vId.
     */
    private String id;
    private String pushFlowAddress;//推流地址
    /**
     * chatRoomId (an int) and roomId (a String) are both passed to the live-room constructor and
     * stored independently. Nothing here keeps the two consistent.
     */
    private int chatRoomId;//直播id，或者直播间id
    /**
     * roomPrice is a double, while roomMoney below is a String. Both come from separate
     * constructor arguments, and neither is derived from the other.
     */
    private double roomPrice;//房间费用
    private int roomType;//房间类型
    private String liveBroadcastCover;//直播封面
    private String liveBroadcastTitle;//直播标题
    private String liveBroadcastUserId;//直播发起人id
    private String liveBroadcastNickname;//直播昵称
    private String liveBroadcastUserHeadPortrait;//直播人头像

    /**
     * Only the fifth constructor sets home_id, and its getter returns null when the field is
     * unset.
     */
    private String home_id;
    private String roomId;//直播间id
    private String type;//直播间类型
    private String roomMoney;//直播间费用

    /**
     * The fourth and fifth constructors both write to vId, so a row built by either one exposes
     * its id through getvId.
     */
    private int vId;
    private String vUrl;//视频url
    private String vCover;//视频封面
    private String vTitle;//视频title
    private String vExplain;//视频内容
    /**
     * The paid flag is an int rather than a boolean, so a row not built by the fourth constructor
     * reads as 0.
     */
    private int vIsPay;//是否收费
    private double vPrice;//视频价格
    private int vLikeNumber;//点赞数
    private int vTrafficNumber;//流量数
    private int vShareNumber;//分享数
    private String vUserId;//userId
    private String vReleaseTime;//视频发布时间
    private String isPreviewTime;//预览时间

    /**
     * These lowercase counters are separate fields from likeNumber, commentNumber and vLikeNumber.
     * The fifth constructor fills only these, so for example getLikeNumber still returns 0 on such
     * a row.
     */
    private int likenumber;//点赞数量
    private String introduce;//介绍
    private int trafficnumber;//阅读数量
    private int commentnumber;//评论数量
    /**
     * photo is a separate field from cover and vCover. The fifth constructor sets photo, and
     * getCover returns null on that row.
     */
    private String photo;//封面
    /**
     * Only the live-room constructor sets hengShu, and getHengShu returns "" when it is unset.
     */
    private String hengShu;//横屏或竖屏

    /**
     * This returns the raw value, which is null unless the fourth constructor or the setter has
     * run.
     */
    public String getIsPreviewTime() {
        return isPreviewTime;
    }

    public void setIsPreviewTime(String isPreviewTime) {
        this.isPreviewTime = isPreviewTime;
    }

    /**
     * This builds an image-text row. Overloads are chosen by argument types: this one and the
     * fourth constructor both take 14 arguments, but here the second argument is a String (cover)
     * where the fourth takes an int (vId). Swapping argument order can therefore select the other
     * constructor or fail to compile. For example, a row built here has id null, so getId returns
     * "".
     */
    public LookAtCityItem(int itemType, String cover, String title, String time, int browseNumber,
                          int commentNumber, int likeNumber, int imageTextId,
                          String imageTextUserId, String imageTextNickname,
                          String imageTextUserHeadPortrait, String imageTextMusicName,
                          String imageTextBackgroundMusic, int imageTextShareNumber) {
        this.itemType = itemType;
        this.cover = cover;
        this.title = title;
        this.time = time;
        this.browseNumber = browseNumber;
        this.commentNumber = commentNumber;
        this.likeNumber = likeNumber;
        this.imageTextId = imageTextId;
        this.imageTextUserId = imageTextUserId;
        this.imageTextNickname = imageTextNickname;
        this.imageTextUserHeadPortrait = imageTextUserHeadPortrait;
        this.imageTextMusicName = imageTextMusicName;
        this.imageTextBackgroundMusic = imageTextBackgroundMusic;
        this.imageTextShareNumber = imageTextShareNumber;
    }

    /**
     * This builds a row from the shared counters plus the four educationMovies* fields. With 11
     * arguments it cannot be mistaken for another overload, and it leaves every live-room, v* and
     * imageText* field at its default.
     */
    public LookAtCityItem(int itemType, String cover, String title, String time, int browseNumber,
                          int commentNumber, int likeNumber, int educationMoviesId,
                          int educationMoviesChannelId, String educationMoviesVideoUrl,
                          int educationMoviesFirstLevelId) {
        this.itemType = itemType;
        this.cover = cover;
        this.title = title;
        this.time = time;
        this.browseNumber = browseNumber;
        this.commentNumber = commentNumber;
        this.likeNumber = likeNumber;
        this.educationMoviesId = educationMoviesId;
        this.educationMoviesChannelId = educationMoviesChannelId;
        this.educationMoviesVideoUrl = educationMoviesVideoUrl;
        this.educationMoviesFirstLevelId = educationMoviesFirstLevelId;
    }

    /**
     * This builds a live-room row from 17 arguments, the only constructor that sets id, hengShu,
     * width and height. Note that width comes before height at the end of the list. It does not
     * set title or cover; the live title and cover go into liveBroadcastTitle and
     * liveBroadcastCover.
     */
    public LookAtCityItem(int itemType, String id, String pushFlowAddress, int chatRoomId,
                          double roomPrice, int roomType, String liveBroadcastCover,
                          String liveBroadcastTitle, String liveBroadcastUserId,
                          String liveBroadcastNickname, String liveBroadcastUserHeadPortrait,
                          String roomId, String type, String roomMoney,
                          String hengShu, String width, String height) {
        this.itemType = itemType;
        this.id = id;
        this.pushFlowAddress = pushFlowAddress;
        this.chatRoomId = chatRoomId;
        this.roomPrice = roomPrice;
        this.roomType = roomType;
        this.liveBroadcastCover = liveBroadcastCover;
        this.liveBroadcastTitle = liveBroadcastTitle;
        this.liveBroadcastUserId = liveBroadcastUserId;
        this.liveBroadcastNickname = liveBroadcastNickname;
        this.liveBroadcastUserHeadPortrait = liveBroadcastUserHeadPortrait;
        this.roomId = roomId;
        this.type = type;
        this.roomMoney = roomMoney;
        this.hengShu = hengShu;
        this.width = width;
        this.height = height;
    }

    /**
     * This builds a v* row. Its int second argument separates it from the image-text overload,
     * which has the same argument count. It is the only constructor that sets isPreviewTime,
     * vIsPay and vPrice.
     */
    public LookAtCityItem(int itemType, int vId, String vUrl, String vCover,
                          String vTitle, String vExplain, int vIsPay, double vPrice,
                          int vLikeNumber, int vTrafficNumber, int vShareNumber,
                          String vUserId, String vReleaseTime, String isPreviewTime) {
        this.itemType = itemType;
        this.vId = vId;
        this.vUrl = vUrl;
        this.vCover = vCover;
        this.vTitle = vTitle;
        this.vExplain = vExplain;
        this.vIsPay = vIsPay;
        this.vPrice = vPrice;
        this.vLikeNumber = vLikeNumber;
        this.vTrafficNumber = vTrafficNumber;
        this.vShareNumber = vShareNumber;
        this.vUserId = vUserId;
        this.vReleaseTime = vReleaseTime;
        this.isPreviewTime = isPreviewTime;
    }

    /**
     * This builds a row from 10 arguments that reuses vId, time and title but fills its counts
     * into the lowercase fields and its image into photo. getvTitle and getvCover therefore return
     * null for this row.
     */
    public LookAtCityItem(int itemType, int vId, String time, String title,
                          int likenumber, String introduce, int trafficnumber, int commentnumber,
                          String photo, String home_id) {
        this.itemType = itemType;
        this.vId = vId;
        this.time = time;
        this.title = title;
        this.likenumber = likenumber;
        this.introduce = introduce;
        this.trafficnumber = trafficnumber;
        this.commentnumber = commentnumber;
        this.photo = photo;
        this.home_id = home_id;
    }

    /**
     * If price is null, this returns "" instead of null.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The adapter uses this value to decide which layout to bind. It returns exactly what a
     * constructor or setItemType stored, with no mapping applied.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Only the first two constructors set cover, so this returns null on live-room, v* and photo
     * rows.
     */
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    /**
     * imageTextId defaults to 0 when the row was not built by the image-text constructor, so
     * callers cannot tell "unset" from an id of 0.
     */
    public int getImageTextId() {
        return imageTextId;
    }

    public void setImageTextId(int imageTextId) {
        this.imageTextId = imageTextId;
    }

    public String getImageTextUserId() {
        return imageTextUserId;
    }

    public void setImageTextUserId(String imageTextUserId) {
        this.imageTextUserId = imageTextUserId;
    }

    public String getImageTextNickname() {
        return imageTextNickname;
    }

    public void setImageTextNickname(String imageTextNickname) {
        this.imageTextNickname = imageTextNickname;
    }

    public String getImageTextUserHeadPortrait() {
        return imageTextUserHeadPortrait;
    }

    public void setImageTextUserHeadPortrait(String imageTextUserHeadPortrait) {
        this.imageTextUserHeadPortrait = imageTextUserHeadPortrait;
    }

    public String getImageTextMusicName() {
        return imageTextMusicName;
    }

    public void setImageTextMusicName(String imageTextMusicName) {
        this.imageTextMusicName = imageTextMusicName;
    }

    public String getImageTextBackgroundMusic() {
        return imageTextBackgroundMusic;
    }

    public void setImageTextBackgroundMusic(String imageTextBackgroundMusic) {
        this.imageTextBackgroundMusic = imageTextBackgroundMusic;
    }

    public int getImageTextShareNumber() {
        return imageTextShareNumber;
    }

    public void setImageTextShareNumber(int imageTextShareNumber) {
        this.imageTextShareNumber = imageTextShareNumber;
    }

    public int getEducationMoviesId() {
        return educationMoviesId;
    }

    public void setEducationMoviesId(int educationMoviesId) {
        this.educationMoviesId = educationMoviesId;
    }

    public int getEducationMoviesChannelId() {
        return educationMoviesChannelId;
    }

    public void setEducationMoviesChannelId(int educationMoviesChannelId) {
        this.educationMoviesChannelId = educationMoviesChannelId;
    }

    public String getEducationMoviesVideoUrl() {
        return educationMoviesVideoUrl;
    }

    public void setEducationMoviesVideoUrl(String educationMoviesVideoUrl) {
        this.educationMoviesVideoUrl = educationMoviesVideoUrl;
    }

    public int getEducationMoviesFirstLevelId() {
        return educationMoviesFirstLevelId;
    }

    public void setEducationMoviesFirstLevelId(int educationMoviesFirstLevelId) {
        this.educationMoviesFirstLevelId = educationMoviesFirstLevelId;
    }

    /**
     * Only the live-room constructor sets this, so the getter returns null for every other row.
     */
    public String getPushFlowAddress() {
        return pushFlowAddress;
    }

    public void setPushFlowAddress(String pushFlowAddress) {
        this.pushFlowAddress = pushFlowAddress;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getLiveBroadcastCover() {
        return liveBroadcastCover;
    }

    public void setLiveBroadcastCover(String liveBroadcastCover) {
        this.liveBroadcastCover = liveBroadcastCover;
    }

    public String getLiveBroadcastTitle() {
        return liveBroadcastTitle;
    }

    public void setLiveBroadcastTitle(String liveBroadcastTitle) {
        this.liveBroadcastTitle = liveBroadcastTitle;
    }

    public String getLiveBroadcastUserId() {
        return liveBroadcastUserId;
    }

    public void setLiveBroadcastUserId(String liveBroadcastUserId) {
        this.liveBroadcastUserId = liveBroadcastUserId;
    }

    public String getLiveBroadcastNickname() {
        return liveBroadcastNickname;
    }

    public void setLiveBroadcastNickname(String liveBroadcastNickname) {
        this.liveBroadcastNickname = liveBroadcastNickname;
    }

    public String getLiveBroadcastUserHeadPortrait() {
        return liveBroadcastUserHeadPortrait;
    }

    public void setLiveBroadcastUserHeadPortrait(String liveBroadcastUserHeadPortrait) {
        this.liveBroadcastUserHeadPortrait = liveBroadcastUserHeadPortrait;
    }

    /**
     * Returns "" instead of null. A row not built by the live-room constructor therefore yields an
     * empty id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getter and setter names follow the field names vId and vUrl as they stand, with a
     * lowercase v after get and set.
     */
    public int getvId() {
        return vId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }

    public String getvUrl() {
        return vUrl;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }

    public String getvCover() {
        return vCover;
    }

    public void setvCover(String vCover) {
        this.vCover = vCover;
    }

    public String getvTitle() {
        return vTitle;
    }

    public void setvTitle(String vTitle) {
        this.vTitle = vTitle;
    }

    public String getvExplain() {
        return vExplain;
    }

    public void setvExplain(String vExplain) {
        this.vExplain = vExplain;
    }

    public int getvIsPay() {
        return vIsPay;
    }

    public void setvIsPay(int vIsPay) {
        this.vIsPay = vIsPay;
    }

    /**
     * Returns 0.0 unless the fourth constructor or setvPrice supplied a price.
     */
    public double getvPrice() {
        return vPrice;
    }

    public void setvPrice(double vPrice) {
        this.vPrice = vPrice;
    }

    public int getvLikeNumber() {
        return vLikeNumber;
    }

    public void setvLikeNumber(int vLikeNumber) {
        this.vLikeNumber = vLikeNumber;
    }

    public int getvTrafficNumber() {
        return vTrafficNumber;
    }

    public void setvTrafficNumber(int vTrafficNumber) {
        this.vTrafficNumber = vTrafficNumber;
    }

    public int getvShareNumber() {
        return vShareNumber;
    }

    public void setvShareNumber(int vShareNumber) {
        this.vShareNumber = vShareNumber;
    }

    public String getvUserId() {
        return vUserId;
    }

    public void setvUserId(String vUserId) {
        this.vUserId = vUserId;
    }

    public String getvReleaseTime() {
        return vReleaseTime;
    }

    public void setvReleaseTime(String vReleaseTime) {
        this.vReleaseTime = vReleaseTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Unlike the room getters below, this returns null rather than "" when home_id is unset.
     */
    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    /**
     * roomId, type, roomMoney, hengShu, width and height all return "" when null. For example, an
     * image-text row gives getType() == "".
     */
    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoomMoney() {
        return roomMoney == null ? "" : roomMoney;
    }

    public void setRoomMoney(String roomMoney) {
        this.roomMoney = roomMoney;
    }

    public String getHengShu() {
        return hengShu == null ? "" : hengShu;
    }

    public void setHengShu(String hengShu) {
        this.hengShu = hengShu;
    }
    /**
     * width is returned as a String, and callers must convert it to a number themselves.
     */
    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
