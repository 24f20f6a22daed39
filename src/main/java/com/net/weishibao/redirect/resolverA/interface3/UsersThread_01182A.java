/*
 * Dispatches a named request to a UsersManageInOut_01182A call and, for most cases, records a
 * LogDetect entry afterwards. The constructor saves the request name, argument array and Handler,
 * and the Runnable held in runnable reads them when run() executes and forwards params and handler
 * to the matching manager method. The Runnable is reached through a ThreadLocal, so each thread
 * that calls runnable.get() receives its own Runnable object, yet all of them read the same three
 * fields of the enclosing object. Unmatched names do nothing; two cases catch IOException, which
 * is printed and swallowed.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface1.UsersManageInOut_01182A;

import java.io.IOException;

/**
 * 多线程
 */

public class UsersThread_01182A {

    /**
     * Shared by every per-thread Runnable this object hands out, since they all refer to this one
     * field.
     */
    private UsersManageInOut_01182A usersManageInOut = new UsersManageInOut_01182A();
    private String state ;
    private String[] params;
    private Handler handler;
    /**
     * initialValue() runs the first time a given thread calls get() (and again after remove()),
     * creating a fresh anonymous Runnable for that thread; later get() calls on the same thread
     * return that same object.
     */
    public final ThreadLocal<Runnable> runnable = new ThreadLocal<Runnable>() {
        @Override
        protected Runnable  initialValue() {
            return new Runnable() {
            @Override
        public void run() {
            // state, params and handler are read here each time run() executes; this class assigns
            // them only in the constructor, so every thread's Runnable performs the same request.
            switch (state){
                case "weishipinyonghu":
                    usersManageInOut.weishipinyonghu(params,handler);
                    // The log call comes after the manager call, so it is sent only if that call
                    // returns without throwing; its message and tag are fixed text and carry
                    // nothing from params.
                    LogDetect.send(LogDetect.DataType.specialType, "--params2[0];----","secord_search");
                    break;
                case "yanchanghuisousuo":
                    usersManageInOut.yanChangHuiSouSuo(params,handler);
                    break;
                case"wodewenzhang":
                    usersManageInOut.wodewenzhang(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----","user_list");
                    break;
                case "attention_user":
                    usersManageInOut.attention_user(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----","user_list");
                    break;
                case "comment_submit":
                    usersManageInOut.comment_submit(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--user_list;----","user_list");
                    break;
                case "micro_education_gd":
                    usersManageInOut.micro_education_gd(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType, "--talents_pool_ss;----","talents_pool_ss");
                    break;
                case"is_my_video_search":
                    usersManageInOut.is_my_video_search( params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"user_list":
                    usersManageInOut.user_list( params, handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"user_list2":
                    usersManageInOut.user_list2( params,  handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"talents_pool":
                    usersManageInOut.talents_pool(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--params2[0];----","talents_pool");
                    break;
                case"talents_pool_cs":
                    usersManageInOut.talents_pool_cs( params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_cs;----","talents_pool_cs");
                    break;
                case"footprint_search":
                    usersManageInOut.footprint_search(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--footprint_search;----","footprint_search");
                    break;
                case"secord_search":
                    usersManageInOut.secord_search(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--params2[0];----","secord_search");
                    break;
                case"weizixun_expert_apply":
                    try {
                        // Besides search_carousel_figure, this is the only case whose call can
                        // throw IOException; the log call sits inside the try, so it is skipped
                        // when the exception is thrown.
                        usersManageInOut.weizixun_expert_applyss(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case"buy_video":
                    usersManageInOut.buy_video(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"myphoto":
                    usersManageInOut.myphoto(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case "report_add":
                    usersManageInOut.report_add(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--report_add;----","report_add");
                    break;
                case "pinglun_list":
                    usersManageInOut.pinglun_list(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"search_carousel_figure":
                    try {
                        // No LogDetect entry is written for this case, whether the call succeeds
                        // or fails.
                        usersManageInOut.search_carousel_figure(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case"autentication_type_list":
                    usersManageInOut.autentication_type_list(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--user_list;----","user_list");
                    break;
                case"talents_pool_gz":
                    usersManageInOut.talets_pool_gz(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_cs;----","talents_pool_cs");
                    break;
                case"talents_pool_ss":
                    usersManageInOut.talents_pool_ss(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_ss;----","talents_pool_ss");
                    break;
                case "app_ad_list_search":
                    usersManageInOut.app_ad_list_search(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_ss;----","talents_pool_ss");
                    break;
                case "app_ad_list_search_top":
                    usersManageInOut.app_ad_list_search_top(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_ss;----","talents_pool_ss");
                    break;
                // weishipinsy and weishipinshouye call different manager methods but send
                // identical log text, so the log alone does not tell them apart.
                case "weishipinsy":
                    usersManageInOut.weishipinsy(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--params2[0];----","weishipinshouye");
                    break;
                case "weishipinshouye":
                    usersManageInOut.weishipinshouye(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--params2[0];----","weishipinshouye");
                    break;
                case "weishipindianzan":
                    usersManageInOut.weishipindianzan(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_ss;----","talents_pool_ss");
                    break;
                case "micro_video_search":
                    usersManageInOut.micro_video_search(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--talents_pool_ss;----","talents_pool_ss");
                    break;
                // Last case; a state equal to none of the labels falls out of the switch with no
                // manager call and no log entry.
                case "weishipinsousuo":
                    usersManageInOut.weishipinsousuo(params,handler);
                    LogDetect.send(LogDetect.DataType.specialType,"--dibulunbotu;----","dibulunbotu");
                    break;
            }
        }
    };
        }
    };

    /**
     * Assigns the only values the switch reads; none is checked, and a null state makes run()
     * throw NullPointerException when it switches.
     */
    public UsersThread_01182A(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }


}
