/*
 * Bridges the menu query to the UI thread. The constructor creates its own UserManage_01192.
 * select_menu runs the query on the calling thread, logs before and after, and posts the resulting
 * list to the given Handler, which delivers it on that Handler's looper thread.
 */
package com.net.weishibao.redirect.resolverC.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.core.UserManage_01192;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

import java.util.ArrayList;

public class UserManageInout_01192 {
    UserManage_01192 usersManage = null;
    public UserManageInout_01192() {
        usersManage = new UserManage_01192();
    }
    /**
     * Returns only after usersManage.select_menu has returned. Any waiting happens on the caller's
     * thread, and the Handler is used only to deliver the result.
     */
    public void select_menu(String[] strings, Handler handler) {
         LogDetect.send(LogDetect.DataType.specialType,"---UsersManageInOut_weishibao_01192--","01192");
        ArrayList<Member_weishibao_01192> responseData = usersManage.select_menu(strings);
        LogDetect.send(LogDetect.DataType.specialType,"---getdate--01192--",responseData);
        // obtainMessage sets what to 200 and obj to the list, so the handler must check for 200
        // and cast obj back to ArrayList of Member_weishibao_01192.
        handler.sendMessage(handler.obtainMessage(200,responseData));
    }
}
