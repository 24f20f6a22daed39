/*
 * Only shows the activity_bang_ding_shou_ji_hao layout, with no views wired and no other
 * behaviour.
 */
package com.dalritor.zego.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class BangDingShouJiHaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_ding_shou_ji_hao);
    }
}
