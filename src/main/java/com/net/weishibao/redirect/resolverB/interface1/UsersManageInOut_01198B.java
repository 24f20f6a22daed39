/*
 * Bridges screen code and UsersManage_01198B: each public method passes its string-array arguments
 * to the core method of the same name and logs the returned value through LogDetect, and most then
 * post it to the caller's Handler as a Message whose what code names the operation. The work runs
 * synchronously on the calling thread; only the final delivery moves to the Handler's thread. An
 * IOException from the core call propagates before anything is posted, so the Handler gets no
 * message for that call. The three search methods deliver an ArrayList<User_01198B>, the others a
 * status String.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.core.UsersManage_01198B;
import com.net.weishibao.redirect.resolverB.getset.User_01198B;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 主要是和界面、http端进行交互。负责消息转换
 */
public class UsersManageInOut_01198B {
    /**
     * Single core instance shared by every method of this object, created once in the constructor.
     */
    UsersManage_01198B usersManage = null;
    public UsersManageInOut_01198B() {
        usersManage = new UsersManage_01198B();
        LogDetect.send(LogDetect.DataType.specialType, "wode_01198: ", "UsersManageInOut_01198B");
    }

    /**
     * 显示个人详情
     * @param str
     * @param myHandler
     * @throws IOException
     */
    public void search_basic_personal_details(String[] str, Handler myHandler) throws IOException {
        // The result list is sent as the message object as is, so the receiver must check what 100
        // before casting msg.obj to ArrayList<User_01198B>.
        ArrayList<User_01198B> users = usersManage.search_basic_personal_details(str);
        LogDetect.send(LogDetect.DataType.specialType, "search_basic_personal_details_01198:getdate:",users);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(100, users));
    }

    /**
     * Same flow as the personal-details search, but replies with what 110.
     */
    public void search_love_bean_details(String[] str, Handler myHandler) throws IOException {
        ArrayList<User_01198B> users = usersManage.search_love_bean_details(str);
        LogDetect.send(LogDetect.DataType.specialType, "search_love_bean_details_01198:getdate:",users);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(110, users));
    }
    /**
     * Replies with what 120, carrying the recharge-record list.
     */
    public void search_recharge_record(String[] str, Handler myHandler) throws IOException {
        ArrayList<User_01198B> users = usersManage.search_recharge_record(str);
        LogDetect.send(LogDetect.DataType.specialType, "search_recharge_record_01198:getdate:",users);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(120, users));
    }

    public void pushp2pvideo(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.pushp2pvideo(str);
        LogDetect.send(LogDetect.DataType.specialType, "pushp2pvideo:getdate:",execStatus);
    }
    public void removep2pvideo(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.removep2pvideo(str);
        LogDetect.send(LogDetect.DataType.specialType, "removep2pvideo:getdate:",execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(140, execStatus));
    }
    public void pushcmdmsg(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.pushcmdmsg(str);
        LogDetect.send(LogDetect.DataType.specialType, "pushcmdmsg:getdate:",execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(150, execStatus));
    }
    /**
     * Replies with what 160; msg.obj holds the raw status String returned by the core, unparsed
     * here.
     */
    public void checkroominfo(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.checkroominfo(str);
        LogDetect.send(LogDetect.DataType.specialType, "checkroominfo:getdate:",execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(160, execStatus));
    }
    public void Deductions(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.Deductions(str);
        LogDetect.send(LogDetect.DataType.specialType, "Deductions_01198:getdate:", execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(190, execStatus));
    }
    public void AddIncomePay(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.AddIncomePay(str);
        LogDetect.send(LogDetect.DataType.specialType, "AddIncomePay_01198:getdate:", execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(200, execStatus));
    }
    public void updateConversationStatus(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.updateConversationStatus(str);
        LogDetect.send(LogDetect.DataType.specialType, "updateConversationStatus_01198:getdate:", execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(210, execStatus));
    }
    /**
     * Uses what 201, next to AddIncomePay's 200; the codes in this class are all distinct (100 to
     * 210 plus 2011), so one Handler can tell every reply apart by msg.what alone.
     */
    public void call_record_per_minute(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.call_record_per_minute(str);
        LogDetect.send(LogDetect.DataType.specialType, "call_record_per_minute:getdate:", execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(201, execStatus));
    }
    /**
     * Replies with what 2011, the only four-digit code here, carrying the returned status String.
     */
    public void call_detail_record_add(String[] str, Handler myHandler) throws IOException {
        String execStatus = usersManage.call_detail_record_add(str);
        LogDetect.send(LogDetect.DataType.specialType, "call_detail_record_add:getdate:", execStatus);
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(2011, execStatus));
    }
}
