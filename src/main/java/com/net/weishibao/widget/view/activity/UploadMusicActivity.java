/*
 * Lets the user publish a music file whose path, name, artist and duration arrive as intent
 * extras, with a name, an optional album image, a category loaded from the server and an optional
 * charge. Submitting runs a chain of steps: it converts non-MP3 files to MP3 when the converter is
 * usable, then uploads the audio file, then uploads the album image if one was picked, and finally
 * sends the metadata with the returned URLs. The flags mMusicFileUploadSuccess and
 * mMusicAlbumUploadSuccess record finished uploads, so a later submit resumes at the step that
 * failed. Every request is tagged with the activity and cancelled in onDestroy, and one lazily
 * created progress dialog covers the whole chain.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalMusicEvent;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.AndroidAudioConverter;
import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传音乐
 */
public class UploadMusicActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_music;
    }

    /**
     * The bundle is expected to carry the extras initData reads: "music_path", "music_name",
     * "music_artist" and "music_duration".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, UploadMusicActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * editTime holds the time charging starts and editPrice the amount charged. submit requires
     * both only when isCharge is "1", but submitData sends them as p12 and p11 either way.
     */
    @BindView(R.id.edit_time)
    EditText editTime;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.rg_whether_to_charge)
    RadioGroup rgWhetherToCharge;
    /**
     * vToll and rlToll are always shown in opposite states. rlToll is visible only while charging
     * is selected.
     */
    @BindView(R.id.v_toll)
    View vToll;
    @BindView(R.id.rl_toll)
    RelativeLayout rlToll;
    /**
     * 歌名编辑器
     */
    @BindView(R.id.music_name_et)
    EditText mMusicNameEt;

    /**
     * 选择音乐分类编辑框提示
     */
    @BindView(R.id.hint_et)
    EditText mHintEt;

    /**
     * 音乐分类spinner
     */
    @BindView(com.serenegiant.common.R.id.spinner)
    Spinner mSpinner;

    /**
     * 数据加载布局
     */
    @BindView(R.id.load_data_view)
    View mLoadDataView;

    /**
     * 音乐路径
     */
    private String mMusicPath;

    /**
     * 音乐名称
     */
    private String mMusicName;

    /**
     * 音乐歌手
     */
    private String mMusicArtist;

    /**
     * 音乐时长
     */
    private int mMusicDuration;

    /**
     * 音乐专辑
     */
    @BindView(R.id.music_album_iv)
    ImageView mMusicAlbumIv;

    /**
     * 音乐专辑路径
     */
    private String mMusicAlbumPath;

    /**
     * 音乐分类id集合
     */
    private List<Integer> mClassificationIds;

    /**
     * 音乐分类id
     */
    private int mClassificationId;

    /**
     * 进度对话框
     */
    private ProgressDialog mProgressDialog;

    /**
     * 音乐文件上传成功
     */
    private boolean mMusicFileUploadSuccess;

    /**
     * 音乐专辑上传成功
     */
    private boolean mMusicAlbumUploadSuccess;

    /**
     * 音乐链接
     */
    private String mMusicUrl;

    /**
     * 音乐专辑链接
     */
    private String mMusicAlbumUrl;
    /**
     * 是否收费 1收费 0免费
     */
    private  String isCharge="0" ;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // musicFileConvertMP3 builds a File from mMusicPath, so submit relies on this extra being
        // present.
        mMusicPath = intent.getStringExtra("music_path");
        mMusicName = intent.getStringExtra("music_name");
        mMusicArtist = intent.getStringExtra("music_artist");
        // A missing duration defaults to 0, which formatMilliSeconds later sends as "00:00".
        mMusicDuration = intent.getIntExtra("music_duration", 0);
    }

    @Override
    public void initView() {
        rgWhetherToCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Reads the checked button through the group rather than checkId, then decides by
                // the button's label. "是" means charging; any other label means free.
                RadioButton choose = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                if ("是".equals(choose.getText().toString())) {
                    isCharge = "1";
                    rlToll.setVisibility(View.VISIBLE);
                    vToll.setVisibility(View.GONE);
                }else {
                    isCharge = "0";
                    rlToll.setVisibility(View.GONE);
                    vToll.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hooks the spinner so a selection updates mClassificationId.
        setListener();
    }

    @Override
    public void onDestroy() {
        // Cancels all pending OkGo requests tagged with this activity, which covers every request
        // made in this class.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * 选择专辑界面的请求码
     */
    private static final int CHOOSE_IMAGE_REQUEST_CODE = 1024;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current album path and its upload flag unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_IMAGE_REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                // With single-image mode one item is expected. If several came back, the last one
                // would win.
                for (BaseMedia media : medias) {
                    if (media instanceof ImageMedia) {
                        mMusicAlbumPath = ((ImageMedia) media).getThumbnailPath();
                    } else {
                        mMusicAlbumPath = media.getPath();
                    }
                }
                // Clearing the flag makes the next submit upload the newly picked image, even
                // after an earlier image upload succeeded.
                mMusicAlbumUploadSuccess = false;
                Glide.with(this).load(mMusicAlbumPath).into(mMusicAlbumIv);
            }
        }
    }

    /**
     * 回退
     */
    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    /**
     * 加载数据
     */
    @OnClick(R.id.load_data_view)
    public void loadData() {
        // The load view hides only after a non-empty category list arrives, so the user can tap
        // again after a failure or an empty result.
        getMusicClassification();
    }

    /**
     * 选择音乐专辑
     */
    @OnClick(R.id.music_album_iv)
    public void chooseMusicAlbum() {
        // Crop type 1 is passed straight to BoxingUcrop.
        pickIcon(1);
    }

    /**
     * 提交
     */
    @OnClick(R.id.submit_tv)
    public void submit() {
        // Reads the form, checks the fields in order (name, category, then charge time and amount
        // only when charging), and stops at the first missing one with a toast.
        String musicName = mMusicNameEt.getText().toString();
        Object curObject = mSpinner.getSelectedItem();
        String qc_time=editTime.getText().toString();
        String qc_price=editPrice.getText().toString();
        // There is no selected item before the categories are loaded, so the empty string here
        // blocks submit until then.
        String classification = curObject != null ? curObject.toString() : "";
        if (TextUtils.isEmpty(musicName)) {
            ToastUtils.showShort(R.string.please_enter_the_name_of_the_music_str);
            return;
        }
        if (TextUtils.isEmpty(classification)) {
            ToastUtils.showShort(R.string.choose_music_category_str);
            return;
        }
        if ("1".equals(isCharge) && TextUtils.isEmpty(qc_time)){
            ToastUtils.showShort("请设置开始收费时间");
            return;
        }
        if ("1".equals(isCharge) && TextUtils.isEmpty(qc_price)){
            ToastUtils.showShort("请设置收取微豆数量");
            return;
        }
        // Picks the first step not yet done. For example, if the audio upload succeeded but the
        // album upload failed, the next submit skips the audio and goes straight to the album,
        // then to submitData.
        if (!mMusicFileUploadSuccess) {
            // 音乐文件转换
            musicFileConvertMP3();
        } else if (mMusicAlbumPath != null && !mMusicAlbumPath.isEmpty() && !mMusicAlbumUploadSuccess) {
            // These branches run only after uploadMusicFile succeeded, and it had already called
            // showLoading, so mProgressDialog exists here.
            if (!mProgressDialog.isShowing()) {
                showLoading(getString(R.string.submitting_str));
            }
            uploadMusicAlbum();
        } else {
            if (!mProgressDialog.isShowing()) {
                showLoading(getString(R.string.submitting_str));
            }
            submitData();
        }
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        // Position i maps to mClassificationIds.get(i) because setSpinnerAdapter adds each id and
        // name at the same index. mClassificationId stays 0 until a selection arrives.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mClassificationIds != null) {
                    mClassificationId = mClassificationIds.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 获取音乐分类
     */
    private void getMusicClassification() {
        showLoading(getString(R.string.loading_str));
        // Sends the logged-in user's id as p2. The body must be a JSON array of objects with
        // "typename" and "id". A parse error, including a non-array body, ends in the catch and
        // shows the load-failure toast.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/member01216")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "music_search_all")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONArray jsonArray = JSON.parseArray(response.body());
                            setSpinnerAdapter(jsonArray);
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    /**
     * 音乐文件转换为mp3格式文件
     */
    private void musicFileConvertMP3() {
        final File musicFile = new File(mMusicPath);
        // The extension is lowercased, so "song.MP3" counts as MP3 and skips conversion.
        String fileExtension = FileUtils.getFileExtension(musicFile).toLowerCase();
        if (!"mp3".equals(fileExtension)) {
            // Three paths upload the original file with isConverted false: the file is already
            // MP3, the converter is unusable, or conversion fails. Only a successful conversion
            // passes true, so only converted copies are deleted after upload.
            if (YhApplication.audioConverterCanUse) {
                showLoading(getString(R.string.transcoding_in_progress_str));
                AndroidAudioConverter.with(this)
                        .setFile(musicFile)
                        .setFormat(AudioFormat.MP3)
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                dismissLoading();
                                uploadMusicFile(convertedFile, true);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                dismissLoading();
                                uploadMusicFile(musicFile, false);
                            }
                        })
                        .convert();
            } else {
                uploadMusicFile(musicFile, false);
            }
        } else {
            uploadMusicFile(musicFile, false);
        }
    }

    /**
     * 上传音乐文件
     *
     * @param musicFile 音乐文件
     * @param isConverted 是否为转码生成的文件（上传成功后删除）
     */
    private void uploadMusicFile(final File musicFile, final boolean isConverted) {
        // Reuses the dialog, changing any "transcoding" message to "submitting". On success the
        // dialog stays up while the chain continues; only failures and submitData's response
        // dismiss it.
        showLoading(getString(R.string.submitting_str));
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(this)
                .params("thumb", musicFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // A success needs "STATE" equal to "SUCCESS", and "URL" holds the
                            // stored file's address. Any other state, a parse error or a network
                            // error leaves mMusicFileUploadSuccess false, so the next submit
                            // starts again from conversion.
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mMusicFileUploadSuccess = true;
                                mMusicUrl = jsonObject.getString("URL");
                                // The converted copy is deleted only after a successful upload. If
                                // the upload fails, the next submit converts again from
                                // mMusicPath.
                                if (isConverted) {
                                    musicFile.delete();
                                }
                                if (mMusicAlbumPath != null && !mMusicAlbumPath.isEmpty()) {
                                    uploadMusicAlbum();
                                } else {
                                    submitData();
                                }
                            } else {
                                dismissLoading();
                                ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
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
     * 上传音乐专辑
     */
    private void uploadMusicAlbum() {
        // Shows no dialog of its own. Its callers have already shown one, either in submit or in
        // uploadMusicFile.
        final File musicAlbumFile = new File(mMusicAlbumPath);
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(this)
                .params("thumb", musicAlbumFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // Same response contract as the audio upload. On failure
                            // mMusicAlbumUploadSuccess stays false while the audio flag stays
                            // true, so a retry uploads only the image.
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mMusicAlbumUploadSuccess = true;
                                mMusicAlbumUrl = jsonObject.getString("URL");
                                submitData();
                            } else {
                                dismissLoading();
                                ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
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
     * 提交数据
     */
    private void submitData() {
        // Re-reads the name and category when sending, so edits made after a partial failure are
        // picked up.
        String musicName = mMusicNameEt.getText().toString();
        Object curObject = mSpinner.getSelectedItem();
        String classification = curObject != null ? curObject.toString() : "";
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "userUploadMusic")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", musicName)
                .params("p4", mMusicUrl)
                .params("p5", formatMilliSeconds(mMusicDuration))
                .params("p6", !TextUtils.isEmpty(mMusicAlbumUrl) ? mMusicAlbumUrl : "")
                .params("p7", mClassificationId)
                .params("p8", classification)
                .params("p9", "<unknown>".equals(mMusicArtist) ? getString(R.string.unknown_artist_str) : mMusicArtist)
                .params("p10", isCharge)
                .params("p11", editPrice.getText().toString())
                .params("p12", editTime.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // A missing "state" reads as 0 and falls to the failure case. After a
                            // failure both upload flags stay true, so a retry resends only this
                            // request.
                            int state = jsonObject.getIntValue("state");
                            switch (state) {
                                case 1: {
                                    // 发布成功
                                    // 更新本地音乐数据
                                    EventBus.getDefault().post(new UpdatePersonalMusicEvent());
                                    ToastUtils.showShort(R.string.successful_submission_str);
                                    finish();
                                    break;
                                }
                                case 2: {
                                    // 已达到发布上限
                                    ToastUtils.showShort(R.string.reach_the_upper_limit_str);
                                    break;
                                }
                                default: {
                                    ToastUtils.showShort(R.string.submission_failure_str);
                                    break;
                                }
                            }
                        } catch (Exception e) {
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
     * 设置spinner的adapter
     *
     * @param jsonArray 音乐分类的json数组
     */
    private void setSpinnerAdapter(JSONArray jsonArray) {
        // An empty array leaves the old adapter, the ids and the load view as they were, and only
        // shows a toast.
        int jsonArraySize = jsonArray.size();
        if (jsonArraySize > 0) {
            // Creates a new id list on every successful load, so ids from an earlier load are
            // never mixed with new names.
            mClassificationIds = new ArrayList<>();
            List<String> namesList = new ArrayList<>();
            for (int i = 0; i < jsonArraySize; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("typename");
                int id = jsonObject.getIntValue("id");
                mClassificationIds.add(id);
                namesList.add(name);
            }
            String[] names = namesList.toArray(new String[namesList.size()]);
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_spinner_select, names);
            adapter.setDropDownViewResource(R.layout.item_spinner_drop);
            mSpinner.setAdapter(adapter);
            // Clears the prompt, hides the load view and opens the dropdown at once so the user
            // can choose.
            mHintEt.setHint("");
            mLoadDataView.setVisibility(View.GONE);
            mSpinner.performClick();
        } else {
            ToastUtils.showShort(R.string.no_music_classification_str);
        }
    }

    public void pickIcon(int cropType) {
        String path = BoxingFileHelper.getCacheDir(this);
        // An empty cache directory means there is nowhere to write the crop result, so the picker
        // is not opened.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(com.bilibili.boxing_impl.R.string.boxing_storage_deny);
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // Sets the crop engine with the given type before each launch. The config allows a single
        // image, a camera entry and a crop to destUri.
        BoxingCrop.getInstance().init(new BoxingUcrop(cropType));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.mipmap.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        // The result comes back to onActivityResult under CHOOSE_IMAGE_REQUEST_CODE.
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, CHOOSE_IMAGE_REQUEST_CODE);
    }

    private void showLoading(String msg) {
        // The dialog is created once and reused. It cannot be cancelled, so the user cannot
        // dismiss it mid-chain; each call only changes the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 毫秒转换成时分秒
     *
     * @param milliSeconds 毫秒数
     * @return 格式为：mm:ss或hh:mm:ss的时间（例如：05:28或01:05:28）
     */
    private String formatMilliSeconds(int milliSeconds) {
        // Whole seconds are kept and the remainder is dropped. For example 328000 ms gives 328 s,
        // which is under 3600, so the result is "05:28". 3928000 ms gives 3928 s: 3928/3600 = 1,
        // 328/60 = 5 and 28 left, so "01:05:28". Anything under 1000 ms, including negatives,
        // returns "00:00".
        int seconds = milliSeconds / 1000;
        if (seconds <= 0) {
            return "00:00";
        }
        String time = "";
        if (seconds < 60) {
            // Here seconds is under 60, so the modulo leaves it unchanged; 45 s gives "00:45".
            time = String.format(Locale.getDefault(), "00:%02d", seconds % 60);
        } else if (seconds < 3600) {
            time = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return time;
    }
}
