package com.net.weishibao.widget.view.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.imactivity.CallImActivity;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.PersonalVoicePlayEvent;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.squareup.picasso.Picasso;
import com.wsb.common.utils.OKGOUtils;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler  {
    /********************* 页面数据 *******************/
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private View view;
    private Intent intent;
    private Member_01215A liveBean;
    private PopWindowYesNo popWindowYesNo;
    private String roomID;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    String mPersonId = "";
    private String video = "0";
    private String voice = "0";

    public void UpRoom(int position){
        ArrayList<StreamInfo> streams= new ArrayList<StreamInfo>();
        StreamInfo streamInfo = new StreamInfo(roomID);
        streams.add(streamInfo);
        liveBean.setChannel_id("11");
        switch (liveBean.getType()){
            case "1":
                SingleAnchorPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
            case "2":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
            case "3":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
        }
    }

    public void getPop(int room_status ,String price,final int position,String room_id){
        popWindowYesNo = new PopWindowYesNo(getContext(), scrollView, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                if(room_status==2){
                    if(TextUtils.isEmpty(popWindowYesNo.getEdPassWord())){
                        ToastUtils.s(getContext(),"密码不能为空！");
                    }else{
                        Map<String,String> params = new ArrayMap<>();
                        params.put("room_id",room_id);
                        params.put("password",popWindowYesNo.getEdPassWord());
                        OKGOUtils.getInstance().post(HttpUrlUtils.checkPasswordVerification, params, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String s) {
                                if(JSON.parseObject(s).getInteger("state")==0){
                                    ToastUtils.s(getContext(),"没有此房间！");
                                }else if(JSON.parseObject(s).getInteger("state")==1){
                                    UpRoom(position);
                                }else if(JSON.parseObject(s).getInteger("state")==-1){
                                    ToastUtils.s(getContext(),"密码错误！");
                                }else if(JSON.parseObject(s).getInteger("state")==-2){
                                    ToastUtils.s(getContext(),"此房间不是加密房间！");
                                }
                            }

                            @Override
                            public void error(String s) {

                            }
                        });

                    }
                }else{
                    showPasswordPopup(room_id,position,price);
                }
            }

            @Override
            public void onClickNo() {

            }
        }, room_status);
        if(room_status==2){
         popWindowYesNo
                .setTitle("请输入密码")
                .setClickSpaceCancel(true)
                .setCancelText("取消")
                .setSubmitText("确定")
                .showNow(Gravity.CENTER);}
        if(room_status==1){
            popWindowYesNo
                    .setTitle("温馨提示")
                    .setContent("观看直播需要支付："+price+" 微豆")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }

    }

    private PasswordBottomPopup mPswBottomPopup;
    public void showPasswordPopup(final String zhibojianId, final int position, final String price) {
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(price));
        mPswPopup = new XPopup.Builder(getContext())

                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(
                        new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                mPswBottomPopup.setCallback(new OnStringCallback() {
                                    @Override
                                    public void result(String s) {
                                        mPswPopup.dismiss();
                                        initHttpKouFei(zhibojianId, s, position);}
                                });
                            }
                        }
                )
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    public void initHttpKouFei(final String liveId, String password, final int position) {
        String encryptMD5ToString = EncryptUtils.encryptMD5ToString(String.format("md%sapp", password));
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.liveTicketPay, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),liveId,encryptMD5ToString}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success(String s) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    if ("1".equals(jsonObject.getString("state"))) {
                        UpRoom(position);
                    }else if("2".equals(jsonObject.getString("state"))){
                        ToastUtil.shortToast(getActivity(),"余额不足");
                    }else if("3".equals(jsonObject.getString("state"))){
                        ToastUtil.shortToast(getActivity(),"支付密码错误");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }






    //初始化设置金额
    public void initHttpSettingPrice() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setVVPrice, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                TextUtils.isEmpty(voice) ? "0" : voice, TextUtils.isEmpty(video) ? "0" : video}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success(String s) {

            }
        });
    }

    /********************举报***************************/
    private PopupWindow popupWindow;
    private String jubao_value = "";
    public void showPopupspWindow_jubao(final View parent) {
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService("layout_inflater");

        View layout = (View)layoutInflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        final TextView t1=(TextView)layout.findViewById(R.id.t1);
        final TextView t2=(TextView)layout.findViewById(R.id.t2);
        final TextView t3=(TextView)layout.findViewById(R.id.t3);
        final TextView t4=(TextView)layout.findViewById(R.id.t4);
        final TextView t5=(TextView)layout.findViewById(R.id.t5);
        final TextView t6=(TextView)layout.findViewById(R.id.t6);
        final LinearLayout lin_er=(LinearLayout)layout.findViewById(R.id.lin_er);

        t1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t1.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t2.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        lin_er.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = 0.4F;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable((Bitmap)null, ""));
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 252,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1.0F;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }

        });

    }
    private void init_jubao(){
        String[] params=new String[]{MyAccountModel.getInstance().getLoginBean().getId(),"3",mPersonId,jubao_value,"6"};
        LogDetect.send(LogDetect.DataType.specialType,"params[0]",params[0]);
        UsersThread_01182A thread_01182A=new UsersThread_01182A("report_add",params,handler);
        new Thread(thread_01182A.runnable.get()).start();
    }
    /*************技能资料接口********************/
    private void skillInfo(){
        String[] param=new String[]{mPersonId};
        UserThread_01215 thread_01215=new UserThread_01215("skillInfo",param,handler);
        new Thread(thread_01215.runnable).start();
    }

    //就是语音是否正在播放
    private boolean isPlay;


    @Subscribe
    public void onEventMainThread(PersonalVoicePlayEvent event) {
        if (!"PREPARED".equals(event.getAction()) && "COMPLETION".equals(event.getAction())) {
            reSetMusicPlayImg();
        }
    }

    private void reSetMusicPlayImg() {
        isPlay = false;
        tvVoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
    }






    private void initData() {
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(getActivity(),listener) {
            @Override
            public void loadImage(ImageView imageView, int pos, String path) {
                Picasso.with(getActivity()).load(path).into(imageView);
            }

            @Override
            public void setSubTitle(TextView tvSub, int position, String sub) {

            }
        };

    }
    private List<String> subStringList(String str){
        int i;
        List<String> list = new ArrayList<>();//创建对象
        while(true){
            i = str.indexOf(",");//判断是否包含

            if(i== -1) {//如果不包含，结束循环
                list.add(str.trim());
                break;
            }
            String substring = str.substring(0, i);//如果包含，截取 逗号之前的内容
            list.add(substring);
            str = str.substring(i + 1);//找到逗号在字符串中的位置，截取到后面多有的内容，赋值给str
            str=str.trim();
        }
        return list;
    }


    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    protected LoginBean loginBean;

    private void startCall(final String username,JMSignalingMessage.MediaType mediatype) {
        JMessageClient.getUserInfo(username, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                Log.e("chatIm","get user info complete. code = "+status+" msg = "+desc);
                if(userInfo != null){
                    JMRtcClient.getInstance().call(Collections.singletonList(userInfo), mediatype, new BasicCallback() {
                        @Override
                        public void gotResult(int status, String desc) {
                            Log.e("chatIm","call send complete . code = "+status+" msg = "+desc);
                            if(status == 0){
                                Intent intent = new Intent(YhApplication.getInstance(), CallImActivity.class);
                                intent.putExtra("type", "2");
                                intent.putExtra("bodatype", ""+mediatype);
                                intent.putExtra("name",username);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                YhApplication.getInstance().startActivity(intent);
                            }else if(status == 7100002){
                                ToastUtil.shortToast(getActivity(),"对方不在线，请稍后拨打！");
                            }



                            userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int status, String desc, Bitmap bitmap) {

                                }
                            });

                        }
                    });
                }else{
                    Log.e("chatIm","call send complete 发起失败");
                }
            }
        });
    }




    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int index, String content) {


        }
    };
    /**
     * 设置小圆点
     */
    private void setOvalLayout(final ViewPager viewPager,final LinearLayout idotLayout) {
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(getActivity()).inflate(
                    R.layout.dot, null));
        }
        // 默认选中第一个点
        idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        // 根据ViewPager当前的item来选中小圆点
        viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {// arg0对应当前的item
                        // 遍历每个item更新去指示
                        for (int i=0;i<arr.length;i++){
                            arr[i].notifyDataSetChanged();
                        }
                        idotLayout.getChildAt(curIndex)
                                .findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                        View view = idotLayout.getChildAt(arg0);
                        view.findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_selected);
                        curIndex = arg0;
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                });
    }
    private ItemLiViewAdapter[] arr;

    private int curIndex=0;//当前页面，从0开始
    private int pageSize=0;
    ArrayList<ItemBean> list;
    private BasePopupView mPswPopup;
    public void initHttpYongHuYuE(final TextView view){
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{loginBean.getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success(String s) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);

                    if (!jsonObject.isNull("success")) {
                        if (!(Float.valueOf(jsonObject.getString("success").split(",")[1]) <= 0)) {

                            BigDecimal decimal = new BigDecimal(jsonObject.getString("success").split(",")[1]);
                            view.setText("余额："+decimal);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }

}
