/*
 * Collects feedback text and up to four pictures, uploads the pictures, then posts everything in
 * one request. Tapping the trailing add tile opens the Boxing picker, and onActivityResult
 * replaces imglist2 and medias2 with the chosen media before the grid redraws. On submit, text
 * without pictures goes straight to initHttpFeedBack. With pictures, each path is compressed and
 * uploaded through UploadLubanHelper, whose results reach handler as message 103. The handler
 * joins the results into image2 and, when its count cishu2 reaches imglist2's size, closes the
 * progress dialog and sends the feedback with that joined string.
 */
package com.dalritor.zego.gerenzhongxin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends AppCompatActivity {

    @BindView(R.id.ed_feedback)
    public EditText edFeedBack;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    private MyGridView gridView_xiangguanzizhi;
    private GridAdapter2 adapter5;
    /**
     * Local paths of the chosen pictures, at most four; getView, the click gate and the upload
     * count all read its size.
     */
    private ArrayList<String> imglist2 = new ArrayList<String>();
    /**
     * Request code for the picker; onActivityResult rebuilds the picture list only when it
     * matches.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Set to this tag just before the picker opens; onActivityResult ignores results unless it
     * matches.
     */
    private String is_title = "";
    private ImageResizer m_imageWork = null;
    /**
     * Picker result kept index-aligned with imglist2 and handed back to the picker on the next
     * open.
     */
    ArrayList<BaseMedia> medias2;
    private ProgressDialog pdialog2;
    private static final int COMPRESS_REQUEST_CODE = 1024 * 2;
    /**
     * Number of upload results received for the current submit; reset to 0 before uploads start.
     */
    private int cishu2 = 0;
    /**
     * Comma-joined upload results sent as the last request parameter; stays "" when no picture was
     * chosen.
     */
    private String image2 = "";
    private LoginBean loginBean;
    public static void startFeedBack(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_imageWork = new ImageResizer(this, 200, 200);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        loginBean= SPUtil.getLogin(this,SPUtil.UserLogin);
        gridView_xiangguanzizhi = (MyGridView) findViewById(R.id.gridView_xiangguanzizhi);
        gridView_xiangguanzizhi.setSelector(new ColorDrawable(Color.TRANSPARENT));

        adapter5 = new GridAdapter2(this);
        gridView_xiangguanzizhi.setAdapter(adapter5);
        gridView_xiangguanzizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The condition reduces to position >= size and size != 4, so only the add tile
                // opens the picker. Example: with 2 pictures the grid shows 3 cells and only
                // position 2 reacts; with 4 there is no add tile and no cell reacts.
                if ((imglist2.size() <= position ||imglist2.size() == 4) && imglist2.size() != 4) {
                    is_title = "zhengmingziliao";
                    pickIcon2();
                }
            }
        });
    }
    @OnClick(R.id.tv_submit)
    public void   submit(){
        if(TextUtils.isEmpty(edFeedBack.getText().toString().trim())){
            ToastUtils.s(getBaseContext(), "反馈内容不能为空！");
        }else{
            if (imglist2.size()>0){
                // Reset before uploads so the handler's first result overwrites image2 instead of
                // appending to the previous submit's string.
                cishu2=0;
                pdialog2 = ProgressDialog.show(FeedBackActivity.this, "上传中...",
                        "请您耐心等待！");
                for (int i=0;i<imglist2.size();i++){
                    if (!imglist2.get(i).equals("")){
                        LogDetect.send(LogDetect.DataType.specialType,"01150 pic=====&&&&&&&======:",imglist2.get(i));
                        // Each upload reports back asynchronously to handler with what 103, so the
                        // order inside image2 follows the order results arrive, not list position.
                        UploadLubanHelper.uplaodCompressPictures(this, imglist2.get(i), handler, 103);

                    }
                }

            }else {
                initHttpFeedBack();
            }
        }
    }
   public void goBack(View view){
        finish();
    }
    public class GridAdapter2 extends BaseAdapter {

        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter2(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void update() {
        }
        @Override
        public int getCount() {
            // One cell per picture plus an add tile, except at the four-picture limit: 0 pictures
            // give 1 cell, 3 give 4, 4 give 4.
            if (imglist2.size() == 4) {
                return 4;
            }
            return (imglist2.size() + 1);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // A new row is inflated on every call; convertView is not reused.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);

            // The cell just past the last picture is the add tile, which has no delete button.
            if (position == imglist2.size() &&
                    imglist2.size() != 4) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);


            } else {
                holder.image.setImageBitmap(m_imageWork
                        .processBitmapNet(imglist2.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Removing the same index from both lists keeps medias2 aligned with
                        // imglist2, so the picker reopens with the remaining selection.
                        imglist2.remove(position);
                        medias2.remove(position);
                        adapter5.notifyDataSetChanged();
                    }
                });

            }
            return convertView;
        }

        public class ViewHolder {

            public ImageView image;
            public ImageView item_del_image;
        }

    }

   public void   initHttpFeedBack(){
       // Parameters in order: user id, trimmed feedback text, phone, and the joined upload
       // results.
       OKGOUtils.getInstance().setHttp(HttpUrlUtils.add_fankuiyijian, new String[]{loginBean.getId(),edFeedBack.getText().toString().trim(), loginBean.getPhone(), image2}, new OKGOUtils.Okgoresult() {
           @Override
           public void success(String s) {
               try {
                   JSONObject jsonObject=new JSONObject(s);
                   // The success key is matched exactly as spelled here; when present its message
                   // is shown and the screen closes. The "error" key is checked independently
                   // afterward.
                   if (!jsonObject.isNull("sussess")){
                       ToastUtils.s(getBaseContext(), jsonObject.getString("sussess"));
                       finish();
                   }
                   if (!jsonObject.isNull("error")){
                       ToastUtils.s(getBaseContext(), jsonObject.getString("error"));
                   }

               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }

           @Override
           public void error(String e) {
               ToastUtils.s(getBaseContext(), "提交失败，请重试！");

           }
       });

   }
    /**
     * Bound to the looper of the thread constructing the activity, the main thread, so upload
     * results are handled there and may touch the dialog and views.
     */
    private Handler handler = new Handler() {

        public DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 103:
                    String info = (String) msg.obj;
                    if (cishu2 == 0) {
                        image2 = info;
                    } else {
                        // Example: three uploads returning a, b and c leave image2 as "a,b,c".
                        image2 += "," + info;
                    }
                    cishu2++;
                    // The request goes out only once the number of results equals the number of
                    // listed pictures.
                    if (cishu2 == imglist2.size()) {
                        if (pdialog2 != null) {
                            pdialog2.dismiss();
                        }
                        initHttpFeedBack();
                    }

                    break;
                default:
                    break;
            }

        }

    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
   // Results for other requests or cancelled pickers are ignored; a valid result replaces the
   // whole picture list rather than adding to it, which keeps it within the picker's limit of
   // four.
   if ("zhengmingziliao".equals(is_title) && resultCode == Activity.RESULT_OK) {
            medias2 = Boxing.getResult(data);
            if (requestCode == REQUEST_CODE) {
                imglist2.clear();
                for (int i = 0; i < medias2.size(); i++) {


                    String path = medias2.get(i).getPath();
                    Log.e("ggggg", path);
                    LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
                    imglist2.add(path);

                }
                adapter5.notifyDataSetChanged();
            }
        }
    }
    public void pickIcon2() {

        String path = BoxingFileHelper.getCacheDir(this);
        // An empty cache dir means the picker has no storage to work in, so a message is shown and
        // the picker does not open.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // Multi-select with a camera entry, GIFs allowed and at most four picks, matching the
        // grid's four-cell cap.
        BoxingConfig singleCropCfg = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(4)
                .needGif();


        Boxing.of(singleCropCfg).withIntent(FeedBackActivity.this, BoxingActivity.class, medias2).start(FeedBackActivity.this, REQUEST_CODE);

    }
}
