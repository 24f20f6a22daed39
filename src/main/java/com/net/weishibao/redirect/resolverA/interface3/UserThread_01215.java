/*
 * Turns a request key plus its string arguments into one call on a UserManageInout_01215 instance,
 * made whenever some thread executes the public runnable field. The constructor stores the key,
 * the argument array and an Android Handler. Later, run() reads those three fields and uses a
 * string switch to pick the one manager method whose case label equals the key, passing params and
 * handler along unchanged. Depending on the branch, checked exceptions are caught and printed, or
 * nothing is caught. A few list-style branches also send a fixed LogDetect record after the call
 * returns, and a key with no matching label does nothing.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface1.UserManageInout_01215;

import java.io.IOException;

/**
 * The class starts no thread and posts nothing itself. A caller builds an instance and then hands
 * runnable to a thread, executor or handler, and the request runs on whichever thread that is.
 * Nothing stops runnable from being executed more than once; each execution repeats the same
 * manager call with the same three fields.
 */
public class UserThread_01215 {

    /**
     * Its field initializer creates this once per UserThread_01215, before the constructor body
     * runs. Each instance therefore dispatches through its own manager object rather than one
     * shared across instances. Every branch of run() calls a method on this one reference.
     */
    private UserManageInout_01215 usersManageInOut = new UserManageInout_01215();
    /**
     * run() matches this key against the case labels with String.equals, so matching is exact and
     * case-sensitive. For example, "home_page_one" reaches home_page_one, while "Home_page_one",
     * or the same key with a trailing space, falls to default. A null value throws
     * NullPointerException as soon as the switch evaluates it.
     */
    private String state;
    /**
     * The array is stored by reference, not copied. A caller that changes an element after
     * construction but before runnable runs therefore changes what the manager receives. run()
     * never indexes this array itself, so the called manager method decides how many elements each
     * request needs and what a null array does.
     */
    private String[] params;
    /**
     * Passed as the second argument of every manager call and never used here otherwise, so
     * delivering any result through it is left to the called method.
     */
    private Handler handler;

    /**
     * Assigns the three fields and validates none of them, so a null or unknown state only shows
     * up when runnable runs. The runnable field is initialized before this body executes, but its
     * anonymous Runnable reads the fields at run time rather than copying them at creation. That
     * is why it sees the values assigned here and not the earlier nulls.
     */
    public UserThread_01215(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }


    // Runs the request named by state against usersManageInOut
    public Runnable runnable = new Runnable() {

        // Makes exactly one manager call per execution, or none when state matches no label. Every
        // case ends in break, so control never falls through from one request into the next.
        @Override
        public void run() {
            // A Java string switch compares hash codes and then uses equals, and the compiler
            // rejects duplicate labels. Case order has no effect on which branch matches. To add a
            // request, add a new label with its call and a break anywhere before default.
            switch (state) {
                // The try here catches Exception, so it swallows both checked and runtime
                // exceptions from the callee. The stack trace goes to standard error, run()
                // returns normally, and nothing in this class tells the handler that the request
                // failed.
                case "micro_live_erji_list":
                    try {
                        usersManageInOut.micro_live_erji_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_type_search":
                    try {
                        usersManageInOut.media_type_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Only IOException is caught, which compiles only if every checked exception
                // media_details_search declares is an IOException type. An unchecked exception
                // such as NullPointerException is not caught here and propagates out of run().
                case "media_details_search":
                    try {
                        usersManageInOut.media_details_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // There is no try here, so select_media declares no checked exception, because
                // run() cannot throw one. Any unchecked exception it raises leaves run() uncaught
                // and goes to the uncaught-exception handling of the thread executing the
                // runnable.
                case "select_media":
                    usersManageInOut.select_media(params, handler);
                    break;
                // "home_page_tf" and "home_page_tf_more_list" are separate labels. Because the
                // whole string must match, the longer key never reaches this branch; it goes to
                // home_page_tf_more_list further down.
                case "home_page_tf":
                    try {
                        usersManageInOut.home_page_tf(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Like the other IOException-only branches, a runtime failure in
                // media_broadcast_info escapes run() instead of being printed.
                case "media_broadcast_info":
                    try {
                        usersManageInOut.media_broadcast_info(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // The LogDetect record is sent only after rencaiOrderList returns normally; an
                // exception from the call skips it, because no try surrounds either statement. The
                // message and tag are fixed literals and carry no element of params.
                case "rencaiOrderList":
                    usersManageInOut.rencaiOrderList(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                // shouyelunbo, shouyelunbo2 and shouyelunbo3 each have their own label, and each
                // is reached only by its exact key.
                case "shouyelunbo":
                    try {
                        usersManageInOut.shouyelunbo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Here the key and the method name differ: "notice_img_list" calls
                // media_img_live_list, so searching the manager for a method named after the key
                // finds nothing.
                case "notice_img_list":
                    usersManageInOut.media_img_live_list(params, handler);
                    break;
                case "addCollection":
                    usersManageInOut.addCollection(params, handler);
                    break;
                // dynamic_zan_mod and zan_mod are separate keys with separate manager calls.
                case "dynamic_zan_mod":
                    usersManageInOut.dynamic_zan_mod(params, handler);
                    break;
                case "my_image_text_search":
                    try {
                        usersManageInOut.my_image_text_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Keys starting with ll_ are scattered through the switch in no sorted order.
                // Because placement does not affect matching, finding a key's branch means
                // searching for its exact label.
                case "ll_apply_friend":
                    usersManageInOut.ll_apply_friend(params, handler);
                    break;
                // Only IOException is handled, so the error handling here is narrower than in the
                // neighbouring my_image_text_search branch, which also swallows runtime
                // exceptions.
                case "media_member_imgs":
                    try {
                        usersManageInOut.media_member_imgs(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "top_navigation_list":
                    try {
                        usersManageInOut.top_navigation_list(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Home-page keys with labels are home_page_one, three, four, six, ten, eleven,
                // twelve, tf and live. Of these, one, three, four, six, ten and tf also have a
                // _more_list key. A key such as "home_page_two" has no label and falls to default.
                case "home_page_three":
                    try {
                        usersManageInOut.home_page_three(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "add_ad":
                    usersManageInOut.add_ad(params, handler);
                    break;
                case "home_page_one_more_list":
                    try {
                        usersManageInOut.home_page_one_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "rencaiCreateOrder":
                    try {
                        usersManageInOut.rencaiCreateOrder(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // searchUserIdentity and searchUserIdentity9 are separate keys.
                // "searchUserIdentity9" matches only its own label further down and never this
                // one.
                case "searchUserIdentity":
                    try {
                        usersManageInOut.searchUserIdentity(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "wodetuwen_delete":
                    try {
                        usersManageInOut.wodetuwen_delete(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // ads_explain is called with no try, so it declares no checked exception; compare
                // ads_menu, which is wrapped for IOException.
                case "ads_explain":
                    usersManageInOut.ads_explain(params, handler);
                    break;
                case "getQiniuRoomToken":
                    try {
                        usersManageInOut.getQiniuRoomToken(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Labels exist only for firstLevelList, firstLevelList03 and firstLevelList04.
                // Keys ending in 01 or 02 match nothing and so do nothing.
                case "firstLevelList03":
                    try {
                        usersManageInOut.firstLevelList03(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "firstLevelList04":
                    try {
                        usersManageInOut.firstLevelList04(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "secord_search":
                    try {
                        usersManageInOut.secord_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "addSkill":
                    usersManageInOut.addSkill(params, handler);
                    break;
                // Catches Exception, so any failure in media_create_voice_topic, checked or
                // unchecked, ends as a printed stack trace and a normal return from run().
                case "media_create_voice_topic":
                    try {
                        usersManageInOut.media_create_voice_topic(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_page_three_more_list":
                    try {
                        usersManageInOut.home_page_three_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "mediaPointList":
                    try {
                        usersManageInOut.mediaPointList(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "ad_time_cost":
                    try {
                        usersManageInOut.ad_time_cost(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // There is no try, so an unchecked exception from ll_black_list reaches the thread
                // running the runnable.
                case "ll_black_list":
                    usersManageInOut.ll_black_list(params, handler);
                    break;
                case "media_user_identity_search":
                    try {
                        usersManageInOut.media_user_identity_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "choose_column":
                    try {
                        usersManageInOut.choose_column(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "modMediaVideoPhoto":
                    usersManageInOut.modMediaVideoPhoto(params, handler);
                    break;
                case "personalGoodsList":
                    usersManageInOut.personalGoodsList(params, handler);
                    break;
                case "myNews":
                    usersManageInOut.myNews(params, handler);
                    break;
                case "new_friend_list":
                    usersManageInOut.new_friend_list(params, handler);
                    break;
                // mideaLiveLunboOrIntro2 and mideaLiveLunboOrIntro, found further down, are
                // distinct keys, and each must be used exactly as written to match.
                case "mideaLiveLunboOrIntro2":
                    usersManageInOut.mideaLiveLunboOrIntro2(params, handler);
                    break;
                case "goodsReturnNoPass":
                    usersManageInOut.goodsReturnNoPass(params, handler);
                    break;
                case "ll_mod_remarks":
                    usersManageInOut.ll_mod_remarks(params, handler);
                    break;
                case "ll_search_group":
                    try {
                        usersManageInOut.ll_search_group(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "ads_menu":
                    try {
                        usersManageInOut.ads_menu(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Sends the same post-call LogDetect record as rencaiOrderList, with identical
                // literals. Six branches send these same literals, so the record alone does not
                // show which request produced it.
                case "rencaiOrderSellerList":
                    usersManageInOut.rencaiOrderSellerList(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                case "ll_agree_friend_apply":
                    usersManageInOut.ll_agree_friend_apply(params, handler);
                    break;
                case "ll_type_list":
                    try {
                        usersManageInOut.ll_type_list(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // searchUser and search_by_phone_or_userid are separate keys, and both catch only
                // IOException.
                case "searchUser":
                    try {
                        usersManageInOut.searchUser(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_add_video":
                    usersManageInOut.media_add_video(params, handler);
                    break;
                case "media_video_details":
                    try {
                        usersManageInOut.media_video_details(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Catches Exception, so a runtime exception inside rencai_deliver does not
                // propagate out of run().
                case "rencai_deliver":
                    try {
                        usersManageInOut.rencai_deliver(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "secondChannelList":
                    try {
                        usersManageInOut.secondChannelList(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "articleShareSearch":
                    usersManageInOut.articleShareSearch(params, handler);
                    break;
                // zan_mod is called directly with no try; compare wenzhang_zan_state, which is
                // also called directly.
                case "zan_mod":
                    usersManageInOut.zan_mod(params, handler);
                    break;
                case "wenhuaquan_gelanmutuwen":
                    try {
                        usersManageInOut.wenhuaquan_gelanmutuwen(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "firstLevelList":
                    try {
                        usersManageInOut.firstLevelList(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_recommend_search":
                    try {
                        usersManageInOut.media_recommend_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "dy_reply_list":
                    try {
                        usersManageInOut.dy_reply_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // delMediaPhoto and delPersonalPhoto are separate keys; both are called directly
                // with no exception handling.
                case "delMediaPhoto":
                    usersManageInOut.delMediaPhoto(params, handler);
                    break;
                case "ad_word_list":
                    try {
                        usersManageInOut.ad_word_list(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "dynamic_add":
                    usersManageInOut.dynamic_add(params, handler);
                    break;
                case "dynamic_del":
                    usersManageInOut.dynamic_del(params, handler);
                    break;
                case "stage_erji_list":
                    try {
                        usersManageInOut.stage_erji_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "watch_ad_receivables":
                    usersManageInOut.watch_ad_receivables(params, handler);
                    break;
                case "meiti_mod_info":
                    usersManageInOut.meiti_mod_info(params, handler);
                    break;
                // The LogDetect record is sent only when distributionRevenueList returns;
                // distributionUserStatistics, a few labels below, sends none.
                case "distributionRevenueList":
                    usersManageInOut.distributionRevenueList(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                case "ll_search_group_by_type":
                    try {
                        usersManageInOut.ll_search_group_by_type(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The key must include its _215 suffix exactly; without it the request falls to
                // default.
                case "wenzhangmubanfenlei_215":
                    try {
                        usersManageInOut.wenzhangmubanfenlei_215(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // extendUserList is one of the six branches that send the shared LogDetect
                // literals after a normal return.
                case "extendUserList":
                    usersManageInOut.extendUserList(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                // dynamic_reply_del2 and dynamic_reply_del are separate keys that call separate
                // manager methods.
                case "dynamic_reply_del2":
                    usersManageInOut.dynamic_reply_del2(params, handler);
                    break;
                case "media_club_criteria_search":
                    try {
                        usersManageInOut.media_club_criteria_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "distributionUserStatistics":
                    usersManageInOut.distributionUserStatistics(params, handler);
                    break;
                case "media_create_state":
                    usersManageInOut.media_create_state(params, handler);
                    break;
                case "rencai_jie":
                    try {
                        usersManageInOut.rencai_jie(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "trailer_mod":
                    usersManageInOut.trailer_mod(params, handler);
                    break;
                // attention_01165_geren and attention_01165 are distinct keys, and both catch
                // Exception.
                case "attention_01165_geren":
                    try {
                        usersManageInOut.attention_01165_geren(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_page_four":
                    try {
                        usersManageInOut.home_page_four(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // home_page_live has no try, unlike the numbered home-page branches around it,
                // which catch IOException.
                case "home_page_live":
                    usersManageInOut.home_page_live(params, handler);
                    break;
                case "mideaLiveLunboOrIntro":
                    usersManageInOut.mideaLiveLunboOrIntro(params, handler);
                    break;
                case "rencaiOrderCancel":
                    try {
                        usersManageInOut.rencaiOrderCancel(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_create_broadcast_state":
                    try {
                        usersManageInOut.media_create_broadcast_state(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Catches Exception, so a failure here is printed and run() still returns
                // normally.
                case "withdrawal_limit":
                    try {
                        usersManageInOut.withdrawal_limit(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "ll_friend_list":
                    usersManageInOut.ll_friend_list(params, handler);
                    break;
                case "search_QR_img":
                    usersManageInOut.search_QR_img(params, handler);
                    break;
                case "ad_erji_list":
                    usersManageInOut.ad_erji_list(params, handler);
                    break;
                case "media_details_video_search":
                    usersManageInOut.media_details_video_search(params, handler);
                    break;
                case "adVideoDetails":
                    try {
                        usersManageInOut.adVideoDetails(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "rencaiReceipt":
                    try {
                        usersManageInOut.rencaiReceipt(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // This is the searchUserIdentity9 branch; it catches Exception just as
                // searchUserIdentity does.
                case "searchUserIdentity9":
                    try {
                        usersManageInOut.searchUserIdentity9(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "searchPayPwdState":
                    try {
                        usersManageInOut.searchPayPwdState(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // ll_new_friend_list_del and new_friend_list are different keys; only exact
                // strings select between them.
                case "ll_new_friend_list_del":
                    usersManageInOut.ll_new_friend_list_del(params, handler);
                    break;
                case "watchAdDetailsList":
                    usersManageInOut.watchAdDetailsList(params, handler);
                    break;
                case "create_ll":
                    usersManageInOut.create_ll(params, handler);
                    break;
                case "meiti_img_add":
                    usersManageInOut.meiti_img_add(params, handler);
                    break;
                case "dynamic_reply_del":
                    usersManageInOut.dynamic_reply_del(params, handler);
                    break;
                case "ll_add_black_list":
                    usersManageInOut.ll_add_black_list(params, handler);
                    break;
                case "delPersonalPhoto":
                    usersManageInOut.delPersonalPhoto(params, handler);
                    break;
                case "orderFahuo":
                    usersManageInOut.orderFahuo(params, handler);
                    break;
                case "goodsReturnPass":
                    usersManageInOut.goodsReturnPass(params, handler);
                    break;
                // homeWatchTV sends the shared LogDetect literals only after the call returns
                // without throwing.
                case "homeWatchTV":
                    usersManageInOut.homeWatchTV(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                // channelFollow labels exist for the plain key and for 02, 03, 04, 06, 07 and 10,
                // and each catches Exception. "channelFollow05", "channelFollow08" and
                // "channelFollow09" fall to default.
                case "channelFollow02":
                    try {
                        usersManageInOut.channelFollow02(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow03":
                    try {
                        usersManageInOut.channelFollow03(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow04":
                    try {
                        usersManageInOut.channelFollow04(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow06":
                    try {
                        usersManageInOut.channelFollow06(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow07":
                    try {
                        usersManageInOut.channelFollow07(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow10":
                    try {
                        usersManageInOut.channelFollow10(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // personal_video, personal_video_list and personal_release_video are three
                // different keys, and only personal_video_list sends a LogDetect record.
                case "personal_video":
                    usersManageInOut.personal_video(params, handler);
                    break;
                case "ll_del_friend":
                    usersManageInOut.ll_del_friend(params, handler);
                    break;
                case "media_article_member_search":
                    usersManageInOut.media_article_member_search(params, handler);
                    break;
                case "registered_01165":
                    usersManageInOut.registered_01165(params, handler);
                    break;
                case "media_article_search":
                    try {
                        usersManageInOut.media_article_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // home_page_one catches only IOException, while its home_page_one_more_list
                // counterpart catches Exception.
                case "home_page_one":
                    try {
                        usersManageInOut.home_page_one(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_page_six":
                    try {
                        usersManageInOut.home_page_six(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_page_ten":
                    try {
                        usersManageInOut.home_page_ten(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "dy_comment_reply_list":
                    usersManageInOut.dy_comment_reply_list(params, handler);
                    break;
                case "articlelReward":
                    try {
                        usersManageInOut.articlelReward(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "photo_album_add":
                    usersManageInOut.photo_album_add(params, handler);
                    break;
                case "home_page_tf_more_list":
                    try {
                        usersManageInOut.home_page_tf_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "channelFollow":
                    try {
                        usersManageInOut.channelFollow(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // sellerOrderList sends the same fixed LogDetect literals as the other order and
                // user-list branches.
                case "sellerOrderList":
                    usersManageInOut.sellerOrderList(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----", "user_list");
                    break;
                case "delCollectionII":
                    usersManageInOut.delCollectionII(params, handler);
                    break;
                case "culturalCircleBg":
                    try {
                        usersManageInOut.culturalCircleBg(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "personal_release_video":
                    usersManageInOut.personal_release_video(params, handler);
                    break;
                case "modAtricleBrowse":
                    usersManageInOut.modAtricleBrowse(params, handler);
                    break;
                case "meiti_image_list":
                    usersManageInOut.meiti_image_list(params, handler);
                    break;
                // "--params2[0];----" is a literal string, not an expression, so no element of
                // params is logged. The tag here also differs from the one the order and user-list
                // branches use.
                case "personal_video_list":
                    usersManageInOut.personal_video_list(params, handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--params2[0];----", "weishipinshouye");
                    break;
                // The key and the method name differ here too: "notice_upload_img" calls
                // meiti_live_upload_img.
                case "notice_upload_img":
                    usersManageInOut.meiti_live_upload_img(params, handler);
                    break;
                case "home_page_ten_more_list":
                    try {
                        usersManageInOut.home_page_ten_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_page_six_more_list":
                    try {
                        usersManageInOut.home_page_six_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Called directly, so any runtime failure in release_dynamics_list_by_id
                // propagates out of run().
                case "release_dynamics_list_by_id":
                    usersManageInOut.release_dynamics_list_by_id(params, handler);
                    break;
                case "myziliao_mod2":
                    usersManageInOut.myziliao_mod2(params, handler);
                    break;
                case "home_page_four_more_list":
                    try {
                        usersManageInOut.home_page_four_more_list(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "mediaDelVideo":
                    usersManageInOut.mediaDelVideo(params, handler);
                    break;
                case "channelSearch":
                    try {
                        usersManageInOut.channelSearch(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "add_comment_reply":
                    usersManageInOut.add_comment_reply(params, handler);
                    break;
                // shouyelunbo2 and shouyelunbo3 both catch only IOException, the same as
                // shouyelunbo.
                case "shouyelunbo2":
                    try {
                        usersManageInOut.shouyelunbo2(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouyelunbo3":
                    try {
                        usersManageInOut.shouyelunbo3(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "duozhangjie_list":
                    usersManageInOut.duozhangjie_list(params, handler);
                    break;
                case "wenzhang_zan_state":
                    usersManageInOut.wenzhang_zan_state(params, handler);
                    break;
                case "search_info_by_id":
                    try {
                        usersManageInOut.search_info_by_id(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_by_phone_or_userid":
                    try {
                        usersManageInOut.search_by_phone_or_userid(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "ll_remove_black_list":
                    usersManageInOut.ll_remove_black_list(params, handler);
                    break;
                // Unlike the other numbered home-page branches, which catch IOException, this call
                // has no try, so home_page_eleven declares no checked exception.
                case "home_page_eleven":
                    usersManageInOut.home_page_eleven(params, handler);
                    break;
                case "attention_01165":
                    try {
                        usersManageInOut.attention_01165(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "ll_apply_group":
                    usersManageInOut.ll_apply_group(params, handler);
                    break;
                case "ll_group_info":
                    try {
                        usersManageInOut.ll_group_info(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Catches Exception, so a runtime failure inside rencaiPay ends as a printed trace
                // rather than an exception leaving run().
                case "rencaiPay":
                    try {
                        usersManageInOut.rencaiPay(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "delOrderDetails":
                    usersManageInOut.delOrderDetails(params, handler);
                    break;
                case "media_attention_search":
                    try {
                        usersManageInOut.media_attention_search(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_trailer_picture":
                    usersManageInOut.media_trailer_picture(params, handler);
                    break;
                // homeLanmuMoreAD and home_lanmu_more are distinct keys. The first catches only
                // IOException and the second catches Exception.
                case "homeLanmuMoreAD":
                    try {
                        usersManageInOut.homeLanmuMoreAD(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "skillInfo":
                    try {
                        usersManageInOut.skillInfo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "home_lanmu_more":
                    try {
                        usersManageInOut.home_lanmu_more(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "addAdFirstChannel":
                    try {
                        usersManageInOut.addAdFirstChannel(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // comment_add and add_comment_reply are separate keys calling separate methods.
                case "comment_add":
                    usersManageInOut.comment_add(params, handler);
                    break;
                // Last labelled branch; a key that matched none of the labels above continues to
                // default.
                case "home_page_twelve":
                    try {
                        usersManageInOut.home_page_twelve(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Unknown keys end here silently, with no log, no exception and no handler call
                // from this class. A mistyped key therefore gives the caller no sign that nothing
                // ran.
                default:
                    break;
            }

        }
    };
}
