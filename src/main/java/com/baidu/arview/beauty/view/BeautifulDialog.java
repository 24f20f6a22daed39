package com.baidu.arview.beauty.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * 美颜面板（底部弹出）：美颜开关，美白、磨皮、大眼、瘦脸四个 0~100 的滑杆。
 * 关闭开关时回调 onSwitch(false)，滑杆在开关关闭时不可用。
 */
public class BeautifulDialog extends Dialog {

    public interface OnBeautifulListener {
        void onSwitch(boolean isWhite);

        void onWhite(int value);

        void onBlur(int value);

        void onBiggerEye(int value);

        void onThinFace(int value);
    }

    private final OnBeautifulListener mListener;
    private final SeekBar[] mSeekBars = new SeekBar[4];

    public BeautifulDialog(Context context, OnBeautifulListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xE6101010);

        Switch beautySwitch = new Switch(context);
        beautySwitch.setText("美颜");
        beautySwitch.setTextColor(Color.WHITE);
        beautySwitch.setChecked(true);
        beautySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (SeekBar seekBar : mSeekBars) {
                    seekBar.setEnabled(isChecked);
                    if (!isChecked) {
                        seekBar.setProgress(0);
                    }
                }
                if (mListener != null) {
                    mListener.onSwitch(isChecked);
                }
            }
        });
        root.addView(beautySwitch);

        String[] names = {"美白", "磨皮", "大眼", "瘦脸"};
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(context);
            label.setText(names[i]);
            label.setTextColor(Color.WHITE);
            row.addView(label, new LinearLayout.LayoutParams((int) (48 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
            SeekBar seekBar = new SeekBar(context);
            seekBar.setMax(100);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        notifyValue(index, progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            mSeekBars[i] = seekBar;
            row.addView(seekBar, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
            root.addView(row);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void notifyValue(int index, int value) {
        if (mListener == null) {
            return;
        }
        switch (index) {
            case 0:
                mListener.onWhite(value);
                break;
            case 1:
                mListener.onBlur(value);
                break;
            case 2:
                mListener.onBiggerEye(value);
                break;
            default:
                mListener.onThinFace(value);
                break;
        }
    }
}
