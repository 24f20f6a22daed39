/*
 * Builds a shareable poster screen for one of fifteen content kinds and lets the user share or
 * save that poster as an image. The int extra "qrCodeType" is read only in getLayoutId, which
 * picks one of six layouts, so initView and getUrl2QRCode depend on that call having stored it.
 * initView binds the views of the chosen layout and sets the title, then calls getUrl2QRCode. That
 * method posts the "url" extra, percent-encoded, to an endpoint picked by type and fills the views
 * from the JSON reply, including the QR image. Sharing draws clQrCode into a bitmap and saves it
 * with a FileUtil task, then passes the saved path to shareUtils or shows a toast.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.GoodsQRCodeBean;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.FileUtil;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poster screen whose look and data source both depend on qrCodeType. Each field that holds a view
 * is bound only for the layouts that contain it.
 */
public class ShareQrCodeActivity extends BaseActivity {


    /**
     * Type codes passed in the "qrCodeType" extra. A missing extra reads as 1, so it gets the
     * register poster.
     */
    public static final int REGIST_PAGE = 1;
    public static final int GOODS_PAGE = 2;
    public static final int PERSONAL_HOME_PAGE = 3;
    public static final int SIGNUP_ACTIVITY_PAGE = 4;//活动海报
    public static final int TICKET_PAGE = 5;//门票海报
    public static final int VOTE_LIST_PAGE = 6;//投票列表
    public static final int MICRO_EDUCATION_PAGE = 7;//微课程
    public static final int MICRO_THEATER_PAGE = 8;//影视
    public static final int ARTICLE_PAGE = 9;//文章
    public static final int MICRO_LIVE_PAGE = 10;//微直播
    public static final int MEDIA_LIVE_HOME_PAGE = 11;//媒体主页
    public static final int MEDIA_LIVE_PAGE = 12;//媒体直播
    public static final int NOTICE_LIVE_PAGE = 13;//预告
    public static final int MEDIA_LIVE_BACK_PAGE = 14;//媒体直播回看
    public static final int FORUM_DESC_PAGE = 15;//论坛详情
    /**
     * Reply from the most recent successful request, parsed with Gson. Each success callback
     * overwrites it.
     */
    private GoodsQRCodeBean qrCodeBean;
    /**
     * Bound by the ButterKnife annotation. It only serves as the anchor view when the share panel
     * is shown from the menu.
     */
    @BindView(R.id.ll_right_btn)
    LinearLayout menuList;
    /**
     * Poster container that is drawn into a bitmap for sharing or saving. It needs a non-zero
     * laid-out size, because Bitmap.createBitmap rejects zero width or height.
     */
    private ConstraintLayout clQrCode;
    /**
     * Head image for the register layout and the goods-style layouts. The personal, media, forum
     * and live layouts bind R.id.iv_head into ivMediaHead instead.
     */
    private RoundImageView ivHead;
    private TextView tvUserName;
    private ImageView ivQrCode;
    private TextView tvQrCodeLabel;
    private ImageView ivPosterBg;
    /**
     * Holds the goods name in goods-style layouts and the tv_room_name view in live layouts, so
     * one setText call in the live callback fills the room title.
     */
    private TextView tvGoodsName;
    /**
     * Bound only for the goods-style layouts. The article reply never writes to it, so the layout
     * default stays.
     */
    private TextView tvGoodsPrice;
    private ImageView ivMediaHead;
    private TextView tvTips;
    private TextView tvTitle;
    private TextView tvContent;
    /**
     * Set in getLayoutId and read by initView and by every response callback to choose which views
     * and bean fields to use.
     */
    private int qrCodeType;
    /**
     * Created in shareQRCode. The save-success callback in shareBitmapFromView reads it to attach
     * the rendered image path.
     */
    private ShareUtils shareUtils;
    private LinearLayout rootView;
    /**
     * Raw "url" extra from initData. getUrl2QRCode replaces it with its encoded form for every
     * type except the register type, so the share panel later receives the encoded value.
     */
    private String url;

    @Override
    public int getLayoutId() {
        // The default of 1 makes a missing extra behave as REGIST_PAGE. This is the only place
        // qrCodeType is assigned.
        qrCodeType = getIntent().getIntExtra("qrCodeType", 1);
        // Seven types share the goods layout and four live types share the live layout. For
        // example, ARTICLE_PAGE (9) matches the second group and returns
        // activity_share_qr_code_goods.
        if (qrCodeType == REGIST_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_share_qr_code;
        } else if (qrCodeType == GOODS_PAGE ||
            qrCodeType == SIGNUP_ACTIVITY_PAGE ||
            qrCodeType == TICKET_PAGE ||
            qrCodeType == VOTE_LIST_PAGE ||
            qrCodeType == MICRO_EDUCATION_PAGE ||
            qrCodeType == MICRO_THEATER_PAGE ||
            qrCodeType == ARTICLE_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_share_qr_code_goods;
        } else if (qrCodeType == PERSONAL_HOME_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_personal_home_qr_code;
        } else if (qrCodeType == MEDIA_LIVE_HOME_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_media_home_qr_code;
        } else if (qrCodeType == FORUM_DESC_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_forum_desc_qr_code;
        } else if (qrCodeType == MEDIA_LIVE_PAGE ||
            qrCodeType == MICRO_LIVE_PAGE ||
            qrCodeType == MEDIA_LIVE_BACK_PAGE ||
            qrCodeType == NOTICE_LIVE_PAGE) {
            return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_media_live_qr_code;
        }
        // Any other code returns 0. initView then binds no views, and getUrl2QRCode sends no
        // request because none of its type checks match.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept raw here. Encoding happens in getUrl2QRCode, which runs later from initView.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {

        // Each branch binds only the views its layout has, and the fields of the other branches
        // stay null. A response callback must therefore only touch views bound for the same type.
        if (qrCodeType == REGIST_PAGE) {
            // Only the register branch passes the share icon through the title bean. Every type
            // gets it later through setRightImg.
            setTitle(new BarBean().setMsg("我的海报").setRightIconId(com.baidu.bdvideo.R.drawable.play_ic_share_normal));
            ivHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
            tvQrCodeLabel = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_qr_code_label);

            tvQrCodeLabel = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_qr_code_label);
            tvTips = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_tips);

            // The register poster takes the name and photo from the logged-in account rather than
            // from the server reply. Its reply only supplies the QR image.
            tvUserName.setText(MyAccountModel.getInstance().getLoginBean().getNickname());
            GlideUtils.loadImage(this, MyAccountModel.getInstance().getLoginBean().getUser_photo(), ivHead);

            // Returning false leaves the long press unconsumed, so default long-click handling
            // continues.
            clQrCode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        } else if (qrCodeType == GOODS_PAGE ||
            qrCodeType == SIGNUP_ACTIVITY_PAGE ||
            qrCodeType == TICKET_PAGE ||
            qrCodeType == VOTE_LIST_PAGE ||
            qrCodeType == MICRO_EDUCATION_PAGE ||
            qrCodeType == MICRO_THEATER_PAGE ||
            qrCodeType == ARTICLE_PAGE) {
            ivHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
            tvQrCodeLabel = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_qr_code_label);
            ivPosterBg = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_poster_qr_bg);
            tvGoodsName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_goods_name);
            tvGoodsPrice = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_goods_price);
            rootView = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.root);
            // The title is chosen per type. Course and film posters relabel the QR caption as
            // "please scan to watch" and article posters as "please scan to read", while the other
            // goods-style types keep the layout's caption.
            if (qrCodeType == SIGNUP_ACTIVITY_PAGE) {
                setTitle(new BarBean().setMsg("活动海报"));

            } else if (qrCodeType == GOODS_PAGE) {
                setTitle(new BarBean().setMsg("商品海报"));
            } else if (qrCodeType == TICKET_PAGE) {
                setTitle(new BarBean().setMsg("门票海报"));
            } else if (qrCodeType == VOTE_LIST_PAGE) {
                setTitle(new BarBean().setMsg("投票列表海报"));
            } else if (qrCodeType == MICRO_EDUCATION_PAGE) {
                setTitle(new BarBean().setMsg("课程海报"));
                tvQrCodeLabel.setText("请您扫码观看");
            } else if (qrCodeType == MICRO_THEATER_PAGE) {
                setTitle(new BarBean().setMsg("影视海报"));
                tvQrCodeLabel.setText("请您扫码观看");
            } else if (qrCodeType == ARTICLE_PAGE) {
                setTitle(new BarBean().setMsg("文章海报"));
                tvQrCodeLabel.setText("请您扫码赏阅");
            }
        } else if (qrCodeType == PERSONAL_HOME_PAGE) {
            setTitle(new BarBean().setMsg("我的名片海报"));
            // The personal card layout uses iv_cover as the poster background. The reply's poster
            // image is loaded into it with ic_logo as the error fallback.
            ivMediaHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            ivPosterBg = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cover);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
        } else if (qrCodeType == MEDIA_LIVE_HOME_PAGE) {
            setTitle(new BarBean().setMsg("融媒体主页海报"));
            ivMediaHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
        } else if (qrCodeType == FORUM_DESC_PAGE) {
            setTitle(new BarBean().setMsg("论坛海报"));
            ivMediaHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            // These two ids come from com.wsb.common R, unlike the other ids, which come from the
            // resolverD R class.
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            ivPosterBg = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cover);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
        } else if (qrCodeType == MEDIA_LIVE_PAGE || qrCodeType == MICRO_LIVE_PAGE || qrCodeType == MEDIA_LIVE_BACK_PAGE
            || qrCodeType == NOTICE_LIVE_PAGE) {
            ivMediaHead = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head);
            tvUserName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_user_name);
            // The live layout's room-name view is stored in tvGoodsName so the shared live
            // callback can write the title into it.
            tvGoodsName = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_room_name);
            ivPosterBg = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cover);
            ivQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_qr_code);
            clQrCode = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_qr_code);
            // The four live types share one layout and differ here only by title, and in the
            // callback by whose name and photo are shown.
            if (qrCodeType == MICRO_LIVE_PAGE) {
                setTitle(new BarBean().setMsg("微直播海报"));
            } else if (qrCodeType == MEDIA_LIVE_PAGE) {
                setTitle(new BarBean().setMsg("融媒体直播海报"));
            } else if (qrCodeType == NOTICE_LIVE_PAGE) {
                setTitle(new BarBean().setMsg("预告海报"));
            } else if (qrCodeType == MEDIA_LIVE_BACK_PAGE) {
                setTitle(new BarBean().setMsg("融媒体直播回看海报"));
            }
        }


        // Shows the share icon on the right for every type. Tapping it reaches doMenu.
        setRightImg(com.baidu.bdvideo.R.drawable.play_ic_share_normal);

        // Called last so every view the callbacks write into has already been bound.
        getUrl2QRCode();
    }

    @Override
    protected void doMenu(MenuItemBean item) {
        // The right-icon tap shows the share panel anchored on the bound menu container.
        shareQRCode(menuList);
    }

    /**
     * 分享二维码海报
     */
    public void shareQRCode(View view) {
        // Builds the share panel with share type 2, the current url (encoded by now for most
        // types) and the hide flag, then shows it anchored on the view. The save option renders
        // the poster with isSave true, which ends in a "saved" toast. Catching exceptions here
        // still lets the render below run.
        try {
            shareUtils = new ShareUtils(this).setShareType(2).setUrl(url).setHide(true).setOnSaveClickListener(new ShareUtils.OnSaveClickListener() {
                @Override
                public void onSave() {
                    shareBitmapFromView(clQrCode, true);
                }
            }).showShare(view);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Renders and saves the poster every time the panel opens, before a share target is
        // picked. When the save task finishes, the callback stores the file path in shareUtils for
        // the share.
        shareBitmapFromView(clQrCode, false);


    }

    private void getUrl2QRCode() {
        // A single map serves all branches. The type checks below are mutually exclusive, so at
        // most one request is sent per screen.
        Map<String, Object> params = new HashMap<>();
        // Only the register branch reads the login data.
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        if (qrCodeType == REGIST_PAGE) {
            // The register branch ignores the url extra and builds its own link. For example, id
            // 12 and user_id 34 give shareRegister + "register?userid=12&pid=34".
            params.put("url", HttpUrlUtils.shareRegister + "register?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id());
            params.put("user_id", loginBean.getId());
            OKGOUtils.getInstance().post(HttpUrlUtils.getUrl2QRCode, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The reply must carry a "QRCode" string. If it is missing, getString
                        // throws JSONException, which is caught and leaves the QR image empty.
                        String extra = jsonObject.getString("QRCode");
                        GlideUtils.loadImage(getBaseContext(), extra, ivQrCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String e) {

                }

            });
        }
        if (qrCodeType == GOODS_PAGE || qrCodeType == PERSONAL_HOME_PAGE) {
            // Uri.encode escapes every character except letters, digits, the unreserved marks and
            // the listed ones. A query such as "a b?x=1" becomes "a%20b?x=1" and keeps its
            // separators. Because '%' is allowed, existing escapes are not escaped again. The
            // field is overwritten, so later sharing uses this form.
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            // Same request shape for both types. Only the endpoint and the bean fields read in the
            // callback differ.
            String spec_url = HttpUrlUtils.getProductQRCode;
            if (qrCodeType == PERSONAL_HOME_PAGE) {
                spec_url = HttpUrlUtils.getPersonalInfoQRCode;
            }
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    // The null check covers a reply that Gson maps to null. Any exception raised
                    // while filling the views is caught below.
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            if (qrCodeType == GOODS_PAGE) {
                                tvUserName.setText(qrCodeBean.getNickname());
                                GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivHead);
                                GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getProduction_photo(), ivPosterBg);
                                tvGoodsName.setText(qrCodeBean.getProduction_name());
                                // The price is shown with a yuan sign in front, so "99.00"
                                // displays as "￥99.00".
                                tvGoodsPrice.setText("￥" + qrCodeBean.getProduction_price());
                                GlideUtils.loadImage(getBaseContext(), qrCodeBean.getQRCode(), ivQrCode);
                            } else {
                                tvUserName.setText(qrCodeBean.getNickname());
                                GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivMediaHead);
                                // Loaded with Glide directly so the logo shows when the poster
                                // image fails to load.
                                Glide.with(ShareQrCodeActivity.this).load(qrCodeBean.getPoster()).error(com.net.weishibao.redirect.resolverD.interface4.R.drawable.ic_logo).into(ivPosterBg);
                                GlideUtils.loadImage(getBaseContext(), qrCodeBean.getPersonal_information_QRCode(), ivQrCode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String e) {

                }

            });
        }
        // Activity and vote-list posters read the same fields. They differ only in endpoint and in
        // which QR field supplies the image.
        if (qrCodeType == SIGNUP_ACTIVITY_PAGE || qrCodeType == VOTE_LIST_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getActivityInfoQRCode;
            if (qrCodeType == VOTE_LIST_PAGE) {
                spec_url = HttpUrlUtils.getActivitySignUpListQRCode;
            }
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            tvUserName.setText(qrCodeBean.getNickname());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivHead);
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getActivity_photo(), ivPosterBg);
                            tvGoodsName.setText(qrCodeBean.getActivity_title());
                            // The price is parsed as a double. "0" or "0.00" shows the word for
                            // free, while "15" shows "15". A non-numeric price throws
                            // NumberFormatException, which is caught, so the QR image below is not
                            // loaded.
                            tvGoodsPrice.setText(Double.parseDouble(qrCodeBean.getSignUp_price()) > 0 ? qrCodeBean.getSignUp_price() : "免费");
                            if (qrCodeType == VOTE_LIST_PAGE) {
                                GlideUtils.loadImage(getBaseContext(), qrCodeBean.getActivity_signUpList_QRCode(), ivQrCode);
                            } else {
                                GlideUtils.loadImage(getBaseContext(), qrCodeBean.getActivity_information_QRCode(), ivQrCode);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        // Ticket posters take their price from the same signUp_price field as activities and their
        // background from photos.
        if (qrCodeType == TICKET_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getTicketsInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            tvUserName.setText(qrCodeBean.getNickname());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivHead);
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getPhotos(), ivPosterBg);
                            tvGoodsName.setText(qrCodeBean.getTicket_title());
                            // Same free-or-price rule as the activity poster. A parse failure
                            // skips loading the ticket QR image.
                            tvGoodsPrice.setText(Double.parseDouble(qrCodeBean.getSignUp_price()) > 0 ? qrCodeBean.getSignUp_price() : "免费");
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getTickets_information_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        // Course and film posters share one endpoint and read price, name and cover from the micro
        // fields.
        if (qrCodeType == MICRO_EDUCATION_PAGE || qrCodeType == MICRO_THEATER_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getMicroFilmInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            tvUserName.setText(qrCodeBean.getNickname());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivHead);
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getMicro_photo(), ivPosterBg);
                            tvGoodsName.setText(qrCodeBean.getMicro_name());
                            // A micro_price above zero is shown as-is, and zero shows the free
                            // wording.
                            tvGoodsPrice.setText(Double.parseDouble(qrCodeBean.getMicro_price()) > 0 ? qrCodeBean.getMicro_price() : "免费");
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getMicro_film_information_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        // Article posters have no price, so tvGoodsPrice keeps its layout text.
        if (qrCodeType == ARTICLE_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getArticleInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            tvUserName.setText(qrCodeBean.getNickname());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivHead);
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getCover(), ivPosterBg);
                            tvGoodsName.setText(qrCodeBean.getArticle_title());
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getArticle_information_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        // All four live types post to one endpoint. The callback picks the owner details by type.
        if (qrCodeType == MICRO_LIVE_PAGE ||
            qrCodeType == MEDIA_LIVE_PAGE ||
            qrCodeType == MEDIA_LIVE_BACK_PAGE ||
            qrCodeType == NOTICE_LIVE_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getLiveInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            // A micro live poster shows the user's nickname and photo. The media
                            // live, replay and notice posters show the media name and photo.
                            if (qrCodeType == MICRO_LIVE_PAGE) {
                                tvUserName.setText(qrCodeBean.getNickname());
                                GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getUser_photo(), ivMediaHead);
                            } else if (qrCodeType == MEDIA_LIVE_PAGE ||
                                qrCodeType == MEDIA_LIVE_BACK_PAGE ||
                                qrCodeType == NOTICE_LIVE_PAGE) {
                                tvUserName.setText(qrCodeBean.getMedia_name());
                                GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getMedia_photo(), ivMediaHead);
                            }
                            tvGoodsName.setText(qrCodeBean.getTitle());
                            // The cover prefers own_photo and falls back to personal_album when
                            // own_photo is null or empty, since TextUtils.isEmpty is true for
                            // both.
                            GlideUtils.loadImage(ShareQrCodeActivity.this, TextUtils.isEmpty(qrCodeBean.getOwn_photo()) ?
                                qrCodeBean.getPersonal_album() : qrCodeBean.getOwn_photo(), ivPosterBg);
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getLive_info_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        // The media home layout has no cover or title, so only the name, photo and QR image are
        // filled.
        if (qrCodeType == MEDIA_LIVE_HOME_PAGE) {
            url = Uri.encode(url, "-![.:/,%?&=]");
            params.put("url", url);
            String spec_url = HttpUrlUtils.getMediaInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            tvUserName.setText(qrCodeBean.getMedia_name());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getMedia_photo(), ivMediaHead);
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getMedia_info_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
        if (qrCodeType == FORUM_DESC_PAGE) {
            try {
                // The forum id is the text after the first "id=" in the raw url, taken before
                // encoding. For example, ".../detail?id=57" gives "57". Without "id=", index 1 is
                // out of range and the exception is caught, so neither "forum_id" nor "url" is
                // added, yet the request below is still sent.
                String id = url.split("id=")[1];
                params.put("forum_id", id);
                url = Uri.encode(url, "-![.:/,%?&=]");
                params.put("url", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String spec_url = HttpUrlUtils.forumInfoQRCode;
            OKGOUtils.getInstance().post(spec_url, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    qrCodeBean = new Gson().fromJson(result, GoodsQRCodeBean.class);
                    try {
                        if (qrCodeBean != null) {
                            // tvTitle and tvContent exist only in the forum layout, so only this
                            // branch writes them.
                            tvTitle.setText(qrCodeBean.getTitle());
                            tvContent.setText(qrCodeBean.getContent());
                            tvUserName.setText(qrCodeBean.getMedia_name());
                            GlideUtils.loadImage(ShareQrCodeActivity.this, qrCodeBean.getMedia_photo(), ivMediaHead);
                            GlideUtils.loadImage(getBaseContext(), qrCodeBean.getForum_info_QRCode(), ivQrCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void error(String e) {

                }

            });
        }
    }

    /**
     * Calls the callback at once if the storage group is already granted. Otherwise it requests
     * the group at runtime and calls the callback on grant. On denial it never calls the callback
     * and shows a dialog whose OK button opens this app's settings page.
     */
    private static void checkPermission(Context context, OnPermissionCallback callback) {
        if (AndPermission.hasPermissions(context, Permission.Group.STORAGE)) {
            callback.onGranted();
        } else {
            AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    callback.onGranted();
                })
                .onDenied(permissions -> {
                    new AlertDialog.Builder(context)
                        .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.no_storage_permission_str)
                        .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> {
                            AppUtils.launchAppDetailsSettings();
                        })
                        .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();

                })
                .start();
        }
    }

    /**
     * Requests storage access and saves the view on grant. On denial with "don't ask again" it
     * shows the settings dialog and stops. On any other denial it still calls saveBitmapFromView,
     * which returns without saving because the write check there fails.
     */
    private void requestPermission(View view) {

        AndPermission.with(getBaseContext())
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    saveBitmapFromView(view);
                }
            })
            .onDenied(permissions -> {
                if (AndPermission.hasAlwaysDeniedPermission(getBaseContext(), permissions)) {
                    new AlertDialog.Builder(getBaseContext())
                        .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.no_storage_permission_str)
                        .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> {
                            AppUtils.launchAppDetailsSettings();
                        })
                        .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();

                    return;
                }
                saveBitmapFromView(view);
            })
            .start();
    }

    /**
     * View转bitmap
     */
    public void saveBitmapFromView(View view) {
        final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result returns silently with
        // nothing saved.
        if (permissionCheck != 0) {
            return;
        } else {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1600 view needs about 6.9 MB.
            // view.draw paints the view's current content, including any images already loaded.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            // An identity matrix gives a same-size copy of the drawn bitmap. The filter flag has
            // no effect without scaling.
            Matrix matrix = new Matrix();
            // 以矩形的方式创建bitmap
            Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            FileUtil fileUtil = new FileUtil();
            FileUtil.ProgressSavePhotoAsyncTask task = new FileUtil.ProgressSavePhotoAsyncTask(this).setOnSaveSuccessListener(new FileUtil.onSaveSuccessListener() {
                @Override
                public void onSuccess(String path) {

                }
            });
            // The save runs as an async task. Its success listener here does nothing with the
            // path.
            task.execute(newBM);
        }

    }

    /**
     * Draws the view and saves it without checking permission first. What happens after the save
     * depends on isSave: share or notify.
     */
    public void shareBitmapFromView(View view, final boolean isSave) {
        final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same size rule applies as when saving: a view with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        Matrix matrix = new Matrix();
        // 以矩形的方式创建bitmap
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // The listener runs once the task reports the saved file path.
        FileUtil.ProgressSavePhotoAsyncTask task = new FileUtil.ProgressSavePhotoAsyncTask(this).setOnSaveSuccessListener(new FileUtil.onSaveSuccessListener() {
            @Override
            public void onSuccess(String path) {
                // With isSave false the path goes to the share panel created in shareQRCode. With
                // isSave true the user only sees a "saved" toast.
                if (!isSave) {
                    shareUtils.setImagePath(path);
                } else {
                    ToastUtil.showSuccess("已保存");
                }
            }
        });
        task.execute(newBM);
    }

}
