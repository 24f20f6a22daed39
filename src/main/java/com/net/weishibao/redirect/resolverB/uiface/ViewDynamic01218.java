/*
 * Shows one article in a WebView and builds the rest of the page around it: author header, likes,
 * collection, reports, sharing, tips, gifts, a goods list and threaded comments. The static
 * startActivity overloads pack article and author fields into intent extras, and initView reads
 * them back through loadExtra before it fires the background requests that use them. Replies come
 * back two ways: OKGOUtils callbacks, or Message codes handled by the shared handler field. Paid
 * articles are gated by getIsPay and the index field, which decides whether closing the password
 * sheet also closes the page. Comments go through RequestCommentData and its two managers, created
 * in initManager and cleared in onDestroy.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.event.UpdatePersonalArticleEvent;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverA.interface2.HotArticle_TuiJian_Adapter_01205;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_whq_hongbao_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusability;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusabilityImpl01218;
import com.net.weishibao.redirect.resolverB.interface1.LoadAndShowComment01218;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.ShareHelp;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks from views bound by findViewAndBind and from several explicitly registered views all go
 * to onClick; taps on the recommendation list go to onItemClick; the DspdReusability callback is
 * left empty.
 */
public class ViewDynamic01218 extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, DspdReusability {


    /**
     * Intent extra keys. The static startActivity overload writes them and loadExtra reads them,
     * so both sides must use these constants or the page opens with null fields.
     */
    public static final String EXTRA_KEY_ID = "id";
    public static final String EXTRA_KEY_USER_ID = "userid";
    public static final String EXTRA_KEY_LINEK_NUM = "like_number";
    public static final String EXTRA_KEY_COMMENT_NUM = "comment_number";
    public static final String EXTRA_KEY_TRAFFIC_NUM = "traffic_number";
    public static final String EXTRA_KEY_USER_HEAD = "user_photo";
    public static final String EXTRA_KEY_USER_NAME = "nickname";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_SHARE_NUM = "sharenum";
    public static final String EXTRA_KEY_MUSIC = "music";
    public static final String EXTRA_KEY_BG_MUSIC = "bgmusic";
    public static final String EXTRA_KEY_IS_DELETE = "isDelete";
    public static final String IS_SELF = "isSelf";
    public static final String ACTION = "action";

    private static final int GOODS_ACTIVITY = 1001;

    /**
     * Appended to HttpUrlUtils.url and followed by the article id to build the page URL for
     * article ids that are not above ARTICLE_NEW_ID.
     */
    public static final String HTML_REQUEST_URL = "/uiface/member01216?p0=A-user-search&p1=article_share&p2=";
    private RelativeLayout shoucang, jvbao, R1, send;
    private TextView guanzhuText, menuText, shareMore, zanNumText, pinglunTitleText;
    private TextView nicheng;
    private ImageView img_06, img_001, ivShare;

    private ImageView headImg;
    private RelativeLayout zan, dashang, trans, pinglun;
    private PopupWindow popupWindow;
    private ListView rementuijianLv;
    /**
     * Author and article values copied from the intent; nickname and user_photo can later be
     * replaced by setUserList from a server reply.
     */
    private String id, userid, like_number, comment_number, traffic_number, user_photo, nickname, title, action;

    private WebView webView;
    private FrameLayout flBottom;
    private FrameLayout flVideoContainer;
    private ProgressBar progressBar;
    private EditText edittext;
    private String music;
    private String bgMusic;
    private LinearLayout return_linear;
    private String shareNum;
    private LinearLayout backButton;
    private ImageView image1, image2, image3, image4, image5, image6;
    /**
     * Read from the intent and defaulting to false; together with isSelf it decides whether the
     * more-menu icon or the follow label is shown.
     */
    public boolean isDelete;
    private ImageView shareWx;
    private ImageView shareQQ;
    private LinearLayout linear;
    /**
     * Compared with "userSelf" in initView; any other value, including null, is treated as another
     * user's article.
     */
    private String isSelf;
    private ImageView ivBottomBg;
    private DspdReusabilityImpl01218<ViewDynamic01218> dspdReusabilityImpl;
    private DialogUtils dialogUtils;

    /**
     * Index into the nine preset tip amounts. showPopupspWindow_dashang resets it to 1 each time,
     * so the second preset stays selected until the user taps another cell.
     */
    int p_position;
    private Adapter_whq_hongbao_01215 adapter3;
    private RelativeLayout rlLiWu;
    /**
     * Queue of gift rows; setGridView's success branch puts beans into it, and the adapter set in
     * initView turns each bean into a row.
     */
    public RewardLayout rewardLayout;
    /**
     * The three share fields below are filled by the handler branch that parses the share-info
     * reply, and showPopupspWindow_fenxiang reads them.
     */
    private String sharing_profile;
    private String article_title;
    private String sharing_pictures;
    private Drawable no;
    private Drawable ok;
    private String pay_jine;
    private int totlepage;
    private int pageno = 1;
    private int lastVisibleItem = 0;
    boolean canPull = true;
    public Member_01215A itemBean = null;
    private List<Bean_shuhuayuan> list = new ArrayList<>();
    private String pass = "";

    /**
     * Created near the end of initView; the gift button, the gift popup and the goods requests
     * show and close it.
     */
    LoadingDialog loadingDialog;
    private LoadAndShowComment01218<ViewDynamic01218> loadAndShowComment;
    private NestedScrollView mNestedScrollView;
    /**
     * Full-screen SVGA view for gift animations; loadAnimation shows it and its callback hides it
     * again.
     */
    private SVGAImageView animationView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mCommentRv;

    /**
     * Makes the SVGA view visible, then decodes the animation from the URL asynchronously and
     * starts it once parsing completes. The callback set in initView hides and stops it on the
     * first repeat, so each gift animation plays one cycle. A malformed URL is caught and printed,
     * and no animation starts.
     */
    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        final SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    animationView.setVideoItem(videoItem);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.view_dynamic_01218;
    }

    @Override
    public void DspdCallbackInfo(Integer idx, String args) {
    }

    /**
     * Requests the user list with the viewer's id and the author's id, parses it with Gson and
     * takes the first entry's nickname and photo. An empty list or a missing field throws inside
     * the try, so the header keeps whatever was set before the failure.
     */
    public void setUserList() {
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), userid};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, data, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {

                Gson gson = new Gson();
                UserListZhuYeBean userListZhuYeBean = gson.fromJson(s, UserListZhuYeBean.class);

                if (userListZhuYeBean != null) {
                    try {
                        //用户名
                        nickname = userListZhuYeBean.getUser_list().get(0).getNickname();
                        nicheng.setText(nickname);
                        //头像
                        user_photo = userListZhuYeBean.getUser_list().get(0).getUser_photo();
                        // A photo value that already holds a full URL is loaded as is; a bare file
                        // name gets the server's head-picture path prefixed. initView and the tip
                        // popup use the same rule.
                        if (user_photo.contains("http")) {
                            ImageLoader.getInstance().displayImage(user_photo, headImg, options);
                        } else {
                            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + user_photo, headImg, options);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void error(String s) {


            }
        });
    }


    /**
     * 查询当前用户是否付款
     */
    private void getIsPay() {

        // Asks the server whether this viewer has paid for the article. Only article_type 2 opens
        // the pay dialog with the returned price; any other type leaves the page open. A JSON
        // error or a network error shows nothing.
        Map<String, String> params = new HashMap<>();
        params.put("article_id", id);
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getArticleTableIsPay, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int article_type = jsonObject.getInt("article_type");
                    double price = jsonObject.getDouble("price");
                    if (article_type == 2) {
                        // If a dialog was already held, it is dismissed before getInstance is
                        // asked again, so a second reply does not leave the old dialog on screen.
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                        } else {
                            dialogUtils.dismiss();
                            dialogUtils = DialogUtils.getInstance();
                        }

                        // Shows the price with cancel and confirm buttons. Confirm passes the
                        // password sheet to the login check; cancel sets index to -1 and finishes,
                        // so declining the payment leaves the article.
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 3, String.valueOf(price), "再想想", "确认支付", true);

                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View view) {
                                LoginUtil.checkLogin(ViewDynamic01218.this, () -> {
                                    showPasswordPopup(price);
                                    dialogUtils.dismiss();
                                });
                            }

                            @Override
                            public void onQuXiaoClick(View view) {
                                dialogUtils.dismiss();
                                index = -1;
                                finish();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * 密码弹框
     */
    private PasswordBottomPopup mPswBottomPopup;
    /**
     * XPopup wrapper around mPswBottomPopup. Both payment flows overwrite these two fields, so
     * only the most recent sheet can be dismissed through them.
     */
    private BasePopupView mPswPopup;

    /**
     * Resets index to -1 before the sheet opens. The dismiss listener then finishes the activity
     * unless a payment reply has set index to 100 by the time the listener runs. Drag and outside
     * touches are disabled so stray touches do not close the sheet.
     */
    public void showPasswordPopup(double price) {
        index = -1;

        mPswBottomPopup = new PasswordBottomPopup(this, price);
        mPswBottomPopup
                .setOnDismissListener(new PasswordBottomPopup.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (index == -1) {
                            finish();
                        }
                    }
                });
        mPswPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The password callback is attached in onShow, once XPopup reports the
                        // sheet shown. The entered password is wrapped between fixed text,
                        // MD5-hashed to a hex string and passed to initHttpKouFei.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String result) {
                                String md5 = EncryptUtils.encryptMD5ToString(String.format("md%sapp", result));
                                initHttpKouFei(md5);
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup).show();

    }

    /*扣费*/
    public void initHttpKouFei(String md5) {
        // Dismisses the sheet before sending, then posts article id, viewer id and the hashed
        // password. The reply's state picks a toast: "1" sets index to 100, while "0", "2", "3", a
        // JSON error or a network error set it to -1. A missing state or any other value leaves
        // index unchanged.
        mPswPopup.dismiss();
        Map<String, String> params = new HashMap<>();
        params.put("article_id", id);
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("MD5_pay_pwd", md5);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getArticleTablePay, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (!jsonObject.isNull("state")) {
                        String state = jsonObject.getString("state");
                        switch (state) {
                            case "0":
                                index = -1;
                                ToastUtils.showShort("支付失败");
                                break;
                            case "1":
                                index = 100;
                                ToastUtils.showShort("支付成功");
                                break;
                            case "2":
                                index = -1;
                                ToastUtils.showShort("余额不足");
                                break;
                            case "3":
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
     * Payment flag read by the password sheet's dismiss listener: -1 means unpaid and makes
     * dismissal finish the activity, and 100 is set only after a state "1" payment reply.
     */
    private int index = -1;

    /**
     * Article ids above this value load the newer share page; ids up to and including it load the
     * HTML_REQUEST_URL page. For example, 10001 takes the first branch and 10000 the second.
     */
    public final int ARTICLE_NEW_ID = 10000;

    /**
     * EventBus handler; it needs the register call at the start of initView. When a login update
     * carries isUpdate 1, the follow state is queried again so the follow label matches the
     * account now logged in.
     */
    @Subscribe
    public void onEventMainThread(UpdateLoginEvent event) {
        if (1 == event.isUpdate) {
            queryIsAttention();
        }
    }

    /**
     * Builds the gift picker once shangList has been fetched. It closes the loading dialog,
     * fetches the balance into tvYue, splits the gifts into grid pages with dot indicators and
     * shows the popup at the bottom over rlLiWu. The top-up link opens the recharge page without
     * closing the picker.
     */
    final void showPopupspWindow() {
        loadingDialog.close();
        View contentView = LayoutInflater.from(this).inflate(R.layout.a1_onetoonegift
                , null);
        ViewPager viewPager = contentView.findViewById(R.id.viewpager);
        LinearLayout idotLayout = contentView.findViewById(R.id.idotlayout);
        TextView t1 = contentView.findViewById(R.id.cancel);
        TextView tvYue = contentView.findViewById(R.id.yue);

        contentView.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewDynamic01218.this, Chongzhi_01178.class);
                startActivity(intent);
            }
        });
        initHttpYongHuYuE(tvYue);


        setGridView(viewPager, tvYue);
        setOvalLayout(viewPager, idotLayout);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // popup dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(rlLiWu, Gravity.CENTER | Gravity.BOTTOM, 252, 0);
        // Restores full window alpha on close, the same reset the other popups use.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows a yes/no prompt saying the balance is too low. The submit button opens the recharge
     * page; the cancel callback does nothing of its own.
     */
    private void showPopupspWindow_charge(View view) {
        new PopWindowYesNo(this, view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                Intent intent = new Intent(ViewDynamic01218.this, Chongzhi_01178.class);
                startActivity(intent);
            }

            @Override
            public void onClickNo() {
            }
        })
                .setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);


        if (Math.abs(-9) > 0) {
            return;
        }
        View contentView = ((LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView tt = (TextView) contentView.findViewById(R.id.tt);
        TextView charge = (TextView) contentView.findViewById(R.id.charge);//充值
        TextView earn = (TextView) contentView.findViewById(R.id.earn);//赚钱
        tt.setText("余额不足，请充值哦~");

        earn.setVisibility(View.VISIBLE);//赚钱
        charge.setVisibility(View.VISIBLE);//充值
        confirm.setVisibility(View.GONE);  //立即支付

        charge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        earn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        final PopupWindow chargeWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        //必须设置popwindow的焦点为true  否则  会获取不到edittext的输入事件
        chargeWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        chargeWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        // 设置好参数之后再show

        WindowManager wm = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int width1 = width / 2;
        int width2 = chargeWindow.getWidth() / 2;

        chargeWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        chargeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                chargeWindow.dismiss();
            }
        });

    }

    /**
     * Fetches the article's background by id and loads it into the bottom image only when the URL
     * is non-empty. A missing "background" key throws JSONException, which is only logged.
     * filleTuiJianList calls this after the recommendations arrive.
     */
    public void getCulturalCircleBg() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.culturalCircleBg, new String[]{id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String backgroundUrl = (String) jsonObject.get("background");
                    if (!TextUtils.isEmpty(backgroundUrl)) {
                        GlideUtils.loadImageNoDefault(getApplicationContext(), backgroundUrl, ivBottomBg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });

    }

    /**
     * Requests the viewer's status with "0" as the second argument and reads the balance from the
     * second comma-separated part of "success". For example, "a,12.50" gives 12.50, which
     * BigDecimal prints unchanged after the balance prefix. A zero or negative amount leaves tvYue
     * as the layout set it.
     */
    public void initHttpYongHuYuE(TextView tvYue) {
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), "0"};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, params, new OKGOUtils.Okgoresult() {

            @Override

            public void success(String s) {

                try {

                    JSONObject jsonObject = new JSONObject(s);

                    if (!jsonObject.isNull("success")) {

                        if (Float.valueOf(jsonObject.getString("success").split(",")[1]) > 0) {

                            BigDecimal decimal = new BigDecimal(jsonObject.getString("success").split(",")[1]);

                            tvYue.setText("余额：" + decimal);

                        }

                    }

                } catch (JSONException e) {

                    e.printStackTrace();

                }

            }

            @Override

            public void error(String s) {

            }

        });

    }

    /**
     * The most recently built page adapter; arr keeps every page adapter so that a page change can
     * refresh them all.
     */
    private ItemLiViewAdapter adapter;
    private ItemLiViewAdapter[] arr;
    /**
     * One GridView per page. It is cleared at the start of setGridView, so reopening the picker
     * does not append a second set of pages.
     */
    private List<View> gridList = new ArrayList<>();
    private int pageSize;
    /**
     * Page whose dot is currently highlighted; onPageSelected resets that dot before it highlights
     * the new one.
     */
    private int curIndex = 0;

    /**
     * Gifts per grid page; setGridView divides the gift count by this and rounds up.
     */
    public static final int item_grid_num = 8;
    /**
     * Filled from the gift-list reply in initView; setGridView pages over it and the grid click
     * handler indexes into it.
     */
    List<LiWuBean> shangList;

    private void setGridView(ViewPager viewPager, TextView tvYue) {
        gridList.clear();
        // Ceiling division. Sixteen gifts give 16 / 8 = 2 pages, while seventeen leave remainder 1
        // and give 17 / 8 + 1 = 3 pages. An empty list gives 0 pages and an empty pager.
        int totalPage = (shangList.size() % item_grid_num == 0) ? shangList.size() / item_grid_num : shangList.size() / item_grid_num + 1;
        pageSize = totalPage;
        arr = new ItemLiViewAdapter[pageSize];
        for (int i = 0; i < pageSize; i++) {
            final int page = i;
            GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.gridview_01162, viewPager, false);
            // Each page adapter gets the full gift list together with its page index and is kept
            // in arr at that index.
            adapter = new ItemLiViewAdapter(getBaseContext(), shangList, page);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // The row id reported by the page adapter, not the position within the page,
                    // is used as the index into shangList. The adapter's getItemId must therefore
                    // return the gift's index in the full list.
                    LiWuBean member = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Builds a tip payment for the chosen gift from viewer to author, with video
                    // and studio ids fixed at 0, starts it and then registers the outcome
                    // callback. Gift id, author id and viewer id are parsed as integers, so a
                    // non-numeric id throws here.
                    LogicConsumProfit01218 logicConsumProfit01218 = LogicConsumProfit01218.getSingleInstance(getBaseContext(),
                            ChannelID.WeiZhiBo, 0, new LCPInfoEntity01218.Builder()
                                    .setGiftId(Integer.valueOf(member.getId()))
                                    .setItsId(Integer.valueOf(userid))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(member.getPrice()))
                                    .setVideoId(0)
                                    .setStudioId(0),
                            PayType.DaShang_Money, ContentNote.NULL);
                    logicConsumProfit01218.startMethod(null);
                    logicConsumProfit01218.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 lcpCallBackInfo, String balance) {
                            // On success the balance label is updated and a SendGiftBean from the
                            // viewer goes into rewardLayout, which shows it through the adapter
                            // set in initView. An insufficient balance opens the recharge prompt
                            // anchored on rlLiWu. Other outcomes are ignored.
                            switch (lcpCallBackInfo) {
                                case SESUCCESS:  //成功
                                    tvYue.setText("余额：" + balance);
                                    SendGiftBean otherBean = new SendGiftBean(
                                            Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(member.getId()),
                                            MyAccountModel.getInstance().getLoginBean().getNickname(),
                                            member.getName(),
                                            member.getImg(),
                                            Util.headpic,
                                            2000);
                                    otherBean.setSvga(member.getSvga());
                                    rewardLayout.put(otherBean);
                                    break;
                                case INSUFFICIENT_BALANCE:  //余额不足
                                    showPopupspWindow_charge(rlLiWu);
                                    break;
                            }
                        }
                    });

                }

            });
            gridList.add(gridView);
        }

        viewPager.setAdapter(new ViewPagerAdapter(gridList, this));
    }

    /**
     * Adds one dot per page and highlights the first. On each page change every page adapter is
     * refreshed, the dot at curIndex is reset and the new page's dot is highlighted, so curIndex
     * must always be a valid child index of idotLayout.
     */
    private void setOvalLayout(ViewPager viewPager, final LinearLayout idotLayout) {
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(this).inflate(R.layout.dot, null));
        }
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Cancels pending comment requests by tag and unregisters from EventBus before the base class
     * tears down. Both were set up in initView, so this relies on initView having run.
     */
    @Override
    public void onDestroy() {
        mRequestCommentData.clearOkGoTag();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Goods popup built once in initGoodsView and reused by each tap on the goods button.
     */
    private EasyPopup mGoodsPop;

    /**
     * 加载额外数据
     */
    private void loadExtra(Intent intent) {
        // Copies the extras written by the static startActivity overload back into fields. Missing
        // string extras become null, and isDelete falls back to false.
        id = intent.getStringExtra(EXTRA_KEY_ID);
        userid = intent.getStringExtra(EXTRA_KEY_USER_ID);
        LogDetect.send(LogDetect.DataType.specialType, "热门推荐1：personal_personal_id", userid);
        like_number = intent.getStringExtra(EXTRA_KEY_LINEK_NUM);
        comment_number = intent.getStringExtra(EXTRA_KEY_COMMENT_NUM);
        traffic_number = intent.getStringExtra(EXTRA_KEY_TRAFFIC_NUM);
        user_photo = intent.getStringExtra(EXTRA_KEY_USER_HEAD);
        nickname = intent.getStringExtra(EXTRA_KEY_USER_NAME);
        title = intent.getStringExtra(EXTRA_KEY_TITLE);
        shareNum = intent.getStringExtra(EXTRA_KEY_SHARE_NUM);
        music = intent.getStringExtra(EXTRA_KEY_MUSIC);
        bgMusic = intent.getStringExtra(EXTRA_KEY_BG_MUSIC);
        isDelete = intent.getBooleanExtra(EXTRA_KEY_IS_DELETE, false);
        isSelf = intent.getStringExtra(IS_SELF);
        action = intent.getStringExtra(ACTION);
    }

    private CommentAdapter mAdapter;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    /**
     * Calls results back into OnNetResult, whose callbacks fill the recommendation list and set
     * the follow label.
     */
    private NetInterfaceExchange_01205 interfaceExchange = new NetInterfaceExchange_01205(new OnNetResult());
    /**
     * Text of the report reason last tapped; init_jubao sends it.
     */
    private String jubao_value = "";
    /**
     * Collection count as text from the server. A value above 0 means the article is collected,
     * which makes the collect button remove the record instead of adding one.
     */
    private String shoucang_state = "";
    private ImageView mIvMore;
    private TextView nameText, sendText;

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // Registers for EventBus and builds the comment managers before reading the intent. id,
        // userid, nickname and user_photo must be loaded before the requests and header setup
        // below use them.
        EventBus.getDefault().register(this);
        initManager();
        loadExtra(getIntent());
        // Image options shared by every ImageLoader call on this page: memory and disk caching
        // with RGB_565 bitmaps, which take two bytes per pixel.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        progressBar = (ProgressBar) findViewAndBind(R.id.progressBar);
        flBottom = (FrameLayout) findViewAndBind(R.id.fl_bottom);
        flVideoContainer = (FrameLayout) findViewAndBind(R.id.flVideoContainer);
        jvbao = (RelativeLayout) findViewAndBind(R.id.jvbao);
        jvbao.setOnClickListener(this);

        R1 = (RelativeLayout) findViewById(R.id.R1);
        R1.setOnClickListener(this);


        img_06 = (ImageView) findViewById(R.id.img_06);
        ivShare = (ImageView) findViewById(R.id.iv_share);

        nicheng = (TextView) findViewAndBind(R.id.nickname);
        nicheng.setText(nickname);
        zanNumText = (TextView) findViewById(R.id.zanNumText);

        trans = (RelativeLayout) findViewAndBind(R.id.trans);

        dashang = (RelativeLayout) findViewAndBind(R.id.dashang);

        //点赞
        zan = (RelativeLayout) findViewById(R.id.zan);
        zan.setOnClickListener(this);
        //分享
        ivShare.setOnClickListener(this);
        //点赞
        img_001 = (ImageView) findViewById(R.id.img_001);
        pinglun = (RelativeLayout) findViewAndBind(R.id.pinglun);
        shoucang = (RelativeLayout) findViewAndBind(R.id.shoucang);

        guanzhuText = (TextView) findViewAndBind(R.id.attention);
        menuText = (TextView) findViewAndBind(R.id.menu);
        shareMore = (TextView) findViewAndBind(R.id.share_more);


        send = (RelativeLayout) findViewAndBind(R.id.send);
        pinglunTitleText = (TextView) findView(R.id.pinglunTitle);
        edittext = (EditText) findView(R.id.edittext);
        rlGoods = findView(R.id.rl_goods);
        rlRoot = findView(R.id.rl_root);
        //文章浏览量
        modAtricleBrowse();
        //查询当前用户是否点赞
        wenzhang_zan_state();
        //文章转发
        articleShareSearch();

        // With no key listener the field accepts no typing; tapping it, through the click listener
        // set in setListener, opens the comment bottom sheet instead.
        edittext.setKeyListener(null);
        headImg = (ImageView) findViewAndBind(R.id.head);
        ivBottomBg = (ImageView) findViewAndBind(R.id.iv_bottom_bg);
        mIvMore = (ImageView) findViewAndBind(R.id.iv_more);
        shareWx = (ImageView) findViewAndBind(R.id.share_wx);
        shareQQ = (ImageView) findViewAndBind(R.id.share_qq);
        backButton = (LinearLayout) findViewAndBind(R.id.return_sre);
        // The id of linear comes from the xpopup library's R class; the comment-scroll button uses
        // its top offset.
        linear = (LinearLayout) findView(com.lxj.xpopup.R.id.linear);

        rementuijianLv = (ListView) findView(R.id.rementuijian);
        rementuijianLv.setOnItemClickListener(this);

        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mCommentRv = (RecyclerView) findView(R.id.comment_rv);
        // Pull-to-refresh is switched off; this layout is used only to load more comments.
        mSmartRefreshLayout.setEnableRefresh(false);
        mNestedScrollView = (NestedScrollView) findView(R.id.nested_scroll_view);
        webView = (WebView) findView(R.id.webView);
        // The follow label shows unless isDelete is true and isSelf is "userSelf"; in that case
        // the more-menu icon appears and the label keeps its layout visibility.
        if (isDelete) {
            if ("userSelf".equals(isSelf)) {
                mIvMore.setVisibility(View.VISIBLE);
            } else {
                guanzhuText.setVisibility(View.VISIBLE);
                guanzhuText.setText("+关注");
            }
        } else {
            guanzhuText.setVisibility(View.VISIBLE);
            guanzhuText.setText("+关注");
        }
        // When the follow label is gone, the share icon is placed left of the more icon instead of
        // against the parent's right edge.
        if (guanzhuText.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivShare.getLayoutParams();
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_more);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            ivShare.setLayoutParams(layoutParams);
        }
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8"); // 设置默认为utf-8
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存

        settings.setDomStorageEnabled(true);// 可用localStorage
        settings.setDatabaseEnabled(true);// 开启database storage API功能
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);// 设置保存密码，提示用户保存密码。
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        settings.setUseWideViewPort(true);
        //在android  5.0上加载Http与Https混合内容的网页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(0);
        }

        // WebView content debugging is turned on only when the application flags mark the build
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Picks the page by id. For example, "12345" is above ARTICLE_NEW_ID and loads the share
        // page with a JSON twid parameter, while "57" loads HttpUrlUtils.url + HTML_REQUEST_URL +
        // "57". A null or non-numeric id throws, is caught, and no page loads.
        try {
            String url_stre="";
            if( Integer.parseInt(id)>ARTICLE_NEW_ID){
                url_stre=HttpUrlUtils.shareTuWen + "imgtestyl?data={\"twid\":\"" + id + "\"}";
                webView.loadUrl(url_stre);
            }else {
                url_stre=HttpUrlUtils.url + HTML_REQUEST_URL + id;
                webView.loadUrl(url_stre);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After 150 ms the page's autoPlay script is called and logicInit starts the
        // recommendation and first comment requests. The Handler posts to the main thread, so this
        // runs only after initView returns, by which time initRecyclerView has set mAdapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:autoPlay()");
                logicInit();
            }
        }, 150);

        initGoodsView();
        initMenuView();
        // The follow state is queried only when logged in; a later login reaches it through the
        // EventBus handler.
        if (YhApplication.getInstance().isLogin()) {
            queryIsAttention();
        }
        nicheng.setText(nickname);
        if (user_photo.contains("http")) {
            ImageLoader.getInstance().displayImage(user_photo, headImg, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + user_photo, headImg, options);
        }

        initRecyclerView();
        setListener();

        // startRequestData shows this dialog, so goods requests depend on it existing; the goods
        // popup triggers requests only on user action, after initView.
        loadingDialog = new LoadingDialog(this);

        rlLiWu = (RelativeLayout) findViewById(R.id.rl_liwu);
        // The gift button needs a logged-in user and shows a loading dialog. It fetches the gift
        // list only when the app reports target SDK 26, 27 or 28; any other value shows a network
        // toast instead.
        rlLiWu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YhApplication.getInstance().isLogin()) {
                    loadingDialog.setLoadingText("加载中··");
                    loadingDialog.show();

                    Map<String, String> params = new HashMap<>();
                    if (YhApplication.getInstance().isLogin()) {
                        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                    } else {
                        params.put("user_id", "");
                    }
                    String targetSdkVersion_value = YhApplication.getInstance().getTargetSdkVersion();
                    if ("26".equals(targetSdkVersion_value) || "27".equals(targetSdkVersion_value) || "28".equals(targetSdkVersion_value)) {
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getGiftList, params, new OKGOUtils.Okgoresult() {

                            @Override
                            public void success(String s) {
                                Gson gson_01 = new Gson();
                                // The TypeToken keeps the List element type so Gson builds
                                // LiWuBean objects. A null result closes the loading dialog here;
                                // otherwise showPopupspWindow closes it.
                                shangList = gson_01.fromJson(s, new TypeToken<List<LiWuBean>>() {
                                }.getType());
                                if (shangList != null) {
                                    showPopupspWindow();//获取礼物列表数据
                                } else {
                                    loadingDialog.close();
                                }
                            }

                            @Override
                            public void error(String s) {
                                loadingDialog.close();
                            }
                        });
                    } else {
                        Toast.makeText(ViewDynamic01218.this, "请允许使用网络，体验完整功能！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewDynamic01218.this, "请先登陆！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rewardLayout = findViewById(R.id.llgiftcontent);
        // Row adapter for the gift queue. onInit fills a new row, onUpdate adds to an existing row
        // when checkUnique matches, addAnim and outAnim supply the entry and exit animations, and
        // generateBean copies queued beans.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean sendGiftBean) {
                View itemView;
                ImageView giftImage;
                TextView giftCount;
                TextView userName;
                TextView giftName;
                ImageView userPhoto;

                itemView = view;
                giftImage = (ImageView) itemView.findViewById(R.id.iv_gift_img);
                giftCount = (TextView) itemView.findViewById(R.id.tv_gift_amount);
                userName = (TextView) itemView.findViewById(R.id.tv_user_name);
                giftName = (TextView) itemView.findViewById(R.id.tv_gift_name);
                userPhoto = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                // A gift that carries an SVGA URL also plays its full-screen animation.
                if (!TextUtils.isEmpty(sendGiftBean.getSvga()))
                    loadAnimation(sendGiftBean.getSvga());
                giftCount.setText("x" + sendGiftBean.getTheSendGiftSize());
                // The row starts at the count just sent, and onUpdate adds to this stored count.
                sendGiftBean.setTheGiftCount(sendGiftBean.getTheSendGiftSize());

                // Glide loads each image as a Bitmap into a SimpleTarget that sets it on the
                // ImageView directly.
                Glide.with(getBaseContext()).asBitmap().load(sendGiftBean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        giftImage.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(sendGiftBean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        userPhoto.setImageBitmap(resource);
                    }
                });
                userName.setText(sendGiftBean.getUserName());
                giftName.setText("送出 " + sendGiftBean.getGiftName());
                return itemView;
            }

            @Override
            public View onUpdate(View view, SendGiftBean bean, SendGiftBean updateBean) {
                ImageView giftImage;
                TextView giftCount;
                ImageView userPhoto;

                giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                giftCount = (TextView) view.findViewById(R.id.tv_gift_amount);
                userPhoto = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                // New count is the stored count plus this send's size, both read from the existing
                // bean. For example, stored 3 plus a send of 1 shows "x4" and stores 4 back so the
                // next combo continues from it.
                int newGiftCount = Integer.valueOf(bean.getTheGiftCount()) + bean.getTheSendGiftSize();
                giftCount.setText("x" + newGiftCount);
                if (!TextUtils.isEmpty(updateBean.getSvga())) {
                    loadAnimation(updateBean.getSvga());
                }
                Glide.with(getBaseContext()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        giftImage.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        userPhoto.setImageBitmap(resource);
                    }
                });

                NumAnim anim = new NumAnim();
                anim.start(giftCount);
                bean.setTheGiftCount(newGiftCount);

                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {
                Log.e("zyfff", "onKickEnd:" + bean.getTheGiftId() + "," + bean.getGiftName() + "," + bean.getUserName() + "," + bean.getTheGiftCount());
            }

            @Override
            public void addAnim(View animView) {
                final TextView textView = (TextView) animView.findViewById(R.id.tv_gift_amount);
                ImageView giftImage = (ImageView) animView.findViewById(R.id.iv_gift_img);

                Animation animation = AnimUtils.getInAnimation(getBaseContext());
                // While the gift image's second animation runs the count label is hidden; when
                // that animation ends the label reappears and the combo number animation starts on
                // it.
                final Animation animation2 = AnimUtils.getInAnimation(getBaseContext());
                final NumAnim comboAnim = new NumAnim();

                animation2.setStartTime(500);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        textView.setVisibility(View.VISIBLE);
                        comboAnim.start(textView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                animView.startAnimation(animation);
                giftImage.startAnimation(animation2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getBaseContext());
            }

            @Override
            public boolean checkUnique(SendGiftBean oldBean, SendGiftBean newBean) {
                // Two sends merge into one row only when both the gift id and the sender's user id
                // match; a different gift from the same user gets its own row.
                return oldBean.getTheGiftId() == newBean.getTheGiftId() && oldBean.getTheUserId() == newBean.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean sendGiftBean) {
                SendGiftBean bean = null;
                try {
                    // Returns a clone of the incoming bean; if cloning is not supported, the stack
                    // trace is printed and null is returned.
                    bean = (SendGiftBean) sendGiftBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return bean;
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {
            }
        });

        animationView = findViewById(R.id.svgaimage);
        // The SVGA view hides and stops itself on its first repeat, so each animation is seen for
        // one cycle.
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {
                animationView.setVisibility(View.GONE);
                animationView.stopAnimation();
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });

        // The paid-article check runs only when the logged-in id differs from the author id, so
        // authors never see the pay dialog on their own articles.
        if (!MyAccountModel.getInstance().getLoginBean().getId().equals(userid)) {
            getIsPay();
        }
    }

    private ArrayList<ItemBean> mMenus;
    private MyPopupWindow myPopupWindow;

    private EditText inputPassword;

    private void initMenuView() {
        // Builds the three-entry more menu. The click handler dispatches on each entry's text, so
        // the strings added here and the ones compared below must stay identical.
        mMenus = new ArrayList<>();
        mMenus.add(new ItemBean(R.drawable.drag_share, "分享文章"));
        mMenus.add(new ItemBean(R.drawable.draft, "编辑修改"));
        mMenus.add(new ItemBean(R.drawable.delete_member, "删除文章"));
        myPopupWindow = new MyPopupWindow(this, mMenus);
        myPopupWindow.getRecyclerView().addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                myPopupWindow.dismiss();
                String content = mMenus.get(position).getContent();
                if ("编辑修改".equals(content)) {
                    // Opens the publish page in edit mode for this article, with the draft option
                    // hidden.
                    startActivity(new Intent(mContext, Activity_fabutuwen.class)
                            .putExtra("id", "1")
                            .putExtra("isEditArticle", true)
                            .putExtra("isHideDraft", true)
                            .putExtra("article_id", id));
                } else if ("删除文章".equals(content)) {
                    showAlertDialog();
                } else if ("分享文章".equals(content)) {
                    showPopupspWindow_fenxiang(view);
                }
            }
        });
    }


    /**
     * Landscape swaps the force-not-fullscreen flag for the fullscreen flag and portrait swaps it
     * back; any other orientation leaves the flags as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * 全屏切换横竖屏
     */
    private void fullScreen() {
        // Flips the requested orientation relative to the current one. onShowCustomView and
        // onHideCustomView each call it once, so entering web video fullscreen turns to landscape
        // and leaving it turns back.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    private void showAlertDialog() {
        // Asks for confirmation first; only the positive button calls deleteArticle, the negative
        // one just dismisses.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_article_str)
                .setPositiveButton(R.string.ok, (di, which) -> deleteArticle())
                .setNegativeButton(R.string.cancel, (di, which) -> di.dismiss())
                .create()
                .show();
    }

    /**
     * 删除文章
     */
    private void deleteArticle() {
        // Runs the delete on a new thread, with handler passed in for the reply; the handler
        // branch reading "success" posts the delete event and finishes on "1".
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id};
        UserThread_01215 userThread_01215 = new UserThread_01215("wodetuwen_delete", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    private void dynamic_zan_mod() {
        // Toggles the viewer's like on a background thread; the handler's like branch then moves
        // the shown count up or down by one.
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, "4"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("dynamic_zan_mod", params, handler);
        new Thread(userThread_01215.runnable).start();
    }


    private void wenzhang_zan_state() {
        // Fetches like state, like count and collection count in one request; the handler branch
        // that reads "state", "num" and "is_collection" applies them.
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("wenzhang_zan_state", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * 添加用户收藏记录
     */
    private void addCollection() {
        // Sends viewer, "0" and article id, while delCollectionII sends viewer, article id and
        // "0"; the two calls order their arguments differently and are not interchangeable.
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0", id};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("addCollection", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * 删除用户收藏记录
     */
    private void delCollectionII() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, "0"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("delCollectionII", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * 查询文章分享信息
     */
    private void articleShareSearch() {
        // Requests the share title, text and picture; the handler stores them in the share fields
        // used by showPopupspWindow_fenxiang.
        String[] params = new String[]{id};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("articleShareSearch", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * 文章浏览量自动增加
     */
    private void modAtricleBrowse() {
        // Counts a view of the article; on a reply containing "1" the handler posts a page-view
        // event named by action.
        String[] params = new String[]{id};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("modAtricleBrowse", params, handler);
        new Thread(userThread_01215.runnable).start();
    }


    private SmartRefreshLayout mSmartRefreshLayout;
    private RelativeLayout rlGoods;
    private RelativeLayout rlRoot;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * Goods list page, reset to 1 on refresh and incremented on load more; doSuccess compares it
     * with the server's total page count.
     */
    private int mPage = 1;

    private void initGoodsView() {
        // Goods popup as wide as the screen and half the screen height plus 100 px, with focus,
        // outside touches and background dimming enabled.
        mGoodsPop = ((EasyPopup) EasyPopup.create().setContentView(this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply());
        smartRefreshLayout = (SmartRefreshLayout) mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView goodsRv = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        goodsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsRv.setAdapter(voteGoodsAdapter);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                // Opening a goods item passes the seller's id, nickname and photo in a
                // Bean_shuhuayuan, plus the goods id as text.
                VoteGoodsEntity.ListBean listBean = voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan detailBean = new Bean_shuhuayuan();
                detailBean.setUserId(String.valueOf(listBean.getUser_id()));
                detailBean.setNickname(listBean.getNickname());
                detailBean.setUserPhoto(listBean.getUser_photo());
                intent.putExtra("detailBean", detailBean);
                intent.putExtra("goods_id", String.valueOf(listBean.getId()));

                startActivity(intent);
            }
        });
        // Refresh resets mPage to 1 before requesting, and load more increments it first, so each
        // request carries the page it is fetching.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(1001);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                startRequestData(1001);
            }
        });
    }

    /**
     * Handles request code 1001 only: shows the loading dialog and posts startPage, pro_type "0"
     * and the author id to the vote-goods endpoint through the base class. The reply arrives in
     * doSuccess with the same code.
     */
    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        if (requestCode == 1001) {
            loadingDialog.setLoadingText("加载中···");
            loadingDialog.show();
            Map<String, String> map = new ArrayMap<>();

            map.put("startPage", String.valueOf(mPage));
            map.put("pro_type", "0");
            map.put("user_id", userid);
            getDataWithPost(1001, HttpUrlUtils.getVoteGoodsList, map);
        }
    }

    /**
     * Applies a goods page. Page 1 clears the list and re-enables load more. Reaching the total,
     * for example mPage 3 with totlePage 3, marks no more data. Non-empty pages replace or append,
     * an empty first page shows the no-goods view, and malformed JSON ends the refresh or load
     * with failure and a toast.
     */
    @Override
    protected void doSuccess(int requestCode, String data) {
        super.doSuccess(requestCode, data);
        if (requestCode == 1001) {
            try {
                loadingDialog.close();
                VoteGoodsEntity list = new Gson().fromJson(data, VoteGoodsEntity.class);
                if (mPage == 1) {
                    voteGoodsAdapter.getData().clear();
                    smartRefreshLayout.resetNoMoreData();
                }
                if (list.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (list.getList() != null && list.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(list.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(list.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
                // These unconditional finish calls end whichever indicator is still running when a
                // page came back empty.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (mPage == 1 && (list.getList() == null || list.getList().size() == 0)) {
                    View empty = View.inflate(this, R.layout.empty_official_events_view, null);
                    TextView tvLabel = empty.findViewById(R.id.tv_label);
                    tvLabel.setText("暂无商品");
                    voteGoodsAdapter.setEmptyView(empty);
                }
            } catch (JsonSyntaxException e) {
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    @Override
    protected void doFailed(int requestCode, int statusCode, String msg) {
        super.doFailed(requestCode, statusCode, msg);
    }

    /**
     * true shows the send button and hides collect, report and comment; false does the reverse.
     */
    private void changeEdityStyle(boolean isChinese) {
        if (isChinese) {
            send.setVisibility(View.VISIBLE);
            shoucang.setVisibility(View.GONE);
            jvbao.setVisibility(View.GONE);
            pinglun.setVisibility(View.GONE);
        } else {
            send.setVisibility(View.GONE);
            shoucang.setVisibility(View.VISIBLE);
            jvbao.setVisibility(View.VISIBLE);
            pinglun.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the recommended articles for this viewer and article, then the first comment page
     * with isLoadMore false.
     */
    private void logicInit() {
        interfaceExchange.hot_articles_3(MyAccountModel.getInstance().getLoginBean().getId(), id);
        getCommentList(false);
    }

    /**
     * Dispatches by view id. Most actions are handed to LoginUtil.checkLogin as the action to run;
     * the header, more icon, send, share-more, goods, comment-scroll and back cases act directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attention:
                LoginUtil.checkLogin(this, () -> {
                    interfaceExchange.attention_01165(MyAccountModel.getInstance().getLoginBean().getId(), userid, "0");
                });
                break;
            case R.id.R1: //收藏的消息
                LoginUtil.checkLogin(this, () -> {
                    // When shoucang_state is above 0 the record is removed, otherwise one is
                    // added. An empty state, as before the like-state reply arrives, counts as not
                    // collected.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state) > 0) {
                        delCollectionII();
                    } else {
                        addCollection();
                    }
                });
                break;
            case R.id.iv_share:
                LoginUtil.checkLogin(this, () -> {
                    showPopupspWindow_fenxiang(ivShare);
                });
                break;
            case R.id.dashang: //打赏
                LoginUtil.checkLogin(this, () -> {
                    showPopupspWindow_dashang(dashang);
                });
                break;
            case R.id.iv_more:
                myPopupWindow.showAtBottom(v);
                break;
            case R.id.send:
                // Posts the field's text as a comment on this article through loadAndShowComment,
                // then clears the field.
                loadAndShowComment.addComment(LoadAndShowComment01218.CommentType.DYNAMIC, Integer.valueOf(id), edittext.getText().toString());
                edittext.setText("");
                break;
            case R.id.share_more:
                new ShareHelp().showShare(this, "");
                Toast.makeText(ViewDynamic01218.this, "增加分享数量。", Toast.LENGTH_LONG).show();
                break;
            case R.id.trans:
                // Opens the goods popup anchored on rlRoot and requests the current goods page at
                // once.
                mGoodsPop.showAtAnchorView(rlRoot, 4, 0, 0, 0);
                startRequestData(1001);
                break;
            case R.id.jvbao:
                LoginUtil.checkLogin(this, () -> {
                    showPopupspWindow_jubao(send);
                });
                break;
            case R.id.pinglun:
                // getTop is relative to the view's parent, so linear's top is added to the title's
                // top to get the scroll offset within the scroll view's content.
                mNestedScrollView.smoothScrollTo(0, pinglunTitleText.getTop() + linear.getTop());
                break;
            case R.id.edittext:
                LoginUtil.checkLogin(this, () -> {
                    // Opens the comment sheet with no reply target; its send callback posts a new
                    // top-level comment through sendComment.
                    mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, s -> sendComment(s), null);
                });
                break;
            case R.id.head: {
                Intent intent = new Intent();
                intent.setClass(ViewDynamic01218.this, PersonaldetailsActivity.class);
                intent.putExtra("id", userid);
                LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", userid);
                startActivity(intent);
                break;
            }
            case R.id.zan:
                LoginUtil.checkLogin(this, () -> {
                    dynamic_zan_mod();
                });
                break;
            case R.id.return_sre:
                onBackPressed();
                break;
        }
    }

    private void init_jubao() {
        // Files a report for this article with the reason in jubao_value on a new thread. The
        // handler branch reading "success" shows failure for "0", success for "1" and a duplicate
        // notice for "2".
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0", id, jubao_value, "1"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", params[0]);
        UsersThread_01182A usersThread_01182A = new UsersThread_01182A("report_add", params, handler);
        new Thread(usersThread_01182A.runnable.get()).start();
    }

    /**
     * Shows six reason labels; tapping one sends that label's own text as the reason and closes
     * the popup. The window goes into the shared popupWindow field, which the tip popup also uses,
     * so each listener dismisses whichever window that field holds at click time.
     */
    public void showPopupspWindow_jubao(View view) {
        View contentView = ((LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView t1 = (TextView) contentView.findViewById(R.id.t1);
        TextView t2 = (TextView) contentView.findViewById(R.id.t2);
        TextView t3 = (TextView) contentView.findViewById(R.id.t3);
        TextView t4 = (TextView) contentView.findViewById(R.id.t4);
        TextView t5 = (TextView) contentView.findViewById(R.id.t5);
        TextView t6 = (TextView) contentView.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) contentView.findViewById(R.id.lin_er);

        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t1.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t2.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

        //必须设置popwindow的焦点为true  否则  会获取不到edittext的输入事件
        popupWindow.setFocusable(true);

        // Dims the activity window to 40% opacity while the popup is open; onDismiss restores full
        // alpha and adds the dim-behind flag.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Built in initView and shared by every ImageLoader call here, including the tip popup's
     * avatar.
     */
    private DisplayImageOptions options;

    /**
     * 打赏弹框
     */
    public void showPopupspWindow_dashang(View view) {
        // Tip popup showing the viewer's avatar and name, nine preset amounts and a custom amount
        // field. The chosen amount goes to showDaShangPopup for the password.
        View convertView = LayoutInflater.from(this).inflate(R.layout.zhuibei_hongbao01_01215, null);
        p_position = 1;
        ImageView fanhui = (ImageView) convertView.findViewById(R.id.fanhui);//返回
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RoundImageView photo_xiangqing = (RoundImageView) convertView.findViewById(R.id.photo_xiangqing);//头像
        if (Util.headpic.contains("http")) {
            ImageLoader.getInstance()
                    .displayImage(Util.headpic, photo_xiangqing, options);
        } else {
            ImageLoader.getInstance()
                    .displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + Util.headpic, photo_xiangqing, options);
        }

        final TextView nickname = (TextView) convertView.findViewById(R.id.nickname);//用户名
        nickname.setText(MyAccountModel.getInstance().getLoginBean().getNickname());


        // Preset amounts. The grid cells are built from them in order, so p_position indexes
        // straight into this list; for example, tapping the fifth cell sets p_position to 4, which
        // later reads "68".
        final String[] number = new String[]{"2", "6", "8", "18", "68", "98", "168", "365", "678"};
        final List<Member_01215A> beans = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Member_01215A member = new Member_01215A();
            member.setName(number[i]);
            beans.add(member);
        }

        adapter3 = new Adapter_whq_hongbao_01215(beans, this, this);
        GridView G1 = (GridView) convertView.findViewById(R.id.G1);
        G1.setAdapter(adapter3);

        G1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // Marks the tapped cell as selected in the adapter and stores the index the tip
                // button will use.
                adapter3.setItem(position, position);
                p_position = position;
                adapter3.notifyDataSetChanged();
            }
        });


        final LinearLayout qitatanchu = (LinearLayout) convertView.findViewById(R.id.qitatanchu);
        TextView qitajine = (TextView) convertView.findViewById(R.id.qitajine);
        qitajine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qitatanchu.setVisibility(View.VISIBLE);
            }
        });
        ImageView dashang01 = (ImageView) convertView.findViewById(R.id.dashang01);//打赏的图片
        dashang01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Tips the selected preset. With p_position 4, "68" becomes 68.0 and then "68.0"
                // when showDaShangPopup passes it on.
                showDaShangPopup(Double.valueOf(beans.get(p_position).getName()));
            }
        });
        TextView lijidashang = (TextView) convertView.findViewById(R.id.lijidashang);//获取编辑框的内容立即打赏
        final EditText editText1 = (EditText) convertView.findViewById(R.id.editText1);
        lijidashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom amount: empty input shows a toast and keeps the popup open; otherwise the
                // text is parsed as a double, so input that is not a number throws here.
                if (TextUtils.isEmpty(editText1.getText().toString())) {
                    ToastUtil.showFail("请输入金额");
                } else {
                    popupWindow.dismiss();
                    showDaShangPopup(Double.valueOf(editText1.getText().toString()));
                }

            }
        });


        popupWindow = new PopupWindow(convertView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

        //必须设置popwindow的焦点为true  否则  会获取不到edittext的输入事件
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * 密码弹框
     */
    public void showDaShangPopup(double price) {
        // Same password sheet as showPasswordPopup but without a dismiss listener, so closing it
        // never finishes the page. The hashed password and the amount go to requestPayPwd, and the
        // sheet is dismissed after the request starts.
        mPswBottomPopup = new PasswordBottomPopup(this, price);

        mPswPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String result) {
                                String md5 = EncryptUtils.encryptMD5ToString(String.format("md%sapp", result));
                                requestPayPwd(md5, String.valueOf(price));
                                mPswPopup.dismiss();
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup).show();
    }

    /***
     * 转发分享
     * @param view
     */
    public void showPopupspWindow_fenxiang(View view) {
        // Builds the share sheet from the title, profile and picture stored by the share-info
        // reply. The link embeds article and author ids as JSON in its query, and the mini-program
        // path carries the article id. The sheet is always anchored on ivShare, whatever view is
        // passed in.
        new ShareUtils(this, this).setTitleApplets(article_title + sharing_profile)
                .setTitle(article_title)
                .setText(sharing_profile)
                .setShareImage(sharing_pictures)
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareTuWen + "imgtest?data={\"twid\":\"" + id + "\",\"userid\":\"" + userid + "\"}")
                .setQrCodeType(9)
                .setMiniProgramPath("pages/wanhua/wanhua?wenzid=" + id)
                .showShare(ivShare);

    }

    /**
     * 延时弹出软键盘
     */
    private void openInput() {
        // Shows the soft keyboard for inputPassword after a 500 ms delay.
        new Handler().postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) inputPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputPassword, 0);
        }, 500);
    }

    private void requestPayPwd(String pwd, String price) {
        // Sends viewer id, author id, amount, hashed password and article id for the tip on a new
        // thread. The handler's tip branch reports success, low balance, wrong password or
        // failure.
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), userid, price, pwd, id};
        UserThread_01215 userThread_01215 = new UserThread_01215("articlelReward", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * Lowercase hex MD5 of the string's default-charset bytes; null or empty input returns "".
     * Each byte is masked with 0xff and left-padded, so 0x0a becomes "0a" and a successful digest
     * always gives 32 characters.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Generic cast to whatever type the caller assigns; a mismatched type fails with
     * ClassCastException at the call site.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Looks up a view and makes this activity its click listener, so onClick needs a case for
     * every id bound this way that should react. A missing view is returned as null without
     * binding.
     */
    private <T extends View> T findViewAndBind(int id) {
        T view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }


    /**
     * Receives results from interfaceExchange. Recommended articles fill the list, and both follow
     * callbacks either hide the follow label or restyle it as a follow button.
     */
    private class OnNetResult extends NetInterfaceExchange_01205.OnNetResult {


        @Override
        public void onHot_articles_3(List<User_01198> user01198List) {
            filleTuiJianList(user01198List);
        }


        @Override
        public void onAttention_01165(String state) {
            // A state of "1" hides the label; any other value restyles it as a follow button.
            if (state.equals("1")) {
                guanzhuText.setVisibility(View.GONE);
            } else {
                guanzhuText.setText("+关注");
                guanzhuText.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                guanzhuText.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_black_angle_kongxin_01230));

            }
        }


        @Override
        public void onSearch_is_attention(boolean insert, boolean succeed, String info20) {
            if (insert) {
                guanzhuText.setVisibility(View.GONE);
            } else {
                guanzhuText.setText("+关注");
                guanzhuText.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                guanzhuText.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_black_angle_kongxin_01230));
            }
        }
    }

    /**
     * Sets the recommendation adapter and only then requests the background image, so the
     * background request starts once the recommendations arrive.
     */
    private void filleTuiJianList(List<User_01198> user01198List) {
        HotArticle_TuiJian_Adapter_01205 tuiJianAdapter = new HotArticle_TuiJian_Adapter_01205(ViewDynamic01218.this, user01198List);
        rementuijianLv.setAdapter(tuiJianAdapter);
        getCulturalCircleBg();
    }

    /**
     * Formats a count. Text that is not an integer counts as 0. Values under 1000 print as they
     * are, so 999 gives "999"; from 1000 the value is divided by 10000 and shown with one decimal,
     * so 25000 gives "2.5万".
     */
    private String numText(String numText) {
        int num = 0;
        try {
            num = Integer.valueOf(numText);
        } catch (Exception e) {
        }
        if (num >= 1000) {
            return String.format("%.1f万", num / 10000f);
        }
        return "" + num;
    }

    // 设置流量监控
    private void setTrafficNumber() {
        // Records a traffic hit for this article and, on success, sets RESULT_OK for a caller that
        // started this page for a result.
        String[] data = new String[]{"article_table", id};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setTrafficNumber, data, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void error(String s) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.rementuijian) {
            // Opens another instance of this page for the tapped recommendation with request code
            // 0, so it starts without a result.
            startActivity(this, (User_01198) ((ListView) parent).getAdapter().getItem(position), 0);
        }
    }

    /**
     * Defaults isSelf and action to empty strings.
     */
    public static void startActivity(Context context, User_01198 user01198, int requestCode) {
        startActivity(context, user01198, requestCode, "", "");
    }

    /**
     * Defaults isDelete to false.
     */
    public static void startActivity(Context context, User_01198 user01198, int requestCode, String isSelf, String action) {
        startActivity(context, user01198, requestCode, false, isSelf, action);
    }

    /**
     * Packs the item's fields under the keys loadExtra reads. A positive request code starts for a
     * result only when context is an Activity; a code of 0 or less uses a plain startActivity.
     */
    public static void startActivity(Context context, User_01198 user01198, int requestCode, boolean isDelete, String isSelf, String action) {
        Intent intent = new Intent(context, ViewDynamic01218.class);
        intent.putExtra(EXTRA_KEY_ID, user01198.getArticle_id());
        intent.putExtra(EXTRA_KEY_USER_ID, user01198.getUser_id());
        intent.putExtra(EXTRA_KEY_LINEK_NUM, user01198.getLike_num());
        intent.putExtra(EXTRA_KEY_COMMENT_NUM, user01198.getComment_number());
        intent.putExtra(EXTRA_KEY_TRAFFIC_NUM, user01198.getTraffic_number());
        intent.putExtra(EXTRA_KEY_USER_HEAD, user01198.getUser_photo());
        intent.putExtra(EXTRA_KEY_USER_NAME, user01198.getNickname());
        intent.putExtra(EXTRA_KEY_TITLE, user01198.getArticle_title());
        intent.putExtra(EXTRA_KEY_SHARE_NUM, user01198.getShareNum());
        intent.putExtra(EXTRA_KEY_MUSIC, user01198.getMusic());
        intent.putExtra(EXTRA_KEY_BG_MUSIC, user01198.getBackgroundMusic());
        intent.putExtra(EXTRA_KEY_IS_DELETE, isDelete);
        intent.putExtra(IS_SELF, isSelf);
        intent.putExtra(ACTION, action);
        if (requestCode > 0) {
            if (context instanceof Activity)
                ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }


    /**
     * A "msg" of "200" hides the follow label; any other reply restyles it as a follow button.
     * Parse errors are only logged.
     */
    private void queryIsAttention() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.is_Follow,
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(), userid},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String s) {
                        try {//{"msg":"200"}
                            JSONObject object = new JSONObject(s);
                            if ("200".equals(object.getString("msg"))) {
                                guanzhuText.setVisibility(View.GONE);
                            } else {
                                guanzhuText.setText("+关注");
                                guanzhuText.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                                guanzhuText.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_black_angle_kongxin_01230));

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

    /**
     * Receives replies from the background threads started above: msg.what picks the branch and
     * msg.obj holds the reply text. The Handler is created during construction on the main
     * thread's looper, so its branches can touch views directly.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = (String) msg.obj;
            switch (msg.what) {

                //删除文章
                case 18: {
                    // Parses "success": "1" toasts, posts the delete event for list pages and
                    // finishes; any other value toasts a failure.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        LogDetect.send(LogDetect.DataType.specialType, "-01076==：", jsonObject);
                        String rey_all = jsonObject.getString("success");
                        if ("1".equals(rey_all)) {
                            Toast.makeText(ViewDynamic01218.this, "删除成功！", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new UpdatePersonalArticleEvent("DELETE_ARTICLE"));
                            finish();
                        } else {
                            Toast.makeText(ViewDynamic01218.this, "删除失败,请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                //点赞与收藏状态
                case 57: {
                    // Reads like state, like count and collection count together. A state
                    // containing "1" shows the liked icon, the count goes through numText, and a
                    // collection count above 0 shows the collected icon.
                    try {
                        JSONObject object = new JSONObject(data);
                        String rey_all = object.getString("state");
                        String zanNum = object.getString("num");
                        shoucang_state = object.getString("is_collection");
                        if (rey_all.contains("1")) {
                            img_001.setBackgroundResource(R.mipmap.dianzan_meitiquan_02);
                        } else {
                            img_001.setBackgroundResource(R.mipmap.dianzan_meitiquan_01);
                        }
                        zanNumText.setText(numText(zanNum));
                        /*修改收藏*/
                        if (Integer.valueOf(shoucang_state) > 0) {
                            img_06.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            img_06.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
                //点赞
                case 40:
                    // "1" is checked before "0", so a reply containing both counts as liked. The
                    // count is read back from zanNumText and moved by one, so "12" becomes "13";
                    // text that is not an integer is treated as 0.
                    if (data.contains("1")) {
                        Toast.makeText(ViewDynamic01218.this, "点赞成功！", Toast.LENGTH_SHORT).show();
                        img_001.setBackgroundResource(R.mipmap.dianzan_meitiquan_02);
                        LogDetect.send(LogDetect.DataType.specialType, "faxian_details_01150——动态点赞：返回数值：", zanNumText.getText().toString());
                        int num = 0;
                        try {
                            num = Integer.parseInt(zanNumText.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        num += 1;
                        zanNumText.setText(num + "");
                    } else if (data.contains("0")) {
                        Toast.makeText(ViewDynamic01218.this, "取消点赞成功", Toast.LENGTH_SHORT).show();
                        LogDetect.send(LogDetect.DataType.specialType, "faxian_details_01150——动态点赞：返回数值：", zanNumText.getText().toString());
                        int num = 0;
                        try {
                            num = Integer.parseInt(zanNumText.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        num -= 1;
                        zanNumText.setText(num + "");
                        img_001.setBackgroundResource(R.mipmap.dianzan_meitiquan_01);
                    } else {
                        Toast.makeText(ViewDynamic01218.this, "修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                //浏览量
                case 151:
                    // Only a reply containing "1" posts a page-view event, and only for the two
                    // action values checked; any other action posts nothing.
                    if (((String) msg.obj).contains("1")) {
                        if ("UPDATE_MEDIA_ACTIVITY".equals(action)) {
                            EventBus.getDefault().post(new UpdatePageviewsEvent("UPDATE_MEDIA_ACTIVITY"));
                        } else if ("UPDATE_PERSONAL".equals(action)) {
                            EventBus.getDefault().post(new UpdatePageviewsEvent("UPDATE_PERSONAL"));
                        }
                    }
                    break;
                //取消收藏
                case 115:
                    // On success shoucang_state goes back to "0", so the next collect tap adds a
                    // record again.
                    if (((String) msg.obj).contains("1")) {
                        img_06.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(ViewDynamic01218.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                    break;
                //打赏
                case 110:
                    // The substring checks run in the order "1", "2", "3", so a reply containing
                    // several of them takes the first match. Success dismisses whatever popup the
                    // popupWindow field currently holds.
                    if (((String) msg.obj).contains("1")) {
                        Toast.makeText(ViewDynamic01218.this, "打赏成功！", Toast.LENGTH_SHORT).show();
                        popupWindow.dismiss();
                    } else if (((String) msg.obj).contains("2")) {
                        Toast.makeText(ViewDynamic01218.this, "余额不足，请充值！", Toast.LENGTH_SHORT).show();
                    } else if (((String) msg.obj).contains("3")) {
                        Toast.makeText(ViewDynamic01218.this, "密码不对，请重试！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ViewDynamic01218.this, "打赏失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 136:
                    // Keeps the share fields from the first array element; an empty or null reply
                    // leaves them unchanged.
                    if (data != null && data.length() > 0) {
                        try {
                            JSONArray arrayList = new JSONArray(data);
                            JSONObject object = arrayList.getJSONObject(0); //获取第一个大项目
                            sharing_profile = object.getString("sharing_profile");
                            article_title = object.getString("article_title");
                            sharing_pictures = object.getString("sharing_pictures");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 226:
                    // "0" shows failure, "1" success and "2" a duplicate notice; any other value
                    // shows nothing.
                    try {
                        JSONObject object = new JSONObject(data);
                        String success = object.getString("success");
                        if ("0".equals(success)) {
                            Toast.makeText(ViewDynamic01218.this, " 举报失败！", Toast.LENGTH_LONG).show();
                        } else if ("1".equals(success)) {
                            Toast.makeText(ViewDynamic01218.this, " 举报成功！", Toast.LENGTH_LONG).show();
                        } else if ("2".equals(success)) {
                            Toast.makeText(ViewDynamic01218.this, " 不可重复举报！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 111: {
                    // A reply containing "1" stores its state and shows the collected icon.
                    // Otherwise a state above 1 is stored too and reported as already collected,
                    // and anything else shows a failure toast.
                    try {
                        JSONObject object = new JSONObject(data);
                        String state = object.getString("state");
                        if (data.contains("1")) {
                            shoucang_state = state;
                            img_06.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            if (Integer.valueOf(state) > 1) {
                                shoucang_state = state;
                                Toast.makeText(ViewDynamic01218.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ViewDynamic01218.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    };

    /**
     * JavaScript bridge whose show and hide methods ask the page to play or pause. The script call
     * is posted to the WebView because JavascriptInterface methods run off the UI thread.
     */
    class NativeClass {
        Context mContext;
        WebView mWebView;

        public NativeClass(Context mContext, WebView mWebView) {
            this.mContext = mContext;
            this.mWebView = mWebView;
        }

        @JavascriptInterface
        public void show() {
            //使用post方式在UI线程中执行
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:autoPlay()");
                }
            });
            Toast.makeText(mContext, "播放", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void hide() {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:autoPause()");
                }
            });
            Toast.makeText(mContext, "暂停", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Drives the progress bar and web video fullscreen; mCallback keeps the callback passed in
     * with the fullscreen view.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private WebChromeClient.CustomViewCallback mCallback;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the progress bar hides and the bottom bar appears 1.5 s later; below 100 the
            // bar stays visible and shows the current percentage.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flBottom.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);

        }

        /**
         * Moves the fullscreen video view into flVideoContainer and hides the page and the bottom
         * bar; onHideCustomView reverses each step and empties the container.
         */
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback mCallback) {
            Log.i("ToVmp", "onShowCustomView");
            fullScreen();
            webView.setVisibility(View.GONE);
            flBottom.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.addView(view);
            this.mCallback = mCallback;
            super.onShowCustomView(view, mCallback);
        }

        @Override
        public void onHideCustomView() {
            Log.i("ToVmp", "onHideCustomView");
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            flBottom.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }
    }

    /**
     * Loads every link in this same WebView and returns true, so navigation stays on this page.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        //在页面加载结束时加载
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * Creates the comment data and edit managers and the request helper that uses both. This must
     * run before setListener, any comment request and onDestroy.
     */
    private void initManager() {
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    private RequestCommentData mRequestCommentData;

    /**
     * Comment list with an empty adapter; nested scrolling is off so the outer NestedScrollView
     * scrolls the list as part of the page.
     */
    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(llm);
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
        //滑动不能下拉
        mCommentRv.setNestedScrollingEnabled(false);
    }


    private void showAlertDialog(int position, String commentId) {
        // Asks for confirmation first; only the positive button calls deleteComment for this
        // position and id.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (di, which) -> deleteComment(position, commentId))
                .setNegativeButton(R.string.cancel, (di, which) -> di.dismiss())
                .create()
                .show();
    }

    /**
     * On status "1" the row is removed, then every following row whose type is not 0. For rows
     * typed [0, 1, 1, 2, 0], deleting position 0 removes four rows and stops at the next top-level
     * comment.
     */
    private void deleteComment(int position, String commentId) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{commentId, "0", id},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if ("1".equals(jsonObject.getString("status"))) {
                                mAdapter.remove(position);
                                // Second-level replies and the load-more row follow their parent row.
                                while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                                    mAdapter.remove(position);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String s) {

                    }
                });
    }


    /**
     * Wires the comment list. Row taps on top-level comments open a reply sheet, child taps are
     * routed by row type, the comment field opens the composer, and load more fetches the next
     * comment page.
     */
    private void setListener() {
        RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);
        mCommentRv.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                // Only type 0 rows react to a tap. The reply sheet targets that comment's nickname
                // and id, and its callback calls replyComment with the row position.
                if (adapter.getItemViewType(position) == 0) {
                    LoginUtil.checkLogin(ViewDynamic01218.this, () -> {
                        mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(), commentItem.getCommentId(), false, position, null, s -> replyComment(commentItem.getCommentId(), s, position));
                    });
                }
            }

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                switch (adapter.getItemViewType(position)) {
                    // 一级评论
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.like_rl:
                                // The like icon is taken from the visible row; when the row has no
                                // bound view getViewByPosition returns null and the tap does
                                // nothing.
                                ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                                if (likeIv != null)
                                    like(likeIv, commentItem.getCommentId(), false, position);
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, commentItem.getCommentId());
                                break;
                        }
                        break;
                    // 二级评论
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.second_like_rl:
                                ImageView secondLikeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position,
                                        R.id.second_like_iv);
                                if (secondLikeIv != null)
                                    like(secondLikeIv, commentItem.getCommentId(), true, position);
                                break;
                        }
                        break;
                    // 展开或收起二级评论
                    case 2:
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            // Collapsing resets the expand count and the page to 1 before hiding
                            // the replies; expanding marks the row as loading more and fetches the
                            // stored page.
                            if (commentItem.isExpand()) {
                                commentItem.setExpandCount(0);
                                commentItem.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, commentItem.getSecondCommentCount());
                            } else {
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, commentItem.getCommentId(), commentItem.getPage());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        edittext.setOnClickListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
    }

    /**
     * 是否是加载更多
     */
    private void getCommentList(boolean isLoadMore) {
        // Without isLoadMore the refresh is ended and, on success, no-more is reset. With
        // isLoadMore, a next page ends the load normally; otherwise load more is marked as having
        // no more data.
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 0, id, isLoadMore,
                (isSuccess, hasNextPage) -> {
                    if (!isLoadMore) {
                        mSmartRefreshLayout.finishRefresh(isSuccess);
                        if (isSuccess) {
                            mSmartRefreshLayout.resetNoMoreData();
                        }
                    } else if (hasNextPage) {
                        mSmartRefreshLayout.finishLoadMore(isSuccess);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    private void getSecondCommentList(int position, String commentId, int page) {
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), position, commentId, page,
                null);
    }

    /**
     * 发布评论
     */
    private void sendComment(String content) {
        // Posts a top-level comment. Success resets no-more so load more works again; failure
        // shows a toast.
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 0, id, content, (isSuccess, msg) -> {
            mSmartRefreshLayout.finishRefresh(isSuccess);
            if (isSuccess) {
                mSmartRefreshLayout.resetNoMoreData();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * 回复评论
     */
    private void replyComment(String commentId, String content, int position) {
        // Replies under the comment at position, with no completion callback.
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), commentId, content, position, null);
    }

    /**
     * 点赞
     */
    private void like(ImageView likeIv, String commentId, boolean isSecond, int position) {
        // isSecond tells the helper whether the like is for a top-level comment or a second-level
        // reply.
        mRequestCommentData.like(mAdapter, likeIv, MyAccountModel.getInstance().getLoginBean().getId(), commentId, isSecond, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning result code 1001 closes this page as well, whatever the request
        // code.
        if (resultCode == 1001) {
            finish();
        }
    }
}
