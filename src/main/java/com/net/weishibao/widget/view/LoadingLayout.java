/*
 * Switches a FrameLayout between its own content and three generated state views. Children
 * inflated from XML are recorded as content in onFinishInflate, then the loading, empty and error
 * views are appended and the content is shown. Every public show method goes through show(), which
 * builds the state views if they are missing and sets visibility so that either the content or one
 * state view is visible. Tapping the error view forwards the click to the retry listener if one is
 * set.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面加载状态：加载中、空数据、加载失败、内容四种，一次只显示一种。
 * 布局里写在它里面的子 View 就是“内容”；加载中/空/失败的界面由它自己生成，
 * 失败时点一下会回调 {@link #setOnRetryClickListener} 设置的重试。
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Filled once with the children present before the state views are added. Children added later
     * are not toggled by show().
     */
    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private OnClickListener mOnRetryClickListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initStateViews();
        showContent();
    }

    /**
     * 记下内容 View，加上三个状态界面。在代码里 new 出来（没有经过布局）时第一次切换状态时再做。
     */
    private void initStateViews() {
        // mLoadingView also serves as the already-initialised flag, so content is recorded and the
        // state views are added just once.
        if (mLoadingView != null) {
            return;
        }
        // This must run before the three addView calls below; otherwise the state views would be
        // recorded as content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        mLoadingView = createLoadingView();
        mEmptyView = createMessageView(R.string.loading_empty);
        mErrorView = createMessageView(R.string.loading_error);
        // The listener is read at click time, so setOnRetryClickListener can be called before or
        // after initialisation, and setting null just ignores taps.
        mErrorView.setOnClickListener(v -> {
            if (mOnRetryClickListener != null) {
                mOnRetryClickListener.onClick(v);
            }
        });
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mErrorView);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showContent() {
        // Null matches none of the state views, so all three are hidden and the content becomes
        // visible.
        show(null);
    }

    private void show(View stateView) {
        initStateViews();
        for (View content : mContentViews) {
            // 还没指定布局的 ViewStub 由页面自己 inflate，这里不去显示它
            if (content instanceof ViewStub && ((ViewStub) content).getLayoutResource() == 0) continue;
            // Content is hidden with GONE, so it takes no space while a state view fills the
            // frame.
            content.setVisibility(stateView == null ? VISIBLE : GONE);
        }
        // Reference comparison makes only the passed view visible. For example, show(mEmptyView)
        // hides the loading and error views.
        mLoadingView.setVisibility(stateView == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(stateView == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(stateView == mErrorView ? VISIBLE : GONE);
    }

    private View createLoadingView() {
        FrameLayout frame = new FrameLayout(getContext());
        // MATCH_PARENT lets each state view cover the whole frame in place of the content.
        frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(24);
        frame.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(getContext());
        // A 40dp spinner centred inside the padded frame.
        frame.addView(progressBar, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
        return frame;
    }

    private TextView createMessageView(int textRes) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        int padding = dp(24);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText(textRes);
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels with truncation, as in the other views here.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
