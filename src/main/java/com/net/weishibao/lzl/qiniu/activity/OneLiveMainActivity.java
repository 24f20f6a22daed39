/*
 * Shows the activity_one_live_main layout when the activity is created and does nothing else.
 */
package com.net.weishibao.lzl.qiniu.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class OneLiveMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_live_main);
    }
}
