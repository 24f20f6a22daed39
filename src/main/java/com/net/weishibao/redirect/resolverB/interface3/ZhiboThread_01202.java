/*
 * Runs a live-stream PK request on a background thread by passing the stored parameters and
 * Handler to ZhiboManageInout_01202.pk when the key is "pk". Any other key makes the runnable do
 * nothing.
 */
package com.net.weishibao.redirect.resolverB.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverB.interface1.ZhiboManageInout_01202;

public class ZhiboThread_01202 {
    private ZhiboManageInout_01202 usersManageInOut = new ZhiboManageInout_01202();
    private Handler handler;
    private String[] params;
    private String state;

    public ZhiboThread_01202(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            switch (state) {
                case "pk"://1：视频PK
                    usersManageInOut.pk(params, handler);
                    break;
            }
        }
    };
}
