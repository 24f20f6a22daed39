/*
 * Host-side call listener whose every callback is empty, so registering it sends no requests and
 * keeps no call state beyond the Context passed to its constructor.
 */
package com.net.weishibao.redirect.resolverB.interface4;

import android.content.Context;

import com.net.weishibao.redirect.resolverB.interface4.agora.IZhuboVideoListener;

public class VideoZhuboManager implements IZhuboVideoListener {
    public VideoZhuboManager(Context context){
        this.context = context;
    }
    private Context context;

    @Override
    public void preparePageEnter(int direct) {

    }

    @Override
    public void preparePageAccept(int direct) {

    }

    @Override
    public void preparePageHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId) {

    }

    @Override
    public void preparePageTimeout(int direct) {

    }

    @Override
    public void preparePageGukeHangup(int direct) {

    }

    @Override
    public void preparePageGukeAccept(int direct) {

    }

    @Override
    public void preparePageGukeTimeout(int direct) {

    }

    @Override
    public void videoPageEnter(int direct) {

    }

    @Override
    public void videoPageStartTimecount(int direct) {

    }

    /**
     * Receives only the direction flag, so no conversation, call id or timer control reaches this
     * side each minute.
     */
    @Override
    public void videoPageMinuteCallback(int direct) {

    }

    @Override
    public void videoPageHangup(int direct, String mOtherUserid, int calltime) {

    }

    @Override
    public void videoPageGukeHangup(int direct, String mOtherUserid, int calltime) {

    }
}
