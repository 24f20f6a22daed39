package com.baidu.bdmusic.music;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bdmusic.music.view.MusicMarqueeView;
import com.baidu.ugc.bean.MusicData;

/**
 * 显示当前音乐的按钮：“♪” + 滚动的音乐名，没有音乐时显示“选择音乐”。
 */
public class MusicDisplayView extends LinearLayout {
    private final MusicMarqueeView mNameView;

    public MusicDisplayView(Context context) {
        this(context, null);
    }

    public MusicDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView icon = new TextView(context);
        icon.setText("♪");
        icon.setTextColor(Color.WHITE);
        addView(icon);
        mNameView = new MusicMarqueeView(context);
        mNameView.setPaintColor(Color.WHITE);
        LayoutParams params = new LayoutParams((int) (120 * context.getResources().getDisplayMetrics().density), LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (4 * context.getResources().getDisplayMetrics().density);
        addView(mNameView, params);
        setText("");
    }

    /** 空文字时显示“选择音乐” */
    public void setText(String text) {
        mNameView.setText(TextUtils.isEmpty(text) ? "选择音乐" : text);
    }

    /** 显示音乐名并开始滚动 */
    public void setData(MusicData musicData) {
        if (musicData == null) {
            setText("");
            mNameView.stop();
            return;
        }
        setText(TextUtils.isEmpty(musicData.musicName) ? musicData.title : musicData.musicName);
        mNameView.start();
    }

    public void stop() {
        mNameView.stop();
    }
}
