/*
 * Shows a centered dialog for setting a video's replay window: a start time, an end time and, when
 * charging is chosen, a preview time and a price, which are then posted to the server. Times are
 * typed as whole seconds. When a field loses focus, its value is checked against the video length,
 * saved as a string, and the field text is replaced with a readable time. The radio group toggles
 * charging and the price rows. Confirm validates the saved times and posts them, and a touch
 * outside a focused field hides the keyboard.
 */
package com.net.weishibao.widget.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.wsb.common.utils.OKGOUtils;

import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class LivePlayBackSetPopup extends CenterPopupView {

    Unbinder unbinder;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_toll_time)
    EditText etTollTime;
    @BindView(R.id.ll_toll_time)
    LinearLayout llTollTime;
    @BindView(R.id.et_toll)
    EditText etToll;
    @BindView(R.id.ll_toll_price)
    LinearLayout llTollPrice;
    @BindView(R.id.rg_is_toll)
    RadioGroup rgIsToll;
    @BindView(com.wsb.common.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;



    private String mVideoId;
    private long mVideoDuration;
    /**
     * Names the field whose value the focus handler saves: "1" is start, "2" is end, "3" is
     * preview time.
     */
    private String timeType = "1";
    /**
     * Holds "1" when charging is chosen and "0" otherwise; it is sent as is_charge and decides
     * which checks apply.
     */
    private String isCharge = "0";
    /**
     * Raw second counts saved on focus loss. They stay null until a valid value is entered, and
     * the confirm checks read these rather than the field text.
     */
    private String startPlayTimeSet, endPlayTimeSet, tollTimeSet;

    public LivePlayBackSetPopup(@NonNull Context context) {
        super(context);
    }

    public LivePlayBackSetPopup(@NonNull Context context, String mVideoId, long mVideoDuration) {
        super(context);
        this.mVideoId = mVideoId;
        this.mVideoDuration = mVideoDuration;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initView() {
        etStartTime.setOnFocusChangeListener(onFocusChangeListener);
        etEndTime.setOnFocusChangeListener(onFocusChangeListener);
        etTollTime.setOnFocusChangeListener(onFocusChangeListener);
        rgIsToll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked button from the group rather than from the checkedId
                // parameter, and compares its label with "是" (yes).
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if ("是".equals(radioButton.getText().toString())) {
                    isCharge = "1";
                    llTollTime.setVisibility(View.VISIBLE);
                    llTollPrice.setVisibility(View.VISIBLE);
                } else {
                    isCharge = "0";
                    // INVISIBLE hides the preview and price rows but keeps their space in the
                    // layout.
                    llTollTime.setVisibility(View.INVISIBLE);
                    llTollPrice.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus only records which field is active; the focus-loss branch relies on
            // timeType still naming the field that is losing focus.
            if (hasFocus) {
                if (v.getId() == R.id.et_start_time) {
                    timeType = "1";
                } else if (v.getId() == R.id.et_end_time) {
                    timeType = "2";
                } else if (v.getId() == R.id.et_toll_time) {
                    timeType = "3";
                }
            } else {
                EditText editText = (EditText) v;
                // Only a plain number is converted. Text already formatted by generateTime is not
                // numeric, so leaving that field again keeps the value saved earlier.
                if (BigDecimalUtils.isNumeric(editText.getText().toString())) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        long time = Long.parseLong(editText.getText().toString());
                        // The typed value is in seconds and must be strictly below the duration
                        // divided by 1000; for example, a duration of 600000 accepts 0 to 599. A
                        // larger value shows a toast and is not saved.
                        if (time < mVideoDuration / 1000) {
                            String parseTime = generateTime(time);
                            if ("1".equals(timeType)) {
                                startPlayTimeSet = String.valueOf(time);
                            } else if ("2".equals(timeType)) {
                                endPlayTimeSet = String.valueOf(time);
                            } else if ("3".equals(timeType)) {
                                tollTimeSet = String.valueOf(time);
                            }
                            editText.setText(parseTime);
                        } else {
                            ToastUtil.showFail("超过最大时间");
                        }
                    }
                }
            }
        }
    };

    /**
     * 修改回放时间
     */
    private void updateLivePlaybackTime(String startPlayTimeSet, String endPlayTimeSet, String tollTimeSet, String moneyStr) {
        // Checks run in order and stop at the first failure, which shows a toast; the preview
        // checks apply only when isCharge is "1".
        if (TextUtils.isEmpty(startPlayTimeSet)) {
            ToastUtils.showShort("请设置开始时间");
            return;
        }
        if (TextUtils.isEmpty(endPlayTimeSet)) {
            ToastUtils.showShort("请设置结束时间");
            return;
        }
        if ("1".equals(isCharge)) {
            if (TextUtils.isEmpty(tollTimeSet)) {
                ToastUtils.showShort("请设置收费时间");
                return;
            }
        }
        // Together with the next check, this requires start to be strictly before end, for example
        // start 10 and end 300.
        if (Long.parseLong(startPlayTimeSet) == Long.parseLong(endPlayTimeSet)) {
            ToastUtils.showShort("开始时间不能等于结束时间");
            return;
        }
        if (Long.parseLong(startPlayTimeSet) > Long.parseLong(endPlayTimeSet)) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return;
        }

        if ("1".equals(isCharge)) {
            // When charging, the preview time must satisfy start ≤ preview < end and stay below
            // the video length in seconds. For example, with start 10 and end 300, a preview of 60
            // passes and a preview of 300 fails.
            if (Long.parseLong(tollTimeSet) < Long.parseLong(startPlayTimeSet)) {
                ToastUtils.showShort("收费时间不能小于结束播放时间");
                return;
            }
        }
        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollTimeSet) == Long.parseLong(endPlayTimeSet)) {
                ToastUtils.showShort("收费时间不能等于结束播放时间");
                return;
            }
        }

        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollTimeSet) > Long.parseLong(endPlayTimeSet)) {
                ToastUtils.showShort("收费时间不能大于结束播放时间");
                return;
            }
        }
        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollTimeSet) >= mVideoDuration / 1000) {
                ToastUtils.showShort("请重新设置收费时间");
                return;
            }
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("id", String.valueOf(mVideoId));
        params.put("start_play_time", startPlayTimeSet);
        params.put("end_play_time", endPlayTimeSet);
        params.put("is_charge", isCharge);
        // Without charging, preview time and money are sent as "0" whatever the fields hold.
        if ("1".equals(isCharge)) {
            params.put("preview_time", tollTimeSet);
            params.put("money", moneyStr);
        } else {
            params.put("preview_time", "0");
            params.put("money", "0");
        }
        OKGOUtils.getInstance().post(HttpUrlUtils.updateLivePlaybackTime, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                // The data field is read as a number. A value above zero counts as saved and
                // closes the dialog; anything else reports failure.
                int data = Integer.parseInt(jsonObject.getString("data"));
                if (data > 0) {
                    ToastUtils.showShort("修改成功");
                    dismiss();
                } else {
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            public void error(String t) {
                ToastUtils.showShort("修改失败");
            }
        });
    }


    /**
     * 显示时间字符串
     */
    private static String generateTime(long time) {
        // Splits whole seconds into hours, minutes and seconds. For example, 3725 gives
        // 01时:02分:05秒, while 125 has no hours and gives 02分:05秒.
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d时:%02d分:%02d秒", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d分:%02d秒", minutes, seconds).toString();
        }
    }

    @OnClick({com.wsb.common.R.id.tv_cancel, com.wsb.common.R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.wsb.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.wsb.common.R.id.tv_confirm) {
            // Passes the saved second values, not the field text, along with the price text as
            // typed.
            updateLivePlaybackTime(startPlayTimeSet, endPlayTimeSet, tollTimeSet, etToll.getText().toString());
        }
    }

    /**
     * 事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press starts the keyboard check; every event, press or not, still goes to the
        // base dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getPopupContentView().findFocus();
            if (isShouldHideInput(focusView, event)) {
                //根据焦点，隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断当前是否应该隐藏键盘
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Only an EditText holding focus is considered; any other focused view, or none, keeps the
        // keyboard.
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The strict comparisons treat a touch exactly on the field's edge as outside it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击编辑框的时候保留焦点不隐藏键盘
                return false;
            } else {
                // Turning focusability off takes focus from the field, so its focus-loss handling
                // converts the entered time. Enabling focus in touch mode makes the field
                // focusable again for a later tap.
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_setting_time;
    }
}
