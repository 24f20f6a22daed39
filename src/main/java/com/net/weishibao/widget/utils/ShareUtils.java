/*
 * Builds a bottom share sheet and sends content through the JShare SDK to WeChat friends, WeChat
 * Moments, QQ and QZone, with extra buttons that copy the link, open a poster screen or save a
 * poster. Callers set the fields through chained setters and then call showShare; its click
 * handlers read those fields through the getters when tapped. WeChat targets go through
 * toBitmapShare, which loads the image with Glide and hands the bitmap to shareToWechat, while QQ
 * targets pass the image URL or the local resource straight to the SDK. Dismissing the popup
 * restores the window alpha and deletes the temporary file at imagePath, and platActionListener
 * deletes it too once the popup is gone.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.baidu.arview.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.redirect.resolverA.uiface.ShareQrCodeActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.HashMap;

public class ShareUtils {
    /**
     * Path of a temporary image file; it is shared as-is for share type 2 and deleted when the
     * popup is dismissed, or when a share finishes after the popup has closed.
     */
    private String imagePath;
    /**
     * Selects how the content is packed: 2 sends only the file at imagePath to WeChat targets, 10
     * builds a mini-program card for WeChat friends, and 3 (the default) builds a card with title,
     * text, image and URL.
     */
    private int shareType = 3;
    private boolean isCopyCode = true;
    private Activity activity;
    private Context context;
    private String miniProgramPath;
    private String url;
    private String title;
    private String text;
    private String shareImage;
    private String titleApplets;
    private String textApplets;
    /**
     * When true, the sheet's bottom row is hidden and the QQ button is relabelled as a save button
     * that calls onSaveClickListener instead of sharing.
     */
    private boolean hide;
    /**
     * Drawable resource id used as the share image whenever shareImage is empty, and as the
     * fallback when Glide fails to load.
     */
    private int shareLocalImage;
    //绑定海报类型
    private int qrCodeType = 1;

    /**
     * Created by showShare; the share callbacks check whether it is showing to decide who deletes
     * the temporary image.
     */
    private PopupWindow popupWindow;

    /**
     * Keeps the activity for dimming its window and starting screens, and its base context for
     * inflation, resources and Glide.
     */
    public ShareUtils(Activity activity) {
        this.activity = activity;
        this.context = activity.getBaseContext();
    }


    /**
     * The context must be an Activity; any other Context fails the cast with a ClassCastException.
     */
    public ShareUtils(Context context) {
        activity = (Activity) context;
        this.context = context;
    }

    /**
     * Keeps the application context, so inflation and Glide loads are not bound to the activity,
     * while the activity is still used for its window.
     */
    public ShareUtils(Context context, Activity activity) {
        this.context = context.getApplicationContext();
        this.activity = activity;
    }

    public interface OnSaveClickListener {
        void onSave();
    }

    /**
     * Optional; when it is null, tapping save in hide mode only closes the popup.
     */
    private OnSaveClickListener onSaveClickListener;

    public ShareUtils setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
        return this;
    }

    /**
     * Each handler reads the fields again when tapped, so setter calls made while the sheet is
     * open still take effect. Returns this for chaining.
     */
    public ShareUtils showShare(View rootView) {
        final View viewShare = LayoutInflater.from(context).inflate(R.layout.fenxiangyequan_01215, null);
        LinearLayout l1 = viewShare.findViewById(R.id.L1);
        // L1 works as a close area: tapping it dismisses the popup, which fires the dismiss
        // listener below. popupWindow is assigned further down, but no click can arrive before the
        // popup is shown, so the field is set by then.
        l1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });


        LinearLayout ll_bottom = viewShare.findViewById(R.id.ll_bottom);
        LinearLayout weixinhaoyou = viewShare.findViewById(R.id.weixinhaoyou);
        LinearLayout pengyouquan = viewShare.findViewById(R.id.pengyouquan);
        LinearLayout qq = viewShare.findViewById(R.id.qq);
        LinearLayout qqkongjian = viewShare.findViewById(R.id.qqkongjian);
        LinearLayout linearCopyLink = viewShare.findViewById(R.id.linear_copy_link);
        LinearLayout ll_poster = viewShare.findViewById(R.id.ll_poster);
        ImageView iv_qq = viewShare.findViewById(R.id.iv_qq);
        TextView tv_qq_label = viewShare.findViewById(R.id.tv_qq_label);

        if (hide) {
            ll_bottom.setVisibility(View.GONE);
            iv_qq.setBackgroundResource(R.drawable.download_save);
            tv_qq_label.setText("保存海报");
        }

        weixinhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 shares the saved image file directly; any other type first loads a bitmap
                // and builds the message in shareToWechat.
                if (getShareType() == 2) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(getShareType());
                    shareParams.setImagePath(getImagePath());
                    JShareInterface.share(Wechat.Name, shareParams, platActionListener);
                } else {
                    toBitmapShare(Wechat.Name);
                }
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getShareType() == 2) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setUrl("https://www.jiguang.cn");
                    shareParams.setShareType(getShareType());
                    shareParams.setImagePath(getImagePath());
                    JShareInterface.share(WechatMoments.Name, shareParams, platActionListener);
                } else {
                    toBitmapShare(WechatMoments.Name);
                }
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha and deletes the temporary image
                // before the QQ app takes over.
                popupWindow.dismiss();
                if (hide) {
                    if (onSaveClickListener != null) {
                        onSaveClickListener.onSave();
                    }
                } else {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(3);
                    shareParams.setTitle(getTitle());
                    shareParams.setText(getText());
                    shareParams.setUrl(getUrl());
                    // With no image URL the local resource is decoded into a bitmap; otherwise the
                    // SDK receives the URL itself.
                    if (TextUtils.isEmpty(getShareImage())) {
                        shareParams.setImageData(BitmapFactory.decodeResource(context.getResources(), getShareLocalImage()));
                    } else {
                        shareParams.setImageUrl(getShareImage());
                    }
                    JShareInterface.share(QQ.Name, shareParams, platActionListener);
                }
            }
        });
        qqkongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(3);
                shareParams.setTitle(getTitle());
                shareParams.setText(getText());
                shareParams.setUrl(getUrl());
                if (TextUtils.isEmpty(getShareImage())) {
                    shareParams.setImageData(BitmapFactory.decodeResource(context.getResources(), getShareLocalImage()));
                } else {
                    shareParams.setImageUrl(getShareImage());
                }
                JShareInterface.share(QZone.Name, shareParams, platActionListener);
            }
        });
        linearCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application's clipboard service, so the copy works whatever context
                // this instance holds; the copied text is the encoded URL from getUrl.
                ClipboardManager cmb = (ClipboardManager) YhApplication.getInstance().
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", getUrl());
                cmb.setPrimaryClip(mClipData);
                com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(YhApplication.getInstance(), "复制成功");
            }
        });
        ll_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster screen with the encoded URL and qrCodeType; the popup stays
                // open behind it.
                activity.startActivity(new Intent(activity, ShareQrCodeActivity.class)
                        .putExtra("url", getUrl())
                        .putExtra("qrCodeType", getQrCodeType()));
            }
        });
        // The final true makes the popup focusable, so it receives the back key and touch events.
        popupWindow = new PopupWindow(viewShare, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.ugc_capture_dialog_animation);
        popupWindow.setFocusable(true);


        // Halves the activity window's alpha to dim the screen behind the sheet; the dismiss
        // listener sets it back to 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Gives the popup a non-null background, which PopupWindow relies on to handle outside
        // touches and the back key on older platform versions.
        BitmapDrawable dw = new BitmapDrawable(null, "");
        popupWindow.setBackgroundDrawable(dw);
        // Showing is posted to rootView's queue, so it runs after the current pass, when rootView
        // has a window token to anchor the popup.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, whether from a button, the close area or an outside touch,
                // restores full alpha and deletes the temporary image file.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                FileUtil.deleteFile(context, getImagePath());
            }
        });
        return this;
    }

    /**
     * JShare may report results off the main thread, so each callback posts its work to the main
     * looper before it touches the popup or shows a toast. The file is deleted here only when the
     * popup is already gone, because an open popup deletes it on dismissal.
     */
    private PlatActionListener platActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, final int action, HashMap<String, Object> data) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        FileUtil.deleteFile(context, getImagePath());
                    }
                    ToastUtil.showSuccess("分享成功");
                }
            });

        }

        @Override
        public void onError(Platform platform, final int action, final int errorCode, final Throwable error) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        FileUtil.deleteFile(context, getImagePath());
                    }
                    // Error code 40009 gets its own message asking the user to install the client;
                    // any other error shows the SDK's message and code.
                    if (errorCode == 40009) {
                        com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(context, "请先下载安装客户端");
                    } else {
                        com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(context,
                                "分享失败：" + error.getMessage() + "---" + errorCode);
                    }
                }
            });
        }

        @Override
        public void onCancel(Platform platform, final int action) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        FileUtil.deleteFile(context, getImagePath());
                    }
                    ToastUtil.showSuccess("分享取消");
                }
            });

        }
    };


    /**
     * Loads shareImage, or the shareLocalImage resource when the URL is empty, as a Bitmap and
     * passes it to shareToWechat with the target name. On failure the local resource is drawn with
     * DrawableToBitmap, so a share is still sent without the remote image.
     */
    private void toBitmapShare(final String name) {
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.logo_001)
                        .error(R.drawable.logo_001))
                .asBitmap()
                .load(TextUtils.isEmpty(getShareImage()) ? (Object) getShareLocalImage() : (Object) getShareImage())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        shareToWechat(DrawableToBitmap(), name);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareToWechat(resource, name);
                    }

                    // Nothing keeps the bitmap after the share call, so there is no reference to
                    // release here.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    private void shareToWechat(Bitmap bitmap, String name) {
        // Dismissing before calling the SDK triggers the dismiss listener's alpha reset and file
        // deletion.
        popupWindow.dismiss();
        ShareParams shareParams = new ShareParams();
        // For WeChat friends only types 10 and 3 fill the parameters; the same bitmap serves as
        // the card image and, for type 10, also as the mini-program preview.
        if (Wechat.Name.equals(name)) {
            if (getShareType() == 10) {
                shareParams.setShareType(10);
                //小程序名称
                shareParams.setTitle(getTitleApplets());
                //小程序简介
                shareParams.setText(getTextApplets());
                shareParams.setUrl(getUrl());
                shareParams.setImageData(bitmap);
                shareParams.setMiniProgramWithShareTicket(false);
                //小程序类型
                shareParams.setMiniProgramType(0);
                shareParams.setMiniProgramImageData(bitmap);
                //小程序页面路径
                shareParams.setMiniProgramPath(getMiniProgramPath());
                //小程序原始id
                shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USER_NAME");
            } else if (getShareType() == 3) {
                shareParams.setShareType(3);
                //分享的标题
                shareParams.setTitle(getTitle());
                //分享的文字
                shareParams.setText(getText());
                //分享的图片
                shareParams.setImageData(bitmap);
                //传入分享的Url
                shareParams.setUrl(getUrl());
            }
            JShareInterface.share(Wechat.Name, shareParams, platActionListener);
        } else {
            // Moments always gets a type 3 card with the text appended to the title instead of set
            // on its own; title "A" and text "B" become title "AB".
            shareParams.setShareType(3);
            shareParams.setTitle(getTitle() + getText());
            shareParams.setImageData(bitmap);
            shareParams.setUrl(getUrl());
            JShareInterface.share(WechatMoments.Name, shareParams, platActionListener);
        }


    }

    /**
     * Draws the shareLocalImage drawable onto a new bitmap at its intrinsic size. Opaque drawables
     * use RGB_565, half the memory of ARGB_8888, since they need no alpha channel. The drawable
     * needs a positive intrinsic size, because Bitmap.createBitmap rejects zero or negative
     * dimensions such as the -1 reported by drawables without one.
     */
    public Bitmap DrawableToBitmap() {

        Drawable drawable = context.getDrawable(getShareLocalImage());
        //api 21以上可以直接调用
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);  //将drawable内容画到画布中
        return bitmap;

    }

    private String getLocalImage() {
        return "android.resource://"
                + context.getResources().getResourcePackageName(getShareLocalImage())
                + "/"
                + context.getResources().getResourceTypeName(getShareLocalImage())
                + "/"
                + context.getResources().getResourceEntryName(getShareLocalImage());
    }


    /**
     * Never returns null: an unset path comes back as an empty string, as with the other String
     * getters.
     */
    public String getImagePath() {
        return imagePath == null ? "" : imagePath;
    }

    public ShareUtils setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public boolean isCopyCode() {
        return isCopyCode;
    }

    public ShareUtils setCopyCode(boolean copyCode) {
        isCopyCode = copyCode;
        return this;
    }

    public boolean isHide() {
        return hide;
    }

    public ShareUtils setHide(boolean hide) {
        this.hide = hide;
        return this;
    }

    public int getShareType() {
        return shareType;
    }

    public ShareUtils setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public int getQrCodeType() {
        return qrCodeType;
    }

    public ShareUtils setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public ShareUtils setTitle(String title) {
        // A null or empty title falls back to a fixed default, so the QQ and WeChat cards always
        // carry a title.
        this.title = TextUtils.isEmpty(title) ? "经典短视频" : title;
        return this;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public ShareUtils setText(String text) {
        this.text = text;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ShareUtils setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Percent-encodes the query part, from the first '?' on, and writes the result back into url,
     * so each call works on the value already encoded. Characters in replaceStr, along with
     * letters, digits and Uri's unreserved marks, are kept as they are; '%' is among them, so
     * existing escapes are not encoded twice. For example, x/p?q=a b becomes x/p?q=a%20b.
     */
    public String getUrl() {
        try {
            if (!StringUtils.isEmpty(url) && url.contains("?")) {
                //链接的参数部分需要转码
                String replaceStr = "-![.:/,%?&=]";
                String startUrl = url.substring(0, url.indexOf("?"));
                url = startUrl + Uri.encode(url.substring(url.indexOf("?"), url.length()), replaceStr);
            }
        } catch (Exception e) {
            // An encoding failure leaves url as it was and is only logged.
            e.printStackTrace();
        }
        return url == null ? "" : url;
    }

    public ShareUtils setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getMiniProgramPath() {
        return miniProgramPath == null ? "" : miniProgramPath;
    }

    public ShareUtils setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        return this;
    }

    public String getShareImage() {
        return shareImage == null ? "" : shareImage;
    }

    public ShareUtils setShareImage(String shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    public int getShareLocalImage() {
        return shareLocalImage;
    }

    public ShareUtils setShareLocalImage(int shareLocalImage) {
        this.shareLocalImage = shareLocalImage;
        return this;
    }

    public String getTitleApplets() {
        return titleApplets == null ? "" : titleApplets;
    }

    public ShareUtils setTitleApplets(String titleApplets) {
        this.titleApplets = titleApplets;
        return this;
    }

    public String getTextApplets() {
        return textApplets == null ? "" : textApplets;
    }

    public ShareUtils setTextApplets(String textApplets) {
        this.textApplets = textApplets;
        return this;
    }
}
