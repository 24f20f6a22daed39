/*
 * Lets the user pick up to nine photos, choose whether viewing them costs a price, and submit them
 * as a photo-album entry. The grid adapter shows imglist plus a trailing add cell. Tapping that
 * cell opens the Boxing picker, and its result in onActivityResult refills imglist and medias.
 * Pressing send compresses and uploads each path through UploadLubanHelper; the shared handler
 * collects each returned URL into image and counts replies in cishu2. Once every reply is in,
 * submitData runs the add request on a worker thread, and its reply, on the same handler, posts an
 * UpdatePersonalPhotoEvent and closes the screen on success.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalPhotoEvent;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.UploadLubanHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UploadPhotoActivity extends BaseActivity {

    private GridAdapter adapter;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Last picker result; passed back to the picker as the preselection and shrunk in step with
     * imglist when a cell is deleted.
     */
    private ArrayList<BaseMedia> medias;
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private ProgressDialog pdialog;
    /**
     * Paths shown in the grid, in picker order; bounded by the picker's nine-pick cap.
     */
    private ArrayList<String> imglist = new ArrayList<>();

    @BindView(R.id.btn_sent)
    Button btnSent;
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.go_back_fl)
    FrameLayout goBackFl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rb_wtc_1)
    RadioButton rbWtc1;
    @BindView(R.id.rb_wtc_2)
    RadioButton rbWtc2;
    @BindView(R.id.rg_whether_to_charge)
    RadioGroup rgWhetherToCharge;
    @BindView(R.id.v_toll)
    View vToll;
    @BindView(R.id.tv_toll)
    TextView tvToll;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rl_toll)
    RelativeLayout rlToll;
    @BindView(R.id.ll_upload_photo)
    LinearLayout llUploadPhoto;
    @BindView(R.id.v_upload_photo)
    View vUploadPhoto;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    /**
     * Comma-joined URLs returned by the uploads, e.g. "u1,u2"; set to null when send is pressed
     * with nothing picked.
     */
    private String image;//图片
    /**
     * Number of upload replies received for the current send; compared against imglist.size() to
     * know when all uploads are done.
     */
    private int cishu2 = 0;
    private ImageResizer m_imageWork = null;
    /**
     * "1" when the radio button labelled 是 is checked, otherwise "0"; sent as-is in submitData.
     */
    private String isCharge = "0";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.go_back_fl})
    public void goBack() {
        this.finish();
    }

    @Override
    public void initData(Bundle extras) {
    }

    @Override
    public void initView() {
        // Chooses the mode by the checked button's text, not its id, so the price row and its
        // divider appear only for the button labelled 是.
        rgWhetherToCharge.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            if ("是".equals(radioButton.getText().toString())) {
                isCharge = "1";
                rlToll.setVisibility(View.VISIBLE);
                vToll.setVisibility(View.VISIBLE);
            } else {
                isCharge = "0";
                rlToll.setVisibility(View.GONE);
                vToll.setVisibility(View.GONE);
            }
        });
        // Loader used by getView to decode each thumbnail at 200 by 200.
        m_imageWork = new ImageResizer(this, 200, 200);
        // Colour 0 is fully transparent, so tapping a cell shows no highlight.
        ColorDrawable transparentSelector = new ColorDrawable(0);
        gridViewShenfenzheng.setSelector(transparentSelector);
        adapter = new GridAdapter(UploadPhotoActivity.this);
        gridViewShenfenzheng.setAdapter(adapter);
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // only the trailing "add" cell opens the picker
                if ((imglist.size() <= arg2 || imglist.size() == 9) && imglist.size() != 9) {
                    pickIcon(11);
                }
            }
        });
    }

    public void pickIcon(int requestCode) {
        // Without a cache directory the picker is not opened and only a storage-denied toast is
        // shown.
        final String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // Registers the crop handler with the BoxingCrop singleton before the picker starts.
        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));
        // Multi-select with a camera tile, a placeholder image, GIFs allowed and at most nine
        // picks, matching the grid's nine-cell cap.
        BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();
        // Passing medias reopens the picker with the current selection ticked; the result comes
        // back under REQUEST_CODE.
        Boxing.of(multiImgConfig)
                .withIntent(UploadPhotoActivity.this, BoxingActivity.class, medias).start(UploadPhotoActivity.this, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave imglist and medias untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                medias = Boxing.getResult(data);
                // The list is rebuilt from the whole new selection, so earlier picks that are not
                // re-selected disappear.
                imglist.clear();
                if (medias != null && medias.size() != 0) {
                    for (int i = 0; i < medias.size(); i++) {
                        BaseMedia baseMedia = medias.get(i);
                        String path;
                        // Images show their thumbnail path, other media fall back to the full
                        // path, and empty paths are skipped.
                        if (baseMedia instanceof ImageMedia) {
                            path = ((ImageMedia) baseMedia).getThumbnailPath();
                        } else {
                            path = baseMedia.getPath();
                        }
                        if (!TextUtils.isEmpty(path)) imglist.add(path);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    @OnClick(R.id.btn_sent)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sent:
                // With no photos, image becomes null, so submitData stops at its "pick at least
                // one photo" toast; any dialog left from an earlier send is dismissed.
                if (imglist.size() == 0) {
                    image = null;
                    submitData();
                    if (null != pdialog) {
                        pdialog.dismiss();
                    }
                } else {
                    // The counter is reset before uploads start, so replies from this send are
                    // counted from zero.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(UploadPhotoActivity.this, "上传中...", "请您耐心等待！");
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            // Each upload reports back on handler with what 104 and the uploaded
                            // URL in obj.
                            UploadLubanHelper.uplaodCompressPictures(UploadPhotoActivity.this, imglist.get(i), handler, 104);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created on the main thread, so the upload replies (104) and the album-add reply (26) are
     * handled there, and cishu2 and image change only there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 104:
                    String fileurl = (String) msg.obj;
                    // The first reply starts the string and later ones append with a comma, in the
                    // order replies are handled: three replies give "a,b,c" and cishu2 ends at 3.
                    if (cishu2 == 0) {
                        image = fileurl;
                    } else {
                        image += "," + fileurl;
                    }
                    cishu2 += 1;
                    // Submits only when the reply count equals the number of grid images.
                    if (cishu2 == imglist.size()) {
                        if (null != pdialog) {
                            pdialog.dismiss();
                        }
                        submitData();
                    }
                    break;
                case 26:
                    // Success is judged by the reply text containing "success"; on failure the
                    // screen stays open so the user can send again.
                    if (((String) msg.obj).contains("success")) {
                        EventBus.getDefault().post(new UpdatePersonalPhotoEvent());
                        ToastUtils.showShort("上传成功！");
                        finish();
                    } else {
                        ToastUtils.showShort("上传失败！");
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards.
            return false;
        }
    });

    private void submitData() {
        // Checks run in order: a charged entry needs a price, then at least one uploaded URL is
        // needed. Either failure shows a toast and sends nothing.
        if ("1".equals(isCharge) && TextUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.showShort("请设置收取微豆数量");
            return;
        }

        if (TextUtils.isEmpty(image)) {
            ToastUtils.showShort("请选择至少一张照片");
            return;
        }

        // Request parameters in positional order: user id, comma-joined URLs, charge flag, and
        // price text, which is sent even when not charging.
        String[] nameS = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                image,
                isCharge,
                etPrice.getText().toString()
        };
        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", nameS);
        UserThread_01215 thread = new UserThread_01215("photo_album_add", nameS, handler);
        new Thread(thread.runnable).start();
        // Reset here as well, so a later send builds its URL string afresh.
        cishu2 = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    /**
     * Binds imglist to grid cells and adds a trailing add cell while there is room; reads the
     * activity's imglist, medias and m_imageWork directly.
     */
    public class GridAdapter extends BaseAdapter {

        private int selectedPosition = -1;// 选中的位置
        private boolean shape;
        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        @Override
        public int getCount() {

            // Three images give four cells, the last being the add cell; nine give nine cells and
            // no add cell.
            if (imglist.size() == 9) {
                return 9;
            }
            return (imglist.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View gridView;
            // A new item view and holder are inflated on every call; convertView is not reused.
            gridView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) gridView.findViewById(com.wsb.common.R.id.iv_image);
            viewHolder.item_del_image = (ImageView) gridView.findViewById(R.id.shanchu);
            gridView.setTag(viewHolder);

            // The index equal to imglist.size() is the add cell, which has no delete badge.
            if (position == imglist.size() && imglist.size() != 9) {
                viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add));
                viewHolder.item_del_image.setVisibility(View.GONE);
            } else {
                viewHolder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                viewHolder.item_del_image.setVisibility(View.VISIBLE);
                viewHolder.item_del_image
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the same index from both lists and redraws; position is
                                // the cell's index when this view was built.
                                medias.remove(position);
                                imglist.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
            return gridView;
        }

        public void update() {}

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }
    }
}
