/*
 * Plain Activity that only inflates its layout in onCreate and has no other logic.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.app.Activity;
import android.os.Bundle;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class yanchanghuiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehu_yanchanghui01215);
    }
}
