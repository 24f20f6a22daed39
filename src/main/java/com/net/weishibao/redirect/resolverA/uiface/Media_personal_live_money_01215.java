/*
 * A plain Activity that only inflates the media_personal_live_money layout when created; it reads
 * no data and sets no listeners.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.os.Bundle;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 直播间-主播收益
 */
public class Media_personal_live_money_01215 extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView; Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_personal_live_money);
    }
}
