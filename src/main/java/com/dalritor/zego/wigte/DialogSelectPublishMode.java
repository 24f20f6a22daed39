/*
 * Shows three publish modes as a list in a dialog fragment built in code. Tapping a mode closes
 * the dialog. When the host activity is a ZEGOActivity, the tap also stores the chosen type on it
 * and calls its personal_video method. With any other host, the dialog only closes.
 */
package com.dalritor.zego.wigte;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.zego.ZEGOActivity;

/**
 * 开播方式选择：单主播、连麦、多主播。选中后把连麦类型（1 单人，2 连麦，3 多人）交给开播页并开始
 * 创建直播间（ZEGOActivity.personal_video）。
 */
public class DialogSelectPublishMode extends DialogFragment {

    private static final String[] MODES = {"单主播", "连麦", "多主播"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        TextView title = new TextView(getActivity());
        title.setText("选择开播方式");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        for (int i = 0; i < MODES.length; i++) {
            // The type is the 1-based position: index 0 gives 1 and index 2 gives 3. It is final
            // so the click listener can capture it.
            final int type = i + 1;
            TextView item = new TextView(getActivity());
            item.setText(MODES[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(Color.DKGRAY);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onModeSelected(type);
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private void onModeSelected(int type) {
        // The host is read before dismiss(), so the reference is kept even if the fragment
        // detaches.
        Activity activity = getActivity();
        dismiss();
        // The instanceof check also filters out a null activity.
        if (activity instanceof ZEGOActivity) {
            ZEGOActivity zegoActivity = (ZEGOActivity) activity;
            // The field is written before personal_video runs, so that method can read the new
            // value.
            zegoActivity.EvenTheWheatType = type;
            zegoActivity.personal_video();
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the padding; e.g. 16 dp at density 3.0 is 48 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
