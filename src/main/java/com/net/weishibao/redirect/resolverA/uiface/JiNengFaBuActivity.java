/*
 * Publishes a skill listing: the screen collects an occupation, a service time range, a set of
 * weekdays, a price, a unit, a hobby picked in another activity, and a voice introduction recorded
 * with the microphone. On submit the fields are validated in a fixed order, and the recording is
 * uploaded only if it has not been uploaded yet. The recording is first converted to MP3 when the
 * converter is usable, and the returned URL is then sent with the other fields through a
 * background UserThread_01215 call. Its reply comes back through the handler. Two bottom popups
 * fill the time and weekday text views, and the recording state shared by the listeners lives in
 * isLongClick, is_luzhi and mMusicFileUploadSuccess.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.PickView;
import com.net.weishibao.redirect.resolverC.interface4.Xing_Qi_adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.AndroidAudioConverter;
import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/*
 * 发布技能
 */

public class JiNengFaBuActivity extends BaseActivity implements View.OnClickListener, Comparator<Integer> {
    private LinearLayout return_linear, L1, L2, L3, yuyin, luzhi;
    private TextView time_text, zhouqi, text_aihao, tijiaofabu, shichang;
    private EditText danwei_editText, jiage_editText, zhiye_editText;

    private PopupWindow popup;
    /**
     * Start and end times picked in the time popup; they keep their last values across popup
     * openings, so confirming without touching a wheel reuses the previous choice or "00:00".
     */
    private String share_1 = "00:00", share_2 = "00:00";
    private GridView gridview;
    private TextView qvxiao, queding;
    private Xing_Qi_adapter_01215 adapter_01215;
    private PopupWindow popupWindow;

    /**
     * Storage and microphone requests share this code, so onRequestPermissionsResult treats both
     * the same way; the camera request uses the next code, 23.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;


    /**
     * Absolute path of the single recording file; recording, playback, duration reading and upload
     * all use this one path, so each new recording overwrites the last.
     */
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * 1 while a recording started by a long press is running; stopRecordListener only acts when it
     * is 1.
     */
    private int isLongClick = 0;
    private ProgressDialog mProgressDialog;
    private String mMusicUrl;
    /**
     * "1" once a recording has been stopped successfully, "0" otherwise; submitting is refused
     * while it is "0".
     */
    private String is_luzhi = "0";
    /**
     * Set after the server accepts the audio; a new recording clears it so the new file is
     * uploaded again, while a repeated submit without re-recording skips straight to submitData.
     */
    private boolean mMusicFileUploadSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_neng_fa_bu;
    }

    @Override
    public void initView() {
        L1 = (LinearLayout) findViewById(R.id.L1);
        L1.setOnClickListener(this);
        L2 = (LinearLayout) findViewById(R.id.L2);
        L2.setOnClickListener(this);


        L3 = (LinearLayout) findViewById(R.id.L3);
        L3.setOnClickListener(this);
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);

        time_text = (TextView) findViewById(R.id.time_text);
        text_aihao = (TextView) findViewById(R.id.text_aihao);
        zhouqi = (TextView) findViewById(R.id.zhouqi);

        tijiaofabu = (TextView) findViewById(R.id.tijiaofabu);
        tijiaofabu.setOnClickListener(this);

        zhiye_editText = (EditText) findViewById(R.id.zhiye_editText);
        jiage_editText = (EditText) findViewById(R.id.jiage_editText);
        danwei_editText = (EditText) findViewById(R.id.danwei_editText);

        yuyin = (LinearLayout) findViewById(R.id.yuyin);
        // Tapping the voice row replays the recording, a long press on the record row starts
        // recording, and a plain tap on the record row stops it.
        yuyin.setOnClickListener(new startPlayListener());

        shichang = (TextView) findViewById(R.id.shichang);

        luzhi = (LinearLayout) findViewById(R.id.luzhi);
        luzhi.setOnLongClickListener(new startRecordListener());

        luzhi.setOnClickListener(new stopRecordListener());
        // The recording goes to the external storage root as audio.3gp, matching the 3GP container
        // set in startRecordListener.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.3gp";
        // Each check requests its permission when missing and returns false, so only the first
        // missing permission is requested here; the rest are chained from
        // onRequestPermissionsResult once it is granted.
        if (!checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_RECORD_AUDIO)) {
            return;
        }
        if (!checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
            return;
        }
        if (!checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
            return;
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View view) {
        // Routes the row taps: L1 opens the time popup with mode 3, L2 opens the weekday popup, L3
        // opens the hobby picker with request code 500, and tijiaofabu submits.
        switch (view.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.L1:
                sharePopupWindow(3, return_linear);
                break;
            case R.id.L2:
                showPopupWindow(return_linear);
                break;

            case R.id.L3:
                Intent L3 = new Intent(JiNengFaBuActivity.this, JiNengAiHaoActivity.class);
                startActivityForResult(L3, 500);
                break;
            case R.id.tijiaofabu:

                // Checks run top to bottom and stop at the first empty field, so only one toast
                // shows per tap; the text is trimmed, so a field holding only spaces counts as
                // empty.
                if (TextUtils.isEmpty(zhiye_editText.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入您的职业", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(time_text.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入您的服务时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(zhouqi.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入您的服务周期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(jiage_editText.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(danwei_editText.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入单位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(text_aihao.getText().toString().trim())) {
                    Toast.makeText(JiNengFaBuActivity.this, "请输入您的爱好", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Any new recording resets this to "0" until it is stopped, so a recording that is
                // still running also blocks submitting.
                if ("0".equals(is_luzhi)) {
                    Toast.makeText(JiNengFaBuActivity.this, "请先录制语音介绍", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without an accepted upload, the chain runs convert, then upload, then submitData
                // from the upload callback; otherwise the stored mMusicUrl is reused at once.
                if (!mMusicFileUploadSuccess) {
                    musicFileConvertMP3();
                } else {
                    submitData();
                }

                break;
            default:
                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                // An empty result array means the request was interrupted before the user
                // answered, so nothing is decided.
                if (grantResults.length == 0) {
                    return;
                }
                // Only the first entry is read because every request here asks for a single
                // permission; a denial closes the screen.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "需要同意开启录音权限!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    //之后相机权限
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
                        // Storage was granted at this point, so the microphone is checked next;
                        // that either requests it, which calls back here with code 22 again, or
                        // finds it granted and moves on to the camera.
                        checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA);
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns true only if the permission is already held; otherwise it starts the system request
     * and returns false, and the answer arrives asynchronously in onRequestPermissionsResult.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }


    /**
     * 提交数据
     */
    private void submitData() {
        String[] str3;
        // The values are sent by position, so this order (user id, occupation, time, weekdays,
        // price, voice URL, hobby, unit) must match what the addSkill request expects.
        String[] str1 = {
                MyAccountModel.getInstance().getLoginBean().getId(),              //userId
                zhiye_editText.getText().toString(),    //职业
                time_text.getText().toString(),           //服务时间
                zhouqi.getText().toString(),              //服务周期
                jiage_editText.getText().toString(),      //价格
                mMusicUrl,                                //语音介绍
                text_aihao.getText().toString(),        //技能爱好
                danwei_editText.getText().toString()    //单位
        };

        str3 = str1;

        // The request runs on a new plain thread and reports back through handler, so the toasts
        // and finish() run on the main thread.
        UserThread_01215 ut = new UserThread_01215("addSkill", str3, handler);
        new Thread(ut.runnable).start();

    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 500:
                // The hobby screen signals a pick with result code 501 and the "aihao" extra; any
                // other result leaves the current text unchanged.
                if (resultCode == 501) {
                    Bundle bundle = data.getExtras();
                    String shouji = bundle.getString("aihao");
                    text_aihao.setText(shouji);
                }
                break;
        }
    }

    /**
     * Turns the reply to a submit (message code 116) into a toast; the reply string is tested with
     * contains in the order "1", "0", "2", so a reply such as "10" is taken as success.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            switch (code) {

                case 116://提交
                    String result2 = (String) msg.obj;
                    if (result2.contains("1")) {//成功
                        Toast.makeText(JiNengFaBuActivity.this, "技能发布成功！", Toast.LENGTH_SHORT).show();
                        // The screen closes only on success, so the user can change the fields and
                        // submit again after a failure.
                        JiNengFaBuActivity.this.finish();
                    } else if (result2.contains("0")) {//失败
                        Toast.makeText(JiNengFaBuActivity.this, "技能发布失败", Toast.LENGTH_SHORT).show();
                    } else if (result2.contains("2")) {//未认证
                        Toast.makeText(JiNengFaBuActivity.this, "您还不是人才用户，请先认证", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }

    };

    /**
     * 播放录音
     */
    class startPlayListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            // The previous player is released before a new one is made, so repeated taps do not
            // pile up native players; a tap starts playback from the beginning.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(FileName);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                Log.e("Audio Tag", "播放失败");
            }

        }

    }


    /**
     * 停止录音
     */
    class stopRecordListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            // A tap with no recording running does nothing; it only acts after a long press has
            // set isLongClick to 1.
            if (isLongClick == 1) {
                // 停止录音
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                isLongClick = 0;
                Toast.makeText(JiNengFaBuActivity.this, "录音成功", Toast.LENGTH_SHORT).show();
                yuyin.setVisibility(View.VISIBLE);
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                try {
                    mPlayer.setDataSource(FileName);
                    mPlayer.prepare();
                    // getDuration is in milliseconds and the integer division drops the remainder,
                    // so a 4500 ms clip shows as 4''.
                    shichang.setText(mPlayer.getDuration() / 1000 + "''");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This player was prepared only to read the duration and is released right away;
                // playback makes its own player in startPlayListener.
                mPlayer.release();
                mPlayer = null;
                // Marked as recorded even if reading the duration failed, since the recorder
                // itself stopped normally.
                is_luzhi = "1";
            }
        }

    }

    /**
     * 开始录音
     */
    class startRecordListener implements View.OnLongClickListener {

        /**
         * Recording runs while the finger is down: returning false leaves the long press
         * unconsumed, so lifting the finger also delivers a click to stopRecordListener, which
         * stops the recording.
         */
        @Override
        public boolean onLongClick(View arg0) {
            isLongClick = 1;
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setOutputFile(FileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            try {
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                // If prepare fails, the recorder is dropped and the flag is cleared, so the later
                // click finds nothing to stop.
                mRecorder.release();
                mRecorder = null;
                isLongClick = 0;
                return false;
            }
            mRecorder.start();
            // Starting a new recording invalidates both the earlier recording and its earlier
            // upload.
            is_luzhi = "0";
            mMusicFileUploadSuccess = false;
            return false;
        }
    }

    private void showLoading(String msg) {
        // One dialog is created lazily and reused, so successive steps only swap its message; it
        // cannot be cancelled, which holds the user until dismissLoading runs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(JiNengFaBuActivity.this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Safe to call when nothing is showing, which is why every callback path can call it
        // without tracking state.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 音频转码,转MP3格式
     */
    private void musicFileConvertMP3() {
        // Picks the file to upload: the original when it is already MP3 or conversion is
        // unavailable, otherwise the MP3 copy; if conversion fails, the original 3GP is uploaded
        // instead.
        final File inputFile = new File(FileName);
        // For the default path audio.3gp the extension is "3gp", so this branch is taken only if
        // FileName points at an MP3.
        if ("mp3".equals(FileUtils.getFileExtension(inputFile).toLowerCase())) {
            uploadMusicFile(inputFile, false);
        } else {
            // A global switch kept by YhApplication; when false the 3GP file is uploaded
            // untouched.
            if (!YhApplication.audioConverterCanUse) {
                uploadMusicFile(inputFile, false);
                return;
            }
            showLoading(getString(R.string.transcoding_in_progress_str));
            AndroidAudioConverter.with(JiNengFaBuActivity.this)
                    .setFile(inputFile)
                    .setFormat(AudioFormat.MP3)
                    .setCallback(new IConvertCallback() {
                        @Override
                        public void onSuccess(final File convertedFile) {
                            dismissLoading();
                            // true marks the file as a converted copy, so uploadMusicFile deletes
                            // it once the server accepts it; the original recording is never
                            // deleted.
                            uploadMusicFile(convertedFile, true);
                        }

                        @Override
                        public void onFailure(Exception error) {
                            dismissLoading();
                            // A failed conversion still lets the submit go on with the original
                            // recording.
                            uploadMusicFile(inputFile, false);
                        }
                    })
                    .convert();
        }
    }

    private void uploadMusicFile(final File musicFile, final boolean isTranscoding) {
        String url = HttpUrlUtils.FILE_UPLOAD_URL;
        showLoading(getString(R.string.submitting_str));
        // Sends the file as a multipart field named "thumb"; the request is tagged with this
        // activity, which lets OkGo cancel it by tag.
        OkGo.<String>post(url)
                .tag(this)
                .params("thumb", musicFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // The server reply is JSON with STATE and URL; only STATE "SUCCESS"
                            // counts, and the URL is stored before submitData reads it as the
                            // voice field.
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mMusicFileUploadSuccess = true;
                                mMusicUrl = jsonObject.getString("URL");
                                // The converted copy is removed only after a successful upload, so
                                // after a failure it stays on disk.
                                if (isTranscoding) {
                                    musicFile.delete();
                                }
                                submitData();
                            } else {
                                ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            // Covers a body that is not JSON or lacks STATE; the dialog was
                            // already dismissed above, and the extra call does nothing.
                            dismissLoading();
                            ToastUtils.showShort(R.string.submission_failure_str);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * Text of the last confirmed weekday selection, also shown in zhouqi.
     */
    private String fuwuzhouqi = "";

    /**
     * 服务周期popupwindow窗口
     */
    public void showPopupWindow(View view) {
        // list and list_all are the same list, so the grid adapter, the item toggle and the
        // confirm button all read and write the same seven Member_01215A objects.
        final List<Member_01215A> list;       //星期列表
        final List<Member_01215A> list_all = new ArrayList<>();       //所有星期
        ArrayList<Integer> list_queding = new ArrayList<>();     //确定将要显示的星期
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_fu_wu_zhou_qi, null, false);
        String xingqi[] = {"周一", "周二", "周三", "周四", "周五", "周六", "周日",};
        String xingqiid[] = {"1", "2", "3", "4", "5", "6", "7"};
        Boolean yixuan[] = {false, false, false, false, false, false, false};
        // Builds Monday to Sunday with ids "1" to "7", all unselected, so each opening of the
        // popup starts with no weekday chosen.
        for (int i = 0; i < 7; i++) {
            Member_01215A member = new Member_01215A();
            member.setXingqi(xingqi[i]);
            member.setId(xingqiid[i]);
            member.setState_xingqi(yixuan[i]);
            list_all.add(member);

        }

        list = list_all;

        gridview = (GridView) vi.findViewById(R.id.gridview);
        qvxiao = (TextView) vi.findViewById(R.id.qvxiao);
        queding = (TextView) vi.findViewById(R.id.queding);
        adapter_01215 = new Xing_Qi_adapter_01215(this, list_all);
        gridview.setAdapter(adapter_01215);
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        /**
         * 确定按钮监听
         */
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String new_s = "";
                StringBuilder stringBuilder = new StringBuilder();
                popupWindow.dismiss();
                // Walking the list in id order means the plain text joins selected days from
                // Monday to Sunday, for example Monday and Wednesday give "周一周三".
                for (int i = 0; i < 7; i++) {

                    if (list.get(i).getState_xingqi()) {        //记录选中的星期,用来判断是否需要添加"起至"连词

                        list_queding.add(Integer.valueOf(list.get(i).getId()));
                        stringBuilder.append(list.get(i).getXingqi().toString());

                    }

                }

                Integer[] newInt = new Integer[list_queding.size()];    //将所有选中星期的id添加到该数组
                // The sort makes the consecutiveness check independent of pick order; the ids are
                // already added in ascending order.
                newInt = list_queding.toArray(newInt);
                //按id升序排列选中的星期
                Arrays.sort(newInt);
                String str = "";
                String panduan = "";

                // Zero or one day selected: the plain text is used, which is empty when nothing is
                // chosen.
                if (newInt.length <= 1) {           //只选中一天或未选中时不使用"起至"连词
                    panduan = "0";
                } else {                            //星期数目不少于2个
                    // panduan becomes "1" only when every neighbour pair differs by one and there
                    // are at least three days; any gap breaks out with "0". For example 1,2,3
                    // gives "周一至周三", 1,3 gives "周一周三", and 1,2 gives "周一周二".
                    for (int i = 0; i < newInt.length - 1; i++) {
                        if (newInt[i] + 1 == newInt[i + 1]) {       //第i个id+1 = 第i+1个,说明这两天连续选中
                            if (newInt.length <= 2) {               //只选中两天时不使用"起至"连词
                                panduan = "0";
                                break;
                            }

                            // Reached only on the last pair after every earlier pair was
                            // consecutive, so the range runs from the first to the last selected
                            // id; ids are 1-based, hence the minus one.
                            if (i == newInt.length - 2) {       //最后一组相邻星期,"起至"最后星期为i+1
                                int kaishi = newInt[0];         //开始星期
                                int jieshu = newInt[i + 1];     //结束星期
                                str = list.get(kaishi - 1).getXingqi().toString();
                                str = str + "至" + list.get(jieshu - 1).getXingqi().toString();
                                panduan = "1";
                            }

                        } else {
                            panduan = "0";
                            break;
                        }
                    }
                }
                if ("1".equals(panduan)) {
                    new_s = str;
                } else if ("0".equals(panduan)) {
                    new_s = stringBuilder.toString();
                }
                fuwuzhouqi = new_s;
                zhouqi.setText(fuwuzhouqi);

            }
        });
        /**
         * 对选中星期进行更新ui
         */
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Flips the tapped day's selection and redraws the grid; the choice takes effect
                // only when 确定 is pressed.
                if (list.get(i).getState_xingqi()) {
                    list.get(i).setState_xingqi(false);
                } else {
                    list.get(i).setState_xingqi(true);
                }
                adapter_01215.notifyDataSetChanged();

            }

        });


        // The popup is focusable, so outside touches and the back key dismiss it, and dismissal
        // restores the window alpha.
        popupWindow = new PopupWindow(vi, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        //弹窗时背景半透明
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener sets alpha
        // back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        Drawable drawable = new BitmapDrawable(null, "");
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //关闭后恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (cancel, confirm, outside touch, back), so the
                // dimming never stays behind.
                WindowManager.LayoutParams params = JiNengFaBuActivity.this.getWindow().getAttributes();
                params.alpha = 1f;

                JiNengFaBuActivity.this.getWindow().setAttributes(params);

            }

        });


    }

    /**
     * 时间选择PopupWindow窗口
     */
    public void sharePopupWindow(final int num, View view) {
        View contentView;
        final PickView minute_pv;
        PickView minute_pv2;
        final TextView queding;


        contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popview_mod_info_01215, null);

        minute_pv = (PickView) contentView.findViewById(R.id.minute_pv);
        minute_pv2 = (PickView) contentView.findViewById(R.id.minute_pv2);

        final List<String> minutes = new ArrayList<>();
        final List<String> bottom = new ArrayList<>();


        // Mode 3 fills the start and end lists with 25 whole hours from "00:00" to "24:00"; mode 4
        // fills bottom instead, which no picker here displays.
        if (num == 3) {
            for (int i = 0; i <= 24; i++) {
                if (i < 10) {
                    minutes.add("0" + i + ":" + "00");
                } else {
                    minutes.add("" + i + ":" + "00");
                }
            }
        } else if (num == 4) {
            for (int i = 0; i <= 24; i++) {
                if (i < 10) {
                    bottom.add("0" + i + ":" + "00");
                } else {
                    bottom.add("" + i + ":" + "00");
                }
            }
        }


        // Both wheels get the same hour list, so any start can be paired with any end; nothing
        // checks that the end is after the start.
        minute_pv.setData(minutes);

        if (num == 3) {
            // Shows the first entry, "00:00", as selected, although share_1 keeps whatever value
            // it held before until the wheel is moved.
            minute_pv.setSelected(0);
        }

        minute_pv.setOnSelectListener(new PickView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (num == 3) {
                    // Each wheel writes only its own end of the range, so share_1 and share_2 are
                    // combined only when the popup is confirmed.
                    share_1 = text;
                }

            }

        });


        minute_pv2.setData(minutes);

        if (num == 3) {
            minute_pv2.setSelected(0);
        }

        minute_pv2.setOnSelectListener(new PickView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (num == 3) {
                    share_2 = text;
                }

            }

        });

        queding = (TextView) contentView.findViewById(R.id.tv_sure);

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num == 3) {
                    // Produces text such as "08:00至18:00"; dismissing without confirming leaves
                    // time_text unchanged.
                    time_text.setText(share_1 + "至" + share_2);
                }

                popup.dismiss();
            }
        });


        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popup.setFocusable(true);
        //弹窗时背景半透明
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Slightly stronger dimming than the weekday popup; restored to 1 in the dismiss listener
        // below.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        Drawable drawable = new BitmapDrawable(null, "");
        popup.setBackgroundDrawable(drawable);


        // 设置好参数之后再show
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        popup.showAtLocation(view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //关闭后恢复背景透明度
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = JiNengFaBuActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                // FLAG_DIM_BEHIND is added to the activity window on dismissal, together with
                // restoring the alpha to 1.
                JiNengFaBuActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);

            }

        });
    }

    @Override
    public int compare(Integer integer, Integer t1) {
        // Orders Integers ascending: 3 against 5 gives -1, 5 against 3 gives 1, and equal values
        // give 0.
        if (integer > t1) {
            return 1;
        } else if (integer < t1) {

            return -1;
        }
        return 0;
    }


}
