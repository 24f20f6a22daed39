/*
 * Performs one call, billing, room or push request on a background thread. The constructor keeps
 * an operation key, parameters and a Handler, and the runnable logs the key, then dispatches to
 * the UsersManageInOut_01198B method of the same name. The manager receives the Handler to report
 * its result. Each call is wrapped in a try because those methods declare IOException.
 */
package com.net.weishibao.redirect.resolverB.interface3;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface1.UsersManageInOut_01198B;

import java.io.IOException;

/*用户相关操作线程类*/
public class UsersThread_01198B {

    private UsersManageInOut_01198B usersManageInOut = new UsersManageInOut_01198B();
    private Handler handler;
    private String[] params;
    private String state;

    /**
     * The array is passed unchanged to whichever manager method the key selects, so its order is
     * that method's contract.
     */
    public UsersThread_01198B(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The key is logged before dispatch, so an unrecognized or mistyped key still appears
            // in the log even though no case runs.
            LogDetect.send(LogDetect.DataType.specialType, "UsersThread_01198B_state:", state);
            // With no default branch, an unmatched key does nothing, and a null key throws
            // NullPointerException from the String switch.
            switch (state) {
                case "AddIncomePay"://1：添加收支记录
                    // On IOException the stack trace is printed and the runnable returns. Nothing
                    // is posted to the Handler from here, so the caller gets no reply from this
                    // path.
                    try {
                        usersManageInOut.AddIncomePay(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "updateConversationStatus"://2：更新会话状态
                    try {
                        usersManageInOut.updateConversationStatus(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "call_detail_record_add"://3：添加通话记录
                    try {
                        usersManageInOut.call_detail_record_add(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "Deductions"://4：扣款记录添加接口
                    try {
                        usersManageInOut.Deductions(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "call_record_per_minute"://5：每分钟金额更新
                    try {
                        usersManageInOut.call_record_per_minute(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "checkroominfo"://6：检查房间
                    try {
                        usersManageInOut.checkroominfo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "pushcmdmsg"://7
                    try {
                        usersManageInOut.pushcmdmsg(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "pushp2pvideo"://8
                    try {
                        usersManageInOut.pushp2pvideo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "removep2pvideo"://9
                    try {
                        usersManageInOut.removep2pvideo(params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
