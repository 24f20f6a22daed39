/*
 * Activity base whose three setContentView overloads all run the same hook chain right after the
 * content is set. Subclasses get onFindView, onBindListener and onApplyData in that order,
 * whichever overload they call.
 */
package com.baidu.processor.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 页面基类：setContentView 之后依次回调 onFindView（查找控件）、onBindListener（绑定监听）、
 * onApplyData（读取参数、填充数据），子类按需重写。
 */
public class SuperActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        // The super call must run first so that onFindView can find views in the new content.
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentViewSet();
    }

    private void onContentViewSet() {
        onFindView();
        onBindListener();
        onApplyData();
    }

    /** 查找控件 */
    protected void onFindView() {
    }

    /** 绑定监听 */
    protected void onBindListener() {
    }

    /** 读取参数、填充数据 */
    protected void onApplyData() {
    }
}
