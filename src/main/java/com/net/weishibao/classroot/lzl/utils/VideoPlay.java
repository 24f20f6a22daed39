/*
 * Drives one DemoQSVideoView inside an Activity: it sets up the player's controls, the danmaku
 * overlay, the episode grid and auto-advance, and for paid content it limits playback to a preview
 * and then collects a password-confirmed charge. For paid content, setVideoStartYuKan looks at the
 * id and price and either plays at once through initVideo with state "1", or asks the server
 * through initHttpShiFouKoufei, which then calls initVideo with the state the server returns. When
 * playback is not purchased, initVideo's timer listener pauses at the preview limit and opens a
 * pay dialog. That dialog leads to showPasswordPopup and then initHttpKouFei, whose success
 * response marks the video bought and resumes it. The listeners share the fields index (a latch
 * for the pay dialog), isGouMai, number, list, decodeMedia, type and a single popupWindow slot.
 */
package com.net.weishibao.classroot.lzl.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.lzl.FileUtil;
import com.net.weishibao.classroot.lzl.danmaku.DanmakuConfig;
import com.net.weishibao.classroot.lzl.danmaku.DanmakuControl;
import com.net.weishibao.classroot.lzl.danmaku.QSDanmakuParser;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.wsb.common.utils.OKGOUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.Util;
import org.song.videoplayer.media.BaseMedia;
import org.song.videoplayer.media.IjkBaseMedia;

/**
 * Every listener that the setup methods register is an anonymous inner class, so they all read and
 * write this instance's fields; one instance serves the one view given to its constructor.
 */
public class VideoPlay {
    DemoQSVideoView demoVideoView;
    DanmakuControl danmakuControl;
    Activity activity;
    /**
     * Latch for the pay dialog: -1 lets onTimer open it, and 100 blocks it. It goes back to -1 in
     * reSetParams, in showPasswordPopup and after each failed charge.
     */
    int index = -1;
    public int cont = 0;
    /**
     * Episode URLs, replaced on each setup call; its size decides whether the selection button is
     * shown and whether auto-advance continues.
     */
    List<String> list = new ArrayList<>();
    /**
     * Zero-based index of the episode now playing; it advances on completion and is set when a
     * grid cell is tapped, and the grid highlights it.
     */
    public int number = 0;
    public MyRecyAdapter adapter;
    /**
     * Decoder class from the last play call, reused when the next episode or a grid pick is
     * played.
     */
    public Class<? extends BaseMedia> decodeMedia;
    /**
     * Type from the last play call; a value of 10 or more makes play call prePlay instead of play.
     */
    public int type;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    /**
     * When true, the timer listeners return at once, so no preview limit applies; set from
     * stateStr in initVideo and by charge responses.
     */
    public boolean isGouMai = false;//是否已购买

    /**
     * Only stores the references; nothing is configured until one of the setup methods runs.
     */
    public VideoPlay(DemoQSVideoView demoVideoView, Activity activity) {
        this.demoVideoView = demoVideoView;
        this.activity = activity;
    }
    public void visibleType() {
        demoVideoView.setEnabled(false);
    }
    /***
     * 播放控射配置
     **/
    public void setVideoStart(String url, int type, List<String> list, boolean iskuaijin) {
        // Uses isSeekTo false, so the view keeps its layout and gets enterFullMode 3.
        setVideoStart(url, type, list, iskuaijin, false);
    }
    /**
     * Setup without any payment check: the timer listener here only logs, and the view always ends
     * up playing url with the Ijk decoder.
     */
    public void setVideoStart(String url, int type, List<String> list, boolean iskuaijin, boolean isSeekTo) {
        Log.e("xxxx", url);
        this.list = list;
        demoVideoView.setIskuaijin(iskuaijin);
        // With zero or one URL the selection button is hidden; onMode below only shows it again
        // when there is more than one.
        if (list.size() <= 1) {
            demoVideoView.tvHelpASelection.setVisibility(View.GONE);
        }
        // Only type 1 shows the danmaku controls and binds a danmaku control fed from the asset
        // file danmu.json, kept hidden until toggled; types 2 to 9 leave visibility as it was, and
        // every other type hides the controls and the toggle.
        if (type > 0 && type < 10) {
            if (type == 1) {
                demoVideoView.llOperation.setVisibility(View.VISIBLE);
                demoVideoView.ivSendDanmu.setVisibility(View.VISIBLE);
                danmakuControl = DanmakuControl.bind(demoVideoView, new QSDanmakuParser(FileUtil.readAssets("danmu.json", activity)), DanmakuConfig.getDefaultContext());
                danmakuControl.hide();
            }
        } else {
            demoVideoView.llOperation.setVisibility(View.GONE);
            demoVideoView.ivSendDanmu.setVisibility(View.GONE);
            demoVideoView.tvDanMeSelect.setVisibility(View.GONE);
        }
        // isSeekTo true stretches the view to match_parent in both directions and sets
        // enterFullMode -1; otherwise enterFullMode is 3.
        if (isSeekTo) {
            demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            demoVideoView.enterFullMode = -1;
        } else {
            demoVideoView.enterFullMode = 3;
        }
        demoVideoView.isWindowGesture = true;
        // Setting a listener replaces whatever an earlier setup call registered on this view.
        demoVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {
                //播放完成后自动播放下一集
                if (status == 5) {
                    // Example: with 3 URLs and number 1, the URL at index 2 is played with the
                    // stored decoder and type, and number becomes 2; on the next completion no
                    // episode is left, so the window fullscreen is closed.
                    if (number < list.size() - 1) {
                        play(list.get(number + 1), decodeMedia, type);
                        number += 1;
                    } else {
                        demoVideoView.quitWindowFullscreen();
                    }
                }
            }

            @Override
            public void onTimer(String time) {
                if (isGouMai) {
                    return;
                }
                // A UTC zone keeps parsed "mm:ss" values equal to a plain duration; parsing
                // "00:30" here gives 30000 ms.
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date date = sdf.parse("00:30");
                    sdf.parse(time);
                    System.out.println("in milliseconds: " + date.getTime());
                    Log.e("xxxxx", "时长：" + date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.e("onTimer", "======" + time);
            }
            // Last window mode reported through onMode; onEvent reads it to decide whether to
            // clear the fullscreen flags.
            int mode;

            @Override
            public void onMode(int mode) {
                //切换浏览选配置,获取当前widnwo模式
                this.mode = mode;
                // The selection button is only handled when there are several episodes: mode 100
                // hides it, and mode 101 shows it and wires it to open the right-side episode
                // grid.
                if (list.size() > 1) {
                    switch (mode) {
                        case 100:
                            demoVideoView.tvHelpASelection.setVisibility(View.GONE);
                            break;
                        case 101:
                            demoVideoView.tvHelpASelection.setVisibility(View.VISIBLE);
                            demoVideoView.tvHelpASelection.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setDialogXuanJi(demoVideoView.tvHelpASelection);
                                }
                            });
                            break;
                    }
                }

                // The mode is passed on to the view for every value, including ones the switch
                // ignores.
                demoVideoView.setCurrent(mode);
            }

            @Override
            public void onEvent(int i, Integer... integers) {
                //清除全屏flag
                if (i == 1001 && mode == 100) {
                    Util.CLEAR_FULL(activity);
                }
                // integers[0] is unboxed and compared with the close button's id, so event 1005
                // must arrive with at least one argument.
                if (i == 1005 && integers[0] == R.id.help_float_close) {
                    //点击了悬浮窗的关闭按钮
                    if (demoVideoView.isSystemFloatMode()) {
                        activity.finish();
                    }
                }
            }
        });
        // Tapping the inline text field opens the bottom input popup instead of typing in place.
        demoVideoView.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogSend(demoVideoView.editText);
            }
        });
        // The view's isDanMu flag holds the toggle state; turning it on shows the overlay, the
        // send button and the field, and turning it off hides all three and the overlay.
        demoVideoView.tvDanMeSelect.setOnClickListener(new View.OnClickListener() {//打开或者关闭弹幕
            @Override
            public void onClick(View view) {
                if (demoVideoView.isDanMu == false) {
                    danmakuControl.show();
                    demoVideoView.isDanMu = true;
                    demoVideoView.tvDanMeSelect.setImageResource(org.song.videoplayer.R.drawable.danmu_on);
                    demoVideoView.tvSend.setVisibility(View.VISIBLE);
                    demoVideoView.editText.setVisibility(View.VISIBLE);
                } else {
                    demoVideoView.isDanMu = false;
                    demoVideoView.tvDanMeSelect.setImageResource(org.song.videoplayer.R.drawable.danmu_off);
                    demoVideoView.tvSend.setVisibility(View.INVISIBLE);
                    demoVideoView.editText.setVisibility(View.INVISIBLE);
                    danmakuControl.hide();
                }
            }
        });
        demoVideoView.ivSendDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogSend(demoVideoView.ivSendDanmu);
            }
        });
        // The send button adds a fixed test message, not the field's text.
        demoVideoView.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDanmaku(false, "这是我发的测试弹幕！");
            }
        });
        // The first play always uses IjkBaseMedia, and play then stores it as decodeMedia for
        // later episodes.
        play(url, IjkBaseMedia.class, type);
    }

    /***
     * 播放控射配置
     **/
    public void setVideoStartYuKan(String url, int type, List<String> list, boolean iskuaijin, String shijianduan, String shi, String shiPinID, String pindaoID) {
        // Passes empty start and end times, so the segment loop in onTimer never fires: parsing ""
        // throws a NumberFormatException that is caught there.
        setVideoStartYuKan(url, type, list, iskuaijin, shijianduan, "", "", shi, shiPinID, pindaoID);


    }

    /***
     * 播放控射配置
     **/
    public void setVideoStartYuKan(String url, int type, List<String> list, boolean iskuaijin, String shijianduan, String startPlayTime, String endPlayTime, String shi, String shiPinID, String pindaoID) {
        Log.e("xxxx", url + "---" + shijianduan + "---" + shi);
        try {
            if (shiPinID.equals("777")) {//动态判断是否扣费
                double jiage = Double.parseDouble(shi.split("W_S_B")[1]);
                if (jiage <= 0) {//不用扣费去播放视频
                    initVideo(url, type, list, iskuaijin, shijianduan, startPlayTime, endPlayTime, shi, shiPinID, pindaoID, "1");
                } else {
                    initHttpShiFouKoufei(url, type, list, iskuaijin, shijianduan, startPlayTime, endPlayTime, shi, shiPinID, pindaoID);
                }
            }
            if (shiPinID.equals("999")) {//动态判断是否扣费
                double jiage = Double.parseDouble(shi.split("W_S_B")[1]);
                if (jiage <= 0) {//不用扣费去播放视频
                    // The 999 branches call the shorter overloads, so the start and end times
                    // given here are dropped for that id.
                    initVideo(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID, "1");
                } else {
                    initHttpShiFouKoufei(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID);
                }
            }
            if (shiPinID.equals("666") || shiPinID.equals("888")) {
                // When shijianduan is 0 or less the price is never parsed, so a malformed shi
                // still plays here.
                if (Integer.parseInt(shijianduan) <= 0 || Double.parseDouble(shi.split("W_S_B")[1]) <= 0) {//不用扣费去播放视频
                    initVideo(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID, "1");
                } else {
                    initHttpShiFouKoufei(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID);
                }
            }
            if (shiPinID.equals("2") || shiPinID.equals("5")) {
                if (Integer.parseInt(shijianduan) <= 0 || Double.parseDouble(shi) <= 0) {//不用扣费去播放视频
                    initVideo(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID, "1");
                } else {
                    initHttpShiFouKoufei(url, type, list, iskuaijin, shijianduan, shi, shiPinID, pindaoID);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the latch for the pay dialog again and clears the prompt in the title; call it before
     * reusing this instance for another paid video.
     */
    public void reSetParams() {
        index = -1;
        demoVideoView.setTitleTiShi("");
    }

    public void initVideo(String url, int type, List<String> list, boolean iskuaijin, String shijianduan, String shi, String shipinId, String pindaoID, String stateStr) {
        // Same as the full overload with empty start and end times, so no loop segment applies.
        initVideo(url, type, list, iskuaijin, shijianduan, "", "", shi, shipinId, pindaoID, stateStr);
    }

    /***
     * 播放控射配置
     **/
    public void initVideo(String url, int type, List<String> list, boolean iskuaijin, String shijianduan, String startPlayTime, String endPlayTime, String shi, String shipinId, String pindaoID, String stateStr) {
        isGouMai = !stateStr.equals("0");
        String jiage = null;
        switch (shipinId) {//从shi中取出价格
            case "666":
            case "777":
            case "888":
                try {
                    jiage = shi.split("W_S_B")[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "999":
                try {
                    jiage = shi.split("W_S_B")[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "2":
            case "5":
                jiage = shi;
                break;
        }
        // From here to the listener, the list, danmaku and control setup repeats setVideoStart.
        this.list = list;
        demoVideoView.setIskuaijin(iskuaijin);
        if (list.size() <= 1) {
            demoVideoView.tvHelpASelection.setVisibility(View.GONE);
        }
        if (type > 0 && type < 10) {
            if (type == 1) {
                demoVideoView.llOperation.setVisibility(View.VISIBLE);
                demoVideoView.ivSendDanmu.setVisibility(View.VISIBLE);
                danmakuControl = DanmakuControl.bind(demoVideoView, new QSDanmakuParser(FileUtil.readAssets("danmu.json", activity)), DanmakuConfig.getDefaultContext());
                danmakuControl.hide();
            }
        } else {
            demoVideoView.llOperation.setVisibility(View.GONE);
            demoVideoView.ivSendDanmu.setVisibility(View.GONE);
            demoVideoView.tvDanMeSelect.setVisibility(View.GONE);
        }
        // A shi containing "weishipin" also turns off window gestures; otherwise the view gets
        // windowed mode 3 with gestures on.
        if (shi.contains("weishipin")) {
            demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            demoVideoView.enterFullMode = -1;//直接进入全屏
            demoVideoView.isWindowGesture = false;
        } else {
            demoVideoView.enterFullMode = 3;
            demoVideoView.isWindowGesture = true;
        }
        // The anonymous listener needs an effectively final copy of the price.
        String finalJiage = jiage;
        demoVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {
                //播放完成后自动播放下一集
                if (status == 5) {
                    if (number < list.size() - 1) {
                        play(list.get(number + 1), decodeMedia, type);
                        number += 1;
                    } else {
                        demoVideoView.quitWindowFullscreen();
                    }
                }
            }

            @Override
            public void onTimer(String time) {
                if (isGouMai) {
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                //免费内容不做预看限制
                try {
                    if (shipinId.equals("999") && Double.parseDouble(finalJiage) <= 0) {
                        return;
                    } else if (!shipinId.equals("999") && (Integer.parseInt(shijianduan) <= 0 || Double.parseDouble(finalJiage) <= 0)) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Integer.parseInt(shijianduan);
                try {
                    Date date2 = sdf.parse(time);//转换的毫秒数
                    Log.e("xxxxxxxxx", "" + Long.parseLong(shijianduan));
                    Log.e("xxxxxxxxx", "" + date2.getTime() / 1000);
                    // Loop segment: when the elapsed seconds equal endPlayTime, playback pauses
                    // and seeks back to startPlayTime in milliseconds. For example, start "10" and
                    // end "40" jump to 10000 ms at 00:40, and the preview check is skipped for
                    // that tick.
                    try {
                        if (Long.parseLong(endPlayTime) == date2.getTime() / 1000) {
                            demoVideoView.pause();

                            demoVideoView.seekTo(Integer.parseInt(startPlayTime) * 1000);//跳到指定时间
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Example: shijianduan "30" and time "00:30" give 30 <= 30 while index is -1,
                    // so playback pauses and the dialog opens once. index is set to 100 first, so
                    // the ticks that follow do not open it again.
                    if (Long.parseLong(shijianduan) <= date2.getTime() / 1000 && index == -1) {
                        Log.e("xxxxxxxxx222", "" + Long.parseLong(shijianduan));
                        Log.e("xxxxxxxxx222", "" + date2.getTime() / 1000);
                        index = 100;
                        Log.e("xxxxxxxxx", "(Long.parseLong(yukanshijian)进来了");
                        demoVideoView.pause();
                        // Any dialog still held from an earlier trigger is dismissed before
                        // getInstance is called again.
                        if (null == dialogUtils) {
                            dialogUtils = DialogUtils.getInstance();
                        } else {
                            dialogUtils.dismiss();
                            dialogUtils = DialogUtils.getInstance();
                        }
                        //show对话框
                        dialogUtils.showDialog(activity.getFragmentManager(), activity, 3, finalJiage, "再想想", "确认支付", true);
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View view) {
                                showPasswordPopup(shipinId, pindaoID, finalJiage);
                                dialogUtils.dismiss();
                            }

                            @Override
                            public void onQuXiaoClick(View view) {
                                dialogUtils.dismiss();
                                activity.finish();
                            }
                        });
                    }
                    Log.e("xxxxx", "时长：" + shijianduan + "---" + time);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("onTimer", "======" + time);
            }

            int mode;

            // Held by the listener so that a later trigger can dismiss the dialog it showed
            // before.
            private DialogUtils dialogUtils;

            @Override
            public void onMode(int mode) {
                //切换浏览选配置,获取当前widnwo模式
                this.mode = mode;
                if (list.size() > 1) {
                    switch (mode) {
                        case 100:
                            demoVideoView.tvHelpASelection.setVisibility(View.GONE);
                            break;
                        case 101:
                            demoVideoView.tvHelpASelection.setVisibility(View.VISIBLE);
                            demoVideoView.tvHelpASelection.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setDialogXuanJi(demoVideoView.tvHelpASelection);
                                }
                            });
                            break;
                    }
                }
                demoVideoView.setCurrent(mode);
            }

            @Override
            public void onEvent(int i, Integer... integers) {
                //清除全屏flag
                if (i == 1001 && mode == 100) {
                    Util.CLEAR_FULL(activity);
                }
                if (i == 1005 && integers[0] == R.id.help_float_close) {
                    //点击了悬浮窗的关闭按钮
                    if (demoVideoView.isSystemFloatMode()) {
                        activity.finish();
                    }
                }
            }
        });
        demoVideoView.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogSend(demoVideoView.editText);
            }
        });
        demoVideoView.tvDanMeSelect.setOnClickListener(new View.OnClickListener() {//打开或者关闭弹幕
            @Override
            public void onClick(View view) {
                if (demoVideoView.isDanMu == false) {
                    danmakuControl.show();
                    demoVideoView.isDanMu = true;
                    demoVideoView.tvDanMeSelect.setImageResource(org.song.videoplayer.R.drawable.danmu_on);
                    demoVideoView.tvSend.setVisibility(View.VISIBLE);
                    demoVideoView.editText.setVisibility(View.VISIBLE);
                } else {
                    demoVideoView.isDanMu = false;
                    demoVideoView.tvDanMeSelect.setImageResource(org.song.videoplayer.R.drawable.danmu_off);
                    demoVideoView.tvSend.setVisibility(View.INVISIBLE);
                    demoVideoView.editText.setVisibility(View.INVISIBLE);
                    danmakuControl.hide();
                }
            }
        });
        demoVideoView.ivSendDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogSend(demoVideoView.ivSendDanmu);
            }
        });
        demoVideoView.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDanmaku(false, "这是我发的测试弹幕！");
            }
        });
        // As in setVideoStart, playback starts with the Ijk decoder whatever decodeMedia held
        // before.
        play(url, IjkBaseMedia.class, type);
    }


    /**
     * The old media is released before the decoder class is changed and new sources are set. All
     * four sources share the same URL and differ only in their definition and resolution labels.
     * decodeMedia and type are stored only after playback is started, so the completion handler
     * and the grid reuse them.
     */
    private void play(String url, Class<? extends BaseMedia> decodeMedia, int type) {
        demoVideoView.release();
        demoVideoView.setDecodeMedia(decodeMedia);//动态改变内核
        demoVideoView.setUp(
                QSVideo.Build(url).title("").definition("标清").resolution("标清 720P").build(),//标清
                QSVideo.Build(url).title("").definition("高清").resolution("高清 1080P").build(),//高清
                QSVideo.Build(url).title("").definition("2K").resolution("超高清 2K").build(),//超高清
                QSVideo.Build(url).title("").definition("4K").resolution("极致 4K").build()//极致
        );
        demoVideoView.openCache();
        if (type >= 10) {
            demoVideoView.prePlay();
        } else {
            demoVideoView.play();
        }
        this.decodeMedia = decodeMedia;
        this.type = type;
    }

    /**
     * Bottom input popup for a danmaku. Pressing the keyboard action or the send button adds the
     * trimmed text when it is not empty and always dismisses the popup. The window is dimmed to
     * alpha 0.5 while it is open and set back to 1 on dismiss.
     */
    public void setDialogSend(View input_v) {
        final View popup_v = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_view, null);
        final EditText editText = popup_v.findViewById(R.id.et_text);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    addDanmaku(false, editText.getText().toString().trim());
                }
                // Returning false leaves the editor action to its default handling after the popup
                // is gone.
                popupWindow.dismiss();
                return false;
            }
        });
        popup_v.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    addDanmaku(false, editText.getText().toString().trim());
                }
                popupWindow.dismiss();
            }
        });
        // Stored in the shared popupWindow field, which the grid also uses; the handlers dismiss
        // whichever popup was created last.
        popupWindow = new PopupWindow(popup_v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This second call replaces the mode from the line above, so the popup ends with
        // adjust-resize.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(input_v, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Shared slot for the most recent popup, written by setDialogSend and setDialogXuanJi and
     * dismissed by their handlers and by the grid cells.
     */
    private PopupWindow popupWindow;

    /**
     * 选集列表适配器
     */
    public class MyRecyAdapter extends RecyclerView.Adapter<MyRecyAdapter.Holder> {
        public int pos = 0;

        /**
         * pos is a copy of number taken when the grid is built; a tap dismisses the grid, so pos
         * is never updated in place.
         */
        public MyRecyAdapter(Context context, List<String> list, int number) {
            this.mContext = context;
            this.list = list;
            this.pos = number;
        }

        public Context mContext;
        /**
         * Shadows the outer list, so cells always index the list the grid was built from.
         */
        public List<String> list;

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.recy_video_xuanji, null);
            return new Holder(view);
        }

        /**
         * Example: 5 episodes with pos 2 show the icon in the third cell and the labels 1, 2, 4
         * and 5 in the others. A tap sets the outer number to p, plays that URL with the stored
         * decoder and type, and dismisses the popup.
         */
        @Override
        public void onBindViewHolder(final Holder holder, final int p) {
            holder.tv_ji.setText((p + 1) + "");
            holder.linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    number = p;
                    play(list.get(p), decodeMedia, type);
                    popupWindow.dismiss();
                }
            });
            if (p == pos) {
                holder.tv_ji.setVisibility(View.GONE);
                holder.img_bofang.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ji.setVisibility(View.VISIBLE);
                holder.img_bofang.setVisibility(View.GONE);
                holder.tv_ji.setText((p + 1) + "");
            }
        }

        @Override
        public int getItemCount() {
            // Zero cells for an empty list, so the grid then shows nothing to pick.
            return list.size();
        }

        /**
         * The cell layout is inflated from the app's resources, but its child ids are looked up
         * through the player library's R class.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView tv_ji;
            ImageView img_bofang;
            LinearLayout linear_click;

            public Holder(View itemView) {
                super(itemView);
                linear_click = itemView.findViewById(org.song.videoplayer.R.id.linear_click);
                tv_ji = itemView.findViewById(org.song.videoplayer.R.id.tv_ji);
                img_bofang = itemView.findViewById(org.song.videoplayer.R.id.img_bofang);
            }
        }
    }

    /**
     * 弹幕
     *
     * @param islive
     * @param content
     */
    public void addDanmaku(boolean islive, String content) {
        BaseDanmaku danmaku = DanmakuConfig.getDefaultContext().mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuControl == null) {
            return;
        }
        danmaku.text = content;
        danmaku.padding = 5;
        // Priority 10 lets the message pass the overlay's filters, so it is not hidden like
        // ordinary danmaku.
        danmaku.priority = 10;  // 可能会被各种过滤器过滤并隐藏显示
        danmaku.isLive = islive;
        // The danmaku is timed 1200 units after the current position; positions are in
        // milliseconds, as the seekTo call scaled by 1000 shows, so a position of 10000 gives
        // 11200.
        danmaku.setTime(demoVideoView.getPosition() + 1200);
        danmaku.textSize = 50;
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.borderColor = Color.GREEN;
        danmakuControl.add(danmaku);
    }

    /**
     * 往右边弹出选集列表
     *
     * @param inputView
     */
    public void setDialogXuanJi(View inputView) {
        View view = LayoutInflater.from(demoVideoView.getContext()).inflate(org.song.videoplayer.R.layout.pop_right_xuanji_recy, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(org.song.videoplayer.R.id.xuanji_recy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(demoVideoView.getContext(), 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyRecyAdapter(demoVideoView.getContext(), list, number);
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(inputView, Gravity.RIGHT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 密码弹窗，输入密码后发起扣费
     */
    public void showPasswordPopup(String fenleiID, String shipinID_fenleiID, String jiage) {
        index = -1;//防止重复弹窗
        mPswBottomPopup = new PasswordBottomPopup(activity, Double.valueOf(jiage));
        mPswPopup = new XPopup.Builder(activity)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String content) {//发起请求
                                initHttpKouFei(fenleiID, shipinID_fenleiID, EncryptUtils.encryptMD5ToString(String.format("md%sapp", content)));
                                // index goes to 100 once the charge is sent; the failure handlers
                                // in initHttpKouFei set it back to -1 so the pay dialog can open
                                // again.
                                index = 100;
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * Requires showPasswordPopup to have run first, since mPswPopup is dismissed before anything
     * else. The request arguments are built in order from the id: user id, item id, hashed
     * password, plus a fourth value for 888, 2 and 5 (empty for 888, otherwise the id itself). Ids
     * with no case leave the URL empty and the arguments null.
     */
    public void initHttpKouFei(String fenleiID, String shipinID_fenleiID, String mima) {
        mPswPopup.dismiss();
        String url = "";
        String[] scales = null;
        switch (fenleiID) {
            case "888":
            case "2":
            case "5":
                url = HttpUrlUtils.videoCharge;
                scales = new String[4];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = shipinID_fenleiID;
                scales[2] = mima;
                scales[3] = fenleiID.equals("888") ? "" : fenleiID;
                break;
            case "999":
                url = HttpUrlUtils.payDynamic;
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = shipinID_fenleiID;
                scales[2] = mima;
                break;
            case "666":
                url = HttpUrlUtils.payShortVideo;
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = shipinID_fenleiID;
                scales[2] = mima;
                break;
            case "777":
                url = HttpUrlUtils.postItemCharge;
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = shipinID_fenleiID;
                scales[2] = mima;
                break;
        }
        // Id 777 sends named fields with type "3", and its response carries an integer "data".
        // Only 1 marks the video bought, sets index to 100, clears the prompt and resumes. 0, -2
        // and -3 re-open the latch with a toast, and any other value changes nothing.
        if ("777".equals(fenleiID)) {//777走单独的扣费接口
            Map<String, String> map = new HashMap<>();
            map.put("data_id", shipinID_fenleiID);
            map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
            map.put("type", "3");
            map.put("pay_pwd", mima);
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.postItemCharge, map, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String entity) {
                    try {
                        JSONObject j = new JSONObject(entity);
                        if (!j.isNull("data")) {
                            switch (j.getInt("data")) {
                                case 1:// 购买成功
                                    isGouMai = true;
                                    index = 100;
                                    ToastUtils.showShort("支付成功");
                                    demoVideoView.setTitleTiShi("");
                                    demoVideoView.play();
                                    break;
                                case 0://"购买失败"
                                    index = -1;
                                    isGouMai = false;
                                    ToastUtils.showShort("支付失败");
                                    break;
                                case -2://余额不足
                                    isGouMai = false;
                                    index = -1;
                                    ToastUtils.showShort("余额不足");
                                    break;
                                case -3://密码不对
                                    isGouMai = false;
                                    index = -1;
                                    ToastUtils.showShort("密码错误");
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        index = -1;
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String entity) {
                    index = -1;
                    ToastUtils.showShort("支付失败");
                }
            });
        } else {
            // For the other ids the response carries a string "state". "1" marks the video bought
            // and resumes, leaving index at the 100 set in showPasswordPopup. "0", "2", "3" and
            // "4" clear the purchase flag and re-open the latch, each with its own toast.
            OKGOUtils.getInstance().setHttp(url, scales, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String entity) {
                    try {
                        JSONObject j = new JSONObject(entity);
                        if (!j.isNull("state")) {
                            switch (j.getString("state")) {
                                case "1":// 购买成功
                                    isGouMai = true;
                                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(activity, "支付成功");
                                    demoVideoView.setTitleTiShi("");
                                    demoVideoView.play();
                                    break;
                                case "0":
                                    index = -1;
                                    isGouMai = false;
                                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(activity, "支付失败");
                                    break;
                                case "4":
                                    index = -1;
                                    isGouMai = false;
                                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(activity, "文章免费");
                                    break;
                                case "2":
                                    index = -1;
                                    isGouMai = false;
                                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(activity, "余额不足");
                                    break;
                                case "3":
                                    index = -1;
                                    isGouMai = false;
                                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(activity, "密码错误");
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        index = -1;
                        isGouMai = false;
                        e.printStackTrace();
                    }
                }

                // A failed request shows no toast here; it only resets the latch and the purchase
                // flag.
                @Override
                public void error(String entity) {
                    index = -1;
                    isGouMai = false;
                }
            });
        }
    }

    /**
     * 接口判断是否支付
     */
    public void initHttpShiFouKoufei(final String url, final int type, final List<String> list, final boolean iskuaijin, final String shijianduan, final String weishipin, String videoId, String pindaoId) {
        // Same as the full overload with empty start and end times, so no loop segment applies.
        initHttpShiFouKoufei(url, type, list, iskuaijin, shijianduan, "", "", weishipin, videoId, pindaoId);
    }

    /**
     * Asks paySearch whether the user has already paid, sending the user id, pindaoId and a
     * category code chosen by videoId: "1" for 2, 5 and 888, "2" for 999, "3" for 666 and "5" for
     * 777. State "1" plays as purchased. State "0" first sets the prompt text and then plays as
     * not purchased, so onTimer enforces the preview. A failed request leaves the view untouched.
     */
    public void initHttpShiFouKoufei(final String url, final int type, final List<String> list, final boolean iskuaijin, final String shijianduan, String startPlayTime, String endPlayTime, final String weishipin, String videoId, String pindaoId) {
        //判断是否已经支付获取收费信息接口
        String[] scales = null;
        switch (videoId) {
            case "2":
            case "5":
            case "888":
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = pindaoId;
                scales[2] = "1";
                break;
            case "999":
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = pindaoId;
                scales[2] = "2";
                break;
            case "666":
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = pindaoId;
                scales[2] = "3";
                break;
            case "777":
                scales = new String[3];
                scales[0] = MyAccountModel.getInstance().getLoginBean().getId();
                scales[1] = pindaoId;
                scales[2] = "5";
                break;
        }
        // A non-numeric shijianduan throws here before any request is made; setVideoStartYuKan's
        // catch absorbs it.
        int dianAdd = Integer.parseInt(shijianduan);//免费预看秒数
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.paySearch, scales
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String entity) {
                        try {
                            JSONObject j = new JSONObject(entity);
                            if (!j.isNull("state")) {
                                switch (j.getString("state")) {
                                    case "1":    // 0 表示没支付 1表示已支付
                                        initVideo(url, type, list, iskuaijin, shijianduan, startPlayTime, endPlayTime, weishipin, videoId, pindaoId, "1");
                                        break;
                                    case "0":
                                        // The prompt text depends on the id: 999 shows only the
                                        // price after the separator, 666, 888 and 777 show the
                                        // preview seconds and that price, and the others show the
                                        // preview seconds with the whole weishipin string as the
                                        // price.
                                        if (videoId.equals("999")) {
                                            demoVideoView.setTitleTiShi("观看完整版需支付" + weishipin.split("W_S_B")[1] + "微豆！");
                                        } else if (videoId.equals("666") || videoId.equals("888") || videoId.equals("777")) {
                                            demoVideoView.setTitleTiShi("本视频免费预看时间" + dianAdd + "秒！观看完整版需支付" + weishipin.split("W_S_B")[1] + "微豆！");
                                        } else {
                                            demoVideoView.setTitleTiShi("本视频免费预看时间" + dianAdd + "秒！观看完整版需支付" + weishipin + "微豆！");
                                        }
                                        initVideo(url, type, list, iskuaijin, shijianduan, startPlayTime, endPlayTime, weishipin, videoId, pindaoId, "0");
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String entity) {

                    }
                });
    }
}
