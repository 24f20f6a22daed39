/*
 * An activity for creating a room: the user enters a title, picks and uploads a cover image, and
 * browses a paged list of commodities before sending the room. Network work runs on background
 * threads built from UserThread_01225 or UploadLubanHelper, which are handed the shared handler;
 * the handler then takes replies by code: 101 for the uploaded cover path, 111 for the send result
 * and 115 for a commodity page. The fields pageno, totlepage, canPull and lastVisibleItem are
 * shared between the scroll listener and case 115 to drive loading more pages. Views must be bound
 * by intview before the first page reply arrives, because case 115 sets the adapter on
 * list_room_commodity.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.SpreadListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01225;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_Shuhuayuan_room_list;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for the back, send, add-commodity and cover views; onClick
 * dispatches by view id.
 */
public class Activity_shuhuayuan_room_edit_01230 extends Activity implements View.OnClickListener {



    private ImageView back;
    private ImageView room_image;
    private RelativeLayout room_add_commod;
    private EditText room_title;
    private SpreadListView list_room_commodity;
    private Button btn_sent;
    /**
     * Set by upimg from the data Uri of the Intent it is given.
     */
    private Uri photoUri;


    /**
     * Built on the first page reply over the same list object, so appending to list and calling
     * notifyDataSetChanged shows later pages without a new adapter.
     */
    private Adapter_Shuhuayuan_room_list adapter ;
    /**
     * Replaced by the page-1 list, then grown in place; the item click reads list.get(position),
     * so list must stay the adapter's backing list.
     */
    List<Bean_shuhuayuan> list = new ArrayList<>();

    /**
     * The upload reply path from case 101, kept raw (relative or full URL); while it is null,
     * initData refuses to send.
     */
    private String topic_photo;
    private Intent intent;
    // 分页参数
    private int pageno = 1;
    /**
     * Total page count from the latest page reply; the scroll listener stops requesting once
     * pageno equals it.
     */
    private int totlepage;
    // 是否可以加载更多
    boolean canPull = true;
    // 最后可视的Item索引
    private int lastVisibleItem = 0;

    private Context content;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuhuayuan_room_edit);

        // If any one permission is missing, all three are requested together with code 321 and
        // onCreate returns. The views and the first page load then run from the permission result
        // once every permission is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(Activity_shuhuayuan_room_edit_01230.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Activity_shuhuayuan_room_edit_01230.this, permissions, 321);
                    return;
                }
            }
        }

        // Views are bound before the first page request so that case 115 finds list_room_commodity
        // set.
        intview();
        initDatalist();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; like any denial below, it
        // leaves views unbound and no page requested.
        if (requestCode != 321 || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        intview();
        initDatalist();
    }

    @Override
    public void onClick(View v) {
        // The back id comes from com.baidu.bdvideo.R, the others from this app's R; all four views
        // are registered in intview.
        switch (v.getId()){
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.btn_sent://发送
                initData();
                break;
            case R.id.room_add_commod://添加商品
                // Opened with startActivity, so no result from that screen is read back here.
                Intent sent = new Intent(Activity_shuhuayuan_room_edit_01230.this, Activity_shuhuayuan_commodity_sent_01225.class);
                startActivity(sent);
                break;
            case R.id.room_image://选择图片
                pickIcon();
                break;
        }
    }


    private void intview() {
        room_title = (EditText)findViewById(R.id.room_title);
        room_image = (ImageView) findViewById(R.id.room_image);
        list_room_commodity = (SpreadListView)findViewById(R.id.list_room_commodity);
        btn_sent = (Button) findViewById(R.id.btn_sent);
        room_add_commod = (RelativeLayout) findViewById(R.id.room_add_commod);
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        btn_sent.setOnClickListener(this);
        room_add_commod.setOnClickListener(this);
        room_image.setOnClickListener(this);
        //添加商品的item点击事件
        list_room_commodity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activity_shuhuayuan_room_edit_01230.this, GoodsDetailActivity.class);
                Bean_shuhuayuan detailBean = new Bean_shuhuayuan();
                detailBean = list.get(position);
                // putExtra with an object compiles only for Serializable or Parcelable types, so
                // Bean_shuhuayuan must be one of them to reach GoodsDetailActivity.
                intent.putExtra("detailBean", detailBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks the title and the uploaded cover, then sends both on a new thread; the reply is
     * handled as code 111. Example: title "A" with no cover yet shows the cover toast and starts
     * no thread.
     */
    private void initData() {
        String room_title_content = room_title.getText().toString();
        // getText().toString() does not return null, so the equals check carries the test; a title
        // of only spaces passes.
        if (room_title_content == null || room_title_content.equals("")){
            Toast.makeText(Activity_shuhuayuan_room_edit_01230.this, "请输入房间标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (topic_photo == null ){
            Toast.makeText(Activity_shuhuayuan_room_edit_01230.this, "请选择房间封面", Toast.LENGTH_SHORT).show();
            return;
        }
        // The two leading "25" values are sent as they stand; only the title and cover path vary.
        String[] itemparams={"25","25",room_title_content,topic_photo};
        UserThread_01225 shuhuayuan_room = new UserThread_01225("shuhuayuan_room_sent", itemparams, handler);
        new Thread(shuhuayuan_room.runnable).start();
    }

    /**
     * Requests page pageno; called with 1 at start and by the scroll listener after it increments
     * pageno.
     */
    private void initDatalist(){
        String[] roomlistParam = {"25", "25", String.valueOf(pageno)};
        UserThread_01225 user_room = new UserThread_01225("shuhuayuanroomcommodity", roomlistParam, handler);
        new Thread(user_room.runnable).start();
    }

    /**
     * The field initializer runs while the activity is constructed on the main thread, so the
     * no-argument Handler binds to the main Looper and handleMessage may touch views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    String path = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + path);
                    topic_photo = path.toString();
                    // A path containing "http" is shown as is; any other is treated as a file name
                    // under the app's image folder, e.g. "a.png" becomes appUrlHead +
                    // "img/imgheadpic/a.png".
                    if(path.contains("http")){
                        ImageLoader.getInstance().displayImage(topic_photo, room_image, options);
                    }else{
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+topic_photo, room_image, options);
                    }
                    break;
                case 111:
                    String interstr = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"解析json数据*****",interstr);
                    // Success is any reply containing the character "1" anywhere, e.g. a body with
                    // "1" as its status value; on success the screen closes.
                    if(interstr.contains("1")){
                        Toast.makeText(Activity_shuhuayuan_room_edit_01230.this,"提交成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(Activity_shuhuayuan_room_edit_01230.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 115:
                    Page page = (Page) msg.obj;
                    // pageno is overwritten with the page number the reply reports, replacing the
                    // value the scroll listener set.
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());
                    // A total of zero pages leaves the list, adapter and listener untouched.
                    if (totlepage==0){
                        return;
                    }
                    //第一页进入
                    if(pageno==1) {
                        //定义集合
                        list = (ArrayList<Bean_shuhuayuan>) page.getList();
                        //设置适配器
                        adapter = new Adapter_Shuhuayuan_room_list(list,Activity_shuhuayuan_room_edit_01230.this,1,handler);
                        list_room_commodity.setAdapter(adapter);
                        //滑动监听事件
                        list_room_commodity.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // The last row is on screen when its position plus one equals the
                                // count, e.g. 10 rows with last visible position 9; checked only
                                // when scrolling stops.
                                if (scrollState == SCROLL_STATE_IDLE && ((lastVisibleItem + 1) == adapter.getCount())) {
                                    // 未全部呈现时加载下一页
                                    if (pageno != totlepage && canPull) {
                                        // Clearing canPull blocks further requests until an
                                        // appended page sets it back to true.
                                        canPull = false;
                                        pageno += 1;
                                        initDatalist();
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                // Records the last visible position for the idle check above.
                                lastVisibleItem = view.getLastVisiblePosition();
                            }
                        });

                    }else{
                        //表格不为空
                        List addlist = page.getList();
                        // A later page with no items has nothing to append.
                        if (addlist==null||addlist.size()==0){
                            return;
                        }

                        for (int i = 0; i < addlist.size(); i++) {
                            // Each raw element is cast to Bean_shuhuayuan as it is added to the
                            // shared list.
                            list.add((Bean_shuhuayuan) addlist.get(i));
                        }
                        //刷新view
                        adapter.notifyDataSetChanged();
                        canPull = true;
                    }
                    break;
            }
        }
    };



    /** 选择图片 */
    private static final int REQUEST_CODE = 1 << 10;

    private void pickIcon() {
        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(this.getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder().scheme("file").appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build();

        BoxingCropOption cropOption = new BoxingCropOption(uri);
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(cropOption).
                withMediaPlaceHolderRes(R.drawable.moren);

        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    private static final int COMPRESS_REQUEST_CODE = 1 << 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Single-image mode returns one selection, so the first entry is the chosen image.
            BaseMedia sel = Boxing.getResult(data).get(0);
            if (requestCode == REQUEST_CODE) {
                String path;
                // For an ImageMedia the thumbnail path is used; any other media uses its plain
                // path.
                if (sel instanceof ImageMedia) {
                    path = ((ImageMedia) sel).getThumbnailPath();
                }else{
                    path= sel.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
                // The handler and 101 are passed so that the uploaded path can come back as
                // message 101, which case 101 reads as a String.
                UploadLubanHelper.uplaodCompressPictures(Activity_shuhuayuan_room_edit_01230.this, path, handler, 101);
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                String path;
                if (sel instanceof ImageMedia) {
                    path = ((ImageMedia) sel).getThumbnailPath();
                }else{
                    path= sel.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
            }
        }
    }


    /**
     * Resolves the selected Uri to a file path through the MediaStore DATA column, then passes it
     * through compressPic. If DATA is null, the document id such as "image:42" is split on ":" and
     * "42" is looked up by _ID among external images.
     */
    protected void upimg(Intent data) {
        String path;
        if (data == null) {
            Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
            return;
        }
        photoUri = data.getData();
        if (photoUri == null) {

            Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
            return;
        }

        String[] proj = { MediaStore.Images.Media.DATA };

        // 通过多媒体数据库查询所选图片
        Cursor cursor = managedQuery(photoUri, proj, null, null, null);

        // With no cursor, the Uri's encoded path is used directly as the file path.
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // 就要返回列Images.Media.DATA 的值 这个才是图片路径
            cursor.moveToFirst();
            // 将光标移至开头 ，这个很重要，不小心很容易引起越界
            path = cursor.getString(column_index);
            // 最后根据索引值获取图片路径
            if (null == path) {
                String id = DocumentsContract.getDocumentId(photoUri).split(":")[1];
                String[] selector = { MediaStore.Images.Media.DATA };
                String where = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = { id };
                Cursor cursor_image = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selector, where, selectionArgs, null);
                cursor_image.moveToFirst();
                path = cursor_image.getString(cursor_image.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                cursor_image.close();
            }
            path = compressPic(path);
        } else {
            path = compressPic(data.getData().getEncodedPath());

        }

    }

    /** 文件压缩 */
    private String compressPic(String path) {
        // Files of 200 * 1024 = 204800 bytes or less are returned unchanged. Larger ones are
        // decoded at a quarter of their width and height and written as JPEG quality 80. Example:
        // a 300 KB a.jpg with no a.jpg at the external storage root is written there, and that new
        // path is returned.
        File file = new File(path);
        // 获取出照片库里的图片。

        if (file.length() > 200 * 1024) {
            // 按采样率解析图片，避免内存溢出

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 只解析图片的尺寸。
            opts.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(path, opts);
            // Without resetting this flag, the second decode would again fill in only sizes and
            // return no bitmap.
            opts.inJustDecodeBounds = false;
            // 设置采样率。为4的时候他将解析出来的宽和高都变成原来的1/4，那么占用内存就变成原来的1/16
            opts.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);

            // 对图片进行解析后就要对图片进行存储了。
            try {
                FileOutputStream fos = null;
                if (new File(Environment.getExternalStorageDirectory() + "/"
                        + file.getName()).exists()) {
                    // When a same-named file already exists at the storage root, the original file
                    // is overwritten and path keeps its old value.
                    fos = new FileOutputStream(file);
                } else {
                    path = Environment.getExternalStorageDirectory() + "/"
                            + file.getName();
                    fos = new FileOutputStream(new File(path));
                }

                // 以JPEG格式、质量80写出
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Running in finally frees the bitmap's pixel memory even when opening the output
                // file throws.
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();
                }
            }
        }
        return path;
    }


    /**
     * As an instance field it is initialized before onCreate runs, so the permission check there
     * can read it.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private DisplayImageOptions options = null;

    String mImagePath="";

}
