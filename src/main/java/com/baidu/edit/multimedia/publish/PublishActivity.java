/*
 * Merges the media described by the "muxerdata" intent extra into one video while showing
 * progress, then lets the user upload that file or copy it to the photo gallery. Muxer callbacks
 * and upload callbacks both post messages to Handlers, so all text and progress changes go through
 * handler (codes 0–3) or uploadHandler (codes 111–113). The two handlers share the progress field:
 * uploadHandler writes it and sends code 3 to handler, which redraws all three progress views from
 * it. When muxing ends, getMediaInfo builds a JSON payload and a background thread requests upload
 * parameters into stsInfo. A successful upload parses the server reply, starts the next screen
 * with URL, cover and duration, and finishes.
 */
package com.baidu.edit.multimedia.publish;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.arview.utils.FileUtils;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.publish.net.UploadService;
import com.baidu.edit.multimedia.view.CaptureProgressView;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.base.ActivityListManager;
import com.baidu.processor.base.SuperActivity;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.ppvod.utils.UpLoadVideoUtils;
import com.baidu.processor.publish.model.STSInfo;
import com.baidu.processor.task.VideoSaveDCIMTask;
import com.baidu.ugc.api.VideoMuxer.OnMuxerListener;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.data.VideoMuxerData;
import com.baidu.ugc.editvideo.muxer.VideoMuxer;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.baidu.ugc.utils.SafeHandler;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen that moves from a merging state to a publish state by swapping the visibility of
 * mMergeContainer and mPublishContainer, with the close button hidden while work is running.
 */
public class PublishActivity extends SuperActivity
{
    public static final String TAG = "PublishActivity";
    /**
     * Name of the private SharedPreferences file from which getMediaInfo reads "user_id".
     */
    private static final String USER_INFO = "userInfo";

    private ObjectAnimator animator;

    /**
     * Picks the upload-success branch: false starts the follow-up screen by class name, true only
     * fills an Intent with the same extras.
     */
    private boolean isNeedResult;

    /**
     * Shown while muxing or uploading; mPublishContainer is shown once either has finished.
     */
    private LinearLayout mMergeContainer;
    private LinearLayout mPublishContainer;

    private CaptureProgressView progressView;
    private ProgressBar processProgress;
    private TextView processProgressTint;

    private TextView mResultProcessTint;

    /**
     * Its text also serves as state: upload() returns at once when it holds the upload-success
     * text.
     */
    private Button mPublishProcessTint;
    private ImageButton mClose;
    private ImageView mImageView;
    private Button mUploadButton;
    private Button mSaveToPhoto;

    private File mFile;
    /**
     * Set in onMuxerEnd; upload() and the save button read it, so it is null until muxing has
     * finished.
     */
    private String mOutputFile;


    /**
     * Request body built by getMediaInfo and sent by request2 and request; it is replaced on each
     * muxer end.
     */
    private JsonObject jsonObject = null;

    /**
     * Upload percentage written by uploadHandler and drawn by handler on code 3; set to 100 on
     * success.
     */
    private int progress  = 0;
    /**
     * Written on the background thread started by getMediaInfo; stays null if the request fails or
     * the reply cannot be parsed.
     */
    private STSInfo stsInfo = null;

    /**
     * Receives upload callbacks passed to UpLoadVideoUtils: 111 success with the reply JSON, 112
     * failure, 113 progress, both payloads stored in the message Bundle under "result".
     */
    Handler uploadHandler =   new Handler(){
        // Parsed video duration, kept as a field of the handler; it stays null when parsing fails,
        // and the duration then falls back to reading the local file.
        private Date date;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // upload succeeded
                case 111:
                    mPublishProcessTint.setText("上传成功");
                    progress = 100;
                    // Code 3 makes handler redraw the progress views from progress, which is now
                    // 100.
                    Message message = new Message();
                    message.what = 3;
                    handler.sendMessage(message);
                    processProgress.setProgress(0);
                    mClose.setVisibility(View.VISIBLE);
                    mMergeContainer.setVisibility(View.INVISIBLE);
                    mPublishContainer.setVisibility(View.VISIBLE);
                    processProgressTint.setText("100%");
                    // The text was set on the line above, so this branch runs on every success
                    // message.
                    if("100%".equals(processProgressTint.getText().toString())) {
                        ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().get("result").toString(),
                                ShiPinShangChuanBean.class);

                        // Parsing "mm:ss" in UTC gives the duration as milliseconds since the
                        // epoch, e.g. "01:30" becomes 90000.
                        SimpleDateFormat simpeDate = new SimpleDateFormat("mm:ss");
                        simpeDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String time = shiPinShangChuanBean.getDuration();
                        try {
                            date = simpeDate.parse(time);
                            System.out.println("in milliseconds: " + date.getTime());
                            Log.e("xxxxx","时长："+date.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isNeedResult == false) {
                            String videoUrl = shiPinShangChuanBean.getUrl();
                            String videoImgUrl = shiPinShangChuanBean.getPic();
                            // Duration sent as a string in milliseconds, taken from the server
                            // value or, if parsing failed, from the merged file.
                            String shichang = "" + (date != null ? date.getTime() : MediaInfoUtil.getVideoDuration(mOutputFile));

                            Intent intent = new Intent();
                            // Starts a screen by class name inside this app's package, passing the
                            // uploaded video URL, its cover image URL and the duration.
                            intent.setClassName(PublishActivity.this, "com.net.weishibao.redirect.resolverA.uiface.addcontent.weishipin_shangchuan_01182");
                            intent.putExtra("video_path", videoUrl);
                            intent.putExtra("video_imgpath", videoImgUrl);
                            intent.putExtra("video_shichang", shichang);
                            startActivity(intent);


                        } else {
                            String videoUrl = shiPinShangChuanBean.getUrl();
                            String videoImgUrl = shiPinShangChuanBean.getPic();
                            String shichang = "" + (date != null ? date.getTime() : MediaInfoUtil.getVideoDuration(mOutputFile));

                            Intent intent = new Intent();
                            intent.putExtra("video_path", videoUrl);
                            intent.putExtra("video_imgpath", videoImgUrl);
                            intent.putExtra("video_shichang", shichang);
                        }

                        // Reached in both branches, so the screen closes after any parsed success.
                        finish();
                    }
                    break;
                // upload failed
                case 112:
                    mPublishProcessTint.setText("上传失败");
                    break;
                // upload progress
                case 113:
                    // Progress payloads that contain "999" are ignored.
                    String string = msg.getData().get("result").toString();
                    if(string.contains("999")){
                        return;
                    }
                    float fl = 0;
                    try{
                            // A non-numeric payload is logged and dropped without touching
                            // progress.
                            fl = Float.parseFloat(string) ;
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        return;
                    }
                    // Skips the redraw when the stored percentage equals 100 times the reported
                    // value and is still below 100.
                    if(progress == 100* fl && progress <100 ){
                        return;
                    }
                    Message messagex = new Message();
                    messagex.what = 3;
                    // The cast truncates the value, so "42.7" stores 42.
                    progress   = (int)fl;
                    handler.sendMessage(messagex);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Layout and views must be bound before startMuxer runs at the end, because muxer
        // callbacks write to them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_process);


        StatusBarUtil.setColor(PublishActivity.this, Color.parseColor("#101010"));
        StatusBarUtil.setDarkMode(PublishActivity.this);
        // JSON form of VideoMuxerData; the photo list must have at least one entry, since its
        // first path is loaded as the cover image.
        String data = getIntent().getStringExtra("muxerdata");
        Log.e(TAG, "videomuxerdataJson = " + data);
        VideoMuxerData videoMuxerData = new Gson().fromJson(data, VideoMuxerData.class);

        mImageView = (ImageView) findViewById(R.id.imageView);
        Glide.with(this).load(((MultiMediaData) videoMuxerData.getPhotoDataList().get(0)).path).into(mImageView);

        mClose = (ImageButton) findViewById(R.id.imageButton6);
        // Releases the current draft, deletes the private "draft" directory, then opens the home
        // screen.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentVideoBeanManager.releaseCurrentDraftBean();
                FileUtils.deleteFileOrDir(UgcFileManager.getPrivateCaptureRootChildDir(PublishActivity.this, "draft"));

                // Posting defers finishing every listed activity until this click handler returns,
                // after the home screen has been started below.
                SafeHandler.getInst().post(new Runnable() {
                    @Override
                    public void run() {
                        ActivityListManager.getInstance().finisAll();
                    }
                });
                Intent intent = new Intent();
                intent.setClassName(PublishActivity.this, "com.net.weishibao.redirect.resolverA.uiface.HomeActivity");
                startActivity(intent);
            }
        });


        processProgress = (ProgressBar) findViewById(R.id.view_process_progress);
        processProgressTint = (TextView) findViewById(R.id.view_process_progressTint);
        progressView = (CaptureProgressView) findViewById(R.id.btn_capture);

        mMergeContainer = (LinearLayout) findViewById(R.id.merge_container);
        mResultProcessTint = (TextView) findViewById(R.id.result_processTint);

        mPublishContainer = (LinearLayout) findViewById(R.id.publish_container);
        mPublishProcessTint = (Button) findViewById(R.id.publish_processTint);

        mUploadButton = (Button) findViewById(R.id.uploadButton);
        mUploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });

        mSaveToPhoto = (Button) findViewById(R.id.saveToPhoto);
        mSaveToPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until muxing has produced an existing output file.
                if (FileUtils.isExistFile(mOutputFile)) {
                    new VideoSaveDCIMTask(PublishActivity.this).execute(mOutputFile);
                }
            }
        });

        VideoMuxer mVideoMuxer = new VideoMuxer();
        mVideoMuxer.setListener(new OnMuxerListener()
        {
            @Override
            public void onMuxerStart()
            {

            }

            @Override
            public void onMuxerProgress(int progress)
            {
                // Code 0 carries the percentage in arg1, which handler shows as text.
                Message message = new Message();
                message.what = 0;
                message.arg1 = progress;
                handler.sendMessage(message);
                // The ProgressBar is drawn inverted: a muxer progress of 30 sets it to 70.
                processProgress.setProgress(100 - progress);
                progressView.setProgress(progress);
            }

            @Override
            public void onMuxerEnd(String path)
            {
                // Called with the path argument, before mOutputFile is assigned.
                getMediaInfo(path);
                mOutputFile = path;
                mClose.setVisibility(View.VISIBLE);
                mMergeContainer.setVisibility(View.INVISIBLE);
                mPublishContainer.setVisibility(View.VISIBLE);
                mUploadButton.setEnabled(true);
                mSaveToPhoto.setEnabled(true);
                // Forces the final 100% state on all progress views in case the last progress
                // callback reported less.
                onMuxerProgress(100);
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onMuxerAbord()
            {

            }

            @Override
            public void onMuxerFail(String error)
            {
                // Code 2 carries the error text in obj, and handler appends it to the failure
                // message.
                Message message = new Message();
                message.what = 2;
                message.obj = error;
                handler.sendMessage(message);
            }

            @Override
            public void onMuxerMusicEnd()
            {

            }
        });


        // Initial merging state, set before the muxer starts so that early callbacks find the
        // right containers visible.
        mClose.setVisibility(View.INVISIBLE);
        mMergeContainer.setVisibility(View.VISIBLE);
        mPublishContainer.setVisibility(View.INVISIBLE);

        mVideoMuxer.startMuxer(videoMuxerData);

    }

    /**
     * Resets the progress views, switches back to the merging container labelled as uploading, and
     * hands mOutputFile to UpLoadVideoUtils, which reports through uploadHandler; after the
     * success text is shown, further clicks do nothing.
     */
    private void upload() {
        if (mPublishProcessTint.getText().equals("上传成功")) {
            return;
        }

        progressView.setProgress(0.0F);
        processProgressTint.setText("0%");

        mClose.setVisibility(View.INVISIBLE);
        mMergeContainer.setVisibility(View.VISIBLE);
        mPublishContainer.setVisibility(View.INVISIBLE);
        mResultProcessTint.setText("上传中…");
        UpLoadVideoUtils.getInstance().setUpVideo2(this, mOutputFile, uploadHandler);
    }
    /**
     * Builds jsonObject from the WebView user agent, the stored user_id and the file name, then
     * runs the parameter request on a new thread only when user_id is non-empty; a blank path does
     * nothing.
     */
    private   void  getMediaInfo(String path){
        if (!TextUtils.isEmpty(path)) {
            WebView webView = new WebView(this);
            String Ua = webView.getSettings().getUserAgentString();

            SharedPreferences preferences_location = super.getSharedPreferences(USER_INFO,
                    MODE_PRIVATE);
            String user_id = preferences_location.getString("user_id", "");
            path = path.trim();
            // The file id is the last path segment, e.g. "/x/y/out.mp4" gives "out.mp4".
            String file_id = path.substring(path.lastIndexOf("/") + 1);
            jsonObject = new JsonObject();
            jsonObject.addProperty("ua", Ua);
            jsonObject.addProperty("user_id", user_id);
            jsonObject.addProperty("file_type", "0");
            jsonObject.addProperty("file_id", file_id);
            jsonObject.addProperty("location", "nolocation");
            if(!user_id.equals("")){

                new Thread(runnable).start();
            }
        }
    }
    /**
     * Blocking Retrofit call with 10-second connect, write and read timeouts, so it must run off
     * the main thread; Retrofit's body() is null for a non-2xx reply.
     */
    private JsonObject request2() throws IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.net.weishibao.widget.config.HttpUrlUtils.appUrlHead + "uploads/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();


        UploadService uploadService = retrofit.create(UploadService.class);

        Call<JsonObject> call = uploadService.getUploadParam(jsonObject);
        Response<JsonObject> response = call.execute();
        return response.body();
    }
    /**
     * Same client setup as request2, but it posts jsonObject to the uploadFinish endpoint on a
     * fixed host.
     */
    private JsonObject request() throws IOException
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://smartvideo.exp.bcelive.com")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();


        UploadService uploadService = retrofit.create(UploadService.class);

        Call<JsonObject> call = uploadService.uploadFinish(jsonObject);
        Response<JsonObject> response = call.execute();
        return response.body();
    }

    /**
     * Main-thread view updates: 0 shows the muxing percentage, 1 the merge-success text, 2 the
     * merge failure with its reason, 3 redraws from the shared progress field.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 0)
            {
                processProgressTint.setText(msg.arg1 + "%");
            }
            else if (msg.what == 1)
            {
                mPublishProcessTint.setText("合成成功");
            }
            else if(msg.what == 2){
                mResultProcessTint.setText("合成失败:" + msg.obj);
            }else if(msg.what == 3){
                // Inverted like the muxer bar: progress 25 leaves the ProgressBar at 75.
                processProgress.setProgress(100 - progress);
                processProgressTint.setText(progress + "%");
                progressView.setProgress(progress);
            }
        }
    };


    /**
     * Body of the thread started by getMediaInfo; it fetches upload parameters through request2
     * and stores the parsed token in stsInfo, logging a null reply or a failed parse and printing
     * network errors.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                JsonObject result = request2();
                if(result != null){
                    stsInfo = STSInfo.parseTokenResponse(result);

                    if (stsInfo == null) {
                        Log.e(TAG, "媒资获取失败");
                    }
                }
                else {
                    Log.e(TAG, "媒资获取失败");
                }
            }
            catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    };



}
