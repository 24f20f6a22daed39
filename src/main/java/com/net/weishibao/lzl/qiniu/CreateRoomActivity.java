/*
 * Lets the user set up a live room: cover image, room name, a label from a grid, a free, paid or
 * password mode, and invited friends for some room types. onCreate reads the "Type" and "roomId"
 * extras and builds the views. It then starts repeated location fixes that fill the address field
 * and starts a worker thread that loads labels; the label list comes back to handler as message
 * 300 or 210. Pressing submit checks the inputs and calls personal_video, which creates the room.
 * On state "1" it chains to UpRoomToKen, a camera and audio permission request, and UpChatRoom,
 * which finishes the activity. The fields index, topic_label, topic_photo and bufferID carry the
 * user's choices into the creation request.
 */
package com.net.weishibao.lzl.qiniu;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.UserThread_lzl;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_label_Adapter_01198;
import com.net.weishibao.redirect.resolverA.interface4.size_Adapter_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 创建直播间界面
 */
public class CreateRoomActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AMapLocationListener {
    private ImageView ivHead;
    private EditText edRoomName;
    private LinearLayout llInviteFriends;
    private TextView tvFriends, tvTheInivtation;
    private LinearLayout llRoomType, llRoomPassWord;
    private EditText edRoomPassWord;
    private EditText edMoney;
    private GridView gridview;
    /**
     * Child position of the checked radio button, sent as the mode parameter: 0 hides the money
     * section, 1 needs an amount, 2 needs an amount and a password.
     */
    private int index = 0;
    private Button btSubmit;
    private RadioGroup radioGroup;
    private RadioButton rb1, rb2, rb3;
    /**
     * Room type from the "Type" extra; "1", "2" and "3" decide view visibility, which label
     * request runs, the invitation screen type and which request parameters are filled.
     */
    private String type = "";
    private TextView tvAddress;
    /**
     * Chosen label id; empty until a label list arrives, and submit refuses to create a room while
     * it is empty.
     */
    private String topic_label="";
    private String roomId;
    private ArrayList<Member_01152> list;
    private MyGridView myGridview;
    private LoadingDialog loadingDialog;
    /**
     * bufferID holds the comma-joined ids of invited friends and stays null until a friend list
     * returns; type "2" cannot submit without it.
     */
    private StringBuffer bufferName, bufferID;
    private List<String> userNaem, userID;
    /**
     * Request code for the invitation screen, matched in onActivityResult.
     */
    private int FRIENDLIST = 110;//邀请好友
    private static final int REQUEST_CODE = 1024;//选择封面

    String chatRoomId = "";//聊天室id

    /**
     * Created during construction on the main thread, so results posted from the worker threads
     * are handled on the UI thread, where the grids can be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        private size_Adapter_01152 adapter;
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 210:
                    // Label list shown in myGridview, the grid made visible for type "3".
                    final ArrayList<User_01198> list2 = (ArrayList<User_01198>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"二级分类标签---Handler",list);
                    if (list2 == null||list2.size() == 0) {
                        LogDetect.send(LogDetect.DataType.specialType,"微讲堂二级分类标签出错: ","微讲堂二级分类标签出错!!");
                    }else {
                        // Preselects the first label so submit works without a tap; a tap then
                        // replaces it.
                        topic_label=list2.get(0).getClassification_id();
                        final Weijiangtang_label_Adapter_01198 adapter2 = new Weijiangtang_label_Adapter_01198(CreateRoomActivity.this,myGridview,CreateRoomActivity.this, list2, handler);
                        myGridview.setAdapter(adapter2);
                        myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                topic_label=list2.get(position).getClassification_id();
                                adapter2.setSelectPosition(position);
                                adapter2.notifyDataSetChanged();
                            }
                        });
                    }
                    
                    break;
                case 300:
                    // Stored in the field so the click listener below always reads the list that
                    // is currently shown.
                    list = (ArrayList<Member_01152>) msg.obj;
    
                    LogDetect.send(LogDetect.DataType.specialType,"二级分类标签---Handler",list);
                    if (list == null||list.size() == 0) {
                        LogDetect.send(LogDetect.DataType.specialType,"微直播二级分类标签出错: ","微直播二级分类标签出错!!");
                    }else {
                        // For this list the label id is taken from getUserid, not from a
                        // classification id.
                        topic_label=list.get(0).getUserid();
                        adapter = new size_Adapter_01152(CreateRoomActivity.this,gridview,CreateRoomActivity.this, list, handler,2);
                        gridview.setAdapter(adapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                topic_label=list.get(position).getUserid();
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
    
                                LogDetect.send(LogDetect.DataType.specialType,"topic_label: ", list.get(position).getFirst_name());
                            }
                        });
                    }
    
                    break;
                case 997:
                    // Invitation list from getTheInvitation; null shows a toast, an empty list
                    // returns silently, and only a non-empty list opens the picker.
                    final List<TheInvitationBean> bean = (List<TheInvitationBean>) msg.obj;
                    if (bean == null){
                        ToastUtils.s(getBaseContext(), "暂无好友主播！");
                        return false;
                    }
                    if (bean.size()==0){
                        return false;
                    }
                    Intent intent = new Intent(CreateRoomActivity.this, TheInvitationActivity.class);
                    intent.putExtra("bean", (Serializable) bean);
                    // The room type is mapped for the picker, "2" to "1" and "3" to "8"; any other
                    // type adds no "type" extra.
                    switch (type){
                        case "2":
                            intent.putExtra("type","1");
                            break;
                        case "3":
                            intent.putExtra("type","8");
                            break;
                    }
                    // The picker's reply comes back to onActivityResult with FRIENDLIST.
                    startActivityForResult(intent,FRIENDLIST);
                    break;

            }

            return false;
        }
    });
    /**
     * Local paths of the picked cover images, cleared on each new pick.
     */
    ArrayList<String> imglist2 = new ArrayList<>();
    /**
     * Set only by requestHandler after an upload finishes; while null, submit asks for a cover.
     */
    private String topic_photo;

    private DisplayImageOptions options = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_room);
        // type must be read before initView and initHttp, because both switch on it.
        type = getIntent().getStringExtra("Type");
        roomId = getIntent().getStringExtra("roomId");
        initView();
        initLocation();
        initHttp();
        // The dialog is first used only after a submit press, so creating it after the views is
        // enough.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating fixes started in initLocation so they end with the activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }
    //声明AMapLocationClient类对象，定位发起端
     private AMapLocationClient mlocationClient;
    //声明mLocationOption对象，定位参数
     private AMapLocationClientOption mLocationOption = null;
    /**
     * Starts high-accuracy fixes every 2000 ms that run until onDestroy; each fix reports to
     * onLocationChanged.
     */
    private void initLocation() {
           //初始化定位
           mlocationClient = new AMapLocationClient(this);
           //初始化定位参数
           mLocationOption = new AMapLocationClientOption();
           //设置定位监听
           mlocationClient.setLocationListener(this);
           //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
           mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
           //设置定位间隔,单位毫秒
           mLocationOption.setInterval(2000);
           //设置定位参数
           mlocationClient.setLocationOption(mLocationOption);
           // 每隔固定时间发起一次定位请求
           mlocationClient.startLocation();
    }
    
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; of the values read here only the city is
            // used, and it overwrites whatever address was shown before.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();
                    amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                tvAddress.setText(city);
                
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    
    private void initHttp() {
        // Types other than "1", "2" and "3" start no request, so topic_label stays empty and
        // submit is blocked.
        switch (type){
            case "1":
            case "2":
                // Types "1" and "2" ask for labels with the parameters "1" and "1000".
                String userId[] = {"1","1000"};
                // The runnable posts its result to handler; it runs on a plain thread because it
                // does network work.
                UserThread_01152 thread_01152 = new UserThread_01152("biaoqian_search",userId,handler);
                new Thread(thread_01152.runnable).start();
                break;
            case "3":
                // Type "3" asks with the login id and the roomId extra instead of fixed values.
                String userId1[] = {MyAccountModel.getInstance().getLoginBean().getId(),roomId};
                UsersThread_01198A usersThread = new UsersThread_01198A("classroom_second_search",userId1,handler);
                new Thread(usersThread.runnable).start();
                break;
        }

    }


    private void initView() {
        // Gives a one-time address once coarse location permission is granted; later fixes from
        // onLocationChanged replace it.
        AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(this);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        edRoomName = (EditText) findViewById(R.id.ed_roomname);
        llInviteFriends = (LinearLayout) findViewById(R.id.invite_friends);
        tvFriends = (TextView) findViewById(R.id.tv_friends);
        tvTheInivtation = (TextView) findViewById(R.id.tv_the_invitation);
        llRoomType = (LinearLayout) findViewById(R.id.ll_room_type);
        llRoomPassWord = (LinearLayout) findViewById(R.id.ll_room_password);
        edRoomPassWord = (EditText) findViewById(R.id.ed_room_password);
        edMoney = (EditText) findViewById(R.id.ed_money);
        gridview = (GridView) findViewById(R.id.gridview);
        radioGroup = (RadioGroup) findViewById(R.id.rg_create_room);
        rb1 = (RadioButton) findViewById(R.id.rb_1);
        rb2 = (RadioButton) findViewById(R.id.rb_2);
        rb3 = (RadioButton) findViewById(R.id.rb_3);
        myGridview = (MyGridView) findViewById(R.id.gridView2);

        // Type "1" uses INVISIBLE, so the invite row keeps its space; type "3" swaps gridview for
        // myGridview, where its labels are shown.
        switch (type) {
            case "1":
                llInviteFriends.setVisibility(View.INVISIBLE);
                break;
            case "2":
                llInviteFriends.setVisibility(View.VISIBLE);
                break;
            case "3":
                myGridview.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
                llInviteFriends.setVisibility(View.VISIBLE);
                break;

        }

        btSubmit = (Button) findViewById(R.id.bt_submit);

        ivHead.setOnClickListener(this);
        llInviteFriends.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        btSubmit.setOnClickListener(this);
        tvTheInivtation.setOnClickListener(this);
        // Must be assigned before the permission grant and the location callbacks, since both
        // write to it.
        tvAddress= (TextView) findViewById(R.id.tv_addres);

        findViewById(com.baidu.bdvideo.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without coarse location permission the address stays empty and submit only shows a
        // warning.
        AcpOptions options1 = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                .build();
        Acp.getInstance(this).request(options1, new AcpListener() {

            @Override
            public void onGranted() {
                tvAddress.setText(aMapLoctionUp.getLocation());
                }
            
            @Override
            public void onDenied(List<String> permissions) {
               Toast.makeText(CreateRoomActivity.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                pickIcon();
                break;
            case R.id.bt_submit:
                // Checks run in order: cover, room name, address, label, then the mode-specific
                // fields.
                if (topic_photo == null){
                    Toast.makeText(this,"请选择封面!",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(edRoomName.getText().toString().trim())){
                    Toast.makeText(this,"房间名不能为空！",Toast.LENGTH_SHORT).show();
                }else {
                    // An empty address only shows a toast; it does not stop creation.
                    if (TextUtils.isEmpty(tvAddress.getText().toString())){
                        Toast.makeText(this,"请开启权限，获取地址！",Toast.LENGTH_SHORT).show();
                    }
                    if (topic_label.equals("")) {
                        Toast.makeText(this,"频道Id为空！",Toast.LENGTH_SHORT).show();
                    }else {
                        if(index==0){
                            personal_video();
                        }
                        if (index==1){
                            if (TextUtils.isEmpty(edMoney.getText().toString())){
                                Toast.makeText(this,"金额不能为空！",Toast.LENGTH_SHORT).show();
                            }else {
                                personal_video();
                            }
                        }
                        if(index==2){
                            // Only blocks when both are empty; personal_video then checks each of
                            // the two fields on its own.
                            if (TextUtils.isEmpty(edMoney.getText().toString())&&TextUtils.isEmpty(edRoomPassWord.getText().toString().trim())){
                                Toast.makeText(this,"金额或密码不能为空！",Toast.LENGTH_SHORT).show();
                            }else {
                                personal_video();
                            }
                        }
                    }

                }

                break;
            case R.id.tv_the_invitation:
                getTheInvitation();
                break;
        }
    }

    public void getTheInvitation(){
        // Sends the login id with a fixed "8"; the reply arrives at handler as message 997.
        String userId[] = {MyAccountModel.getInstance().getLoginBean().getId(),"8"};
        UserThread_lzl thread = new UserThread_lzl("invitedLiverFriendList",userId,handler);
        new Thread(thread.runnable).start();

    }

    /**
     * 创建直播
     */
    public void personal_video() {
        
        // Repeats the mode checks with trimmed text, so whitespace-only input is refused here even
        // after onClick let it through.
        if (index ==2 ) {
            if (TextUtils.isEmpty(edMoney.getText().toString().trim())) {
                ToastUtils.s(getBaseContext(), "请输入金额");
                return;
            }
            if (TextUtils.isEmpty(edRoomPassWord.getText().toString().trim())) {
                ToastUtils.s(getBaseContext(), "请输入密码");
                return;
            }
        }
        if (index ==1) {
            if (TextUtils.isEmpty(edMoney.getText().toString().trim())) {
                ToastUtils.s(getBaseContext(), "请输入金额");
                return;
            }
        }
        // TextUtils.isEmpty is true for a null buffer, so type "2" needs at least one friend to
        // have been picked.
        if (type.equals("2")) {
            if (TextUtils.isEmpty(bufferID)) {
                ToastUtils.s(getBaseContext(), "请选择好友");
                return;
            }
        }
        loadingDialog.setLoadingText("加载中···");
        loadingDialog.show();
        // Order of the request parameters: user id, storage space, roomId, type, name, cover,
        // address, mode, password (mode 2 only), amount ("0" in mode 0), friend ids (types "2" and
        // "3"), label. For example, mode 1 with amount "10" and type "1" sends a password of "",
        // an amount of "10" and friends "".
        String userId1[] = {MyAccountModel.getInstance().getLoginBean().getId(),
                Config.QN_SPACE, roomId, type, edRoomName.getText().toString(), topic_photo,
                tvAddress.getText().toString(),index+"", index ==2 ?edRoomPassWord.getText().toString().trim():"",
                index ==1||index==2 ? edMoney.getText().toString() : "0",
                type.equals("3")||type.equals("2")? (bufferID == null ? "" : bufferID.toString()) : "", topic_label};

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.chuanjianzhibojian, userId1, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {

                Gson gson = new Gson();
                Type type = new TypeToken<List<CreateRoomBean>>() {
                }.getType();
                // The reply is a JSON array; only the state of its first element decides what
                // happens next.
                final List<CreateRoomBean> list = gson.fromJson(s, type);

                switch (list.get(0).getState()) {
                    // "1" goes on to fetch a room token, "2" reports a duplicate room and "3" a
                    // duplicate name.
                    case "1":
                        UpRoomToKen(list);
                        break;
                    case "2":
                        loadingDialog.close();
                        ToastUtils.s(getBaseContext(), "直播间重复！");
                        break;
                    case "3":
                        loadingDialog.close();
                        ToastUtils.s(getBaseContext(), "房间名重复，请重新输入！");
                        break;
                }


            }

            @Override
            public void error(String s) {
                loadingDialog.close();
                ToastUtils.s(getBaseContext(), "创建失败！");
            }
        });

    }

    /**
     * 获取token
     */
    public void UpRoomToKen(final List<CreateRoomBean> beans) {
        final String id = MyAccountModel.getInstance().getLoginBean().getId();

        // Uses the room id returned by creation, then the user id, an empty value and "admin".
        String gameid[] = {beans.get(0).getRoom_id(), id, "", "admin"};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.UpRoomToKen, gameid, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // A missing or empty token falls through to the failure toast below; the
                    // return after the permission request skips that toast.
                    if (!object.isNull("RoomToken")) {

                        final String roomToken = object.getString("RoomToken");
                        if (!TextUtils.isEmpty(roomToken)){
                            AcpOptions options = new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.CAMERA)
                                    .build();
                            // Camera and audio are needed for streaming; if they are denied the
                            // dialog closes and the chat room is not created.
                            Acp.getInstance(getBaseContext()).request(options, new AcpListener() {

                                @Override
                                public void onGranted() {
                                    UpChatRoom(roomToken,beans);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    loadingDialog.close();
                                    ToastUtils.s(getBaseContext(), "请开启权限！");
                                }
                            });
                            return;
                        }
                    }
                    loadingDialog.close();
                    ToastUtils.s(getBaseContext(), "创建失败！");
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.close();
                    ToastUtils.s(getBaseContext(), "创建失败！");
                }
            }

            @Override
            public void error(String s) {
                loadingDialog.close();
                ToastUtils.s(getBaseContext(), "创建失败！");
            }
        });

    }

    public void UpChatRoom(String roomToken, List<CreateRoomBean> list) {
        // The chat room name is built from the roomId extra and the user id; roomId "r5" and user
        // "42" give "MD_r5_42".
        String baseParamsStrings[] = {MyAccountModel.getInstance().getLoginBean().getId(),
                "MD_" + roomId + "_" + MyAccountModel.getInstance().getLoginBean().getId()};

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.UpChatRoom, baseParamsStrings, new OKGOUtils.Okgoresult() {

            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (!jsonObject.isNull("chatroom_id")) {

                        // A reply without chatroom_id still counts as success; the activity
                        // finishes either way.
                        chatRoomId = jsonObject.getString("chatroom_id");

                    }

                              loadingDialog.close();
                    ToastUtils.s(getBaseContext(), "创建成功！");
                    finish();

                } catch (Exception e) {
                    loadingDialog.close();
                    ToastUtils.s(getBaseContext(), "创建失败！");
                }
            }

            @Override
            public void error(String s) {
                loadingDialog.close();
                ToastUtils.s(getBaseContext(), "创建失败！");
            }
        });

    }


    /**
     * 选择单选按钮
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        // indexOfChild counts every child of the group in layout order, so the index is the
        // button's position; the third child gives 2.
        int checkedRadioButtonId = group.indexOfChild(radioButton);
        index = checkedRadioButtonId;
        switch (checkedRadioButtonId) {

            case 0:
                // Mode 0 hides the whole money section, 1 shows the amount and hides the password
                // but keeps its space, and 2 shows both.
                llRoomType.setVisibility(View.GONE);
                break;
            case 1:
                llRoomType.setVisibility(View.VISIBLE);
                llRoomPassWord.setVisibility(View.INVISIBLE);
                break;
            case 2:
                llRoomType.setVisibility(View.VISIBLE);
                llRoomPassWord.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cover result: each picked path is compressed and uploaded, and the uploaded address
        // arrives at requestHandler as message 101.
        if (requestCode == REQUEST_CODE) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if(imglist2!=null){
                imglist2.clear();
                if (medias == null) {
                    // A cancelled pick gives no media, so the old cover and topic_photo are left
                    // as they were.
                    return;
                }
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia image = medias.get(i);
                    String path;
                    // For images the thumbnail path is uploaded instead of the full path.
                    if (image instanceof ImageMedia) {
                        path = ((ImageMedia) image).getThumbnailPath();
                    } else {
                        path = image.getPath();
                    }

                    imglist2.add(path);

                    UploadLubanHelper.uplaodCompressPictures(this,path,requestHandler);

                }
            }
        }
        // Recreated on every result, including cover picks; the buffers are only rebuilt for the
        // friend list.
        userNaem = new ArrayList<>();
        userID = new ArrayList<>();
        if (requestCode == FRIENDLIST && data != null) {
            // The "name" extra carries the whole list; only entries flagged by isChed are kept.
            List<TheInvitationBean> inviterlist = (List<TheInvitationBean>) data.getSerializableExtra("name");
            for (int i = 0; i < inviterlist.size(); i++) {
                if (inviterlist.get(i).isChed()) {
                    // Each entry is stored as "nickname,id"; the display below keeps only the text
                    // before the first comma.
                    userNaem.add(inviterlist.get(i).getNickname() + "," + inviterlist.get(i).getId());
                    userID.add(inviterlist.get(i).getId());
                }
            }


            // 规则1：如果是最后一个，拿到后面的值不用加","

            //规则2 ：如果不是最后一个，拿到后面的值必须加",

            bufferName = new StringBuffer();
            bufferID = new StringBuffer();
            // Joins without a trailing comma: ids 7 and 9 give "7,9", and names A and B give
            // "A,B".
            for (int i = 0; i < userNaem.size(); i++) {

                //规则1：
                if (i == (userNaem.size() - 1)) {
                    bufferName.append(userNaem.get(i).split(",")[0]);
                    bufferID.append(userID.get(i));

                } else {
                    //规则2：
                    bufferName.append(userNaem.get(i).split(",")[0] + ",");
                    bufferID.append(userID.get(i) + ",");

                }
            }
            // If nobody was checked both buffers are empty, so type "2" still cannot submit.
            tvFriends.setText("好友：" + bufferName);
        }
    }


    private void pickIcon() {
        final String dir = BoxingFileHelper.getCacheDir(this);

        // An empty cache directory means storage is not available, so the picker is not opened.
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        // The cropped image is written to a cache file named after the current time in
        // milliseconds, e.g. "1700000000000.png".
        final Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // Single-image mode with a camera entry and cropping; the result returns with
        // REQUEST_CODE.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class)
                .start(this, REQUEST_CODE);
    }

    /**
     * 封面图片上传结果，显示封面
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101: {
                    String url = (String) msg.obj;

                    LogDetect.send(LogDetect.DataType.specialType,"图片地址:", HttpUrlUtils.url + url);
                    // topic_photo is stored as returned; a value containing "http" is displayed as
                    // it is, otherwise the app's URL head plus "img/imgheadpic/" is put in front
                    // of it for display only.
                    topic_photo=url.toString();
                    if (url.contains("http")) {
                        topic_photo=url.toString();
                        ImageLoader.getInstance().displayImage(topic_photo, ivHead, options);

                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, ivHead, options);
                    }
                }
                break;
            }
        }
    };
}
