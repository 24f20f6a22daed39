/*
 * Shows the preferences screen by setting activity_preferences directly in onCreate after
 * BaseActivity's own onCreate; getLayoutId returns 0, and the initData and initView hooks have
 * empty bodies.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class PreferencesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

}
