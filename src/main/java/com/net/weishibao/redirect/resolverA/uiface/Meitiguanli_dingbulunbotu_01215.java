/*
 * Lets the user pick up to nine pictures, previews them in a three-column grid, and on submit
 * uploads each picture separately through UploadLubanHelper. The picker result fills medias and
 * paths together, and paths sets both the grid and the number of uploads to wait for. Each
 * finished upload reaches the handler as MSG_UPLOADED and is collected in uploadedUrls. Once the
 * count matches paths, the joined URLs are either returned to the caller or saved with
 * modMediaVideoPhoto, whose reply comes back as MSG_SAVED. A new pick replaces the whole selection
 * rather than adding to it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.UploadLubanHelper;

import java.util.ArrayList;

/**
 * 顶部轮播图：从相册选图、逐张压缩上传，上传后的地址用逗号连起来。
 * extras：media_id；isRes 为 true 时（直播预告的暖场图片）只把地址以结果码 1001 和 "imagePaths" 返回；
 * 否则（媒体管理）用 modMediaVideoPhoto 把地址存为媒体的轮播图（类型 "1" 图片，"0" 为视频）。
 */
public class Meitiguanli_dingbulunbotu_01215 extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_PICK = 1024;
    private static final int MAX_COUNT = 9;
    /** UploadLubanHelper 上传成功后发回的消息号 */
    private static final int MSG_UPLOADED = 103;
    /** modMediaVideoPhoto 的回复消息号 */
    private static final int MSG_SAVED = 131;

    private LinearLayout return_linear;//返回
    private TextView tv_add;//选择图片
    private TextView tv_submit;//确定
    private RecyclerView rv_images;
    /**
     * Kept so the picker reopens with the current selection already ticked; it is handed to Boxing
     * each time the add button is pressed.
     */
    private final ArrayList<BaseMedia> medias = new ArrayList<>();
    /**
     * Local file paths in picker order; the grid and the upload loop both read this list, so it is
     * rebuilt whenever medias changes.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * Filled by upload replies in the order they arrive, which need not match the order of paths.
     */
    private final ArrayList<String> uploadedUrls = new ArrayList<>();
    private ImageAdapter adapter;
    private ProgressDialog progressDialog;
    private String media_id;
    private boolean isRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meitiguanli_dingbulunbotu_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        media_id = getIntent().getStringExtra("media_id");
        isRes = getIntent().getBooleanExtra("isRes", false);
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        rv_images = (RecyclerView) findViewById(R.id.rv_images);
        rv_images.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter();
        rv_images.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.tv_add:
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                        .needCamera(R.drawable.ic_boxing_camera_white)
                        .withMediaPlaceHolderRes(R.drawable.moren)
                        .withMaxCount(MAX_COUNT))
                        .withIntent(this, BoxingActivity.class, medias)
                        .start(this, REQUEST_CODE_PICK);
                break;
            case R.id.tv_submit:
                // Without this check, upload() would show a progress dialog, send nothing, and
                // never get a reply to close it.
                if (paths.isEmpty()) {
                    Toast.makeText(this, "请选择轮播图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                upload();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current selection untouched.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            ArrayList<BaseMedia> result = Boxing.getResult(data);
            if (result == null) {
                return;
            }
            // The new result replaces the old selection, because the picker was opened with the
            // old selection preselected.
            medias.clear();
            medias.addAll(result);
            paths.clear();
            for (BaseMedia media : result) {
                if (media instanceof ImageMedia) {
                    paths.add(((ImageMedia) media).getPath());
                } else {
                    paths.add(media.getPath());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //逐张压缩上传，全部返回后再提交
    private void upload() {
        // Cleared first so URLs from an earlier submit do not count toward this one.
        uploadedUrls.clear();
        // The dialog is indeterminate and cancelable; cancelling it only hides it, and nothing
        // here stops the uploads.
        progressDialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！", true, true);
        for (String path : paths) {
            // Each call handles one file, and the handler later receives MSG_UPLOADED with that
            // file's URL string as msg.obj.
            UploadLubanHelper.uplaodCompressPictures(this, path, handler, MSG_UPLOADED);
        }
    }

    private void dismissProgress() {
        // Guards against a dialog that was never shown or is already gone, since this runs from
        // both the handler and onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPLOADED:
                    uploadedUrls.add((String) msg.obj);
                    // Waits for one reply per path: with three pictures the first two replies
                    // return here, and the third joins all three, e.g. "u1,u2,u3".
                    if (uploadedUrls.size() < paths.size()) {
                        return;
                    }
                    String imagePaths = TextUtils.join(",", uploadedUrls);
                    if (isRes) {
                        dismissProgress();
                        Intent intent = new Intent();
                        intent.putExtra("imagePaths", imagePaths);
                        // The caller reads "imagePaths" under result code 1001 rather than
                        // RESULT_OK.
                        setResult(1001, intent);
                        finish();
                    } else {
                        // The progress dialog stays up until the MSG_SAVED reply arrives.
                        String[] params = new String[]{media_id, imagePaths, "1"};
                        UserThread_01215 thread = new UserThread_01215("modMediaVideoPhoto", params, handler);
                        new Thread(thread.runnable).start();
                    }
                    break;
                case MSG_SAVED:
                    dismissProgress();
                    // A missing reply becomes an empty string and so counts as a failure.
                    String result = msg.obj == null ? "" : msg.obj.toString();
                    // Any reply text containing the character 1 counts as success, and only then
                    // does the page close.
                    if (result.contains("1")) {
                        Toast.makeText(Meitiguanli_dingbulunbotu_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Meitiguanli_dingbulunbotu_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dismissed here so a dialog still showing during uploads is not left attached to a
        // finished activity.
        dismissProgress();
        // Drops queued upload and save replies so they are not handled after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** 已选图片的九宫格预览 */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is one third of the grid's width, matching the three spans and giving
            // square previews; before the first layout the width is 0, so the height falls back to
            // MATCH_PARENT.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            imageView.setLayoutParams(lp);
            // Converts 4dp to pixels, e.g. 8px at density 2.
            int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Loads the local file path with Glide; a recycled cell gets its new image through the
            // same call.
            Glide.with(Meitiguanli_dingbulunbotu_01215.this).load(paths.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
