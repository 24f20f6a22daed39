/*
 * Shows a user's music list in a pull-to-refresh RecyclerView, plays or stops a tapped track by
 * broadcasting commands to a player, and lets the owner delete tracks. The newInstance arguments
 * pick the mode. onCreate reads them and registers for EventBus, onCreateView binds the views, and
 * onActivityCreated builds the adapter from a passed list or from a server fetch. When the player
 * posts a PREPARED event for an item whose is_pay is "1", a countdown of preview_time seconds
 * starts; when it ends, playback stops and a pay dialog leads to a password popup and a charge
 * request, which replays the track on success. The fields currentPosition, oldPosition and isPlay
 * are shared by the play toggle, the row icons and this pay flow.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.MusicPlayEvent;
import com.net.weishibao.event.UpdatePersonalMusicEvent;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.getset.Musiclist;
import com.net.weishibao.redirect.resolverA.interface4.UserMusicAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMusicFragment extends Fragment {

    /**
     * ARG_PARAM1 and ARG_PARAM2 are written only by the first factory, ARG_PARAM3 and ARG_PARAM4
     * only by the second, so each instance carries one pair and reads the other as null or false.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Compared with "userSelf" in onActivityCreated; only that value enables the add-music footer
     * click and the delete child-click.
     */
    private String mIsSelf;//本人还是其他人  userSelf:本人
    private String mPersonId;//用户id
    /**
     * Comes from ARG_PARAM4; when false, pull-to-refresh is disabled. This includes instances from
     * the first factory, since getBoolean returns false for a missing key.
     */
    private boolean mIsRefresh;//是否可刷新

    /**
     * The adapter is built on this list, but getUserMusicList replaces the reference, so the new
     * list is handed over through setNewData.
     */
    private List<Musiclist> musiclists;
    /***布局***/
    private UserMusicAdapter userMusicAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView textView;

    /***解析音乐列表***/
    private Bean_wenhuaquan_yinyue bean_wenhuaquan_yinyues;

    /***当前播放歌曲***/
    private Musiclist currentItem;
    /**
     * Set on each item tap and read by playMusic, reSetMusicPlayImg, startPlayMusic and the
     * PREPARED handler, so all of them act on the same row.
     */
    private int currentPosition;
    /***上一次播放歌曲***/
    private int oldPosition;
    /***倒数秒***/
    private CountDownTimer countDownTimer;
    /***是否正在播放音频***/
    private boolean isPlay;
    /***付费提示弹窗***/
    private DialogUtils dialogUtils;

    //密码弹窗
    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;
    /**
     * Payment result marker: set to 100 after a successful charge and reset to -1 on cancel, on
     * failure codes, on error and before each new attempt.
     */
    private int index = -1;

    /**
     * Profile mode: the list is fetched from the server for personId, and pull-to-refresh stays
     * off because ARG_PARAM4 is never set.
     */
    public static UserMusicFragment newInstance(String isSelf, String personId) {
        UserMusicFragment fragment = new UserMusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, personId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * List mode: the given list is shown without a fetch. mIsSelf stays null, so there is no
     * delete action and no add prompt.
     */
    public static UserMusicFragment newInstance(ArrayList<Musiclist> musiclists, boolean operation) {
        UserMusicFragment fragment = new UserMusicFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM3, musiclists);
        args.putBoolean(ARG_PARAM4, operation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refetches the list whenever an UpdatePersonalMusicEvent is posted; the subscription lasts
     * from onCreate to onDestroy.
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalMusicEvent updatePersonalMusicEvent) {
        getUserMusicList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A list supplied through arguments is shown as is; only when none was passed is an empty
        // list created and the server queried.
        if (musiclists == null) {
            musiclists = new ArrayList<>();
            getUserMusicList();
        }
        userMusicAdapter = new UserMusicAdapter(musiclists, mIsSelf);
        recyclerView.setAdapter(userMusicAdapter);
        // This footer layout serves as the adapter's empty view, so its text appears only while
        // the list has no items.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.baidu_foot_view, recyclerView, false);
        textView = view.findViewById(R.id.tips);
        // The owner gets a tappable prompt that opens the add-music screen; other viewers get
        // plain text.
        if ("userSelf".equals(mIsSelf)) {
            textView.setText("暂无数据，点击添加");
            textView.setOnClickListener(view1 -> {
                startActivity(new Intent(getActivity(), Activity_yinyue_wode_01215.class));
            });
        } else {
            textView.setText("暂无数据");
        }
        userMusicAdapter.setEmptyView(view);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserMusicList();
            }
        });
        userMusicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and item are stored before toggling so that the later PREPARED
                // event starts the preview countdown for this same item.
                currentPosition = position;
                currentItem = musiclists.get(position);
                startPlayMusic();
            }
        });
        // Only the owner's list gets the child-click handler that asks to delete a track.
        if ("userSelf".equals(mIsSelf)) {
            userMusicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Musiclist item = (Musiclist) adapter.getData().get(position);
                    showAlertDialog(item.getId(), position);
                }
            });
        }
        if (!mIsRefresh) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * 开启倒数秒   预览时间
     */
    private void startCountDown(final Musiclist item, final int position, long second) {
        // Runs for second * 1000 ms with one-second ticks; for example, a preview_time of "30"
        // gives 30000 ms before onFinish.
        countDownTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long count = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // At the end of the preview, playback stops, the row icon is cleared and the timer
                // reference is dropped before the pay dialog is shown.
                close();
                reSetMusicPlayImg();
                cancelCountDown();

                // Any dialog already shown is dismissed before a fresh instance is taken, so two
                // pay dialogs never stack.
                if (dialogUtils == null) {
                    dialogUtils = DialogUtils.getInstance();
                } else {
                    dialogUtils.dismiss();
                    dialogUtils = DialogUtils.getInstance();
                }
                // The dialog shows the item's money value together with a cancel label and a
                // confirm label.
                dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 3, item.getMoney(), "再想想", "确认支付", true);
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        // Confirming requires a login first. Only then does the password popup
                        // open and the pay dialog close.
                        LoginUtil.checkLogin(getActivity(), () -> {
                            showPasswordPopup(item, position);//调用支付密码弹窗
                            dialogUtils.dismiss();
                        });
                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        dialogUtils.dismiss();
                        index = -1;
                    }
                });
            }
        };
        countDownTimer.start();
    }

    //重新设置播放图片
    private void reSetMusicPlayImg() {
        // Clears the playing flag on the current row and redraws only that row.
        isPlay = false;
        musiclists.get(currentPosition).setPlay(isPlay);
        userMusicAdapter.notifyItemChanged(currentPosition);
    }

    /**
     * 取消倒数秒
     */
    private void cancelCountDown() {
        // Clearing the field after cancel lets onFinish, startPlayMusic and onDestroy call this in
        // any order without touching a stale timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //播放暂停音乐
    private void startPlayMusic() {
        // Example trace: with item 0 playing, tapping item 0 flips isPlay to false, the positions
        // match, and playback stops. Tapping item 2 instead also flips isPlay to false, but the
        // positions differ, so item 2 plays and isPlay is forced back to true. A tap on a
        // different row therefore always plays.
        isPlay = !isPlay;
        if (isPlay) {
            playMusic();
        } else {
            if (currentPosition == oldPosition) {
                close();
                cancelCountDown();
            } else {
                playMusic();
                isPlay = true;
            }
        }
        //只改变同一个布局下其他item的播放图片
        if (currentPosition != oldPosition) {
            for (Musiclist item : musiclists) {
                if (item.getId() == musiclists.get(currentPosition).getId()) {
                    item.setPlay(true);
                } else {
                    item.setPlay(false);
                }
            }
            userMusicAdapter.notifyDataSetChanged();
        }
        // The current row then takes the final isPlay value, and oldPosition records it for the
        // comparison on the next tap.
        musiclists.get(currentPosition).setPlay(isPlay);
        userMusicAdapter.notifyItemChanged(currentPosition);
        oldPosition = currentPosition;
    }

    /**
     * 密码弹窗
     */
    public void showPasswordPopup(final Musiclist item, final int position) {
        // Reset so that only a successful charge response can move index to 100.
        index = -1;
        // The price string is parsed as a double, so a money value that is not numeric throws
        // NumberFormatException here.
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.parseDouble(item.getMoney()));
        mPswBottomPopup.setOnDismissListener(new PasswordBottomPopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (index != 100) {

                }
            }
        });
        // Builds a bottom popup that cannot be dragged or closed by an outside touch; the password
        // callback is attached in onShow, once the popup is displayed.
        mPswPopup = new XPopup.Builder(getActivity()).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)//动画效果
                .dismissOnTouchOutside(false)//触摸空白处不消失
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String inputStr) {
                                // The entered password is wrapped as "md" + input + "app" and
                                // hashed to an MD5 hex string, which is sent as pay_pwd.
                                String md5Data = String.format("md%sapp", inputStr);
                                String pwdMD5 = EncryptUtils.encryptMD5ToString(md5Data);
                                initHttpKouFei(item, position, pwdMD5);
                            }
                        });
                    }
                }).asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * 用户扣费
     */
    public void initHttpKouFei(final Musiclist item, final int position, String pwdMD5) {
        // The popup is closed before the request. The charge is then posted with the item id, the
        // logged-in user's id, type "2" and the hashed password.
        mPswPopup.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("data_id", String.valueOf(item.getId()));
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("type", "2");
        map.put("pay_pwd", pwdMD5);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.postItemCharge, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server's "data" code maps as follows: 1 is success, 0 is failure, -2 is
                    // insufficient balance and -3 is a wrong password. Any other code shows
                    // nothing and leaves index as it was.
                    if (!jsonObject.isNull("data")) {
                        int index1 = jsonObject.getInt("data");
                        switch (index1) {
                            case 0:
                                index = -1;
                                ToastUtils.showShort("支付失败");
                                break;

                            case 1:
                                index = 100;
                                ToastUtils.showShort("支付成功");
                                // Marking the item "2" means the next PREPARED event starts no
                                // countdown, since only "1" does. The preview end had already set
                                // isPlay to false, so startPlayMusic flips it to true and replays
                                // the row at currentPosition.
                                item.setIs_pay("2");
                                startPlayMusic();
                                break;

                            case -2:
                                index = -1;
                                ToastUtils.showShort("余额不足");
                                break;

                            case -3:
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
            public void error(String s) {
                index = -1;
            }
        });
    }


    /**
     * The music is deleted only when the user confirms; cancelling just closes the dialog.
     */
    private void showAlertDialog(final int id, final int position) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_deletion_of_music_str)
                .setPositiveButton(R.string.ok, (dialog1, which) -> deleteMusic(id, position))
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();
        dialog.show();
    }

    /**
     * The row is removed by the position captured at click time, and only after the server reports
     * success.
     */
    private void deleteMusic(int id, final int position) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteMusic, new String[]{String.valueOf(id)}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                musiclists.remove(position);
                userMusicAdapter.notifyItemRemoved(position);
            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * Sends the viewed person's id and the logged-in user's id. A parsed result is reversed before
     * display, so the last server entry comes first. Refresh finishes normally on success and with
     * false on error.
     */
    private void getUserMusicList() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMusic, new String[]{mPersonId, MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {

            @Override
            public void success(String s) {
                Gson gson = new Gson();
                bean_wenhuaquan_yinyues = gson.fromJson(s, new TypeToken<Bean_wenhuaquan_yinyue>() {
                }.getType());
                if (bean_wenhuaquan_yinyues != null) {
                    musiclists = bean_wenhuaquan_yinyues.getMusiclist();
                    Collections.reverse(musiclists);
                    userMusicAdapter.setNewData(musiclists);
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void error(String s) {
                refreshLayout.finishRefresh(false);
            }
        });
    }

    //播放音乐
    private void playMusic() {
        // The track address goes to the player package in the "xiaoming" extra. The same track's
        // id, address and name are also stored in Util's shared state.
        Intent intent = new Intent();
        intent.setAction("com.weishibao");
        intent.setPackage("com.net.weishibao.redirect.resolverD.interface4");
        intent.putExtra("xiaoming", musiclists.get(currentPosition).getAddres());
        getActivity().sendBroadcast(intent);

        Util.musicId = musiclists.get(currentPosition).getId() + "";
        Util.getInstance().setMusicAddres(musiclists.get(currentPosition).getAddres());
        Util.getInstance().setMusicName(musiclists.get(currentPosition).getMusicname());
    }


    @Subscribe
    public void onEventMainThread(MusicPlayEvent musicEvent) {
        // PREPARED means the player has loaded the track; only unpaid items ("1") then start a
        // countdown of preview_time seconds. A parse failure there, or a null currentItem, is
        // caught and logged. Any other action clears the current row's play icon.
        if ("PREPARED".equals(musicEvent.getAction())) {
            try {
                if ("1".equals(currentItem.getIs_pay())) {
                    startCountDown(currentItem, currentPosition, Long.parseLong(currentItem.getPreview_time()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            reSetMusicPlayImg();
        }
    }

    private void start() {
        Intent intent = new Intent();
        intent.setAction("com.weishibao");
        intent.setPackage("com.net.weishibao.redirect.resolverD.interface4");
        intent.putExtra("xiaoming", "start");
        getActivity().sendBroadcast(intent);
    }

    private void pause() {
        Intent intent = new Intent();
        intent.setAction("com.weishibao");
        intent.setPackage("com.net.weishibao.redirect.resolverD.interface4");
        intent.putExtra("xiaoming", "pause");
        getActivity().sendBroadcast(intent);
    }

    //关闭音乐
    private void close() {
        // Sends the "onDestroy" command through the same broadcast channel; this is how playback
        // is stopped.
        Intent intent = new Intent();
        intent.setAction("com.weishibao");
        intent.setPackage("com.net.weishibao.redirect.resolverD.interface4");
        intent.putExtra("xiaoming", "onDestroy");
        getActivity().sendBroadcast(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so both event handlers live
        // exactly as long as the fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);
            // Absent keys read as null or false, which selects between the two factory modes
            // described above.
            musiclists = getArguments().getParcelableArrayList(ARG_PARAM3);
            mIsRefresh = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.baidu_fragment_user_music, container, false);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(com.wsb.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(null));
        return view;
    }

    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            /** 取得消息数据 */
            Bundle bundle = msg.getData();
            /** 取得音乐的总时间 */
            int duration = bundle.getInt("duration");
            /** 取得进度条的当前时间 */
            int currentPosition = bundle.getInt("currentPosition");
        }
    };

    @Override
    public void onDestroy() {
        // Events are unregistered first, then the timer and playback are stopped, so no pay dialog
        // or sound outlives the fragment.
        EventBus.getDefault().unregister(this);
        cancelCountDown();
        close();
        super.onDestroy();
    }
}
