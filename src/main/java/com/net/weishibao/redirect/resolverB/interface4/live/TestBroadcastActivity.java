/*
 * Broadcaster screen that reuses WeizhiboBroadcasterActivity unchanged; onCreate only delegates,
 * so all behavior, including its static launcher, comes from the parent.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.os.Bundle;

import com.net.weishibao.redirect.resolverB.interface4.live.weizhibao.WeizhiboBroadcasterActivity;

public class TestBroadcastActivity extends WeizhiboBroadcasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
