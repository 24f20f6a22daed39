/*
 * Holds the client's server addresses as public static strings, most of them built by
 * concatenation from one base value read once from the wsb.server system property. Java runs these
 * initializers in textual order on first use of the class, so appUrlHead, url and mediaUrl are set
 * before the fields that append paths to them. Derived strings are computed only once, so
 * reassigning a mutable base field later leaves every string already built from it unchanged.
 * Callers read the fields directly and add their own parameters, which is why a few addresses end
 * in "?" or an open "p2=". A handful of addresses are fixed literals that no property can change.
 */
package com.net.weishibao.widget.config;

/**
 * Every member is static and there are no methods, so values are only ever read through the class
 * name.
 */
public class HttpUrlUtils {
    public static String appUrlHead = System.getProperty("wsb.server", "https://www.mediahub.example/");
    /**
     * Fixed literal that is not derived from any property, so changing the server base does not
     * move it.
     */
    public static String publish_url = "rtmp://pili-publish.pili-publish.mediahub.example/123456wq/";
    /**
     * shareLive and the next field are fixed literals that differ only in scheme, and neither
     * reads a system property.
     */
    public static String shareLive = "http://xcx.mediahub.example/";
    public static String shareRegister = "https://xcx.mediahub.example/";
    /**
     * Read from its own wsb.share property, separate from wsb.server, so this host can be pointed
     * elsewhere independently of the API base.
     */
    public static String shareTuWen = System.getProperty("wsb.share", "https://tuwen.mediahub.example/");
    public static String url = appUrlHead.substring(0, appUrlHead.length() - 1);
    public static String shareUrl = appUrlHead + "h5/share";
    /**
     * Upload endpoint taken from the wsb.upload property, independent of the API base; unlike
     * appUrlHead, its default has no trailing slash.
     */
    public static String mediaUrl = System.getProperty("wsb.upload", "http://ufile.mediahub.example:5080/Red5ChatRoom/fileupload");
    /**
     * Adds the slash that mediaUrl lacks, so the default becomes ".../Red5ChatRoom/fileupload/".
     * Although final, it depends on a non-constant field, so it is not a compile-time constant. It
     * is therefore evaluated at class initialization with the wsb.upload value, not inlined into
     * callers.
     */
    public static final String FILE_UPLOAD_URL = mediaUrl + "/";
    public static String help_url = url + "/uiface/anran?p0=A-user-search&p1=home_introduction";
    //*******************************公用接口部分****开始********************************
    //***********获取当前时间
    public static String getCurrentTime = "http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp";
    /**
     * Most fields in this group address a handler under "uiface/" and pick the operation with p0
     * and p1 values fixed in the string. Because the query is already open, any further parameter
     * put in the address must be joined with "&", not "?".
     */
    public static String getHomeLabelMenu = appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_page_search_top";
    public static String getHomeList = appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_page_search_template";
    public static String deleteComment = appUrlHead + "uiface/member01216?p0=A-user-delete&p1=first_comment_delete";
    public static String deleteDynamicComment = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=dynamic_reply_del";
    public static String searchUserMusic = appUrlHead + "uiface/member01216?p0=A-user-search&p1=music_search_from_user";
    public static String getVideoLength = appUrlHead + "uiface/qqa?p0=A-user-search&p1=video_playlength_search";
    public static String getHomeLanmuMoreAD = appUrlHead + "uiface/qqa?p0=A-user-search&p1=homeLanmuMoreAD";
    public static String setVideoLength = appUrlHead + "uiface/qqa?p0=A-user-add&p1=video_playlength_add";
    public static String deleteMusic = appUrlHead + "uiface/music01236?p0=A-boss-delete&p1=music_del";
    public static String getVideoList = appUrlHead + "uiface/homedata?p0=A-user-search&p1=weishipinExtend";
    public static String likeOrUnlike = appUrlHead + "uiface/member01212?p0=A-user-mod&p1=weishipindianzan";
    /**
     * Uses mode and mode2 instead of p0 and p1; the parameter names vary by handler, so new fields
     * must copy the exact query of an existing one for the same handler.
     */
    public static String reportAdd = appUrlHead + "uiface/memberA01165?mode=A-user-add&mode2=report_add";
    public static String isMyVideoSearch = appUrlHead + "uiface/memberB01165?mode=A-user-search&mode2=is_my_video_search";
    /**
     * A bare handler path with no query, so a parameter added to the address has to start with
     * "?".
     */
    public static String getCustomerTelephone = appUrlHead + "uiface/CustomerTelephone";
    public static String getMicroLiveList = appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_page_eleven";
    public static String getArticleTableIsPay = appUrlHead + "uiface/ArticleTableIsPay";
    public static String getArticleTablePay = appUrlHead + "uiface/ArticleTablePay";
    public static String postArticleDataSub = appUrlHead + "uiface/ArticleDataSub";
    /**
     * Ends in "?", so a caller appends "key=value" pairs directly without its own "?". The same
     * holds for postSignUpPay and getRankingList.
     */
    public static String setTrafficNumber = appUrlHead + "uiface/TrafficNumber?";
    public static String getUrl2QRCode = appUrlHead + "uiface/Url2QRCode";
    public static String getGoods = appUrlHead + "uiface/ProGet";//获取商品类型
    public static String setGoodsType = appUrlHead + "uiface/ProductionSetUp";//设置到商品类型

    //********************活动
    public static String signUpSubmit = appUrlHead + "uiface/ActivitySubmit";
    public static String getMyActivityList = appUrlHead + "uiface/MyActivityList";
    public static String getActivityList = appUrlHead + "uiface/ActivityList";
    /**
     * Selects its operation with a single req parameter, the style shared by the other, ticket,
     * vote, production and courier fields.
     */
    public static String getMyActivityOtherList = appUrlHead + "uiface/other?req=aorder_page";
    public static String getMyActivitySignUpList = appUrlHead + "uiface/MyActivitySignUpList";
    public static String getActivityGain = appUrlHead + "uiface/ActivityGain";
    public static String postSignUpSubmit = appUrlHead + "uiface/SignUpSubmit";
    public static String postSignUpPay = appUrlHead + "uiface/SignUpPay?";
    /**
     * Appends "jigou" straight to the base with no "uiface/" segment, unlike the fields around it.
     */
    public static String postKickOut = appUrlHead + "jigou";
    public static String postAddTicket = appUrlHead + "uiface/ticket?req=add_ticket";
    /**
     * The same ticket handler as its neighbours but with no req value; those fields are this
     * address plus a fixed req query.
     */
    public static String getTicketList = appUrlHead + "uiface/ticket";
    public static String getTicketDesc = appUrlHead + "uiface/ticket?req=get_ticket";
    public static String postSubmitOrder = appUrlHead + "uiface/ticket?req=submit_order";
    public static String postWriteOff = appUrlHead + "uiface/ticket?req=write_off";
    public static String getTOrderDetail = appUrlHead + "uiface/ticket?req=torder_detail";
    public static String getNomiate = appUrlHead + "uiface/home?req=nominate";//获取公众推荐栏目
    public static String getNomiateList = appUrlHead + "uiface/home?req=nominate_list";//获取推荐栏目更多数据
    public static String deleteActivity = appUrlHead + "uiface/activity?req=delete";
    public static String postClearVote = appUrlHead + "uiface/vote?req=clear";
    public static String updateOrderPrice = appUrlHead + "uiface/other?req=update_order_price";

    //***********************参加投票
    public static String postVote = appUrlHead + "uiface/vote?req=vote";
    public static String postSupport = appUrlHead + "uiface/vote?req=support";
    public static String getVoteGoodsList = appUrlHead + "uiface/production?req=find_page";
    /**
     * Uses a type parameter on the Phone handler, a style that many later groups share.
     */
    public static String getProductionList = appUrlHead + "uiface/Phone?type=productionList";
    public static String uploadPersonalImage = appUrlHead + "uiface/Phone?type=upPoster";
    public static String addProductionOuter = appUrlHead + "uiface/Phone?type=addProductionOuter";
    public static String delProductionOuter = appUrlHead + "uiface/Phone?type=delProductionOuter";
    public static String postIsVote = appUrlHead + "uiface/activity?req=base_update";

    //***********************商场
    public static String getShopCartList = appUrlHead + "uiface/production?req=shop_cart";//获取购物车列表
    public static String postAddCart = appUrlHead + "uiface/production?req=add_cart";
    public static String postDeleteCart = appUrlHead + "uiface/production?req=del_cart";
    public static String postUpdateCart = appUrlHead + "uiface/production?req=update_cart";
    public static String postSubmitCart = appUrlHead + "uiface/production?req=submit_cart_order";//商城下订单
    public static String postWriteLogisticsNo = appUrlHead + "uiface/courier?req=deliver_goods";//商家填写快递单号
    public static String getLogisticsDetail = appUrlHead + "uiface/courier?req=get_traces";//查询快递轨迹
    public static String postItemCharge = appUrlHead + "uiface/other?req=item_charge";

    public static String getLiveRecord = appUrlHead + "uiface/other?req=live_record";
    /**
     * Holds exactly the same string as deleteLivePlayback further down, so both names reach one
     * endpoint.
     */
    public static String deleteLiveRecord = appUrlHead + "uiface/liveRecord?req=delete";
    public static String getRandomUser = appUrlHead + "uiface/other?req=random_user";
    public static String getAD = appUrlHead + "uiface/other?req=get_ad";
    public static String getHomeMore = appUrlHead + "uiface/vote?req=pick_list";//首页更多
    public static String updateVoteInfo = appUrlHead + "uiface/activity?req=update_order";//管理用户门票
    public static String getHomeIcon = appUrlHead + "uiface/home?req=icons";
    public static String Logout = appUrlHead + "uiface/other?req=logoff";//退出登录

    //**************************************media*******************************************************
    public static String getMediaIntroduction = appUrlHead + "uiface/other?req=find_details";//获取媒体介绍页
    /**
     * Identical to deleteLiveRecord; updateLivePlaybackTime below differs from it only in its req
     * value.
     */
    public static String deleteLivePlayback = appUrlHead + "uiface/liveRecord?req=delete";//删除回放
    public static String updateLivePlaybackTime = appUrlHead + "uiface/liveRecord?req=update";//修改回放时长
    //**************************************媒资***************************************************************
    public static String getUserPhotoAndName = appUrlHead + "uiface/other?req=get_user";//获取用户头像和昵称
    public static String getVotePersonalDetail = appUrlHead + "uiface/vote?req=get_vote";//参与微活动详情（浏览他人的投票页面）
    public static String getVoteListDetail = appUrlHead + "uiface/vote?req=total_number";//获取用户的可用票数

    //***********************店铺出售部分
    public static String settingTransfer = appUrlHead + "uiface/production?req=transfer_sale";//商品转售给当前用户
    public static String settingConsignment = appUrlHead + "uiface/production?req=save_sale";//商品保存售卖信息
    public static String getConsignmentList = appUrlHead + "uiface/ConsignmentList";//获取用户的微商商品
    public static String getResaleList = appUrlHead + "uiface/ResaleList";//商城微商商品获取接口

    //********************排行榜
    public static String getRankingList = appUrlHead + "uiface/RankingList?";//获取排行榜列表信息

    //********************outLink 新开辟部分****************************************************************************************************************************************************
    public static String distributionUserStatistics = appUrlHead + "uiface/qqa?p0=A-user-search&p1=distributionUserStatistics";//获取分销列表

    public static String setAppOpenId = appUrlHead + "uiface/BindingAppOpendId";//绑定微信Openid

    public static String getAlipayAuthorize = appUrlHead + "uiface/AlipayAuthorize";//绑定支付宝
    public static String searchCashAccount = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchCashAccount";//提现时额外的用到的信息


    public static String getProductQRCode = appUrlHead + "uiface/PorductUrl2QRCode";//获取商品二维码
    public static String getPersonalInfoQRCode = appUrlHead + "uiface/PersonalInfoQRCode";//获取个人二维码
    public static String getProportionDivide = appUrlHead + "uiface/GetProportionDivide";//提成

    public static String getActivityInfoQRCode = appUrlHead + "uiface/ActivityInfoQRCode";//推广活动二维码
    public static String getTicketsInfoQRCode = appUrlHead + "uiface/TicketsInfoQRCode";//推广票务二维码
    public static String getActivitySignUpListQRCode = appUrlHead + "uiface/ActivitySignUpListQRCode";//推广签到二维码
    public static String postReturnNoPass = appUrlHead + "uiface/qqa?p0=A-user-add&p1=goodsReturnNoPass";//退货退款
    public static String getMicroFilmInfoQRCode = appUrlHead + "uiface/MicroFilmInfoQRCode";//推广微影院
    public static String getMenuMnanage = appUrlHead + "uiface/PhoneMenuManage";//商家菜单管理

    public static String getHomepageVideoList = appUrlHead + "uiface/Phone?type=personalHomepageVideoList";
    public static String getUserSearch = appUrlHead + "uiface/Phone?type=userSearch";
    public static String getArticleDataGain = appUrlHead + "uiface/ArticleDataGain";
    /**
     * Names its parameters mode0 and mode1, a third scheme besides p0/p1 and mode/mode2; the
     * server receives the string unchanged, so these names must stay as written.
     */
    public static String deleteArticle = appUrlHead + "uiface/anran?mode0=A-user-mod&mode1=wodetuwen_delete";
    public static String getArticleInfoQRCode = appUrlHead + "uiface/ArticleInfoQRCode";

    public static String deletePersonalHomepageVideo = appUrlHead + "uiface/Phone?type=deletePersonalHomepageVideo";

    /**
     * Uses p0/p1 on memberA01165, while reportAdd on the same handler uses mode/mode2.
     */
    public static String getMediaMemberSearch = appUrlHead + "uiface/memberA01165?p0=A-user-search&p1=media_article_member_search";
    public static String getPersonalTicketsOrder = appUrlHead + "uiface/Phone?type=queryPersonalTicketsOrder";
    public static String deletePersonalTickets = appUrlHead + "uiface/Phone?type=deletePersonalTickets";

    /**
     * Uses a type parameter on LoginController rather than on the Phone handler.
     */
    public static String checkPhoneScanLogin = appUrlHead + "uiface/LoginController?type=phoneScanLogin";
    public static String checkPasswordVerification = appUrlHead + "uiface/Phone?type=passwordVerification";

    public static String getSkillList = appUrlHead + "uiface/Phone?type=skill_list";
    public static String sendShortMessage = appUrlHead + "uiface/Phone?type=sendShortMessage";


    public static String getCreativePark = appUrlHead + "uiface/Phone?type=creativePark";
    public static String getBigStage = appUrlHead + "uiface/Phone?type=bigStage";
    public static String getMicroLectureHall = appUrlHead + "uiface/Phone?type=microLectureHall";
    public static String getWengChuangMore = appUrlHead + "uiface/Phone?type=dataListMore";
    public static String getFirstLevelList = appUrlHead + "uiface/Phone?type=firstLevelList";
    public static String getPhoneScanPublish = appUrlHead + "uiface/PublishController?type=phoneScanPublish";
    //***直播的一些信息
    public static String getLiveInfoQRCode = appUrlHead + "uiface/LiveInfoQRCode";
    /**
     * The type= fields on the Phone handler are this same address with a fixed query added; this
     * one carries no query at all.
     */
    public static String getMediaNoticeInfo = appUrlHead + "uiface/Phone";//媒体通知
    public static String getLiveNoticeInfoList = appUrlHead + "uiface/H5Controller?req=gainLiveNoticeInfoList";//媒体通知列表
    public static String getMediaInfoQRCode = appUrlHead + "uiface/MediaInfoQRCode";//获取媒体二维码
    public static String createLiveRoomNotice = appUrlHead + "uiface/qqa?p0=A-user-add&p1=createLiveRoomNotice";//创建notice关联到直播间
    /**
     * Differs from createLiveRoomNotice only by the trailing 1 in its p1 value; openLiveRoom1
     * below has the same relation to openLiveRoom.
     */
    public static String createLiveRoomNotice1 = appUrlHead + "uiface/qqa?p0=A-user-add&p1=createLiveRoomNotice1";//创建notice关联到直播间
    public static String openLiveRoom = appUrlHead + "uiface/qqa?p0=A-user-add&p1=openLiveRoom";//开启直播
    public static String openLiveRoom1 = appUrlHead + "uiface/qqa?p0=A-user-add&p1=openLiveRoom1";//开启直播
    public static String isRoomType = appUrlHead + "uiface/qqa?p0=A-user-add&p1=isRoomType";//直播间异步判断http接口
    public static String gainLiveInfo = appUrlHead + "uiface/H5Controller?req=gainLiveInfo";
    public static String getMediaAdmin = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=meiti_admin_list";//获取管理员
    public static String delteMediaAdmin = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=meiti_del_admin";//管理员删除
    public static String addMediaAdmin = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=meiti_add_admin";//管理员添加
    public static String powerMediaAdmin = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=meiti_admin_power";//管理员权限
    public static String getMediaList = appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_page_six";//获取媒体列表
    public static String getSecordList = appUrlHead + "uiface/memberA01165?p0=A-user-search&p1=secord_search";//查询特色栏目和二级栏目
    public static String uploadMediaNoticeImage = appUrlHead + "uiface/qqa?p0=A-user-add&p1=notice_upload_img";//发布圈子背景图
    public static String getMediaNoticeImage = appUrlHead + "uiface/qqa?p0=A-user-search&p1=notice_img_list";//查询圈子背景图列表


    /**
     * Uses a type parameter on BackstageManage; getLiveRoomPersonalNum below uses a separate
     * PersonalBackstageManage path.
     */
    public static String deleteNoticeIdByLiveBack = appUrlHead + "uiface/BackstageManage?type=delNotice";
    public static String noticeList = appUrlHead + "uiface/Phone?type=noticeList";

    public static String getMusicList = appUrlHead + "uiface/member01216?p0=A-user-search&p1=music_search_all";//获取音乐
    public static String uploadPersonalPhoto = appUrlHead + "uiface/member01212?p0=A-user-mod&p1=myziliao_mod2";

    public static String getLiveRoomPersonalNum = appUrlHead + "uiface/PersonalBackstageManage?type=gainLiveInfo";


    //论坛
    public static String getForumList = appUrlHead + "uiface/Phone?type=forumList";
    public static String deleteForum = appUrlHead + "uiface/Phone?type=deleteForum";
    public static String postForum = appUrlHead + "uiface/Phone?type=publishForum";
    public static String addForumComment = appUrlHead + "uiface/Phone?type=addForumComment";
    public static String deleteForumComment = appUrlHead + "uiface/Phone?type=deleteForumComment";
    public static String forumCommentList = appUrlHead + "uiface/Phone?type=forumCommentList";
    public static String addForumCommentReply = appUrlHead + "uiface/Phone?type=addForumCommentReply";
    public static String deleteForumCommentReply = appUrlHead + "uiface/Phone?type=deleteForumCommentReply";
    public static String forumCommentReplyList = appUrlHead + "uiface/Phone?type=forumCommentReplyList";
    public static String postPraise = appUrlHead + "uiface/Phone?type=praise";
    public static String uploadFile = appUrlHead + "uiface/Phone?type=uploadFile";
    public static String forumInfoQRCode = appUrlHead + "uiface/ForumInfoQRCode";

//************************************************************************************************************************************************************


    //获取h5相关的规则说明
    public static String GuiZeUrl = appUrlHead + "uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=";
    public static String phoneTest = appUrlHead + "uiface/qqa?p0=A-user-search&p1=phoneTest";
    public static String guanzhu = appUrlHead + "uiface/qqa?p0=A-user-search&p1=isUserFollow";
    public static String media_create_state = appUrlHead + "uiface/qqa?p0=A-user-search&p1=media_create_state";//媒体创建者推荐类型

    public static String chuanjianzhibojian = appUrlHead + "uiface/qqa?p0=A-user-add&p1=createLiveRoom";//创建直播间
    public static String liveAddAdmin = appUrlHead + "uiface/qqa?p0=A-user-add&p1=liveAddAdmin";//添加直播间管理员

    public static String UpRoomToKen = appUrlHead + "uiface/qqa?p0=A-user-search&p1=getQiniuRoomToken";//获取直播间的Token
    public static String UpChatRoom = appUrlHead + "uiface/qqa?p0=A-user-add&p1=createChatRoom";//获取连麦的房间号

    public static String addLiveUserPower = appUrlHead + "uiface/qqa?p0=A-user-add&p1=addLiveUserPower";//添加权限用户
    public static String delLiveUserPower = appUrlHead + "uiface/qqa?p0=A-user-delete&p1=delLiveUserPower";//删除权限用户

    public static String livePowerUserList = appUrlHead + "uiface/qqa?p0=A-user-search&p1=livePowerUserList";//权限用户列表

    public static String user_list = appUrlHead + "uiface/anran?p0=A-user-search&p1=user_list"; //用户列表 (老铁评论接口)

    public static String gift_search = appUrlHead + "uiface/memberB01165?mode=A-user-search&mode2=gift_search";//礼物列表  (老铁评论接口)
    /**
     * Same handler and mode pair as gift_search, plus mode3 and mode4 values fixed into the
     * address, so callers cannot change them through this field.
     */
    public static String vote_gift_search = appUrlHead + "uiface/memberB01165?mode=A-user-search&mode2=gift_search&mode3=0&mode4=10";//征集礼物列表  (老铁评论接口)
    /**
     * 视频作者的商品(打赏)列表：参数依次为 "", 作者 id, "", 当前用户 id；回复 {"success":"[…]"}。
     */
    public static String ShangPinList = appUrlHead + "uiface/qqa?p0=A-user-search&p1=shangpin_list";
    /**
     * 礼物列表(按名字传 user_id)，回复为礼物数组。
     */
    public static String getGiftList = appUrlHead + "uiface/Phone?type=giftList";

    /**
     * Puts a p0 parameter after a mode parameter, mixing both naming styles in one query.
     */
    public static String attention_user = appUrlHead + "uiface/anran?mode=A-user-mod&p0=attention_user"; //点赞用户  (老铁评论接口)

    public static String attention_01165 = appUrlHead + "uiface/memberA01165?mode=A-user-add&mode2=attention_01165";//直播间的点赞接口

    /**
     * Uses mode/mode2 on member01212, while the other member01212 fields in this class use p0/p1.
     */
    public static String is_Follow = appUrlHead + "uiface/member01212?mode=A-user-search&mode2=isFollow";//检查用户关注

    public static String searchLiveSet = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchLiveSet";//获取直播设置

    public static String media_time_price_search = appUrlHead + "uiface/memberB01165?mode=A-user-search&mode2=media_time_price_search";//老铁评论获取当前媒体展示的时间

    public static String live_room_close = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=live_room_close";
    public static String searchUserIdentity = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchUserIdentity";
    public static String searchUserAllIdentity = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchUserAllIdentity";//查询个人全部身份
    public static String skillInfo = appUrlHead + "uiface/qqa?p0=A-user-search&p1=skillInfo";
    public static String rencaiInfo = appUrlHead + "uiface/qqa?p0=A-user-search&p1=rencaiInfo";
    public static String appLogin = appUrlHead + "uiface/qqa?p0=A-user-search&p1=appLogin";
    public static String appCodeLogin = appUrlHead + "uiface/qqa?p0=A-user-add&p1=appJgSMSProving";
    public static String sendCode = appUrlHead + "uiface/qqa?p0=A-user-add&p1=jgSMSSend";

    public static String wq_login = appUrlHead + "uiface/qqa?p0=A-user-search&p1=wq_login";
    /**
     * Uses mode/mode2 on memberB01165, matching gift_search and media_time_price_search.
     */
    public static String micro_consulting_zhubo_status = appUrlHead + "uiface/memberB01165?mode=A-user-search&mode2=micro_consulting_zhubo_status";//判断老铁的课堂主播状态
    public static String userSignSearch = appUrlHead + "uiface/qqa?p0=A-user-search&p1=userSignSearch";//用户签到信息查询
    public static String sign_in = appUrlHead + "uiface/qqa?p0=A-user-add&p1=sign_in";//用户签到接口
    public static String signSetMeal = appUrlHead + "uiface/qqa?p0=A-user-search&p1=signSetMeal";//签到套餐查询

    public static String bindingPhone = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=bindingPhone";//用户绑定手机号

    public static String realNameAuthentication = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=realNameAuthentication";//实名验证
    public static String anvCallsOpen = appUrlHead + "uiface/qqa?p0=A-user-add&p1=anvCallsOpen";//开启主播通话接口
    public static String anvCallsClose = appUrlHead + "uiface/qqa?p0=A-user-add&p1=anvCallsClose";//结束主播通话接口
    public static String anvCallsCloseDeduction = appUrlHead + "uiface/qqa?p0=A-user-add&p1=anvCallsCloseDeduction";//结束消费计费

    public static String partnerPrice = appUrlHead + "uiface/qqa?p0=A-user-search&p1=partnerPrice";//共创基金，合作价格
    public static String out_details = appUrlHead + "uiface/qqa?p0=A-user-search&p1=out_details_new";//用户明细，支出明细
    public static String in_details = appUrlHead + "uiface/qqa?p0=A-user-search&p1=in_details_new";//用户明细，收入明细
    public static String rechargeDetails = appUrlHead + "uiface/qqa?p0=A-user-search&p1=rechargeDetails";//微币充值明细

    public static String searchVVPrice = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchVVPrice";//查询点对点通话配置
    public static String setVVPrice = appUrlHead + "uiface/qqa?p0=A-user-mod&p1=setVVPrice";//修改点对点通话配置
    public static String media_trailer_picture = appUrlHead + "uiface/qqa?p0=A-user-search&p1=media_trailer_picture";
    public static String createQiNiuViewerLiu = appUrlHead + "uiface/qqa?p0=A-user-add&p1=createQiNiuViewerLiu";
    public static String media_broadcast_info = appUrlHead + "uiface/qqa?p0=A-user-search&p1=media_broadcast_info";//广播
    public static String searchLiveRoomState = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchLiveRoomState";//直播间状态
    public static String searchUserID = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchUserID";


    public static String searchUserUserID = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchUserUserID";//查询推荐用户


    public static String searchUserMember = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchUserMember";//付费会员查询


    public static String weiBiXianJin = appUrlHead + "uiface/qqa?p0=A-user-search&p1=weiBiXianJin";//微币兑换现金
    public static String videoCharge = appUrlHead + "uiface/qqa?p0=A-user-add&p1=videoCharge";//视频收费

    public static String payShortVideo = appUrlHead + "uiface/qqa?p0=A-user-add&p1=payShortVideo";//微视频付费

    public static String payDynamic = appUrlHead + "uiface/qqa?p0=A-user-add&p1=payDynamic";//付费互动检测

    public static String liveTicketPay = appUrlHead + "uiface/qqa?p0=A-user-add&p1=liveTicketPay";//直播付费

    public static String paySearch = appUrlHead + "uiface/qqa?p0=A-user-search&p1=paySearch";

    public static String giftRecord = appUrlHead + "uiface/qqa?p0=A-user-search&p1=giftRecord";//礼物记录

    public static String ImService = appUrlHead + "uiface/qqa?p0=A-user-search&p1=service";//查询客服还是经理

    public static String add_fankuiyijian = appUrlHead + "uiface/member01212?p0=A-user-add&p1=add_fankuiyijian";//意见反馈

    /**
     * Last of the mutable fields in this class; the fields that follow are declared final.
     */
    public static String culturalCircleBg = appUrlHead + "uiface/qqa?p0=A-user-search&p1=searchArticleBackground";
    //**************************************新开辟部分****************************************************************


    public static final String WEISHIBAO_XIEYI = appUrlHead + "weishibaoxieyi.html";
    /**
     * The same text as GuiZeUrl with "7" appended to its open p2 parameter. GuiZeUrl itself ends
     * at "p2=", so its callers supply that value.
     */
    public static final String USER_PRIVACY_AGREEMENT = appUrlHead + "uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=7";//用户隐私协议

    /**
     * Final but built from the non-constant appUrlHead, so it is set at class initialization and
     * follows the wsb.server property rather than being inlined at compile time.
     */
    public static final String GET_APP_VERSION = appUrlHead + "uiface/qqa?p0=A-user-search&p1=getAppVersion";//获取版本号（APP用）

    /**
     * Uses mode/mode2 on memberA01165, as reportAdd does. As with every derived field here,
     * assigning appUrlHead after the class is initialized leaves this value unchanged.
     */
    public static final String USER_INFO_SEARCH = appUrlHead + "uiface/memberA01165?mode=A-user-search&mode2=user_info_search_01165";//查询媒体、专家、名师信息
}
