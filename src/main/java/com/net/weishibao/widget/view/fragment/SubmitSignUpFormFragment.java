/*
 * Shows an event sign-up form for the event id passed as the first argument. The server's answer
 * for that event decides which rows, the category picker and the payment section appear, and the
 * form is then validated, posted and, when the event charges a fee, paid through Alipay or WeChat.
 * Photos picked through Boxing collect as local paths in imglist, and pressing send uploads each
 * one; each reply reaches the shared handler, which joins the returned URLs into image and calls
 * submitData once the reply count matches the list size. A recorded video is uploaded separately,
 * and its progress and result also come back as handler messages that fill sign_up_video and its
 * cover. The handler is where upload, video and payment results land, and submitData refuses to
 * post until getActivityClass has filled isWriteItem.
 */
package com.net.weishibao.widget.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.ActivityIsWriteItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.SignUpActivity;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.ClassificationOfSignUp;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.ClassificationOfSignUpPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名表
 */
public class SubmitSignUpFormFragment extends BaseFragment {

    /**
     * Bundle keys used by newInstance; onCreate reads back only ARG_PARAM1, which becomes the
     * event id sent with the form fetch and the submission.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These views are injected by ButterKnife binding against this fragment's view, so code that
     * touches them, starting with initView, must run after that binding.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_c_1)
    RadioButton rbC1;
    @BindView(R.id.rb_c_2)
    RadioButton rbC2;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.et_hometown)
    EditText etHometown;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_education_background)
    EditText etEducationBackground;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_talent_art)
    EditText etTalentArt;
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.promotional_video_iv)
    ImageView promotionalVideoIv;
    @BindView(R.id.btn_sent)
    Button btnSent;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.delete_video_img)
    ImageView deleteVideoImg;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.ll_upload_photo)
    LinearLayout llUploadPhoto;
    @BindView(R.id.ll_upload_video)
    LinearLayout llUploadVideo;
    @BindView(R.id.v_class)
    View vClass;
    @BindView(R.id.v_upload_photo)
    View vUploadPhoto;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_zfb_pay)
    LinearLayout llZfbPay;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_w_pay)
    LinearLayout llWPay;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_pay_label)
    TextView tvPayLabel;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;//标题栏
    @BindView(R.id.et_custom_name)
    EditText etCustomName;
    @BindView(R.id.go_back_fl)
    FrameLayout goBackFl;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_custom_name)
    LinearLayout llCustomName;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_education_background)
    LinearLayout llEducationBackground;
    @BindView(R.id.ll_hometown)
    LinearLayout llHometown;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_postcode)
    LinearLayout llPostcode;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_talent_art)
    LinearLayout llTalentArt;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.v_address)
    View vAddress;
    @BindView(R.id.v_custom_name)
    View vCustomName;
    @BindView(R.id.v_education)
    View vEducation;
    @BindView(R.id.v_education_background)
    View vEducationBackground;
    @BindView(R.id.v_hometown)
    View vHometown;
    @BindView(R.id.v_id_card)
    View vIdCard;
    @BindView(R.id.v_name_line)
    View vNameLine;
    @BindView(R.id.v_nation)
    View vNation;
    @BindView(R.id.v_nick_name)
    View vNickName;
    @BindView(R.id.v_phone)
    View vPhone;
    @BindView(R.id.v_postcode)
    View vPostcode;
    @BindView(R.id.v_sex)
    View vSex;
    @BindView(R.id.v_talent_art)
    View vTalentArt;
    @BindView(R.id.v_work)
    View vWork;


    //图片缩略图
    private ImageResizer m_imageWork = null;

    /**
     * Of these, image collects the comma-joined URLs returned by photo uploads, sign_up_video
     * holds the uploaded video URL, and sign_up_classification holds the index picked in the
     * category popup.
     */
    private String id, activity_id, sign_up_name, sign_up_nation, sign_up_education, sign_up_native_place, wx_num, sign_up_phone, sign_up_zip_code, sign_up_hobby, sign_up_address
            , sign_up_id_code, educational_background, work_experience, personal_talent, sign_up_picture, sign_up_video, image, sign_up_classification, sign_up_pay_type;
    /**
     * Starts empty, so the form posts an empty sex value unless a radio button in rgSex has been
     * checked.
     */
    private String sign_up_sex = "";
    /**
     * Raw Boxing result from the last photo pick; onActivityResult turns it into paths in imglist.
     */
    private ArrayList<BaseMedia> medias;
    /**
     * Created in initView; the delete listener inside GridAdapter reaches this field to refresh
     * the grid after removing a photo.
     */
    private GridAdapter adapter;
    /**
     * Shown while photos upload; case 104 dismisses it after the last reply, and the no-photo send
     * path dismisses any dialog still on screen.
     */
    private ProgressDialog pdialog;
    /**
     * Stays null until the server returns a non-empty category list; showClassDialog and
     * submitData both treat null or empty as having no categories.
     */
    private ArrayList<ClassificationOfSignUp> classificationOfSignUps;

    /**
     * Counts photo upload replies for the current send; reset to 0 on each send so the first reply
     * replaces image rather than appending to an earlier attempt.
     */
    private int cishu2 = 0;

    /**
     * "1" selects Alipay and "0" selects WeChat; it starts at "1" and is sent as sign_up_pay_type
     * and pay_type.
     */
    private String isWx = "1";

    /**
     * 发送视频的请求码
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3 << 10;

    /**
     * 1 << 10 is 1024, the code onActivityResult matches for the photo picker, and 1 << 11 is
     * 2048; the video code above is 3 << 10, 3072, so the three values stay distinct.
     */
    private static final int REQUEST_CODE = 1 << 10;
    private static final int COMPRESS_REQUEST_CODE = 1 << 11;

    /**
     * Runs on first display. It builds the city picker helper, wires the views, starts the server
     * fetch through initView, and registers the receiver that onDestroy unregisters.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mAddressManager = new AddressManager(getActivity());
        initView();
        reviever = new Reciever();
        // ""+2 builds the action string "2"; the receiver only shows a payment-succeeded toast
        // when a broadcast with that action arrives.
        IntentFilter filter = new IntentFilter(""+2);
        // From Android 13 a receiver registered at runtime can carry an export flag;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(reviever, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(reviever,filter);
        }
    }


    /**
     * The back icon closes the whole hosting activity, not just this fragment.
     */
    @OnClick(R.id.iv_back)
    public void goBack() {
        getActivity().finish();
    }

    public SubmitSignUpFormFragment() {
        // Required empty public constructor
    }

    /**
     * Only param1 is read back later, as the event id; param2 is stored in the arguments but
     * onCreate never reads it.
     */
    public static SubmitSignUpFormFragment newInstance(String param1, String param2) {
        SubmitSignUpFormFragment fragment = new SubmitSignUpFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as when the empty constructor is used directly, id stays null
        // and is sent that way as activity_id.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Backs the photo grid: one cell per path in imglist plus a trailing add cell until four
     * photos are held. Each cell's delete icon removes its photo and refreshes the grid.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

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
            // With 0 to 3 photos there is one extra cell for the add icon, for example 2 photos
            // give 3 cells; at 4 photos the add cell disappears and the count stays 4.
            if (imglist.size() == 4) {
                return 4;
            }
            return (imglist.size() + 1);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * The click listener works from the position alone, so item lookup and ids are not needed
         * here.
         */
        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public void update() {

        }


        /**
         * Inflates a new cell on every call instead of reusing convertView, so each cell's holder
         * and listener always match the current imglist contents.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, arg2, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(com.wsb.common.R.id.iv_image);

            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);
            // The cell just past the last photo is the add cell, and it exists only while fewer
            // than four photos are held; it gets the add icon and no delete button.
            if (position == imglist.size() && imglist.size() != 4) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));


                holder.item_del_image.setVisibility(View.GONE);
            } else {
                // Decodes the photo at that path through ImageResizer, scaled for a 200 by 200
                // cell.
                Bitmap mB = m_imageWork.processBitmapNet(imglist.get(position), 200, 200);
                holder.image.setImageBitmap(mB);
                holder.item_del_image.setVisibility(View.VISIBLE);
                // The listener captures this cell's position. Removing an item shifts later photos
                // down, and notifyDataSetChanged rebuilds every cell so the captured positions
                // match again.
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        imglist.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }

        /**
         * Set as the cell's tag, but getView inflates a new cell each time and never reads the tag
         * back.
         */
        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }
    }


    /**
     * Local file paths of picked photos in pick order; the send button uploads one file per
     * non-empty entry, and the grid reads it for layout.
     */
    private ArrayList<String> imglist = new ArrayList<String>();

    /**
     * Layout the base fragment inflates; all the ButterKnife bindings above refer to ids in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_sign_up;
    }

    private String cityCode;
    /**
     * 报名表需要填写的项
     */
    private ActivityIsWriteItem isWriteItem;

    /**
     * WeChat API handle created in initView; case 1000 of the handler uses it to send the payment
     * request.
     */
    private IWXAPI api;

    /**
     * Handles two flows: a finished video recording, checked by result code, and a photo pick,
     * checked by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 999, which the existing comment ties to a finished recording, is checked
        // before RESULT_OK and for any request code; the video_path extra goes to UpLoadVideoUtils
        // together with the shared handler.
        if (resultCode == 999){//完成视频录制
            String  video_path = data.getStringExtra("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(getActivity(),video_path,handler);
        }

        // Only the photo picker request is handled here; a cancelled pick leaves imglist
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                medias = Boxing.getResult(data);
                if (medias != null && medias.size() != 0) {

                    for (int i = 0; i < medias.size(); i++) {
                        BaseMedia baseMedia = medias.get(i);

                        String imgPath = "";

                        // Image results use the thumbnail path, while other media types fall back
                        // to their own path.
                        if (baseMedia instanceof ImageMedia) {
                            ImageMedia sImage = (ImageMedia) baseMedia;
                            imgPath = sImage.getThumbnailPath();
                        } else {
                            imgPath = baseMedia.getPath();
                        }
                        // Empty paths are skipped so no blank cell or upload appears; the grid is
                        // refreshed once for each returned item.
                        if (!TextUtils.isEmpty(imgPath)) imglist.add(imgPath);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }


    /**
     * Created without an explicit Looper, so it runs on the thread that builds the fragment.
     * Payment threads, photo uploads and video uploads all post their results here.
     */
    private Handler handler = new Handler() {

        // A field of the handler, so one progress dialog is shared by the video messages 111, 112
        // and 113. It is reset to null when an upload ends so the next upload creates a new
        // dialog.
        private DialogUtils dialogUtils;

        // Holds the last parsed video duration; a failed parse leaves the value from an earlier
        // message in place.
        private Date date;

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // SDK_PAY_FLAG message from the Alipay thread in zfbPay; msg.obj is the result map
                // returned by payV2.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    // Only the status string "9000" counts as success here; any other status,
                    // including cancellation, shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        com.blankj.utilcode.util.ToastUtils.showShort("支付成功");
                        // The payment runs on its own thread and may finish after the fragment has
                        // detached, so the activity is checked before closing it.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        com.blankj.utilcode.util.ToastUtils.showShort("支付失败");
                    }
                    break;
                }

                // Photo upload reply with code 104, the code passed to UploadLubanHelper; msg.obj
                // is one uploaded image URL.
                case 104: {

                    String image1 = (String) msg.obj;
                    // URLs join in the order replies arrive; for three photos the replies a, b and
                    // c give image "a", then "a,b", then "a,b,c".
                    if (cishu2 == 0) {
                        image = image1;
                    } else {
                        image = image + "," + image1;
                    }

                    cishu2++;
                    // The form is submitted only when the reply count reaches the number of
                    // entries in imglist, so a reply that never arrives leaves the dialog open and
                    // nothing is submitted.
                    if (cishu2 == imglist.size()) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                        submitData();
                    }
                }
                break;




                // Closes the progress dialog and reads the "result" bundle entry as JSON into
                // ShiPinShangChuanBean.
                case 111: {

                    if (dialogUtils!=null){
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Gson gson = new Gson();
                    ShiPinShangChuanBean shiPinShangChuanBean =  gson.fromJson(msg.getData().get("result").toString(),ShiPinShangChuanBean.class);

                    // Parses the duration as minutes and seconds in UTC, so getTime gives the
                    // length in milliseconds: "01:30" yields 90000. The value is only logged.
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));


                    try {
                        date =  formatter.parse(shiPinShangChuanBean.getDuration());
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx","时长："+date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The uploaded MP4 URL becomes what submitData sends and checks; the cover
                    // picture is loaded into the video tile and the delete icon appears.
                    sign_up_video = shiPinShangChuanBean.getMp4();
                    GlideUtils.upVideoloadCircleImage_px(getActivity(),shiPinShangChuanBean.getPic(),promotionalVideoIv,10);
                    deleteVideoImg.setVisibility(View.VISIBLE);

                }
                break;

                // Closes the progress dialog and shows the "result" text as a toast; sign_up_video
                // is not changed.
                case 112: {
                    if (dialogUtils!=null){
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getActivity(),msg.getData().get("result").toString());

                }
                break;

                // Progress message: the "result" text is split on "W_S_B", where the part before
                // the separator is parsed as an integer progress value and the part after is the
                // dialog's text.
                case 113: {

                     String result = msg.getData().get("result").toString();
                    // A result containing "999" anywhere is dropped without touching the dialog.
                    if (result.contains("999")){
                        return;
                    }

                    // The first progress message creates and shows the dialog using the text part;
                    // later messages only move its progress bar.
                    if (dialogUtils==null){
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 4, result.split("W_S_B")[1], "", "");
                    }else{
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                }
                break;
                // Body of the WeChat order request made in submitData, fetched on a background
                // thread.
                case 1000:
                    String orderIofo = (String) msg.obj;
                    Log.e("get server pay params:", orderIofo);
                    if (!orderIofo.equals("")) {
                        try {
                            JSONObject json = new JSONObject(orderIofo);
                            // A reply without an "order" object is logged with its retmsg and no
                            // payment starts; malformed JSON is only printed.
                            if (json.has("order")) {
                                JSONObject orderInfo = json.getJSONObject("order");
                                PayReq req = new PayReq();
                                req.appId = orderInfo.getString("appId");
                                req.partnerId = orderInfo.getString("partnerid");
                                req.prepayId = orderInfo.getString("prepayid");
                                req.nonceStr = orderInfo.getString("nonceStr");
                                req.timeStamp = orderInfo.getString("timeStamp");
                                // The package value is fixed rather than read from the server;
                                // every other PayReq field comes from the order object.
                                req.packageValue = "Sign=WXPay";
                                req.sign = orderInfo.getString("sign");
                                req.extData = "app data"; // optional

                                com.blankj.utilcode.util.ToastUtils.showShort("正常调起支付");
                                // Hands the signed request to the WeChat app; this fragment does
                                // not handle the payment outcome itself.
                                api.sendReq(req);
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + json.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("网络异常,请稍后重试");
                    }
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Order matters: the WeChat handle, image resizer and grid adapter must exist before
     * getActivityClass's response or a grid redraw uses them.
     */
    private void initView() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        m_imageWork = new ImageResizer(getActivity(), 200, 200);

        // Any checked button whose text is not "男" (male) records "女" (female).
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
                String s = radioButton.getText().toString();
                if ("男".equals(s)){
                    sign_up_sex ="男";
                }else{
                    sign_up_sex ="女";
                }
            }
        });
        // A transparent selector removes the default pressed highlight from grid cells.
        gridViewShenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(getActivity());
        gridViewShenfenzheng.setAdapter(adapter);
        // Taps on existing photos do nothing; only the add cell opens the picker.
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {

                // A position below the photo count is an existing photo, so only the trailing add
                // cell reaches pickIcon; with four photos there is no add cell to tap.
                if ((imglist.size() > arg2 || imglist.size() == 9) || imglist.size() == 9) {

                } else {// 点击“+”
                    pickIcon(0);
                }
            }

        });
        // Called last so the rows and adapter are ready before the server response changes
        // visibility.
        getActivityClass();
    }


    /**
     * 展示 或隐藏布局
     */

    private void showOrHideView(ActivityIsWriteItem isWriteItem){

        // Each flag equal to "1" turns on a row and, where one exists, its divider. Nothing here
        // hides a row, so rows start as the layout declares them; the city row has no divider.
        if ("1".equals(isWriteItem.getIn_city())){
            llCity.setVisibility(View.VISIBLE);
        }


        if ("1".equals(isWriteItem.getIn_sex())){
            llSex.setVisibility(View.VISIBLE);
            vSex.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_nation())){
            llNation.setVisibility(View.VISIBLE);
            vNation.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_education())){
            llEducation.setVisibility(View.VISIBLE);
            vEducation.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_native_place())){
            llHometown.setVisibility(View.VISIBLE);
            vHometown.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_wx())){
            llNickName.setVisibility(View.VISIBLE);
            vNickName.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_ucode())){
            llPostcode.setVisibility(View.VISIBLE);
            vPostcode.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_idcode())){
            llIdCard.setVisibility(View.VISIBLE);
            vIdCard.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_address())){
            llAddress.setVisibility(View.VISIBLE);
            vAddress.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_eduback())){
            llEducationBackground.setVisibility(View.VISIBLE);
            vEducationBackground.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_workexp())){
            llWork.setVisibility(View.VISIBLE);
            vWork.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_talent())){
            llTalentArt.setVisibility(View.VISIBLE);
            vTalentArt.setVisibility(View.VISIBLE);
        }


        // Any non-empty custom label adds a free-text row, using the label followed by a
        // full-width colon as its title and in the hint.
        if (!TextUtils.isEmpty(isWriteItem.getIn_custom())){
            tvCustomName.setText(isWriteItem.getIn_custom()+"：");
            etCustomName.setHint("请输入"+isWriteItem.getIn_custom());
            llCustomName.setVisibility(View.VISIBLE);
            vCustomName.setVisibility(View.VISIBLE);
        }

        if ("1".equals(isWriteItem.getIn_picture())){
            llUploadPhoto.setVisibility(View.VISIBLE);
            vUploadPhoto.setVisibility(View.VISIBLE);
        }

        // The video row is shown without a divider.
        if ("1".equals(isWriteItem.getIn_video())){
            llUploadVideo.setVisibility(View.VISIBLE);
        }
        // Deferred until layout so the grid's column width is known when the video cover is sized.
        rlView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);


    }

    /**
     * Registered for action "2" in onLazyInitView; it only shows a payment-succeeded toast.
     */
    private class Reciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {//重写onReceive方法
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
        }
    }

    private Reciever reviever;
    /**
     * Unregisters the receiver registered in onLazyInitView; the null check covers a fragment
     * destroyed before lazy init ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reviever != null){
            getActivity().unregisterReceiver(reviever);
        }
    }

    /**
     * 视频封面的宽高与图片格子的列宽一致
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The cast requires the video image's parent to be a FrameLayout; width and height
            // both take the grid column width, so the cover is a square matching one photo cell.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) promotionalVideoIv.getLayoutParams();
            params.width = gridViewShenfenzheng.getColumnWidth();
            params.height = gridViewShenfenzheng.getColumnWidth();
            promotionalVideoIv.setLayoutParams(params);
            // Removes itself after the first pass so the size is applied once and later layouts do
            // not repeat it.
            rlView.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
        }
    };

    /**
     * 获取活动的报名信息及分类数据
     */
    private void getActivityClass() {
        // Fetches the event's form settings. Only the first element of the returned JSON array is
        // used, supplying price, charge flag, visible fields and categories.
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", id);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getActivityGain, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONArray jsonArray = JSONArray.parseArray(response);
                    com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) jsonArray.get(0);
                    // 是否收费
                    signUp_price = jsonObject.getString("signUp_price");
                    // When fees apply, the pay section appears and submitData follows a successful
                    // submission with a payment request.
                    isCharge = jsonObject.getBoolean("is_charge");
                    if (isCharge) {//若收费，则显示支付的方式
                        llPay.setVisibility(View.VISIBLE);
                    }


                    // Until this succeeds, isWriteItem stays null and submitData refuses to post,
                    // showing a retry toast.
                    isWriteItem = jsonObject.getObject("show_form",ActivityIsWriteItem.class);

                    if (isWriteItem!=null){
                        showOrHideView(isWriteItem);
                    }


                    Gson gson = new Gson();
                    // The categories are read as a string through fastjson and decoded with Gson;
                    // a null or empty list hides the category row and its divider.
                    ArrayList<ClassificationOfSignUp> classificationOfSignUpList = gson.fromJson(jsonObject.getString("activity_classification"), new TypeToken<ArrayList<ClassificationOfSignUp>>() {
                    }.getType());
                    if (classificationOfSignUpList!=null && classificationOfSignUpList.size() > 0) {
                        classificationOfSignUps = classificationOfSignUpList;
                        vClass.setVisibility(View.VISIBLE);
                        llClass.setVisibility(View.VISIBLE);
                    } else {
                        vClass.setVisibility(View.GONE);
                        llClass.setVisibility(View.GONE);
                    }

                    // Free events hide the price text, the WeChat row and the pay label.
                    if (isCharge) {
                        tvPrice.setText("需支付：" + signUp_price + "元");
                    } else {
                        tvPrice.setVisibility(View.GONE);
                        llWPay.setVisibility(View.GONE);
                        tvPayLabel.setVisibility(View.GONE);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
            }
        });

    }


    private BasePopupView mClassificationOfSignUpPopup;
    /**
     * With no categories loaded, only a toast appears; otherwise an XPopup hosts
     * ClassificationOfSignUpPopup.
     */
    private void showClassDialog() {
        if (classificationOfSignUps == null || classificationOfSignUps.size() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_classification_yet_str);
            return;
        }
        ClassificationOfSignUpPopup  popup = new ClassificationOfSignUpPopup(getActivity());
        mClassificationOfSignUpPopup =  new XPopup.Builder(getActivity())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // Data and the result callback are attached in onShow, so each time the
                        // popup opens it shows the current list.
                        popup.setData(classificationOfSignUps);
                        popup.setResult((index,text)->{
                            // The chosen index is stored as a string and the label shown in
                            // tvSelectClass; submitData reads the label from tvSelectClass.
                            sign_up_classification = String.valueOf(index);
                            tvSelectClass.setText(text);
                        });
                    }
                }).asCustom(popup).show();

    }


    /**
     * Opens the Boxing single-image picker with camera and crop; the result returns to
     * onActivityResult under REQUEST_CODE.
     */
    public void pickIcon(int index) {
        String cropCacheFolder = BoxingFileHelper.getCacheDir(getActivity());
        // An empty cache folder, meaning storage is not available to Boxing, shows a toast and the
        // picker does not open.
        if (TextUtils.isEmpty(cropCacheFolder)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output is written as a PNG in the cache folder and named by the current time in
        // milliseconds, so each pick gets a new file.
        Uri destination = new Uri.Builder().scheme("file")
                .appendPath(cropCacheFolder)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // The crop engine is set globally on the BoxingCrop singleton before each start, carrying
        // the given index.
        BoxingCrop.getInstance().init(new BoxingUcrop(index));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destination)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig).withIntent(getActivity(), BoxingActivity.class).start(this, REQUEST_CODE);
    }


    private AddressManager mAddressManager;

    private boolean isCharge;

    /**
     * 验证数据进行提交
     */
    private void submitData() {
        // Checks run in a fixed order and stop at the first failure with a toast. Name and phone
        // are always required; the other fields are required only when their show_form flag is
        // "1". Photos and video are checked through the uploaded URLs in image and sign_up_video,
        // not through imglist.
        String name = etName.getText().toString().trim();
        String  nation = etNation.getText().toString().trim();
        String education = etEducation.getText().toString().trim();
        String native_place = etHometown.getText().toString().trim();
        String wxNumber = etNickName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String postCode = etPostcode.getText().toString().trim();
        String idCode = etIdCard.getText().toString().trim();
        String edub = etEducationBackground.getText().toString().trim();
        String work = etWork.getText().toString().trim();
        String talent = etTalentArt.getText().toString().trim();
        String tvClazz = tvSelectClass.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String  customName = etCustomName.getText().toString().trim();

        String city =  tvCity.getText().toString().trim();
        // Guards against submitting before getActivityClass has loaded the form settings.
        if (isWriteItem==null){
            com.blankj.utilcode.util.ToastUtils.showShort("请稍后重试！");
            return;
        }
        //姓名
        if (TextUtil.isEmpty(name)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的姓名");
            return;
        }

        //民族
        if ("1".equals(isWriteItem.getIn_nation()) && TextUtil.isEmpty(nation)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入民族");
            return;
        }
        //学历
        if ("1".equals(isWriteItem.getIn_education()) && TextUtil.isEmpty(education)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的学历");
            return;
        }

        // 籍贯
        if ("1".equals(isWriteItem.getIn_native_place()) &&TextUtil.isEmpty(native_place)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的籍贯");
            return;
        }

        //微信昵称
        if ("1".equals(isWriteItem.getIn_wx()) && TextUtil.isEmpty(wxNumber) ) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的微信昵称");
            return;
        }

        //联系电话
        if (TextUtil.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的联系电话");
            return;
        }
        //验证手机号格式
        if (!RegexUtils.isMobileExact(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号码格式有误");
            return;
        }

        //邮政编码
        if ("1".equals(isWriteItem.getIn_ucode()) && TextUtil.isEmpty(postCode)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入通信地址邮编");
            return;
        }
        // 身份证号码
        if ("1".equals(isWriteItem.getIn_idcode())) {
            // An entered ID number must also pass an 18-digit ID card regex check.
            if (TextUtil.isEmpty(idCode)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入您的身份证号码");
                return;
            } else if (!RegexUtils.isIDCard18Exact(idCode)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
        }

        // 地址
        if ("1".equals(isWriteItem.getIn_address()) && TextUtil.isEmpty(address)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的地址");
            return;
        }

        //教育经历
        if ("1".equals(isWriteItem.getIn_eduback()) && TextUtil.isEmpty(edub)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的教育经历");
            return;
        }

        //工作经历
        if ("1".equals(isWriteItem.getIn_workexp()) && TextUtil.isEmpty(work)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的工作经历");
            return;
        }

        //个人才艺
        if ("1".equals(isWriteItem.getIn_talent()) && TextUtil.isEmpty(talent)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入您的个人才艺");
            return;
        }

        //自定义
        if (!TextUtils.isEmpty(isWriteItem.getIn_custom())){
            // A non-empty custom label makes the custom row required, and the toast reuses the
            // label text.
            if (TextUtil.isEmpty(customName)){
                com.blankj.utilcode.util.ToastUtils.showShort("请输入" + tvCustomName.getText().toString());
                return;
            }
        }

        //图片
        if ("1".equals(isWriteItem.getIn_picture()) && TextUtil.isEmpty(image)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请上传照片");
            return;
        }

        //视频
        if ("1".equals(isWriteItem.getIn_video()) && TextUtil.isEmpty(sign_up_video)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请上传视频");
            return;
        }

        // The city is taken from tvCity, set by the address picker, and required only when the
        // city flag is "1".
        if ("1".equals(isWriteItem.getIn_city()) && TextUtil.isEmpty(city)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择城市");
            return;
        }

        // 验证 分类
        if (classificationOfSignUps != null && classificationOfSignUps.size()>0){
            //分类
            if (TextUtil.isEmpty(tvClazz)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择分类");
                return;
            }
        }

        // Every field is sent even when its row is hidden, so hidden rows post empty strings, and
        // image or sign_up_video may be null when nothing was uploaded.
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", id);//活动ID
        params.put("sign_up_name", name);
        params.put("sign_up_sex", sign_up_sex);
        params.put("sign_up_nation", nation);
        params.put("sign_up_education", education);
        params.put("sign_up_native_place", native_place);//籍贯
        params.put("wx_num", wxNumber);
        params.put("sign_up_phone", phone);
        params.put("sign_up_zip_code", postCode);
        // Hobby is always sent empty.
        params.put("sign_up_hobby", "");
        params.put("sign_up_address", address);
        params.put("sign_up_id_code", idCode);
        params.put("educational_background", edub);//教育背景
        params.put("work_experience", work);//工作经验
        params.put("personal_talent", talent);//个人才能
        // The category is sent as the displayed label text.
        params.put("sign_up_classification", tvClazz);
        params.put("sign_up_picture", image);
        params.put("sign_up_video", sign_up_video);
        // The currently selected pay method is sent even for free events.
        params.put("sign_up_pay_type", isWx);
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("custom", customName);
        params.put("city", city);

        // Failures call an empty error callback, so the user sees no message.
        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpSubmit, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                if (isCharge) {
                   // For paid events, the order number from the reply is the key for both payment
                   // paths.
                   String sign_up_order_num =  JSON.parseObject(response).getString("sign_up_order_num");
                    // The WeChat path sends its parameters in a GET query string, while zfbPay
                    // posts the same values as form fields.
                    final String url = HttpUrlUtils.postSignUpPay + "sign_up_order_num=" + sign_up_order_num + "&signUp_price=" + signUp_price +
                            "&user_id=" + MyAccountModel.getInstance().getLoginBean().getId() + "&pay_type=" + isWx + "&channel=android";

                    if ("0".equals(isWx)) {
                        try {
                            // The HTTP call runs off the main thread; its body comes back to the
                            // handler as message 1000, and an empty reply is only logged.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] buf = WXUtil.httpGet(url);
                                    if (buf != null && buf.length > 0) {
                                        String content = new String(buf);
                                        handler.sendMessage(handler.obtainMessage(1000, content));
                                    } else {
                                        Log.d("PAY_GET", "服务器请求错误");
                                    }
                                }
                            }).start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Alipay is the default path, taken whenever isWx is not "0".
                        Toast.makeText(getActivity(), "支付宝支付", Toast.LENGTH_SHORT).show();
                        zfbPay(sign_up_order_num);
                    }
                } else {
                    // Free events finish right after a successful submission.
                    com.blankj.utilcode.util.ToastUtils.showShort("您已成功报名");
                    Activity activity = getActivity();
                    activity.finish();
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * Matches case 1 of the handler, which reads the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Asks the server for a signed Alipay order string for this sign-up order, then runs the
     * Alipay SDK on a background thread.
     */
    private  void   zfbPay(String sign_up_order_num) {

        // Carries the same values as the WeChat query string, posted as form fields.
        Map<String, String> params = new ArrayMap<>();
        params.put("sign_up_order_num", sign_up_order_num);
        params.put("signUp_price", signUp_price);
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("channel", "android");
        params.put("pay_type", isWx);

        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpPay, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                LogDetect.send("01205", "请求支付宝支付！ " + response);
                String orderInfo = "";
                // An empty reply shows a network-error toast; a reply with no "order" string shows
                // a payment-failed toast.
                if (!response.equals("")) {
                    try {
                        JSONObject json = new JSONObject(response);
                        orderInfo = json.getString("order");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        com.blankj.utilcode.util.ToastUtils.showShort("支付失败");
                        return;
                    }

                    final String sign = orderInfo;
                    // The activity is taken before the thread starts because PayTask needs it, and
                    // a detached fragment stops here.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends, which is why it runs on its
                            // own thread; its result map goes back to the handler.
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(sign, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("网络异常,请稍后重试");
                }
            }

            @Override
            public void error(String error) {

            }
        });


    }


    /**
     * Only calls the base class; the receiver is removed in onDestroy, not here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Price string from the server, shown in tvPrice and sent in both payment requests.
     */
    private  String signUp_price;


    /**
     * One handler for all tappable controls, dispatched on the clicked view's id.
     */
    @OnClick({R.id.promotional_video_iv, R.id.btn_sent,R.id.ll_city,R.id.tv_select_class, R.id.delete_video_img, R.id.ll_zfb_pay, R.id.ll_w_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the keyboard first so the picker is not covered; the picker writes its result
            // into tvCity.
            case R.id.ll_city://选择城市
                KeyboardUtils.hideSoftInput(tvCity);
                mAddressManager.showPickerView(tvCity,2);
                break;
            case R.id.promotional_video_iv://拍摄视频
                // Starts recording; the finished recording comes back through onActivityResult and
                // its upload messages reach the handler.
                VideoUploadTestActivity_01182.startActivity(getActivity(),SignUpActivity.class,"",Integer.MAX_VALUE,CHOOSE_VIDEO_REQUEST_CODE);
                break;


            case R.id.tv_select_class:
                showClassDialog();
                break;
            case R.id.btn_sent:
                // Without photos the form is submitted at once; a photo requirement then fails
                // because image is empty.
                if (imglist.size() == 0) {
                    submitData();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {
                    // Each send resets the reply counter, shows the progress dialog and starts one
                    // compressed upload per entry; replies return as message 104 and the last one
                    // triggers submitData.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(getActivity(), "上传中...", "请您耐心等待！");
                    for (int i = 0; i < imglist.size(); i++) {
                        // Empty paths are skipped, though the reply count in case 104 is compared
                        // with the full list size.
                        if (!imglist.get(i).equals("")) {
                            UploadLubanHelper.uplaodCompressPictures(getActivity(), imglist.get(i), handler, 104);
                        }
                    }
                }
                break;

            // Clears the uploaded video URL so validation sees no video, hides the delete icon and
            // restores the add icon on the tile.
            case R.id.delete_video_img:
                sign_up_video = "";
                deleteVideoImg.setVisibility(View.GONE);
                Glide.with(getActivity())
                        .load(R.mipmap.album_icon_add)
                        .dontAnimate()
                        .into(promotionalVideoIv);
                break;
            // Selecting Alipay shows its check mark, hides WeChat's and sets isWx to "1".
            case R.id.ll_zfb_pay:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                isWx = "1";

                break;
            // Selecting WeChat shows its check mark, hides Alipay's and sets isWx to "0".
            case R.id.ll_w_pay:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                isWx = "0";
                break;
        }
    }
}
