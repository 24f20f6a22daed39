/*
 * Audience screen that reuses WeizhiboAudienceActivity unchanged; onCreate only delegates, so
 * every behavior comes from the parent.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.os.Bundle;

import com.net.weishibao.redirect.resolverB.interface4.live.weizhibao.WeizhiboAudienceActivity;

public class TestAudienceActivity extends WeizhiboAudienceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
