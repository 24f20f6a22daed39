/*
 * Holds one search hit of any of several content kinds in a single flat object, so one list
 * adapter from the BaseRecyclerViewAdapterHelper library can show mixed results: getItemType
 * returns the itemType passed in, and the adapter picks a row layout by it. Each constructor fills
 * itemType plus the fields of one kind only, and every other field keeps Java's default of null, 0
 * or 0.0. The seven constructors are told apart by parameter types alone, so callers must pass
 * arguments in each one's exact order. Getters read back whatever was stored, and a few of them
 * turn null into an empty string.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * MultiItemEntity asks only for getItemType, and nothing in this class checks that the itemType
 * given matches the kind of data the chosen constructor fills.
 */
public class SearchResult implements MultiItemEntity {

    /**
     * Five distinct codes from 0 to 4 named for itemType; the constructors accept any int, so
     * these constants are not enforced, and changing one changes the code getItemType reports for
     * every item built with it.
     */
    public static final int LOOK_AT_CITY = 0;
    public static final int WATCH_TV = 1;
    public static final int LOOK_AT_TREASURES = 2;
    public static final int TEMPLATE_4 = 3;
    public static final int TEMPLATE_5 = 4;

    /**
     * Written by the first argument of every constructor and returned unchanged by getItemType; it
     * is the only field that all seven constructors set.
     */
    private int itemType;
    //用户信息
    private String userId;//用户id
    private String userPhoto;//用户头像
    private String nickName;//用户昵称

    //视频信息
    private int vId;//视频id
    private String vUrl;//视频文件地址
    private String vExplain;//视频介绍
    private int vIsPay;//视频是否付费
    private double vPrice;//视频费用
    private int vShareNumber;//视频分享数量
    private String vUserId;//视频拍摄用户ID

    //宝贝信息
    private String treasuresPic;//上传宝贝的图片地址
    private String treasuresTitle;//上传宝贝的标题
    private String treasuresClassification;//上传宝贝图片的分类
    private String treasuresBriefIntroduction;//上传宝贝的简单介绍
    private double treasuresPrice;//上传宝贝的售价
    private int treasuresId;//上传宝贝的ID值

    //电视信息
    private String tvPic;//电视图片地址
    private String tvName;//电视名
    private String tvUrl;//看电视地址
    private String tvAddTime;//电视添加时间
    private int tvId;//电视主键id
    private int tvType;//电视类型
    private int tvBrowseNumber;//电视浏览数
    private int tvCommentNumber;//电视评论数
    private int tvLikeNumber;//电视点赞数

    //教育电影信息
    private int educationMoviesId;//教育电影ID值
    private int educationMoviesChannelId;//教育频道id
    private String educationMoviesVideoUrl;//教育频道的内容
    private int educationMoviesFirstLevelId;//教育频道的一级菜单id

    //图文信息
    private int imageTextId;//图文主键id
    private String imageTextUserId;//用户id，发布者id
    private String imageTextNickname;//用户昵称
    private String imageTextUserHeadPortrait;//用户头像地址
    private String imageTextMusicName;//歌曲名字
    private String imageTextBackgroundMusic;//背景音乐
    private int imageTextShareNumber;//分享数量

    //直播信息
    private String pushFlowAddress;//推流地址
    private int chatRoomId;//聊天室id
    private double roomPrice;//收费价格
    private int roomType;//房间类型(是否收费)
    private String liveBroadcastUserId;//用户id(用于存放发布者的id)
    private String liveBroadcastNickname;//用户的昵称
    private String liveBroadcastUserHeadPortrait;//用户头像地址

    //基本内容信息
    private String cover;//封面
    private String title;//标题
    private String time;//日期
    private int browseNumber;//浏览数
    private int commentNumber;//评论数
    private int likeNumber;//点赞数
    /**
     * Written only by the last constructor, together with photo, introduce and the lowercase count
     * fields below; getHome_id turns null into an empty string.
     */
    private String home_id;

    /**
     * These five fields belong to the last constructor only and are separate from the camel-case
     * fields above, so an item built there holds its likes in likenumber while likeNumber stays 0.
     */
    private String photo;
    private String introduce;
    /**
     * The last constructor's view count; browseNumber is not set there, so getBrowseNumber returns
     * 0 for such items and getTrafficnumber holds the real figure.
     */
    private int trafficnumber;
    private int commentnumber;
    private int likenumber;

    //图文
    public SearchResult(int itemType, String cover, String title, String time, int browseNumber, int commentNumber,
                        int likeNumber, int imageTextId, String imageTextUserId, String imageTextNickname, String imageTextUserHeadPortrait,
                        String imageTextMusicName, String imageTextBackgroundMusic, int imageTextShareNumber) {
        // Image-text item: fills cover, title, time and the browse, comment and like counts in
        // that order, then the imageText fields; the publisher goes to imageTextUserId, so
        // getUserId still returns an empty string for this kind.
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

    //教育电影
    public SearchResult(int itemType, String cover, String title, String time, int browseNumber, int commentNumber,
                        int likeNumber, int educationMoviesId, int educationMoviesChannelId, String educationMoviesVideoUrl,
                        int educationMoviesFirstLevelId) {
        // Shares its first seven parameters with the image-text overload and is picked because the
        // eighth is an int rather than a String; educationMoviesId and educationMoviesChannelId
        // are both int, so swapping them at a call site compiles without complaint.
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

    //直播
    public SearchResult(int itemType, String pushFlowAddress, int chatRoomId, double roomPrice, int roomType, String cover,
                        String title, String liveBroadcastUserId, String liveBroadcastNickname, String liveBroadcastUserHeadPortrait) {
        // Live item: differs from the image-text and education overloads at the third parameter,
        // an int here against a String there. It sets cover and title but not time or any count,
        // so getTime returns null and getBrowseNumber, getCommentNumber and getLikeNumber return
        // 0.
        this.itemType = itemType;
        this.pushFlowAddress = pushFlowAddress;
        this.chatRoomId = chatRoomId;
        this.roomPrice = roomPrice;
        this.roomType = roomType;
        this.cover = cover;
        this.title = title;
        this.liveBroadcastUserId = liveBroadcastUserId;
        this.liveBroadcastNickname = liveBroadcastNickname;
        this.liveBroadcastUserHeadPortrait = liveBroadcastUserHeadPortrait;
    }

    //视频
    public SearchResult(int itemType, int vId, String vUrl, String cover, String title, String vExplain,
                        int vIsPay, double vPrice, int likeNumber, int browseNumber, int vShareNumber, String vUserId, String time) {
        // Video item: likes come before views in this argument list, unlike the browse, comment,
        // like order of the image-text and education overloads, and commentNumber is never set, so
        // it stays 0; time is the last argument.
        this.itemType = itemType;
        this.vId = vId;
        this.vUrl = vUrl;
        this.cover = cover;
        this.title = title;
        this.vExplain = vExplain;
        this.vIsPay = vIsPay;
        this.vPrice = vPrice;
        this.likeNumber = likeNumber;
        this.browseNumber = browseNumber;
        this.vShareNumber = vShareNumber;
        this.vUserId = vUserId;
        this.time = time;
    }

    /*电视*/
    public SearchResult(int itemType, int tvType, int tvId, String tvName, String tvPic, String tvUrl,
                        int tvBrowseNumber, int tvCommentNumber, int tvLikeNumber, String tvAddTime) {
        // TV item: everything goes into tv-prefixed fields, so cover, title, time and the shared
        // counts stay null or 0 and the values are reachable only through getTvPic, getTvName,
        // getTvAddTime and the getTv count getters.
        this.itemType = itemType;
        this.tvType = tvType;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPic = tvPic;
        this.tvUrl = tvUrl;
        this.tvBrowseNumber = tvBrowseNumber;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvAddTime = tvAddTime;
    }

    /*宝贝*/
    public SearchResult(int itemType, int treasuresId, String treasuresPic, String treasuresTitle,
                        String treasuresClassification, String treasuresBriefIntroduction, double treasuresPrice, String userId,
                        String userPhoto, String nickName) {
        // Treasure item: the only constructor that writes userId, userPhoto and nickName, while
        // its title and picture go to treasuresTitle and treasuresPic, leaving getTitle and
        // getCover null.
        this.itemType = itemType;
        this.treasuresId = treasuresId;
        this.treasuresPic = treasuresPic;
        this.treasuresTitle = treasuresTitle;
        this.treasuresClassification = treasuresClassification;
        this.treasuresBriefIntroduction = treasuresBriefIntroduction;
        this.treasuresPrice = treasuresPrice;
        this.userId = userId;
        this.userPhoto = userPhoto;
        this.nickName = nickName;
    }

    /*视频信息*/
    public SearchResult(int itemType, int vId, String time, String title, int likenumber, String introduce, int trafficnumber,
                        int commentnumber, String photo, String home_id) {
        // Shares vId with the video overload but stores counts in the lowercase fields; it is told
        // from the TV overload by its third parameter, a String here against an int there. Passing
        // a like count of 5 gives getLikenumber 5 and getLikeNumber 0.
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

    public String getUserId() {
        // Null becomes an empty string here and in getUserPhoto and getNickName; since only the
        // treasure constructor sets these three fields, every other kind yields an empty string
        // unless a setter filled them.
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int getItemType() {
        // Read by the multi-item adapter to choose the view type; the value is the constructor's
        // first argument or the last one given to setItemType.
        return itemType;
    }

    /**
     * Changes only the reported kind: fields filled by the original constructor stay as they were,
     * so switching to a kind whose fields were never set yields null and 0 values for that kind.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCover() {
        // Returns null rather than an empty string for TV items, treasure items and items from the
        // last constructor, none of which set cover.
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        // Null for TV and treasure items, whose names live in tvName and treasuresTitle.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        // Null for live, TV and treasure items; TV items keep their time in tvAddTime.
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBrowseNumber() {
        // Set only by the image-text, education and video constructors; 0 for the rest, including
        // last-constructor items, whose views are in trafficnumber.
        return browseNumber;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }

    public int getCommentNumber() {
        // Set only by the image-text and education constructors, so video items read 0 here even
        // though they carry likes and views.
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getLikeNumber() {
        // Set by the image-text, education and video constructors; last-constructor items keep
        // likes in likenumber, so this returns 0 for them.
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getImageTextId() {
        return imageTextId;
    }

    public void setImageTextId(int imageTextId) {
        this.imageTextId = imageTextId;
    }

    public String getImageTextUserId() {
        // Holds the image-text publisher and, unlike getUserId, returns null when unset.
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

    public int getvId() {
        // Written by both the video and the last constructor, so one getter serves the id of both
        // kinds; it is 0 for every other kind.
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

    public double getvPrice() {
        return vPrice;
    }

    public void setvPrice(double vPrice) {
        this.vPrice = vPrice;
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

    public int getTvType() {
        return tvType;
    }

    public void setTvType(int tvType) {
        this.tvType = tvType;
    }

    public int getTvId() {
        return tvId;
    }

    public void setTvId(int tvId) {
        this.tvId = tvId;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getTvPic() {
        return tvPic;
    }

    public void setTvPic(String tvPic) {
        this.tvPic = tvPic;
    }

    public String getTvUrl() {
        return tvUrl;
    }

    public void setTvUrl(String tvUrl) {
        this.tvUrl = tvUrl;
    }

    public int getTvBrowseNumber() {
        return tvBrowseNumber;
    }

    public void setTvBrowseNumber(int tvBrowseNumber) {
        this.tvBrowseNumber = tvBrowseNumber;
    }

    public int getTvCommentNumber() {
        return tvCommentNumber;
    }

    public void setTvCommentNumber(int tvCommentNumber) {
        this.tvCommentNumber = tvCommentNumber;
    }

    public int getTvLikeNumber() {
        return tvLikeNumber;
    }

    public void setTvLikeNumber(int tvLikeNumber) {
        this.tvLikeNumber = tvLikeNumber;
    }

    public String getTvAddTime() {
        return tvAddTime;
    }

    public void setTvAddTime(String tvAddTime) {
        this.tvAddTime = tvAddTime;
    }

    public int getTreasuresId() {
        return treasuresId;
    }

    public void setTreasuresId(int treasuresId) {
        this.treasuresId = treasuresId;
    }

    public String getTreasuresPic() {
        return treasuresPic;
    }

    public void setTreasuresPic(String treasuresPic) {
        this.treasuresPic = treasuresPic;
    }

    public String getTreasuresTitle() {
        return treasuresTitle;
    }

    public void setTreasuresTitle(String treasuresTitle) {
        this.treasuresTitle = treasuresTitle;
    }

    public String getTreasuresClassification() {
        return treasuresClassification;
    }

    public void setTreasuresClassification(String treasuresClassification) {
        this.treasuresClassification = treasuresClassification;
    }

    public String getTreasuresBriefIntroduction() {
        return treasuresBriefIntroduction;
    }

    public void setTreasuresBriefIntroduction(String treasuresBriefIntroduction) {
        this.treasuresBriefIntroduction = treasuresBriefIntroduction;
    }

    public double getTreasuresPrice() {
        return treasuresPrice;
    }

    public void setTreasuresPrice(double treasuresPrice) {
        this.treasuresPrice = treasuresPrice;
    }

    public int getLikenumber() {
        // Lowercase twin of getLikeNumber, set only by the last constructor; neither getter falls
        // back to the other's field.
        return likenumber;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public String getIntroduce() {
        // Like getPhoto and getHome_id, maps null to an empty string; all three are null for every
        // kind except the last constructor's unless a setter filled them.
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getTrafficnumber() {
        // Only the last constructor sets this view count; other kinds keep views in browseNumber
        // or tvBrowseNumber.
        return trafficnumber;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    public int getCommentnumber() {
        // Separate from getCommentNumber, so each returns 0 for items whose constructor filled the
        // other field.
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHome_id() {
        return home_id == null ? "" : home_id;
    }

    public void setHome_id(String home_id) {
        // Stores null as given; only the getter substitutes an empty string, so the field itself,
        // like every field with a null-mapping getter here, can still hold null.
        this.home_id = home_id;
    }
}
