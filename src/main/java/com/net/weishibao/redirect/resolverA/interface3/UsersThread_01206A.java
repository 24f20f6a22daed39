/*
 * Wraps one network request in a Runnable. The constructor records a request key, an argument
 * array and a Handler. When the public runnable field is run, it picks the method on its own
 * UsersManageInOut_01206A instance that matches that key and passes the arguments and handler
 * straight through. The class produces no results of its own, so whatever reaches the handler
 * comes from the called method. For most keys, checked exceptions are caught and printed, so run()
 * returns normally to whoever runs it. One instance serves one request, because the key and
 * arguments are fixed at construction.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;
import android.util.Log;

import com.net.weishibao.redirect.resolverA.interface1.UsersManageInOut_01206A;

import java.io.IOException;

/**
 * 功能描述   网络访问多线程
 */
public class UsersThread_01206A {
    /**
     * Argument array handed unchanged to the chosen method. Only the reference is stored, not a
     * copy, so edits the caller makes to the array before run() executes are seen by the request.
     */
    private String[] params;
    /**
     * Request key matched in run(). It must not be null, because a switch on a null String throws
     * NullPointerException. A key that matches no case makes run() do nothing.
     */
    private String state;
    /**
     * Handler forwarded to every call. This class never posts to it, so it receives only what the
     * called method sends.
     */
    private Handler handler;
    /**
     * Each instance creates its own manager, so two requests never share a manager instance
     * through this class.
     */
    private UsersManageInOut_01206A usersManageInOut = new UsersManageInOut_01206A();

    /**
     * Only stores the three values; no request starts until something runs the runnable field.
     */
    public UsersThread_01206A(String state, String[] params, Handler handler) {
        super();
        this.state = state;
        this.params = params;
        this.handler = handler;
    }

    //重写核心线程
    public Runnable runnable = new Runnable() {
        // The body reads state, params and handler when it runs, not when the field is
        // initialised. So it does not matter that the field initialiser runs before the
        // constructor assigns them. Running it again repeats the same request.
        public void run() {
            // A String switch compares with equals(), so keys are case-sensitive and must match
            // exactly. There is no default branch.
            switch (state) {
                case "video_ad_publish": //视频广告发布
                    // This call and the next two sit outside any try. That compiles only because
                    // these methods declare no checked exceptions, and any runtime exception they
                    // throw leaves run() and reaches the code running it.
                    usersManageInOut.videoAdPublish(params, handler);
                    break;

                case "add_shipin": //发布/编辑视频
                    usersManageInOut.addShipin(params, handler);
                    break;

                case "phoneTest": //检测验证码
                    usersManageInOut.phoneTest(params, handler);
                    break;

                case "shouyeshuju": //首页数据
                    // From here on, most calls may throw IOException. It is caught, printed to
                    // standard error and dropped, so on failure the handler gets nothing from this
                    // class and run() ends normally.
                    try {
                        usersManageInOut.shouyeshuju(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouyelunbo": //首页轮播
                    try {
                        usersManageInOut.shouyelunbo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "zhaohuimima": //找回密码
                    try {
                        usersManageInOut.zhaohuimima(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "register": //注册
                    try {
                        usersManageInOut.register(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "zhongjianshipin": //中间视频
                    try {
                        usersManageInOut.zhongjianshipin(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "bofangliebiao": //播放列表
                    try {
                        usersManageInOut.bofangliebiao(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "bofangliebiao_2": //播放列表
                    try {
                        // bofangliebiao_2 is a key of its own with its own manager method, so it
                        // runs independently of the bofangliebiao case above.
                        usersManageInOut.bofangliebiao_2(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "dibushipin": //底部视屏数据请求
                    try {
                        usersManageInOut.dibushipin(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "initHttp_xiaolei": //小类别主页
                    try {
                        usersManageInOut.initHttp_xiaolei(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "wenhuaquan": //文化圈
                    try {
                        usersManageInOut.wenhuaquan(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "wenhuaquan_yinyue": //文化圈音乐数据请求
                    try {
                        usersManageInOut.wenhuaquan_yinyue(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // The three lunbotu keys differ only by their numeric suffix and each maps to its
                // own manager method. Adding another would need both a new case here and a new
                // method there.
                case "initHttp_wenhuaquan_lunbotu1": //文化圈轮播图1
                    try {
                        usersManageInOut.initHttp_wenhuaquan_lunbotu1(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "initHttp_wenhuaquan_lunbotu2": //文化圈轮播图2
                    try {
                        usersManageInOut.initHttp_wenhuaquan_lunbotu2(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "initHttp_wenhuaquan_lunbotu3": //文化圈轮播图3
                    try {
                        usersManageInOut.initHttp_wenhuaquan_lunbotu3(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "initHttp_erjimulu": //二级目录
                    try {
                        usersManageInOut.initHttp_erjimulu(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "initHttp_play": //视屏详情
                    try {
                        usersManageInOut.initHttp_play(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouye_yijilanmu": //首页一级栏目标题
                    try {
                        usersManageInOut.shouye_yijilanmu(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "shouye_weijiaoyu": //首页微教育的底部视频
                    try {
                        usersManageInOut.shouye_weijiaoyu(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // shouye_item1 to shouye_item5 follow the same one-key-one-method pattern. The
                // suffix is not parsed, so no computed index can select between them.
                case "shouye_item1": //首页条目
                    try {
                        usersManageInOut.shouye_item1(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouye_item2": //首页条目
                    try {
                        usersManageInOut.shouye_item2(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouye_item3": //首页条目
                    try {
                        usersManageInOut.shouye_item3(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouye_item4": //首页条目
                    try {
                        usersManageInOut.shouye_item4(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouye_item5": //首页条目
                    try {
                        usersManageInOut.shouye_item5(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "pindao_weijiaoyu": //频道微教育
                    try {
                        usersManageInOut.pindao_weijiaoyu(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "jinquanzi": //进去圈子
                    try {
                        usersManageInOut.jinquanzi(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "jinquanzi_qunzu": //进群组
                    try {
                        // Unlike its neighbours, this catch takes any Exception. Runtime errors
                        // from this call are therefore printed and swallowed too, instead of
                        // leaving run().
                        usersManageInOut.jinquanzi_qunzu(params, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "wenhuaquanmuban": //文化圈模板
                    try {
                        usersManageInOut.wenhuaquanmuban(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "wenhuaquan_yinyue_sousuo": //音乐搜索
                    try {
                        usersManageInOut.wenhuaquan_yinyue_sousuo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "wenhuaquan_tuijianyinyue": //推荐音乐
                    try {
                        usersManageInOut.wenhuaquan_tuijianyinyue(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "shuhuayuan": //书画院
                    try {
                        usersManageInOut.shuhuayuan(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "initHttp_wenzhangshezhi_erjipindao": //文章设置二级频道
                    try {
                        usersManageInOut.initHttp_wenzhangshezhi_erjipindao(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "initHttp_tuwentijiao": //图文发布
                    try {
                        usersManageInOut.initHttp_tuwentijiao(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case "initHttp_dalei": //类别界面请求大类信息
                    try {
                        usersManageInOut.initHttp_dalei(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "secord_search": //返回二级栏目数据
                    // No try here either: this method throws no checked exception, and runtime
                    // failures propagate out of run().
                    usersManageInOut.secord_search(params, handler);
                    break;

                case "shouyelunbo2": //首页轮播
                    try {
                        // shouyelunbo2 to shouyelunbo5 are separate keys from shouyelunbo, and
                        // each calls a distinct manager method.
                        usersManageInOut.shouyelunbo2(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouyelunbo3": //首页轮播
                    try {
                        usersManageInOut.shouyelunbo3(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouyelunbo4": //首页轮播
                    try {
                        usersManageInOut.shouyelunbo4(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shouyelunbo5": //首页轮播
                    try {
                        usersManageInOut.shouyelunbo5(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "wq_login": //登录
                    try {
                        usersManageInOut.wq_login(params, handler);
                        // Reached only when wq_login returns without throwing, so this log line
                        // marks a completed call, not merely an entered case.
                        Log.e("wqlogin", "进来了");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // String.valueOf yields the text "null" when the exception carries no
                        // message, so a message-less failure still produces a log line.
                        Log.e("wqlogin", String.valueOf(e.getMessage()));
                    }
                    break;
            }
        }
    };
}
