/*
 * Base for local-file panels built as views. The constructor inflates the subclass layout into
 * this frame and then calls onFindView, onBindListener and onApplyData in that order. The
 * lifecycle callbacks do nothing unless a subclass overrides them.
 */
package com.baidu.edit.multimedia.localfile.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.edit.multimedia.localfile.listener.OnViewLifeCallbackListener;

public abstract class BaseLocalFileView extends FrameLayout implements OnViewLifeCallbackListener {
    protected Context mContext;
    private View mRootView;

    public BaseLocalFileView(Context context) {
        this(context, null);
    }

    public BaseLocalFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLocalFileView(Context context, AttributeSet attrs
            , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // These hooks run inside the base constructor, before any subclass field initializers, so
        // a subclass field that is assigned here and also has an initializer is overwritten when
        // the constructor returns.
        mRootView = inflate(getContext(), getResourceView(), this);
        onFindView(mRootView);
        onBindListener();
        onApplyData();
    }

    protected abstract int getResourceView();

    protected void onFindView(View rootView) {
    }

    protected void onApplyData() {
    }

    protected void onBindListener() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
    }
}
