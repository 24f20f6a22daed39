/*
 * Picks a video, uploads it and shows upload progress and the result. The button handler opens the
 * upload test activity. When it returns result code 999, the video path goes to the upload helper
 * together with this activity's handler. That handler handles progress (113), log (112) and
 * completion (111) messages. The progress dialog lives inside the handler, so completion can close
 * the one that progress opened.
 */
package com.dalritor.zego.ceshide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.arview.utils.GlideUtils;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class CeShiShangChuanActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private ImageView     ivShiPinPic;

    /**
     * Built with the default constructor, so it runs on the looper of the thread that creates the
     * activity. Every handled case reads the "result" bundle entry with toString, so a message
     * without it throws.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 111:
                    if (dialogUtils != null)
                    {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    String result = msg.getData().get("result").toString();
                    // The JSON result is mapped to the bean, and its gif address is loaded into
                    // the preview image, passing 20 to the image helper.
                    ShiPinShangChuanBean entity = new Gson().fromJson(result, ShiPinShangChuanBean.class);
                    // 上传之后的链接
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(),entity.getGif(),ivShiPinPic,20);
                    break;
                case 112:
                    Log.e("xxxxxxx","112返回的："+msg.getData().get("result").toString());
                    break;
                case 113:
                    String result1 = msg.getData().get("result").toString();
                    // Any progress string containing 999 is dropped before the dialog is touched.
                    if(result1.contains("999")){
                        return;
                    }
                    // Progress text is split on W_S_B. The first message shows the dialog with the
                    // part after it, and its number is not applied. Later messages parse the part
                    // before it as the bar value, for example "40W_S_Bx" sets 40.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result1.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result1.split("W_S_B")[0]));
                    }
                    break;
            }
        }

        // Set on the first progress message of an upload and cleared when that upload finishes.
        private DialogUtils dialogUtils;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_shang_chuan);
        loadingDialog = new LoadingDialog(this);
        ivShiPinPic = (ImageView) findViewById(R.id.ivShipinPic);

    }
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072; // 上传视频
    public void 上传视频(View view)
    {
        // 拦截之后要跳转到谁去！
        VideoUploadTestActivity_01182.startActivity(this, Activity_shuhuayuan_commodity_sent_01225.class, "", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on the result code, not the request code, and data must carry video_path.
        switch (resultCode)
        {
        	/**
			 * 视频回传
			 */
            case 999:
                String video_path = data.getStringExtra("video_path");
                UpLoadVideoUtils.getInstance().setUpVideo(this,video_path,handler);
                break;
        }
    }
}
