package com.net.weishibao.widget.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverB.interface4.VideoGukeManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.wsb.common.utils.OKGOUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 个人中心新版
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {
    String mPersonId ="";
    /**
     * Holds only the most recently opened popup. Every button handler dismisses whatever this
     * field holds at click time.
     */
    private PopupWindow popupWindow;

    private String pinglun_content = "";
    ArrayList<ItemBean> list;
    protected LoginBean loginBean;
    private String mid;

    @BindView(R.id.video_select)
    RelativeLayout videoSelect;
    @BindView(R.id.voice_select)
    RelativeLayout voiceSelect;

    private UserInfo_01205 herInfo = new UserInfo_01205();
    private UserListZhuYeBean.UserListBean userListBean = new UserListZhuYeBean.UserListBean();
    private String mParam1;
    private ArrayList<String> imglist2 = new ArrayList<>();
    /**
     * -1 means no call type chosen. 1 is video and 2 is voice.
     */
    int type = -1;

    /**
     * 分享
     *
     * @param view
     */
    public void showPopupspWindow_fenxiang(View view) {
        String nickanme = userListBean.getNickname();
        String title = nickanme + "的媒体矩阵，请您赏阅！";
        String siteUrl = "的媒体矩阵，请您赏阅！";
        String imageUrl =  userListBean.getNickname();
        // Any viewer other than the page owner gets a title that names the sharer first, then the
        // page owner.
        if (!"userSelf".equals(mParam1)) {
            title = MyAccountModel.getInstance().getLoginBean().getNickname() + "向您分享了" + userListBean.getNickname() + "的媒体矩阵，请您赏阅！";
            imageUrl =  userListBean.getNickname();
            siteUrl = "向您分享了" + userListBean.getNickname() + "的媒体矩阵，请您赏阅！";
        }

        new ShareUtils(getContext(), getActivity())
                .setShareType(10)//分享类型
                .setTitleApplets(title)//分享标题 微信小程序不识别url 所以单独设置
                .setTitle(imageUrl)//分享标题
                .setText(siteUrl) //分享文本
                .setShareImage(userListBean.getUser_photo())//分享图片,传网络图片
                .setShareLocalImage(R.drawable.logo_001)//微信小程序分享图片,传本地图片
                .setQrCodeType(3)//二维码类型
                .setUrl(HttpUrlUtils.shareRegister+"mypage?data={\"othersid\":\""+ userListBean.getId() +"\"}") //分享网址
                .setMiniProgramPath("pages/mypage/mypage?data={\"othersid\":\""+userListBean.getId()+"\"}") //跳转微信小程序页面的路径
                .showShare(view);
    }


    //联网
    private void initData5() {
        MyAccountModel model = MyAccountModel.getInstance();
        LoginBean loginBean = model.getLoginBean();

        // The server reads these by position: login user id, the fixed value "2", target person
        // id, and the comment text.
        String[] parame = new String[]{loginBean.getId(), "2", mPersonId, pinglun_content};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", parame[0]);

        // The request runs on its own thread, and its result reaches the UI only through handler.
        UsersThread_01182A t1 = new UsersThread_01182A("comment_submit", parame, handler);
        Runnable r2 = t1.runnable.get();
        new Thread(r2).start();

    }


    /**
     * 打开评论弹窗
     *
     * @param view
     */
    public void showPopupspWindow_pinglun(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_rencaiku_pl_tanchuang_01182, null);
        ImageView send_img = (ImageView) contentView.findViewById(R.id.send_img);
        TextView send_text = (TextView) contentView.findViewById(R.id.send_text);
        EditText edit_text = (EditText) contentView.findViewById(R.id.edit_text);
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the text send button only while the field is non-empty. Otherwise it shows
                // the send icon.
                pinglun_content = edit_text.getText().toString();
                if (pinglun_content.length() > 0) {
                    send_img.setVisibility(View.GONE);
                    send_text.setVisibility(View.VISIBLE);
                } else {
                    send_img.setVisibility(View.VISIBLE);
                    send_text.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts the cursor at the end of any text already in the field.
        CharSequence text = edit_text.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Reads the text again at click time, so the submitted comment matches what is on
                // screen.
                pinglun_content = edit_text.getText().toString();
                initData5();
            }
        });
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Unlike the other popups, the comment popup leaves the window undimmed.
        params.alpha = 1f;
        getActivity().getWindow().setAttributes(params);
        // A background drawable is needed on older platform versions before touches outside the
        // popup or the back key will dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes, whichever way it was closed.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getActivity().getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    /**
     * Returns false while a permission request is pending, so the caller has to try again after
     * the user answers. Below API 23 it always returns true.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(getActivity(),
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    private String video_path;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns a recorded video path, which is uploaded as soon as it arrives. A
        // cancelled result has no data and is ignored.
        if (requestCode == 1) {
            if (data == null) {
                return;
            } else {
                Bundle b = data.getExtras();
                video_path = b.getString("video_path");
                UpLoadVideoUtils.getInstance().setUpVideo(getActivity(), video_path, handler);
            }
        }


        if (requestCode == 1024) {

            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // The previous selection is cleared first so that only this pick is uploaded.
            imglist2.clear();
            try {
                for (int i = 0; i < medias.size(); i++) {
                    String path;
                    BaseMedia baseMedia = medias.get(i);
                    if (baseMedia instanceof ImageMedia) {
                        ImageMedia media = (ImageMedia) baseMedia;
                        // For images the thumbnail path is uploaded, not the full-size file.
                        path = media.getThumbnailPath(); //缩略图
                    } else {
                        path = baseMedia.getPath();
                    }
                    imglist2.add(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < imglist2.size(); i++) {
                // Empty paths are skipped, and each remaining picture is compressed and uploaded
                // separately.
                if (!imglist2.get(i).equals("")) {
                    UploadLubanHelper.uplaodCompressPictures(getActivity(), imglist2.get(i), handler);
                }
            }
        }
        if (requestCode == 100) {
            if (data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("result");
                if (TextUtils.isEmpty(result)) {
                }
            }
        }
    }

    /**
     * 打开余额不足弹窗
     *
     * @param view
     */
    public void showPopupspWindow_no_balance(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.not_balance_01198, null);
        TextView submit = (TextView) contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the window behind the dialog to 40% opacity while it is open.
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    /**
     * Checks the logged-in user's balance before calling mid. Only the first entry of the returned
     * list is read, and a zero or negative balance shows a toast instead of calling.
     */
    private void getUserInfo(final String type) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.USER_INFO_SEARCH, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    Gson gson = new Gson();
                    ArrayList<Member_01152> list = gson.fromJson(s, new TypeToken<ArrayList<Member_01152>>() {
                    }.getType());
                    Double balance = Double.valueOf(list.get(0).getBalance());
                    if (balance > 0) {
                        // "1" starts a video call. Any other value starts an audio call.
                        if (type.equals("1")) {
                            startCall(mid, JMSignalingMessage.MediaType.VIDEO);
                        } else {
                            startCall(mid, JMSignalingMessage.MediaType.AUDIO);
                        }
                    } else {
                        ToastUtils.s(getActivity(), "账户目前空空如也！");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * 打开通话确认弹窗，价格为 0 时直接发起通话
     *
     * @param view 当前view
     */

    public void showPopupspWindowCallPhone(View view, String title, String price, final String type) {
        try {
            // Only a price that parses to exactly 0 ("0" or "00") skips the confirmation. Null,
            // empty or decimal prices such as "0.5" fall through and show the dialog.
            if (Integer.parseInt(price) == 0) {
                getUserInfo(type);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.person_deatil_call_phone, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.person_detial_title);
        TextView tv_price = (TextView) contentView.findViewById(R.id.person_detial_price);
        tv_title.setText(title);
        tv_price.setText(price);

        TextView submit = (TextView) contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUserInfo(type);
                popupWindow.dismiss();
            }
        });
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px screen.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        popupWindow = new PopupWindow(contentView, width, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        // The dialog is anchored to the decor view rather than the passed view, so it centres on
        // the whole window.
        View rootview = getActivity().getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    /**
     * Returns 0 for null, empty or non-integer input, e.g. "1.5" gives 0, so callers cannot tell a
     * bad value from a real zero.
     */
    int parseInt(String num) {
        try {
            int i = Integer.valueOf(num);
            return i;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Returns 0 for null or unparsable input. A missing price therefore reads as free, and a
     * missing balance as empty.
     */
    double parseDouble(String num) {
        try {
            double i = Double.valueOf(num);
            return i;
        } catch (Exception e) {

        }
        return 0;
    }

    private void onOnt2One(String onLine, String banlance, String voicePrice, String videoPrice) {

        // The room id is the current time in milliseconds, so two calls started within the same
        // millisecond get the same id.
        String roomId = "" + new Date().getTime();
        String message = String.format("onOne2One() state : {%s} banlance : {%s} voicePrice : {%s} videoPrice : {%s}", onLine, banlance, voicePrice, videoPrice);
        LogDetect.send("01205", message);
        Log.e("TAG_01205", message);
        double balanceD = parseDouble(banlance);
        double voiceP = parseDouble(voicePrice);
        double videoP = parseDouble(videoPrice);
        // With neither type 1 nor 2 chosen, the price stays at Integer.MAX_VALUE, so the balance
        // check below practically never passes and no call starts.
        double targetP = 2147483647;
        int state = parseInt(onLine);
        int type = this.type;
        // 1 为视频，2 为语音
        if (this.type == 1) {
            targetP = videoP;
        } else if (this.type == 2) {
            targetP = voiceP;
        }
        LogDetect.send_01205("targetPrice : " + targetP + "  type " + type);
        if (state == 1) {

            // A call starts only when the balance covers at least twice the per-unit price, e.g. a
            // price of 5 needs a balance of 10 or more.
            if (balanceD >= targetP * 2) {
                if (type == 1 || type == 2) {
                    VideoGukeManager videoGukeManager = new VideoGukeManager(getActivity());
                    ZhuboInfo zhuboInfo = new ZhuboInfo(herInfo.getUserid(), herInfo.getNickName(), herInfo.getHeadPic(), roomId, 1, type, targetP + "", "0");
                    GukeActivity.startCallZhubo(getActivity(), zhuboInfo, videoGukeManager);
                } else {
                    throw new RuntimeException("错误的对话类型！ 【" + type + "】");
                }


            }


        } else {
            String targetSate = "主播不在线！";
            // A state of 0 means offline. Any other value except 1 means busy. An unparsable state
            // also becomes 0 and reports offline.
            if (state != 0) {
                targetSate = "主播忙碌！";
            }
            Toast.makeText(getActivity(), targetSate, Toast.LENGTH_LONG).show();
        }
        // The chosen call type is cleared after every attempt, whatever the outcome, so each new
        // call must set type to 1 or 2 again.
        this.type = -1;


    }


    /**
     * Opens the detail page for the user with the given id. This uses the passed context, so it
     * can be called without a fragment instance.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, PersonaldetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * If the person has any identity entry, the call buttons and the "商品" tab are shown. A null or
     * empty list falls back to the membership check.
     */
    public void initHttpAdmin() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{mPersonId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                Gson gson = new Gson();
                ArrayList<SearchUserAllIdentity> list = gson.fromJson(s, new TypeToken<ArrayList<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (list == null) {
                        initHttpVip();
                    } else {
                        if (list.size() > 0) {
                            videoSelect.setVisibility(View.VISIBLE);
                            voiceSelect.setVisibility(View.VISIBLE);
                            initViewPagerFragment("商品", list);
                        } else {
                            initHttpVip();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }

    public void initHttpVip() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{mPersonId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray createUser = new JSONArray(s);
                    JSONObject object = createUser.getJSONObject(0);
                    if (!object.isNull("is_member")) {
                        String is_member = object.getString("is_member");
                        // Only is_member "1" shows the call buttons. "0" and "2" hide them, and a
                        // missing or unknown value leaves the views as they are.
                        switch (is_member) {
                            case "0":
                                initViewPagerFragment("", new ArrayList<>());
                                videoSelect.setVisibility(View.GONE);
                                voiceSelect.setVisibility(View.GONE);
                                break;
                            case "1":
                                initViewPagerFragment("商品", new ArrayList<>());
                                videoSelect.setVisibility(View.VISIBLE);
                                voiceSelect.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                initViewPagerFragment("", new ArrayList<>());
                                videoSelect.setVisibility(View.GONE);
                                voiceSelect.setVisibility(View.GONE);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }


}
