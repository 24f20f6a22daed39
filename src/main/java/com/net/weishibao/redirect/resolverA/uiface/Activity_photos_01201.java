/*
 * Shows the logged-in user's photo album as a paged grid, adds up to nine images picked through a
 * Boxing multi-image picker, and deletes a photo after a long press and a confirmation dialog.
 * Every server call runs on a new thread from UserThread_01152 or UserThread_01215 and reports
 * back through the one Handler, whose message codes drive the flow: 152 delivers a page, 101
 * carries one upload result, 26 answers the album add, and 133 answers a delete. Adding has two
 * stages: each picked path goes to UploadLubanHelper, the handler joins the 101 results with
 * commas, and once their count equals the picked-path count it sends them all in one
 * photo_album_add request. A successful add or delete posts an UpdatePersonalPhotoEvent on
 * EventBus.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.baidu.bdvideo.R;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalPhotoEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface2.Weicaifu_photo_Adapter02_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.widget.utils.UploadLubanHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is shared between the UI callbacks and the handler, all of which run on the main
 * thread, so the fields below need no locking.
 */
public class Activity_photos_01201 extends BaseActivity implements View.OnClickListener {
    private ImageView back, tianjia;
    private RelativeLayout emptyView;
    private GridView gridview;
    /**
     * 1-based page to request next; the server's reply overwrites it, and a successful add resets
     * it to 1.
     */
    private int pageno = 1;
    private int totlepage;
    private Weicaifu_photo_Adapter02_01152 adapter;
    private List<Member_01152> list;
    /**
     * Index of the last visible grid cell, refreshed by onScroll and compared with the adapter
     * count to detect the bottom.
     */
    private int lastVisibleItem = 0;
    /**
     * Set to false while a next-page request is in flight so repeated idle scrolls at the bottom
     * cannot start overlapping loads.
     */
    boolean canPull = true;
    private String[] joboic;
    /**
     * Number of upload results received for the current batch; compared with imglist2.size() in
     * message 101.
     */
    private int cishu = 0;
    /**
     * Comma-joined upload results for the current batch.
     */
    private String image = "";
    private Uri photoUri;
    private int jobpnum = 0;
    private String jobp = "";
    private boolean isxiancheng = false;
    private ProgressDialog pdialog;
    /**
     * Slot number "1" to "8" that upimg fills with the chosen picture.
     */
    private String uploadSlot;
    private ImageView tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8;
    private ImageView l13, l22, l32, l42, l62, l72;
    private ImageView xczhaipianup;
    /**
     * Id of the photo picked for deletion; kept in a field because the 133 reply carries only the
     * server text, not the id.
     */
    private String posId;


    /**
     * 图片异步加载工具
     */
    private ImageResizer m_imageWork = null;

    @Override
    public void initData(Bundle arg0) {
        // Decodes thumbnails at 200 by 200 for the slot image views.
        m_imageWork = new ImageResizer(this, 200, 200);
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        tianjia = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tianjia);
        tianjia.setOnClickListener(this);
        gridview = (GridView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.gridview);
        emptyView = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rr);
        // Placeholder adapter; the grid gets its real adapter when page 1 arrives in message 152.
        adapter = new Weicaifu_photo_Adapter02_01152(this, null);
        initData();
    }

    private void initData() {
        // Arguments are the page number as text and the logged-in user's id; the reply comes back
        // as message 152.
        String[] arg1 = new String[]{pageno + "", MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01152 read = new UserThread_01152("search_photo", arg1, handler);
        Thread thread = new Thread(read.runnable);
        thread.start();
    }

    String mImagePath = "";
    ArrayList<BaseMedia> medias;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen; the add button opens the picker with aspect ratio 0.
        if (id == R.id.back) { //返回上一页
            this.finish();
        } else if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.tianjia) { //添加画像
            pickIcon(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the picker started in pickIcon are handled here.
        if (requestCode == REQUEST_CODE) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Cleared so the count check in message 101 compares against this batch only.
            imglist2.clear();
            try {
                // Image entries use their thumbnail path and other media their original path;
                // empty paths are skipped. If reading a result throws, collection stops, but paths
                // gathered before the exception are still uploaded below.
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    String path = "";
                    if (baseMedia instanceof ImageMedia) {
                        path = ((ImageMedia) baseMedia).getThumbnailPath();
                    } else {
                        path = baseMedia.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) imglist2.add(path);
                    Log.e("ggggg", path);

                    LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each collected path starts one compressed upload, so three picked images lead to
            // three upload results arriving before the album request is sent.
            for (int a = 0; a < imglist2.size(); a++) {
                if (!imglist2.get(a).equals("")) {
                    LogDetect.send(LogDetect.DataType.specialType,"01150 pic=====&&&&&&&======:", imglist2.get(a));
                    UploadLubanHelper.uplaodCompressPictures(this, imglist2.get(a), handler);
                }
            }

        }
    }

    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Links the picker started in pickIcon to the branch in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Paths of the current batch; its size is the number of upload results message 101 waits for.
     */
    ArrayList<String> imglist2 = new ArrayList<>();

    /**
     * Without a cache directory the picker cannot store files, so the user gets a storage-denied
     * toast and nothing opens.
     */
    public void pickIcon(int aspectRatio) {
        String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        new Uri.Builder()
                .scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // The crop engine must be registered before the picker starts; aspectRatio is handed to
        // BoxingUcrop.
        BoxingCrop.getInstance().init(new BoxingUcrop(aspectRatio));

        // Multi-image mode with a camera tile, a placeholder drawable, at most nine picks and GIFs
        // allowed; the medias field is passed as the current selection.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(com.net.weishibao.redirect.resolverD.interface4.R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(com.net.weishibao.redirect.resolverD.interface4.R.drawable.moren)
                .withMaxCount(9)
                .needGif()).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);

    }

    /**
     * 取值
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            String jsontext = "";
            switch (msg.what) {
                // Album add reply: any text containing "success" counts as success, after which
                // page 1 is reloaded so the new photos appear.
                case 26:
                    jsontext = (String) msg.obj;
                    if (jsontext.contains("success")) {
                        EventBus.getDefault().post(new UpdatePersonalPhotoEvent());
                        Toast.makeText(Activity_photos_01201.this, "上传成功！", Toast.LENGTH_SHORT).show();
                        pageno = 1;
                        initData();
                    } else {
                        Toast.makeText(Activity_photos_01201.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // A page of photos; the reply fixes both the current page and the page total.
                case 152:
                    Page page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());
                    // Zero pages means an empty album, so the empty view replaces the grid and
                    // nothing else runs.
                    if (totlepage == 0) {
                        gridview.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Page 1 replaces the list and adapter and re-attaches all grid listeners;
                    // later pages only append.
                    if (pageno == 1) {
                        gridview.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        list = (ArrayList<Member_01152>) page.getList();
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list.size());
                        LogDetect.send(LogDetect.DataType.specialType, "list—pagenos: ", pageno);
                        adapter = new Weicaifu_photo_Adapter02_01152(Activity_photos_01201.this, list);
                        gridview.setAdapter(adapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A tap opens the large-image viewer for that cell's photo with
                                // type 1.
                                openSeeBigImg(view, list.get(position).getUserphoto(), 1);//查看大图
                            }
                        });
                        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                // Stores the id before the dialog so the 133 reply can find the
                                // row to remove.
                                posId = list.get(position).getId() + "";
                                showDialog(posId);
                                return true;
                            }
                        });
                        gridview.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // Loads more only when scrolling stops with the final cell
                                // visible: with 20 items, lastVisibleItem 19 gives 19 + 1 == 20,
                                // and if page 1 of 3 is shown, page 2 is requested.
                                if (scrollState == SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getCount()) {// 滑动到最底部
                                    if (pageno != totlepage && canPull == true) {
                                        canPull = false;
                                        pageno = pageno + 1;
                                        initData();
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                lastVisibleItem = view.getLastVisiblePosition();
                            }
                        });
                    } else {
                        // Appended pages re-enable pulling only when they contain rows, so an
                        // empty page leaves canPull false and stops further requests.
                        List<Member_01152> listd = (List<Member_01152>) page.getList();
                        if (listd != null && listd.size() != 0) {
                            for (int i = 0; i < listd.size(); i++) {
                                list.add(listd.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            canPull = true;
                        }
                    }

                    LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");

                    break;
                // Delete reply: any text containing "1" counts as success, and only the first row
                // whose id matches posId is removed locally instead of reloading.
                case 133:
                    jsontext = (String) msg.obj;
                    if (jsontext.contains("1")) {
                        for (int i = 0; i < list.size(); i++) {
                            if (posId.equals(list.get(i).getId() + "")) {
                                list.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        EventBus.getDefault().post(new UpdatePersonalPhotoEvent());
                        Toast.makeText(Activity_photos_01201.this, "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Activity_photos_01201.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // With paths a, b and c the results build image as "a", then "a,b", then "a,b,c";
                // cishu reaches 3, equals imglist2.size(), and the joined string is sent.
                case 101: //相册上传图片
                    jsontext = (String) msg.obj;
                    if (cishu == 0)
                        image = jsontext;
                    else
                        image = image + "," + jsontext;
                    cishu++;
                    if (cishu == imglist2.size()) {
                        // Argument order is user id, then the comma-joined upload results; the
                        // reply returns as message 26.
                        String[] arg1 = {MyAccountModel.getInstance().getLoginBean().getId(), image};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", arg1);
                        UserThread_01215 read = new UserThread_01215("photo_album_add", arg1, handler);
                        Thread thread = new Thread(read.runnable);
                        thread.start();
                        // Reset so the next batch starts from zero, and the first result of that
                        // batch overwrites image instead of appending to it.
                        cishu = 0;
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 弹窗提示是否删除当前图片
     */
    private void showDialog(final String posId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否确认删除图片！");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] arg1 = {MyAccountModel.getInstance().getLoginBean().getId(), posId};
                UserThread_01215 readthred = new UserThread_01215("delPersonalPhoto", arg1, handler);
                Thread thread = new Thread(readthred.runnable);
                thread.start();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Passes the tapped cell's view along so the viewer can open from it.
     */
    private void openSeeBigImg(View view, String img, int type) {
        LBBroadCastViewLargerImage01218.startUpActivity(this, view, img, type);
    }

    /**
     * 相册上传图片
     */
    protected void upimg(Intent data) {
        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");
        if (data == null) {
            Toast.makeText(this, "Unselected picture", Toast.LENGTH_LONG).show();
            return;
        }

        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "Choose a picture file to make a mistake", Toast.LENGTH_LONG).show();
            return;
        }
        String imgUrl = "";
        String[] pojo = {MediaStore.Images.Media.DATA};

        // The DATA column holds the file path when the provider exposes it.
        Cursor cursor = managedQuery(photoUri, pojo, null, null, null);
        if (cursor != null) {
            int colunm_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            imgUrl = cursor.getString(colunm_index);

            // Document Uris can return no path, so the id after the colon in the document id is
            // looked up in the external images table, e.g. "image:42" gives row id 42.
            if (imgUrl == null) {
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                String id = wholeID.split(":")[1];
                String[] projection = pojo;
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};

                Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, selection, selectionArgs, null);
                cursor1.moveToFirst();
                int columnIndex = cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                imgUrl = cursor1.getString(columnIndex);
            }
            imgUrl = compressPic(imgUrl);
        } else {
            // Without a cursor the Uri's own encoded path is used as the file path.
            imgUrl = compressPic(data.getData().getEncodedPath());
        }

        // Slots 1 to 8 each keep their path in the matching tupian field and show a 200 by 200
        // thumbnail.
        if (uploadSlot.equals("1")) {
            tupian1 = imgUrl;
            tu1.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("2")) {
            tupian2 = imgUrl;
            tu2.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("3")) {
            tupian3 = imgUrl;
            tu3.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("4")) {
            tupian4 = imgUrl;
            tu4.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("5")) {
            tupian5 = imgUrl;
            tu5.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("6")) {
            tupian6 = imgUrl;
            tu6.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("7")) {
            tupian7 = imgUrl;
            tu7.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        } else if (uploadSlot.equals("8")) {
            tupian8 = imgUrl;
            tu8.setImageBitmap(m_imageWork.processBitmapNet(imgUrl, 200, 200));
        }
    }

    /**
     * Compressed file path chosen for each slot; empty until that slot is filled.
     */
    private String tupian1 = "", tupian2 = "", tupian3 = "", tupian4 = "";
    private String tupian5 = "", tupian6 = "", tupian7 = "", tupian8 = "";


    /**
     * 压缩图片
     */
    private String compressPic(String filePath) {
        File f = new File(filePath);
        if (f.length() > 200 * 1024) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            options.inJustDecodeBounds = false;
            options.inSampleSize = 4;
            Bitmap bm = BitmapFactory.decodeFile(filePath, options);

            FileOutputStream fos = null;
            File bmpFile;
            try {
                if (new File(Environment.getExternalStorageDirectory() + "/" + f.getName()).exists()) {
                    bmpFile = new File(filePath);
                    fos = new FileOutputStream(bmpFile);
                } else {
                    filePath = Environment.getExternalStorageDirectory() + "/" + f.getName();
                    bmpFile = new File(filePath);
                    fos = new FileOutputStream(bmpFile);
                }
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Recycling right after the write frees the bitmap's pixel memory at once.
                if (bm != null && !bm.isRecycled()) { // 回收并且置为null
                    bm.recycle();
                    bm = null;
                    System.gc();
                }
            }
        }

        return filePath;
    }


    /**
     * 拍照请求码
     */
    private static final int TAKE_PICTURE = 1;

    /**
     * Works only with mounted external storage; the photo is named by its time, e.g.
     * 20240101093000.jpg, in the app's pictures directory.
     */
    private void takePhoto() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 获取保存图片的目录
            File sdpath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String imgPath = sdpath.getAbsolutePath();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            String dateTime = sdf.format(new Date()) + ".jpg";
            File file = new File(imgPath, "/" + dateTime);
            Uri imageUri;
            // From API 23 the output Uri comes from a MediaStore row whose _data points at the
            // target file; older versions use a plain file Uri.
            if (Build.VERSION.SDK_INT >= 23) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("_data", file.getAbsolutePath());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imageUri = Uri.fromFile(file);
            }

            // Kept so the captured file can be read by path after the camera returns.
            mImagePath = file.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定输出途径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PICTURE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.photos_01201;
    }

}
