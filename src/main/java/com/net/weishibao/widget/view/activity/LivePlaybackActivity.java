/*
 * Plays a recorded live-stream video and puts a paid-preview limit on it. initData reads the video
 * URL, owner id, start, end and preview offsets in seconds, and the price from the Intent;
 * initView uses them to start the player and, when a preview and a price are set, asks the server
 * whether the viewer has paid. The player's info listener seeks to the start offset once rendering
 * begins and passes each audio-frame position to isPay. isPay stops non-owners at the end offset,
 * or opens a payment dialog, then a password popup, then a charge request. The owner (logged-in id
 * equal to userId) can delete the video and edit its start, end, preview and price through a
 * settings popup. A goods popup pages through a goods list using the base class's startRequestData
 * and doSuccess hooks, keyed by GOODS_ACTIVITY.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.bdvideo.R;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.MediaController;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.MyPersonalVideoItem;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.popup.LivePlayBackSetPopup;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zyyoona7.popup.EasyPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LivePlaybackActivity extends BaseActivity {
    /**
     * Anchor for the goods popup and for the share sheet.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.root)
    FrameLayout root;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.loading_container)
    FrameLayout loadingContainer;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.plVideoTextureView)
    PLVideoTextureView plVideoView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_goods)
    ImageView ivGoods;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_title_tishi)
    TextView tvTitleTishi;
    /**
     * Taken from inside the goods popup in initGoodsView, so it is null until that method has run.
     */
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Id of the video's owner. It is compared with the logged-in account id to grant owner
     * controls, and it is sent as user_id when loading the goods list.
     */
    private String userId;
    /**
     * Offset in seconds at which playback starts, kept as a string. The info listener multiplies
     * it by 1000 for seekTo, and initView sets it to "0" for the owner.
     */
    private String startPlayTime;
    /**
     * Seconds typed into the settings popup. A value is stored only when its field loses focus
     * holding a number below the video length in seconds.
     */
    private String startPlayTimeSet;
    /**
     * Offset in seconds at which isPay pauses non-owners; an empty value means there is no end
     * limit.
     */
    private String endPlayTime;
    private String endPlayTimeSet;
    private String videoId;
    /**
     * End of the free preview in seconds, as given by the Intent. initView subtracts startPlayTime
     * from it to get the preview length shown in the banner.
     */
    private String time;
    private String title;
    private String photo;
    /**
     * Length of the video in milliseconds, read when rendering starts, and 0 before then.
     */
    private long videoDuration;
    /**
     * Set only in initView when the viewer owns the video. It disables the end limit in isPay and
     * is passed negated to the MediaController.
     */
    private boolean isSelf;
    /**
     * Boolean Intent extra that selects which MediaController constructor is used.
     */
    private boolean is_out;
    private String tollTimeSet;
    private LoadingDialog loadingDialog;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete)
    ImageView ivDelete;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_setting)
    ImageView ivSetting;

    private static final String TAG = "LivePlaybackActivity";
    /**
     * Starts true, so no preview limit applies until paySearch replies with state "0". Only a
     * charge response of 1 sets it back to true.
     */
    private boolean isGouMai = true;

    /**
     * One-based page of the goods list. Refresh resets it to 1 and load-more adds 1.
     */
    private int mPage = 1;
    private MyPersonalVideoItem videoItem;
    private BasePopupView mXPopu;
    private MediaController mMediaController;
    private LivePlayBackSetPopup mLivePlayBackSetPopup;
    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;
    private EasyPopup settingTimePop;

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        photo = getIntent().getStringExtra("photo");
        userId = getIntent().getStringExtra("userId");
        is_out = getIntent().getBooleanExtra("is_out", false);
        videoUrl = getIntent().getStringExtra("videoUrl");
        startPlayTime = getIntent().getStringExtra("startPlayTime");
        endPlayTime = getIntent().getStringExtra("endPlayTime");
        videoPrice = getIntent().getStringExtra("videoPrice");
        videoId = getIntent().getStringExtra("videoId");
        time = getIntent().getStringExtra("previewTime");
        // Runs each numeric extra through Long.parseLong to normalize it, so "007" becomes "7". A
        // null or non-numeric startPlayTime throws here, which skips the remaining conversions and
        // leaves previewTime null.
        try {
            startPlayTime = String.valueOf(Long.parseLong(startPlayTime));
            if (!TextUtils.isEmpty(endPlayTime)) {
                endPlayTime = String.valueOf(Long.parseLong(endPlayTime));
            }
            if (!TextUtils.isEmpty(time)) {
                time = String.valueOf(Long.parseLong(time));
                // previewTime is filled only when a preview time was passed; otherwise it stays
                // null, and the parse in initView fails inside its try block.
                previewTime = String.valueOf(Long.parseLong(time));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_live_playback;
    }

    @Override
    public void initView() {
        // With an empty URL only a toast is shown and the player is not started, but the loading
        // dialog and the goods popup are still built.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showShort("链接地址无效");
        } else {
            plVideoView.setBufferingIndicator(loadingContainer);
            // The owner gets no paywall and plays from the beginning, because preview, price and
            // start are zeroed before the player and the paywall check run. The owner also gets
            // the delete button.
            if (MyAccountModel.getInstance().getLoginBean().getId().equals(userId) && !"1".equals(is_out)) {
                previewTime = "0";
                videoPrice = "0";
                startPlayTime = "0";
                isSelf = true;
                ivDelete.setVisibility(View.VISIBLE);
            }
            initVideoView(videoUrl);
            try {
                // A paid-status query is made only when the preview seconds and the price are both
                // positive. Any parse failure is caught and leaves isGouMai true, so no limit is
                // enforced. Example: time 90 and startPlayTime 30 give a 60-second free preview in
                // the banner.
                if (!TextUtils.isEmpty(videoPrice) && !TextUtils.isEmpty(videoPrice)) {
                    if (Integer.parseInt(previewTime) > 0 && Double.parseDouble(videoPrice) > 0) {
                        // The price is appended after the marker "W_S_B" so that the callback can
                        // split it back out: "weishipinW_S_B5" split on the marker gives "5" at
                        // index 1.
                        initHttpShiFouKoufei(Long.parseLong(time) - Integer.parseInt(startPlayTime), "weishipinW_S_B" + videoPrice, "777", videoId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog = new LoadingDialog(this);

        initGoodsView();
    }

    /**
     * Asks paySearch whether the current account has bought the video. For channel "777" the
     * parameters are the account id, the video id and "5"; any other channel leaves param null.
     * State "1" marks the video as bought and hides the banner. State "0" shows the price banner
     * and clears isGouMai, which makes isPay enforce the preview limit. A reply without a state,
     * or a network error, changes nothing.
     */
    public void initHttpShiFouKoufei(long usetime, String weishipin, String pindaoID, String shipinId) {
        String url = HttpUrlUtils.paySearch;
        String[] param = null;
        switch (pindaoID) {
            case "777":
                param = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), shipinId, "5"};
                break;
        }
        OKGOUtils.getInstance().setHttp(url, param, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String strResult) {
                try {
                    JSONObject json = new JSONObject(strResult);
                    if (json.isNull("state")) {
                        return;
                    }
                    switch (json.getString("state")) {
                        case "1":
                            isGouMai = true;
                            tvTitleTishi.setText("");
                            tvTitleTishi.setVisibility(View.GONE);
                            break;
                        case "0":
                            // The banner text depends on the channel id; the "777" passed by
                            // initView takes the middle branch, which includes the formatted
                            // preview length.
                            if (pindaoID.equals("999")) {
                                tvTitleTishi.setText("观看完整版需支付" + weishipin.split("W_S_B")[1] + "微豆！");
                            } else if (pindaoID.equals("666") || pindaoID.equals("888") || pindaoID.equals("777")) {
                                tvTitleTishi.setText("本视频免费预看时间" + generateTime(usetime) + "！观看完整版需支付" + weishipin.split("W_S_B")[1] + "微豆！");
                            } else {
                                tvTitleTishi.setText("本视频免费预看时间" + generateTime(usetime) + "！观看完整版需支付" + weishipin + "微豆！");
                            }
                            isGouMai = false;
                            tvTitleTishi.setVisibility(View.VISIBLE);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {
            }
        });
    }

    /**
     * Formats seconds as minutes and seconds, adding hours when there is at least one. For
     * example, 125 gives "02分:05秒" and 3725 gives "01时:02分:05秒". The int cast truncates values
     * beyond the int range.
     */
    private static String generateTime(long time) {
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d时:%02d分:%02d秒", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d分:%02d秒", minutes, seconds).toString();
    }

    /**
     * Same layout as generateTime without the Chinese unit labels, but the input is in
     * milliseconds: 65000 gives "01:05" and 3725000 gives "01:02:05".
     */
    private static String generateTime2(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    private void initVideoView(String videoPath) {
        // the unit of timeout is ms
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10000);
        options.setInteger("mediacodec", 2);
        options.setInteger("fast-open", 1);
        options.setInteger("video-data-callback", 1);
        options.setInteger("prefer-format", 1);
        this.plVideoView.setAVOptions(options);
        // Set some listeners
        this.plVideoView.setOnInfoListener(mOnInfoListener);
        // Set the path of video or the url.
        this.plVideoView.setVideoPath(videoPath);
        // Set the looping status.
        this.plVideoView.setLooping(true);

        // The controller receives !isSelf, so owners and viewers get different controllers; is_out
        // adds a fourth argument.
        if (is_out) {
            mMediaController = new MediaController(this, false, !isSelf, true);
        } else {
            mMediaController = new MediaController(this, false, !isSelf);
        }
        plVideoView.setMediaController(mMediaController);
        this.plVideoView.start();
        // The settings popup is built only for the owner, so settingTimePop stays null for other
        // viewers.
        if (MyAccountModel.getInstance().getLoginBean().getId().equals(userId)) {
            initSettingTimeView();
        }
    }


    /**
     * Only three codes drive behaviour: 3 seeks and reads the duration, 340 logs metadata, and
     * 10005 passes the audio position to isPay. Every other code is only logged or ignored.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {

        @Override
        public void onInfo(int what, int extra) {
            Log.i("LivePlaybackActivity", "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                // video rendering start
                case 3:
                    // Converts the start offset from seconds to milliseconds, so "30" seeks to
                    // 30000. "0" and empty values skip the seek, and a non-number is caught.
                    try {
                        if (!"0".equals(startPlayTime) && !TextUtils.isEmpty(startPlayTime)) {
                            plVideoView.seekTo(Long.parseLong(startPlayTime) * 1000);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The duration becomes known only here. Until rendering starts, the settings
                    // fields compare against 0 seconds and reject every entry with "超过最大时间".
                    videoDuration = plVideoView.getDuration();
                    // The settings icon is revealed only for the owner, so settingTimePop is
                    // non-null whenever the icon can be clicked.
                    if (MyAccountModel.getInstance().getLoginBean().getId().equals(userId) && !"1".equals(is_out)) {
                        ivSetting.setVisibility(View.VISIBLE);
                    }
                    break;
                case 200:
                    Log.i("LivePlaybackActivity", "Connected !");
                    break;
                case 340:
                    Log.i("LivePlaybackActivity", plVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i("LivePlaybackActivity", "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.i("LivePlaybackActivity", "Cache done");
                    break;
                case 8088:
                    Log.i("LivePlaybackActivity", "Loop done");
                    break;
                case 10001:
                    Log.i("LivePlaybackActivity", "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i("LivePlaybackActivity", "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i("LivePlaybackActivity", "video frame rendering, ts = " + extra);
                    break;
                // audio frame rendering: extra is the current position
                case 10005:
                    Log.i("LivePlaybackActivity", "audio frame rendering, ts = " + extra);
                    // Each audio frame's position in milliseconds goes to the end-limit and
                    // preview checks.
                    isPay(extra);
                    break;
                case 30008:
                    Log.i("LivePlaybackActivity", "State paused");
                    break;
                case 30009:
                    Log.i("LivePlaybackActivity", "State released");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Dialog guard: -1 lets isPay open the payment dialog, and 100 blocks it while a dialog,
     * password entry or charge is pending or has succeeded.
     */
    private int index = -1;

    /**
     * 是否收费
     */
    private void isPay(int currentTime) {
        // Formats the position as mm:ss in UTC and parses it back. This truncates to whole seconds
        // and drops whole hours: 3,725,400 ms becomes "02:05", which is 125000 ms, or 125 s.
        Date dateTime = new Date(currentTime);
        String pattern = "mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = sdf.format(dateTime);
        Date date;
        try {
            date = sdf.parse(format);
            date.getTime();
            // Only non-owners with an end offset are stopped here. When the position in seconds
            // reaches endPlayTime, initView runs again, rebuilding the player setup and the
            // paywall query, and playback is paused.
            if (!TextUtils.isEmpty(endPlayTime) && Long.parseLong(endPlayTime) <= date.getTime() / 1000 && !isSelf) {
                initView();
                plVideoView.pause();
            } else {
                // Once the video is bought or no paywall applies, the preview limit is skipped.
                if (isGouMai) {
                    return;
                }
                // Fires when the position reaches the preview length; for example, previewTime
                // "60" triggers at 60 s. The index guard lets only the first frame past the limit
                // open the dialog.
                if (Long.parseLong(previewTime) <= date.getTime() / 1000) {
                    if (index == -1) {
                        index = 100;
                    } else {
                        return;
                    }
                    plVideoView.pause();
                    DialogUtils finalDialogUtils = DialogUtils.getInstance();
                    finalDialogUtils.showDialog(getFragmentManager(), this, 3, String.valueOf(videoPrice), "再想想", "确认支付", true);
                    finalDialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQueDingClick(View v) {
                            index = -1;
                            initView();
                            plVideoView.pause();
                            LoginUtil.checkLogin(LivePlaybackActivity.this, () -> {

                            });
                            if (YhApplication.getInstance().isLogin()) {
                                showPasswordPopup("777", String.valueOf(videoId), String.valueOf(videoPrice));
                            }
                            finalDialogUtils.dismiss();
                        }

                        @Override
                        public void onQuXiaoClick(View v) {
                            finalDialogUtils.dismiss();
                            finish();
                            index = -1;
                        }
                    });

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom password sheet that shows the price; Double.valueOf throws if the price
     * string is not numeric. The text entered is hashed and passed to initHttpKouFei. The popup
     * must be built here before initHttpKouFei runs, because that method dismisses mPswPopup.
     */
    public void showPasswordPopup(String pindaoID, String videoid, String price) {
        index = -1;
        mPswBottomPopup = new PasswordBottomPopup(this, Double.valueOf(price));
        mPswPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String text) {

                                // The password is wrapped before hashing: entering "123456" sends
                                // the MD5 hex of "md123456app".
                                initHttpKouFei(pindaoID, videoid, EncryptUtils.encryptMD5ToString(String.format("md%sapp", text)));
                                // Set after the charge request is queued; the response callback
                                // runs later and overwrites index with its own value.
                                index = 100;
                            }
                        });

                    }
                })
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    //是否支付回调接口
    public void initHttpKouFei(String pindaoID, String shipinid, String password) {
        // Posts the charge with the video id, the account id, type "3" and the hashed password. A
        // data value of 1 marks the video bought and resumes playback. -3 (wrong password), -2
        // (insufficient balance) and 0 (failure) keep it unpaid and reset the guard, so the next
        // frame past the preview reopens the dialog. Other values, a missing data field and a JSON
        // error do not reset isGouMai.
        String url = HttpUrlUtils.postItemCharge;
        Map<String, String> map = new HashMap<>();
        mPswPopup.dismiss();
        map.put("data_id", shipinid);
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("type", "3");
        map.put("pay_pwd", password);
        OKGOUtils.getInstance().setHttp(url, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String strResult) {
                try {
                    JSONObject jsonObject = new JSONObject(strResult);
                    if (jsonObject.isNull("data")) {
                        return;
                    } else {
                        switch (jsonObject.getInt("data")) {
                            case -3:
                                isGouMai = false;
                                index = -1;
                                ToastUtils.showShort("密码错误");
                                break;
                            case -2:
                                isGouMai = false;
                                index = -1;
                                ToastUtils.showShort("余额不足");
                                break;
                            case 1:
                                isGouMai = true;
                                index = 100;
                                ToastUtils.showShort("支付成功");
                                tvTitleTishi.setText("");
                                plVideoView.start();
                                break;
                            case 0:
                                index = -1;
                                isGouMai = false;
                                ToastUtils.showShort("支付失败");
                                break;
                        }
                    }
                } catch (JSONException e) {
                    index = -1;
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {
                // A failed request only resets the guard, so the payment dialog can appear again.
                index = -1;
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (this.plVideoView != null) {
            this.plVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Playback is stopped before the base class tears down the activity.
        this.plVideoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }


    @OnClick({2131297845, 2131297751, 2131297772, 2131297729, 2131297848})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; iv_share has no bound field and is handled only
        // through its id here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete:
                // Deletion runs only after the user confirms in the alert dialog.
                new AlertDialog.Builder(this)
                        .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_deletion_of_video_str)
                        .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> deleteLiveVideo(videoId))
                        .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
            // This icon is reachable only by the owner, for whom initVideoView has built
            // settingTimePop.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_setting:
                //回放设置
                settingTimePop.showAtAnchorView(view, 0, 0, 0, 0);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_share:
                sharePlayback();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_goods:
                // Opens the goods popup over the root and requests the page currently held in
                // mPage, which is 1 until the list has been paged.
                mGoodsPop.showAtAnchorView(root, 4, 0, 0, 0);
                startRequestData(GOODS_ACTIVITY);
                break;
        }
    }

    /**
     * Opens the share sheet for this playback. The page link and the mini-program path both embed
     * videoId as "romeid" in a JSON query value, with the nickname in the invitation text. Any
     * exception while building the share is caught and printed.
     */
    private void sharePlayback() {
        LoginBean userinfo = MyAccountModel.getInstance().getLoginBean();
        try {
            String playUrl = "http://share.example/zhibohuif?data={\"romeid\":\"" + videoId + "\"}";
            new ShareUtils(this)
                    .setShareType(10)
                    .setTitleApplets(title)
                    .setTextApplets(userinfo.getNickname() + "诚邀您下载微视宝APP参加活动！")
                    .setTitle(title)
                    .setText(userinfo.getNickname() + "诚邀您下载微视宝APP参加活动")
                    .setShareImage(photo)
                    .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                    .setUrl(playUrl)
                    .setMiniProgramPath("/pages/zhibohuif/zhibohuif?data={\"romeid\":\"" + videoId + "\"}")
                    .showShare(root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private EasyPopup mGoodsPop;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * Request code that routes the goods-list request through startRequestData, doSuccess and
     * doFailed.
     */
    private static final int GOODS_ACTIVITY = 1001;

    /**
     * Builds the goods popup at full width and half the screen height plus 100 px, and wires item
     * clicks, refresh and load-more to startRequestData with GOODS_ACTIVITY.
     */
    private void initGoodsView() {
        mGoodsPop = (EasyPopup) EasyPopup.create()
                .setContentView(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(com.net.weishibao.redirect.resolverD.interface4.R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        smartRefreshLayout = mGoodsPop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                // Seller details go to the detail screen as a Bean_shuhuayuan. goodsUser is added
                // only for sale types "1" and "2".
                VoteGoodsEntity.ListBean Data = (VoteGoodsEntity.ListBean) voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan info = new Bean_shuhuayuan();
                info.setUserId(String.valueOf(Data.getUser_id()));
                info.setNickname(Data.getNickname());
                info.setUserPhoto(Data.getUser_photo());

                intent.putExtra("detailBean", info);
                if ("1".equals(Data.getSale_type()) || "2".equals(Data.getSale_type())) {
                    intent.putExtra("goodsUser", userId);
                }
                intent.putExtra("goods_id", String.valueOf(Data.getId()));
                startActivity(intent);
            }
        });

        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, which doSuccess treats as replacing the list.
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        //加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page, which doSuccess appends to the list.
                mPage += 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }


    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        if (requestCode == GOODS_ACTIVITY) {
            loadingDialog.setLoadingText("加载中···");
            loadingDialog.show();
            Map<String, String> map = new ArrayMap<>();
            map.put("startPage", String.valueOf(mPage));
            map.put("pro_type", "0");
            map.put("user_id", userId);
            getDataWithPost(GOODS_ACTIVITY,
                    HttpUrlUtils.getVoteGoodsList,
                    map);
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        if (requestCode == GOODS_ACTIVITY) {
            try {
                // The loading dialog is closed before parsing, so it also closes when the JSON is
                // malformed.
                loadingDialog.close();

                VoteGoodsEntity entity = new Gson().fromJson(result, VoteGoodsEntity.class);
                // Page 1 clears the old items and re-enables load-more before new data arrives.
                if (mPage == 1) {
                    smartRefreshLayout.resetNoMoreData();
                    voteGoodsAdapter.getData().clear();
                }
                // Load-more is disabled when the current page equals the total page count; for
                // example, a total of 3 stops paging on page 3.
                if (entity.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (entity.getList() != null && entity.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(entity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(entity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
                // Both end calls run on every successful response, so the refresh or load-more
                // indicator also stops when the list comes back empty.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // An empty or missing list shows a "暂无数据" placeholder, while items already loaded
                // on earlier pages are kept.
                if (entity.getList() == null || entity.getList().size() == 0) {
                    View view = LinearLayout.inflate(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                    ((TextView) view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label)).setText("暂无数据");
                    voteGoodsAdapter.setEmptyView(view);
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON fails whichever action belongs to the current page and shows a
                // load-failure toast.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
            }

        }
    }

    @Override
    protected void doFailed(int requestCode, int errorCode, String result) {
        super.doFailed(requestCode, errorCode, result);
        // The base class passes the failure type first and the request code second.
        if (errorCode == GOODS_ACTIVITY) {
            // Closes the loading dialog and marks both refresh and load-more as failed.
            loadingDialog.close();
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    //删除视频
    private void deleteLiveVideo(String videoId) {
        // Sends a GET to delete the playback by id, with the request tagged to this activity. A
        // data value above 0 means the video was deleted and closes the screen; any other value or
        // a parse error shows the delete-failed toast. Errors show a network toast or a
        // delete-failed toast depending on ThrowableUtils.
        OkGo.<String>get(HttpUrlUtils.deleteLivePlayback)
                .tag(this)
                .params("id", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (JSON.parseObject(response.body()).getIntValue("data") > 0) {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.successful_deletion_str);
                                finish();
                            } else {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.delete_failed_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    /*是否有收费*/
    private String isCharge = "0";
    /**
     * Free preview length in seconds, as a string; the owner's copy is "0".
     */
    private String previewTime;
    private String videoPrice;
    private String videoUrl;

    /**
     * Builds, without showing, an XPopup around LivePlayBackSetPopup with the video id and length.
     * videoDuration is read only after rendering starts, so the popup gets 0 if it is built
     * earlier.
     */
    private void initSettingTimeViewNew() {
        mLivePlayBackSetPopup = new LivePlayBackSetPopup(this, videoId, videoDuration);
        mXPopu = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(true)
                .asCustom(mLivePlayBackSetPopup);
    }

    /**
     * Records which time field last gained focus: "1" start, "2" end, "3" toll time. The
     * focus-loss handler uses it to choose where to store the value.
     */
    private String timeType = "1";

    private void initSettingTimeView() {
        // The popup is 40 px narrower than the screen; confirm posts the stored seconds, and
        // cancel just dismisses.
        settingTimePop = (EasyPopup) EasyPopup.create()
                .setContentView(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.dialog_setting_time, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(com.net.weishibao.redirect.resolverD.interface4.R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        RadioGroup radioGroup = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_toll);
        EditText etToll = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.et_toll);
        EditText etStartTime = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.et_start_time);
        EditText etEndTime = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.et_end_time);
        EditText etTollTime = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.et_toll_time);
        TextView tvConfirm = settingTimePop.findViewById(com.wsb.common.R.id.tv_confirm);
        TextView tvCancel = settingTimePop.findViewById(com.wsb.common.R.id.tv_cancel);
        LinearLayout llTollTime = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_toll_time);
        LinearLayout llTollPrice = settingTimePop.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_toll_price);

        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (v.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.et_start_time) {
                        timeType = "1";
                    } else if (v.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.et_end_time) {
                        timeType = "2";
                    } else if (v.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.et_toll_time) {
                        timeType = "3";
                    }
                } else {
                    EditText et = (EditText) v;
                    if (BigDecimalUtils.isNumeric(et.getText().toString()) && !TextUtils.isEmpty(et.getText().toString())) {
                        long digital = Long.parseLong(et.getText().toString());
                        if (digital < videoDuration / 1000) {
                            String s = generateTime(digital);
                            if ("1".equals(timeType)) {
                                startPlayTimeSet = String.valueOf(digital);
                            } else if ("2".equals(timeType)) {
                                endPlayTimeSet = String.valueOf(digital);
                            } else if ("3".equals(timeType)) {
                                tollTimeSet = String.valueOf(digital);
                            }
                            et.setText(s);
                        } else {
                            ToastUtil.showFail("超过最大时间");
                        }
                    }
                }
            }
        };

        etStartTime.setOnFocusChangeListener(listener);
        etEndTime.setOnFocusChangeListener(listener);
        etTollTime.setOnFocusChangeListener(listener);

        tvConfirm.setOnClickListener(v -> {
            // Sends the seconds stored by the focus handler, not the field text, together with the
            // raw price text. A field that never lost focus holding a valid number is sent as
            // null.
            updateLivePlaybackTime(startPlayTimeSet, endPlayTimeSet, tollTimeSet, etToll.getText().toString());
        });
        tvCancel.setOnClickListener(v -> {
            settingTimePop.dismiss();
        });

    }

    /**
     * 修改直播回放信息
     *
     * @param start   开始时间
     * @param end     结束时间
     * @param tollEnd 收费时间
     * @param toll    价格
     */
    private void updateLivePlaybackTime(String start, String end, String tollEnd, String toll) {
        // The price must be an integer string, or Integer.parseInt throws. Start and end are
        // required, start must be below end, and when a price is set the toll time must satisfy
        // start <= toll < end. Example: start 10, end 120, toll 60, price "5" passes and posts
        // preview_time 60 and money 5. Without a price, both are sent as "0".
        if (!TextUtils.isEmpty(toll) && Integer.parseInt(toll) > 0) {
            isCharge = "1";
        }
        if (TextUtils.isEmpty(start)) {
            ToastUtils.showShort("请设置开始时间");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            ToastUtils.showShort("请设置结束时间");
            return;
        }
        if ("1".equals(isCharge)) {
            if (TextUtils.isEmpty(tollEnd)) {
                ToastUtils.showShort("请设置收费时间");
                return;
            }
        }
        if (Long.parseLong(start) == Long.parseLong(end)) {
            ToastUtils.showShort("开始时间不能等于结束时间");
            return;
        }
        if (Long.parseLong(start) > Long.parseLong(end)) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return;
        }
        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollEnd) < Long.parseLong(start)) {
                ToastUtils.showShort("收费时间不能小于开始播放时间");
                return;
            }
            if (Long.parseLong(tollEnd) == Long.parseLong(end)) {
                ToastUtils.showShort("收费时间不能等于结束播放时间");
                return;
            }
            if (Long.parseLong(tollEnd) > Long.parseLong(end)) {
                ToastUtils.showShort("收费时间不能大于结束播放时间");
                return;
            }
        }
        if ("1".equals(isCharge) && Long.parseLong(tollEnd) >= videoDuration) {
            ToastUtils.showShort("请重新设置收费时间");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("id", String.valueOf(videoId));
        map.put("start_play_time", start);
        map.put("end_play_time", end);
        map.put("is_charge", isCharge);
        if ("1".equals(isCharge)) {
            map.put("preview_time", tollEnd);
            map.put("money", toll);
        } else {
            map.put("preview_time", "0");
            map.put("money", "0");
        }

        OKGOUtils.getInstance().post(HttpUrlUtils.updateLivePlaybackTime, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String strResult) {
                // The data field is parsed as an int. A value above 0 confirms the update and
                // closes the popup; anything else shows a failure toast.
                String datum = JSON.parseObject(strResult).getString("data");
                if (Integer.parseInt(datum) > 0) {
                    ToastUtils.showShort("修改成功");
                    settingTimePop.dismiss();
                } else {
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            public void error(String str) {
                ToastUtils.showShort("修改失败");
            }
        });
    }
}
