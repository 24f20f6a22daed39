/*
 * Shows a QR business card for a person: their avatar and nickname, and a QR code for a
 * registration link built from the logged-in account's ids. Lookups run on worker threads that
 * post results to a main-thread Handler, while a server call turns the link into a QR image URL;
 * both QR sources draw into the same ImageView. Sharing renders the QR area into a bitmap and
 * saves it asynchronously. The saved path is then attached to the share helper, or a toast
 * confirms a plain save. The remaining methods are standalone bitmap helpers for stacking images
 * and adding a white border.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.FileUtil;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Erweimamingpian_01215 extends BaseActivity {
    private DisplayImageOptions options1 = null;
    private String person_id;//传入的person id
    private ImageView touxiang;//头像
    private ImageView ivZxingBatMap;//二维码
    private TextView nicheng;//昵称
    private ImageView ivShare;//分享按钮
    private RelativeLayout rlQrCode;//二维码区域
    private ShareUtils shareUtils;//分享工具

    @Override
    public int getLayoutId() {
        return R.layout.erweimamingpian_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shared by avatar and QR displays: corners rounded with a 20 px radius, cached in memory
        // and on disk, and decoded as RGB_565 (2 bytes per pixel, no alpha).
        options1 = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // May be null if the extra is absent; it is the only task parameter search_info sends.
        person_id = getIntent().getStringExtra("person_id");
    }

    @Override
    public void initView() {
        touxiang = findViewById(R.id.touxiang);
        ivZxingBatMap = findViewById(R.id.iv_zxing_batmap);
        ivShare = findViewById(R.id.iv_share);
        nicheng = findViewById(R.id.nicheng);
        rlQrCode = findViewById(R.id.rl_qr_code);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQRCode(v);
            }
        });
        findViewById(com.baidu.bdvideo.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //请求person信息的线程
        search_info();
        // Needs a logged-in account, because the register link is built from MyAccountModel's
        // login bean.
        getUrl2QRCode();
        TextView tv_address = (TextView) findViewById(com.jiangdg.libusbcamera.R.id.address);
        tv_address.setText("");
    }

    //分享图片
    public void shareQRCode(View view) {
        try {
            // The shared link is built exactly like the one in getUrl2QRCode, so the scanned code
            // and the shared URL match. The save action captures the QR area again with isSave
            // true, so that save only shows a toast.
            shareUtils = new ShareUtils(this).setShareType(2).setUrl(HttpUrlUtils.shareRegister + "register" + "?userid=" + MyAccountModel.getInstance().getLoginBean().getId() + "&pid=" + MyAccountModel.getInstance().getLoginBean().getUser_id()).setHide(true).setOnSaveClickListener(new ShareUtils.OnSaveClickListener() {
                @Override
                public void onSave() {
                    shareBitmapFromView(rlQrCode, true);
                }
            }).showShare(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the share panel is opened: it captures the QR area with isSave false, so the
        // saved file's path becomes shareUtils' image once the async save succeeds.
        shareBitmapFromView(rlQrCode, false);
    }

    //截取控件生成bitmap并分享
    public void shareBitmapFromView(View view, final boolean isSave) {
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        int rel = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // The view must already be laid out; Bitmap.createBitmap throws IllegalArgumentException
        // when the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Renders the view and all its children at their on-screen size into the offscreen bitmap.
        view.draw(canvas);
        //以单位矩阵复制截图
        Matrix matrix = new Matrix();
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The save runs in an AsyncTask; onSuccess gets the written file's path, and isSave picks
        // between sharing it and confirming the save.
        new FileUtil.ProgressSavePhotoAsyncTask(this).setOnSaveSuccessListener(new FileUtil.onSaveSuccessListener() {
            @Override
            public void onSuccess(String path) {
                if (!isSave) {
                    shareUtils.setImagePath(path);
                } else {
                    ToastUtil.showSuccess("已保存");
                }
            }
        }).execute(resizeBmp);
    }

    //修改截图为带有自定义边框
    private void setBitmapBorder(Canvas canvas) {
        //边框大小20px
        Rect bitmapDirtyRect = canvas.getClipBounds();
        // The stroke is centred on the clip rectangle's edge, which lies on the canvas border.
        // About half of the 20 px width (10 px) lands inside the bitmap.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(com.wsb.common.R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
        canvas.drawRect(bitmapDirtyRect, paint);

    }

    /**
     * Canvas size is the sum of both widths and both heights. For example, a 300x300 QR and a
     * 300x60 logo give 600x360, with the logo drawn at (0, 300).
     */
    private Bitmap newBitmap(Bitmap QRBitmap, Bitmap logBit) {
        //按照要加载bitmap的长宽,生成新的Bitmap
        Bitmap bitmap = Bitmap.createBitmap((QRBitmap.getWidth() + logBit.getWidth()), QRBitmap.getHeight() + logBit.getHeight(), Bitmap.Config.ARGB_8888);
        //建一个画布,并画出二维码
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(QRBitmap, 0, 0, null);
        //在二维码下方画出logo
        canvas.drawBitmap(logBit, 0, QRBitmap.getHeight(), null);
        //加上边框
        setBitmapBorder(canvas);
        //将新的bitmap返回
        return bitmap;
    }

    /**
     * 搜索person 头像、昵称
     */
    public void search_info() {
        // UserThread_01152 runs off the main thread and hands its result to handler, whose branch
        // for what 152 fills the avatar and nickname.
        final String[] task_parms = {person_id};
        final UserThread_01152 thread = new UserThread_01152("search_info", task_parms, handler);
        new Thread(thread.runnable).start();
    }

    public void search_QR_img() {
        // Parameter order is the account id first, then person_id; the reply reaches handler's
        // branch for what 107.
        final String[] task_parms = {MyAccountModel.getInstance().getLoginBean().getId(), person_id};
        final UserThread_01215 thread = new UserThread_01215("search_QR_img", task_parms, handler);
        new Thread(thread.runnable).start();
    }


    /**
     * Constructed as a field initializer, so it binds to the activity's main looper and exists
     * before initView starts the worker threads. Its view updates therefore run on the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 107:
                    String strQR = (String) msg.obj;
                    if (strQR != null) {
                        try {
                            JSONObject object = new JSONObject(strQR);
                            // getString throws JSONException if "QR" is absent; the catch below
                            // just logs it and the image is left unchanged.
                            strQR = object.getString("QR");
                            //设置二维码
                            if (strQR != null) {
                                // Values containing "http" are used as full URLs. Anything else is
                                // treated as a file name: "a.png" loads appUrlHead +
                                // "img/imgheadpic/a.png".
                                if (strQR.contains("http")) {
                                    ImageLoader.getInstance().displayImage(strQR, ivZxingBatMap, options1);
                                } else {
                                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + strQR, ivZxingBatMap, options1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 152:
                    //搜索头像及昵称
                    ArrayList<Member_01152> list = (ArrayList<Member_01152>) msg.obj;
                    if (list != null && list.size() != 0) {
                        if (list.get(0).getUserphoto().contains("http")) {
                            ImageLoader.getInstance().displayImage(list.get(0).getUserphoto(), touxiang, options1);
                        } else {
                            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(0).getUserphoto(), touxiang, options1);
                        }
                        nicheng.setText(list.get(0).getNickname());
                    }
                    break;
            }
        }
    };

    /**
     * 根据注册的url生成二维码地址
     */
    private void getUrl2QRCode() {
        Map<String, String> params = new HashMap<>();
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        // With id 5 and user_id 9, this gives shareRegister + "register?userid=5&pid=9".
        String url = HttpUrlUtils.shareRegister + "register" + "?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id();
        params.put("url", url);
        params.put("user_id", loginBean.getId());
        // The server returns JSON whose "QRCode" field is an image URL. Errors are ignored, so the
        // QR view keeps whatever it showed before.
        OKGOUtils.getInstance().post(HttpUrlUtils.getUrl2QRCode, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String url = json.getString("QRCode");
                    // Writes to the same ImageView as handler's branch for what 107, so whichever
                    // result arrives last is what the user sees.
                    ImageLoader.getInstance().displayImage(url, ivZxingBatMap, options1);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void error(String error) {
            }
        });

    }

    /**
     * Crops the top-left square of side min(width, height) and pads it by 20 px on each side. For
     * a 300x400 input, side is 300, the output is 340x340, and the crop is drawn at (20, 20).
     */
    public Bitmap whiteEdgeBitmap(Bitmap bitmap) {
        int x = 0;
        int y = 0;
        int side = bitmap.getWidth() < bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        int bitPadding = 20;
        int disW = side + bitPadding * 2;
        int disH = side + bitPadding * 2;

        Bitmap cropBitMap = Bitmap.createBitmap(bitmap, x, y, side, side);
        Bitmap destBitMap = Bitmap.createBitmap(disW, disH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destBitMap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Starts the canvas fully transparent, so the padding has alpha 0 before the white fill
        // below.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(cropBitMap, bitPadding, bitPadding, paint);
        // DST_ATOP with opaque white keeps the drawn pixels and fills the transparent ones with
        // white. That turns the padding into a white frame and puts a white backing under any
        // transparent pixels in the crop.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawRect(0, 0, disW, disH, paint);

        return destBitMap;
    }
}
