/*
 * Lets the user collect up to four photos in a grid and an optional poster cover image, then
 * compresses and uploads them. Grid taps and the cover button start the Boxing picker through
 * pickIcon. uploadImageType tells onActivityResult whether the picked path goes into imglist or
 * coverImage. On confirm, the grid photos are compressed and uploaded, and their URLs are saved as
 * one comma-joined string. The poster then follows through uploadPoster and uploadPersonalImage,
 * so the two uploads run one after the other. GridAdapter renders imglist plus a trailing add
 * tile, and a popup moves an entry to the front or deletes it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalBannerImageEvent;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Authentication_xingxiangzhaopian_01215 extends BaseActivity {


    /**
     * Decodes grid thumbnails; it stays null until getLayoutId runs.
     */
    private ImageResizer m_imageWork = null;

    private GridAdapter adapter;

    private int cishu = 0;

    @BindView(R.id.noScrollGridView)
    MyGridView noScrollGridView;

    @Override
    public int getLayoutId() {
        // GridAdapter.getView dereferences this, so it has to exist before the grid draws any
        // photo tile.
        m_imageWork = new ImageResizer(this, 200, 200);
        return R.layout.renzheng_xingxiangzhaopian_01215;
    }

    @Override
    public void initView() {
        setTitle("");

        // A transparent selector removes the default press highlight on grid cells.
        noScrollGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollGridView.setAdapter(adapter);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View itemView, int pos, long arg3) {

                // pos below size means a photo tile was tapped, so the action popup opens. At size
                // 4, getCount returns 4 and there is no add tile, so every tap is a photo.
                // Otherwise pos equals size, which is the add tile: with 2 photos, tapping pos 2
                // falls through to the picker.
                if (imglist.size() > pos && imglist.size() != 4) {
                    showPopupspWindow_rp(pos, clView);
                } else if (imglist.size() == 4) {
                    showPopupspWindow_rp(pos, clView);
                } else {
                    // Marks the pending pick as a grid photo, so onActivityResult appends it to
                    // imglist. pickIcon receives -1 as the BoxingUcrop task id.
                    uploadImageType = "11";

                    pickIcon(-1);
                }
            }
        });
        // The grid's column width is only known after layout, so the cover is sized from this
        // listener.
        clView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    private PopupWindow popupWindow;
    /**
     * Makes ivCover a square the size of one grid column, so the cover matches the photo tiles. It
     * removes itself after the first pass, so later layouts do not reapply it.
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            ConstraintLayout.LayoutParams linedLayoutParams= (ConstraintLayout.LayoutParams)ivCover.getLayoutParams();
            linedLayoutParams.width = noScrollGridView.getColumnWidth();
            linedLayoutParams.height = noScrollGridView.getColumnWidth();
            ivCover.setLayoutParams(linedLayoutParams);
            clView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);

        }
    };

    /**
     * Shows a bottom popup for the photo at pos, offering to move it to the front, delete it, or
     * cancel. pos indexes imglist and must be a photo position, not the add tile.
     */
    public void showPopupspWindow_rp(final int pos, View parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimg = view.findViewById(R.id.oneimg);
        CheckedTextView deleteimg = view.findViewById(R.id.deleteimg);

        oneimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Moves the chosen photo to index 0: [a,b,c] with pos 2 becomes [c,a,b]. Index 0
                // is the first path compressed and the first URL joined on confirm.
                String sstr = imglist.get(pos);
                imglist.remove(pos);
                imglist.add(0, sstr);

                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Deleting the last photo brings back the grid label that onActivityResult hides
                // once a photo is added.
                imglist.remove(pos);
                if (imglist.size() == 0) {
                    tvGridLabel.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        // Dims the activity window while the popup shows. The dismiss listener restores alpha to
        // 1, so leaving through any option, cancel or an outside tap undims it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
     * Shows imglist entries as photo tiles followed by one add tile, and drops the add tile once
     * four photos are held. getItem and getItemId carry no data; the activity's click listener
     * reads imglist directly by position.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;


        }

        public GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Caps the grid at four cells: size 3 gives 4 cells (3 photos plus the add tile), and
            // size 4 gives 4 photo cells with no add tile.
            if (imglist.size() == 4) {
                return 4;
            } else {
                return (imglist.size() + 1);
            }
        }

        public Object getItem(int arg0) {

            return null;
        }

        public long getItemId(int arg0) {

            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, and convertView is not reused, so each bind
            // decodes the thumbnail again.
            convertView = inflater.inflate(R.layout.item_published_grida_01152, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView.findViewById(R.id.item_del_image);
            convertView.setTag(holder);

            // The position just past the last photo is the add tile.
            if (position == imglist.size()) {

                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);

            } else {
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }

                // The thumbnail is decoded from the stored local path at 200x200.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist
                        .get(position), 200, 200));
            }

            return convertView;
        }


        public class ViewHolder {

            public ImageView image;

            public TextView item_del_image;
        }

        public void update() {
        }
    }

    /**
     * Every Boxing pick uses this request code. onActivityResult tells grid and cover picks apart
     * by uploadImageType, not by this code.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * Opens the Boxing single-image picker with camera and crop, writing the cropped result to a
     * PNG in Boxing's cache directory. If no cache directory is available, it shows a storage
     * toast and starts nothing, leaving uploadImageType set but unused. taskId is handed to
     * BoxingUcrop.
     */
    public void pickIcon(int taskId) {
        String directory = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(directory)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output is named by the current millisecond time, so picks made at different
        // times write to different files.
        String fileName = String.format(Locale.US, "%s.png", System.currentTimeMillis());
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(directory)
                .appendPath(fileName)
                .build();
        // The crop engine is initialised again on every pick, so it carries the current taskId.
        BoxingCrop.getInstance().init(new BoxingUcrop(taskId));

        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class)
                .start(this, REQUEST_CODE);
    }

    // "7": poster cover picked, "11": image added to the grid
    private String uploadImageType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored and leave the grid and cover untouched.
        if (resultCode == Activity.RESULT_OK) {

            List<BaseMedia> medias = Boxing.getResult(data);
            // The picker runs in single-image mode, so only the first entry is read.
            final BaseMedia baseMedia = medias.get(0);
            if (requestCode == REQUEST_CODE) {
                if (uploadImageType.equals("7")) {
                    String path;
                    if (baseMedia instanceof ImageMedia) {

                        // For ImageMedia the thumbnail path is kept instead of the full path. The
                        // grid branch below makes the same choice, and these paths are what later
                        // get compressed and uploaded.
                        path = ((ImageMedia) baseMedia).getThumbnailPath();
                    } else {
                        path = baseMedia.getPath();
                    }
                    coverImage = path;
                    // Shows the picked cover in ivCover and reveals its delete button.
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), path, ivCover, 10);
                    ivDeleteCover.setVisibility(View.VISIBLE);
                } else {
                    String s;
                    if (baseMedia instanceof ImageMedia) {
                        s = ((ImageMedia) baseMedia).getThumbnailPath();
                    } else {
                        s = baseMedia.getPath();
                    }

                    imglist.add(s);
                    // This check always passes here, because the list has just grown by one.
                    if (imglist.size() > 0) {
                        tvGridLabel.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Local path of the poster cover. Null or empty means no cover, and the confirm check and
     * upload chain test it with TextUtils.isEmpty.
     */
    private String coverImage;//个人海报封面

    @OnClick({R.id.iv_cover, R.id.iv_delete_cover, com.wsb.common.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                uploadImageType = "7";
                // Cover picks pass 7 as the crop task id.
                pickIcon(7);
                break;
            case R.id.iv_delete_cover:
                // Clearing to empty makes the confirm step treat the poster as absent.
                coverImage = "";
                ivDeleteCover.setVisibility(View.GONE);
                // Resets the cover view to the add icon; dontAnimate skips Glide's transition from
                // the old cover.
                Glide.with(this).load(R.mipmap.album_icon_add).apply(new RequestOptions().dontAnimate()).into(ivCover);
                break;
            case com.wsb.common.R.id.tv_confirm:
                // Confirm needs at least one grid photo or a cover.
                if (imglist.size() == 0 && TextUtils.isEmpty(coverImage)) {
                    Toast.makeText(this, "请上传形象照片或个人海报照片", Toast.LENGTH_SHORT).show();
                } else {
                    if (imglist.size() != 0) {
                        final ArrayList<File> files = new ArrayList<>();
                        final ArrayList<String> imagePath = new ArrayList<>();
                        // Compresses each grid photo. success fires once per photo, and files
                        // collects the compressed files. When its size equals imglist.size(),
                        // imageCount is reset and all files are uploaded in one call.
                        UploadLubanHelper.uplaodCompressPictures(this, imglist, new UploadLubanHelper.UploadResult() {
                            @Override
                            public void success(String path) {
                                files.add(new File(path));
                                if (files.size() == imglist.size()) {
                                    imageCount = 0;
                                    // The counter treats success as one call per uploaded file,
                                    // joining URLs in callback order. URLs u1, u2 and u3 give
                                    // image "u1,u2,u3". After the third call, imageCount equals
                                    // files.size() and the joined string is saved.
                                    OKGOUtils.getInstance().uploadFile("", files, new OKGOUtils.Okgoresult() {
                                        @Override
                                        public void success(String url) {
                                            imagePath.add(url);
                                            if (imageCount == 0) {
                                                image = url;
                                            } else {
                                                image = image + "," + url;
                                            }
                                            imageCount++;
                                            if (imageCount == files.size()) {
                                                imageCount = 0;
                                                uploadPersonalImagePhoto(image);
                                            }
                                        }

                                        @Override
                                        public void error(String msg) {
                                            // Resetting imageCount lets a later confirm start
                                            // counting from zero.
                                            imageCount = 0;
                                            Toast.makeText(Authentication_xingxiangzhaopian_01215.this, "形象照上传失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void error(String msg) {
                                Toast.makeText(Authentication_xingxiangzhaopian_01215.this, "形象照上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (!TextUtils.isEmpty(coverImage)) {
                        // with photos, the poster is uploaded after the photo upload succeeds
                        uploadPoster();//上传海报封面图
                    }
                }
                break;
        }
    }

    /**
     * Counter for the upload phase. It returns to 0 after the phase completes or fails.
     */
    private int imageCount;
    /**
     * Comma-joined uploaded photo URLs, also sent in UpdatePersonalBannerImageEvent. It is
     * overwritten, not appended to, whenever imageCount is 0.
     */
    private String image = "";

    /**
     * Saves the joined photo URLs under the account id with the "personal_album" argument. Success
     * is detected only by the response containing the literal "sussess". It then posts an EventBus
     * event and chains the poster upload if a cover is set, otherwise it finishes the activity.
     */
    @SuppressLint("CheckResult")
    private void uploadPersonalImagePhoto(String imageUrls) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.uploadPersonalPhoto, new String[]{MyAccountModel.getInstance().getLoginBean().getId()
                , "personal_album", imageUrls}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                if (s.contains("sussess")) {
                    EventBus.getDefault().post(new UpdatePersonalBannerImageEvent(image));
                    if (!TextUtils.isEmpty(coverImage)) {
                        uploadPoster();
                    } else {
                        Toast.makeText(Authentication_xingxiangzhaopian_01215.this, "形象照上传成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(Authentication_xingxiangzhaopian_01215.this, "形象照上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String msg) {
                Toast.makeText(Authentication_xingxiangzhaopian_01215.this, "形象照上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compresses the cover, uploads the compressed file, and hands the returned string to
     * uploadPersonalImage as the poster. A failure at either step only shows a toast and leaves
     * the activity open.
     */
    private void uploadPoster() {
        UploadLubanHelper.uplaodCompressPictures(Authentication_xingxiangzhaopian_01215.this, coverImage, new UploadLubanHelper.UploadResult() {
            @Override
            public void success(String path) {
                OKGOUtils.getInstance().uploadFile("", new OKGOUtils.Okgoresult() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void success(String s) {
                        uploadPersonalImage(s);
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtil.shortToast(mContext, "海报封面上传失败");
                    }
                }, new File(path));
            }

            @Override
            public void error(String msg) {
                ToastUtil.shortToast(mContext, "海报封面上传失败");
            }
        });
    }

    /**
     * Posts userId and poster, and only state "1" finishes the activity. A response that is not
     * JSON or lacks a state key is caught and only logged, with no toast.
     */
    private void uploadPersonalImage(String poster) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("poster", poster);
        OKGOUtils.getInstance().post(HttpUrlUtils.uploadPersonalImage, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    String state = response.getString("state");
                    if ("1".equals(state)) {
                        ToastUtil.shortToast(mContext, "海报封面上传成功");
                        finish();
                    } else {
                        ToastUtil.shortToast(mContext, "海报封面上传失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {
                ToastUtil.shortToast(mContext, "海报封面上传失败");
            }
        });
    }


    @BindView(R.id.cl_view)
    ConstraintLayout clView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_delete_cover)
    ImageView ivDeleteCover;
    @BindView(R.id.tv_grid_label)
    TextView tvGridLabel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Local paths of the grid photos in display order; index 0 is shown first and uploaded first.
     * GridAdapter shows at most four.
     */
    private ArrayList<String> imglist = new ArrayList<>();


}
