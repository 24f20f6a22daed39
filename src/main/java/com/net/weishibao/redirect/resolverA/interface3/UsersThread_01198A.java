/*
 * Turns a request name into one call on a per-instance user-request manager, passing along the
 * caller's parameter array and Handler so the manager can report back through that Handler. The
 * constructor only stores the three values. The work happens when something invokes run on the
 * public runnable field, which logs the name, picks the matching case and makes a single manager
 * call. Nothing here starts a thread, so the dispatch runs on whichever thread calls run. A
 * checked IOException from the manager is printed and swallowed, so run returns normally after a
 * failed request.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface1.UsersManageInOut_01198A;

import java.io.IOException;

/**
 * 根据 state 分发到对应的用户接口请求，结果通过 handler 回传
 */
public class UsersThread_01198A {
    /**
     * Compared case-sensitively against the switch labels, and read when run executes rather than
     * at construction.
     */
    private String state;
    /**
     * The field holds the same array reference the caller passed, with no copy. Any change the
     * caller makes to its elements before run executes is what the manager receives.
     */
    private String[] params;
    /**
     * Forwarded untouched to every manager call. This class never posts a message to it itself.
     */
    private Handler handler;
    /**
     * Each dispatcher creates its own manager during field initialisation, before the constructor
     * body runs, so instances share no manager state through this field.
     */
    private UsersManageInOut_01198A usersManageInOut = new UsersManageInOut_01198A();

    /**
     * @param state   要执行的请求类型
     * @param params  请求参数
     * @param handler 接收结果的 Handler
     */
    public UsersThread_01198A(String state, String[] params, Handler handler) {
        // No validation happens here. A null or unknown state is accepted now and only matters
        // once run reaches the switch.
        this.state = state;
        this.params = params;
        this.handler = handler;
    }

    /**
     * Exposed as a field rather than a method so it can be handed directly to anything that
     * accepts a Runnable. The anonymous class reads the enclosing instance's fields each time run
     * is called.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Logged before the switch, so a name that matches no case still leaves a trace in the
            // log even though nothing else happens for it.
            LogDetect.send(LogDetect.DataType.specialType, "UsersThread_01198_state:", state);
            // A String switch compares with equals, so a null state throws NullPointerException
            // out of run. There is no default branch, so a value matching no label makes no
            // request and this class leaves the handler untouched. For example, "Search_balance"
            // with a capital S matches nothing.
            switch (state) {
                case "addyanchanghui":  //添加演唱会
                    // This call sits outside any try block, which compiles only because the method
                    // declares no checked IOException. Any unchecked exception it throws escapes
                    // run.
                    usersManageInOut.addYanChangHui(params, handler);
                    break;
                case "yanchanghuimod":  //修改演唱会
                    // Like the previous case, nothing is caught here, so an unchecked exception
                    // from the modify request leaves run.
                    usersManageInOut.yanChangHuiMod(params, handler);
                    break;
                case "weijiangtangsousuo":  //微讲堂搜索
                    // From here on each manager method declares IOException and follows the same
                    // pattern: call, catch, print the stack trace, then break.
                    try {
                        usersManageInOut.weijiangtangsousuo(params, handler);
                    } catch (IOException e) {
                        // After printing, the case still reaches break, so run ends normally.
                        // Whether the handler hears about the failure depends only on what the
                        // manager did before throwing.
                        e.printStackTrace();
                    }
                    break;
                case "weizixunsousuo":  //微咨询搜索
                    try {
                        usersManageInOut.weizixunsousuo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "create_voice_broadcast":  //语音广播创建
                    try {
                        usersManageInOut.create_voice_broadcast(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "create_voice_topic":  //语音话题创建
                    try {
                        usersManageInOut.create_voice_topic(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "remaining_lenth_mod":  //剩余时长修改
                    try {
                        usersManageInOut.remaining_lenth_mod(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "preview_add":  //添加预约
                    try {
                        usersManageInOut.preview_add(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_pay_ticket":  //微讲堂门票支付
                    try {
                        // The payment case is the only one that sends the caught exception to
                        // LogDetect as well as printing it. Its failures therefore also appear in
                        // the app's own log channel.
                        usersManageInOut.weijiangtang_pay_ticket(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The exception object itself is the logged value, tagged with a fixed
                        // dashed label rather than the state name.
                        LogDetect.send(LogDetect.DataType.specialType, "e----------", e);
                    }
                    break;
                case "search_balance":  //查询余额
                    try {
                        // For "search_balance" the params array is forwarded as is. This class
                        // reads none of its elements, so their count and meaning are entirely the
                        // manager's contract.
                        usersManageInOut.search_balance(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Labels must match the whole string. "radio_station" lands here, while
                // "type_radio_station" goes to its own case further down, never this one.
                case "radio_station":  //广播列表搜索
                    try {
                        usersManageInOut.radio_station(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_voicechat_search": //聊天语音搜索
                    try {
                        usersManageInOut.media_voicechat_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "media_living_search": //直播间搜索
                    try {
                        usersManageInOut.media_living_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "is_create_broadcast":  //是否创建广播
                    try {
                        usersManageInOut.is_create_broadcast(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_carousel_figure": //轮播图搜索
                    try {
                        // The three carousel requests (plain, class, second-level class) are
                        // distinct labels. Each picks a different manager method even though the
                        // names share a prefix.
                        usersManageInOut.search_carousel_figure(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "consulter_search":  //咨询师搜索
                    try {
                        usersManageInOut.consulter_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "classroom_second_search":  //课堂副页搜索
                    try {
                        usersManageInOut.classroom_second_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_consultation_expert": //查找咨询专家
                    try {
                        usersManageInOut.search_consultation_expert(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_basic_personal_details": //个人基本详情
                    try {
                        // Detail lookups like this one pass the handler through unchanged, so any
                        // result message is built and sent inside the manager.
                        usersManageInOut.search_basic_personal_details(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "micro_consulting_expert_details": //微咨询专家详情
                    try {
                        usersManageInOut.micro_consulting_expert_details(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_carousel_figure_class": //轮播图分类搜索
                    try {
                        usersManageInOut.search_carousel_figure_class(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_carousel_figure_class_second": //轮播图二级分类搜索
                    try {
                        usersManageInOut.search_carousel_figure_class_second(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "type_radio_station": //按类型查询广播电台
                    try {
                        usersManageInOut.type_radio_station(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "meiti_certification": //媒体认证
                    try {
                        usersManageInOut.meiti_certification(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "type_expert": //按类型查询专家
                    try {
                        usersManageInOut.type_expert(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "attention_consulter_search": //关注的咨询师搜索
                    try {
                        usersManageInOut.attention_consulter_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "authentication_type_list": //查询认证类型列表
                    try {
                        usersManageInOut.authentication_type_list(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_is_attention": //查询是否关注
                    try {
                        usersManageInOut.search_is_attention(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "consulting_dongtai_search": //咨询动态搜索
                    try {
                        usersManageInOut.consulting_dongtai_search(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weizixun_expert_apply": //微咨询--专家申请
                    try {
                        // A caught exception here, as in every wrapped case, is printed and
                        // dropped. The handler gets nothing from this class.
                        usersManageInOut.weizixun_expert_apply(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_speaker_attention": //微讲堂--关注主讲人
                    try {
                        usersManageInOut.weijiangtang_speaker_attention(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_expert_apply": //微讲堂--专家申请
                    try {
                        usersManageInOut.weizixun_expert_apply(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_liveroom_info": //微讲堂--直播间信息
                    try {
                        // The four live-room requests (info, online, offline, audience) are
                        // independent cases. This class imposes no order between entering and
                        // leaving, so any required sequence must be kept by whoever submits the
                        // states.
                        usersManageInOut.weijiangtang_liveroom_info(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_liveroom_online": //微讲堂--进入直播间
                    try {
                        usersManageInOut.weijiangtang_liveroom_online(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_liveroom_offline": //微讲堂--退出直播间
                    try {
                        usersManageInOut.weijiangtang_liveroom_offline(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weijiangtang_liveroom_audience": //微讲堂--听众信息
                    try {
                        usersManageInOut.weijiangtang_liveroom_audience(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This is the final case. Adding a request type means adding a label here and
                    // a matching manager method, and because there is no default, a mistyped label
                    // only produces the log line at the top of run.
                    break;

            }
        }
    };
}
