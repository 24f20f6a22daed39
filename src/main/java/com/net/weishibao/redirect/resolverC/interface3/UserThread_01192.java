/*
 * Wraps one request: the constructor stores a state key, parameters and a Handler, and the public
 * runnable later forwards them to a UserManageInout_01192 call chosen by that key.
 */
package com.net.weishibao.redirect.resolverC.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverC.interface1.UserManageInout_01192;

public class UserThread_01192 {
        private String state;
        private String[] params;
        private Handler handler;

        public UserThread_01192(String state, String[] params, Handler handler){
            this.state = state;
            this.params = params;
            this.handler = handler;
        }

        private UserManageInout_01192 usersManageInOut = new UserManageInout_01192();

        public Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only "select_menu" is handled; any other key does nothing, and a null state
                // throws NullPointerException.
                switch (state) {
                    case "select_menu":
                        usersManageInOut.select_menu(params, handler);
                        break;
                }
            }
        };
}
