/*
 * Shows another user's profile and lets the logged-in user add them as a friend, delete them, or
 * move them onto or off a blacklist. The profile id arrives in the "id" intent extra and is stored
 * in other_id. Each server action packs the logged-in user's id and other_id into a two-element
 * array, gives it to a UserThread_01215 along with the shared handler, and runs its runnable on a
 * new thread. The handler's switch fills the views from the reply and updates list3, whose first
 * element then decides which options the popup menus show.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.baidu.bdvideo.R;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

//别人的详情页

public class liaobaXiangqingye_01215 extends BaseActivity implements View.OnClickListener {
    /**
     * Builds the image options used for the avatar and reads the target user's id. The launching
     * intent must carry an "id" extra; without it the toString call runs on null and throws.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中

                .displayer(new RoundedBitmapDisplayer(20))// 是否设置为圆角，弧度为多少

                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中

                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();

        //接收其他页面的传值
        other_id = getIntent().getStringExtra("id").toString();
    }

    /**
     * The views below are filled in or shown and hidden by the handler once profile data arrives;
     * only some of them get click listeners.
     */
    private ImageView user_photo;//头像
    private TextView nicheng;//昵称
    private TextView text_idx;//编号
    private TextView text_signature;//个性签名
    private RelativeLayout gerenzhuye;//编号的那个布局

    private LinearLayout back;//返回
    private TextView textView2;//备注和设置备注
    private RelativeLayout click_remarks;//点击这个设置备注
    private RelativeLayout shoujihao;//电话号码的布局
    private RelativeLayout click_complaint;//投诉的布局

    private TextView phoneNumber;//电话号码
    private ImageView more_img;//设置黑名单三白点

    private Button click_send;

    /**
     * Holds the last profile reply from the handler. Only element 0 is ever read, and the popup
     * menu relies on its is_black value.
     */
    private List<Member_01215A> list3 = new ArrayList<Member_01215A>();

    private String is_black;

    //接收上一个页面传值
    private String other_id;

    /**
     * Binds the views and click listeners, asks the IM ContactManager for the friend list, and
     * then starts the profile query. The friend-list result is only reported by a toast, plus a
     * log line on failure.
     */
    @Override
    public void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        nicheng = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.nicheng);
        text_idx = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.text_idx);
        text_signature = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.text_signature);
        user_photo = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.user_photo);
        user_photo.setOnClickListener(this);
        gerenzhuye = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.gerenzhuye);
        gerenzhuye.setOnClickListener(this);

        textView2 = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.textView2);
        click_remarks = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.click_remarks);
        click_remarks.setOnClickListener(this);
        shoujihao = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.shoujihao);
        click_complaint = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.click_complaint);


        more_img = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.more_img);
        more_img.setOnClickListener(this);


        click_send = (Button) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.click_send);
        click_send.setOnClickListener(this);

        click_send = (Button) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.click_send);


        phoneNumber = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.phoneNumber);

        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String desc, List<UserInfo> userInfoList) {
                // A response code of 0 means the friend list was fetched; any other code leads to
                // the failure toast and a log of the code and description.
                if (responseCode == 0) {
                    StringBuilder builder = new StringBuilder();
                    for (UserInfo info : userInfoList) {
                        builder.append(info + "\n\n");
                    }

                    builder.length();
                    Toast.makeText(getApplicationContext(), "获取成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "获取失败", Toast.LENGTH_SHORT).show();
                    Log.i("FriendContactManager", "ContactManager.getFriendList, responseCode = " +
                            responseCode + " ; LoginDesc = " + desc);
                }
            }
        });

        // Starts the first profile fetch; onResume fetches again, so views may be filled twice in
        // a row.
        search_info_by_id();
    }

    /**
     * Queries the target user's profile and relation state. Index 0 is the viewer's id and index 1
     * is other_id, the same layout each request method below uses.
     */
    private void search_info_by_id() {
        String[] array = new String[2];
        array[0] = MyAccountModel.getInstance().getLoginBean().getId();
        array[1] = other_id;
        UserThread_01215 user = new UserThread_01215(
                "search_info_by_id", array, handler);
        new Thread(user.runnable).start();
    }


    /**
     * Records a friend request on the app server; it is only called after the IM invitation
     * succeeds.
     */
    private void ll_apply_friend() {
        String[] array = new String[2];
        array[0] = MyAccountModel.getInstance().getLoginBean().getId();
        array[1] = other_id;
        UserThread_01215 user = new UserThread_01215(
                "ll_apply_friend", array, handler);
        new Thread(user.runnable).start();
    }

    /**
     * Asks the server to blacklist other_id; it is reached only from the confirm button of the
     * second popup.
     */
    private void ll_add_black_list() {
        String[] array = new String[2];
        array[0] = MyAccountModel.getInstance().getLoginBean().getId();
        array[1] = other_id;
        UserThread_01215 user = new UserThread_01215(
                "ll_add_black_list", array, handler);
        new Thread(user.runnable).start();

    }

    /**
     * Asks the server to take other_id off the blacklist; it is reached from tv3 in the first
     * popup.
     */
    private void ll_remove_black_list() {
        String[] array = new String[2];
        array[0] = MyAccountModel.getInstance().getLoginBean().getId();
        array[1] = other_id;
        UserThread_01215 user = new UserThread_01215(
                "ll_remove_black_list", array, handler);
        new Thread(user.runnable).start();
    }

    /**
     * Asks the server to remove the friendship; on success the handler closes this screen.
     */
    private void ll_del_friend() {
        String[] array = new String[2];
        array[0] = MyAccountModel.getInstance().getLoginBean().getId();
        array[1] = other_id;
        UserThread_01215 user = new UserThread_01215(
                "ll_del_friend", array, handler);
        new Thread(user.runnable).start();

    }

    /**
     * Fetches again every time the screen comes back to the foreground, so the friend and
     * blacklist state shown stays current after visiting other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        search_info_by_id();
    }

    /**
     * Dispatches taps by view id. The avatar and the profile row both open PersonaldetailsActivity
     * with the same "id" extra; the profile row also logs the id.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.user_photo://头像
                intent = new Intent(this, PersonaldetailsActivity.class);
                intent.putExtra("id", other_id);
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.gerenzhuye://个人主页
                intent = new Intent();
                intent.setClass(this, PersonaldetailsActivity.class);
                intent.putExtra("id", other_id);
                LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", other_id);
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.click_remarks:
                Intent intent3 = new Intent(this, Remark_01215.class);
                intent3.putExtra("id", other_id);
                intent3.putExtra("phoneNumber", phoneNumber.getText().toString());
                intent3.putExtra("nicheng", nicheng.getText().toString());

                startActivity(intent3);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.more_img:
                showPopupspWindow_tanchu(back);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.click_send:
                // The action depends on the button's current label, which the handler sets from
                // is_friend: "添加" for a non-friend, "发送消息" for a friend. Before the first reply
                // arrives, the label is whatever the layout defines.
                if ("添加".equals(click_send.getText().toString())) {
                    ContactManager.sendInvitationRequest(other_id, "",
                            "", new BasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage) {
                                    if (responseCode == 0) {
                                        Toast.makeText(getApplicationContext(), "申请成功", Toast.LENGTH_SHORT).show();

                                        // The IM invitation is sent first, and the server-side
                                        // request is made only when its response code is 0. If the
                                        // invitation fails, nothing is sent to the app server.
                                        ll_apply_friend();
                                    } else {
                                        Log.i("AddFriendActivity", "ContactManager.sendInvitationRequest, " +
                                                "responseCode = " + responseCode + " ; Desc = " + responseMessage);
                                        Toast.makeText(getApplicationContext(), "申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else if ("发送消息".equals(click_send.getText().toString())) {
                }

                break;
        }
    }

    /**
     * The current menu popup; its item listeners read this field when tapped, so it must be
     * assigned before any tap can happen.
     */
    private PopupWindow popupWindow;

    /**
     * Shows a centered menu whose items depend on the first profile entry: is_black "0" shows tv1
     * (blacklist) and tv2 (delete friend), and any other value, including null, shows only tv3
     * (remove from blacklist).
     */
    public void showPopupspWindow_tanchu(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                com.net.weishibao.redirect.resolverD.interface4.R.layout.heimingdan_shanchu_01215, null);

        TextView tv1 = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv2);
        TextView tv3 = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv3);


        // With no profile loaded yet, it returns before creating the window, so a tap on the menu
        // icon does nothing.
        if (list3 == null || list3.isEmpty()) {
            return;
        }

        // Example: after a successful blacklist, the handler sets is_black to "1", so the next
        // opening shows only tv3 without waiting for a new fetch.
        if ("0".equals(list3.get(0).getIs_black())) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.GONE);
        } else {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
        }

        // The listeners refer to popupWindow, which is assigned a few lines later; this works
        // because they read the field only when clicked, after the window exists.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing first runs the dismiss listener, which restores the window alpha to
                // 1; the confirm popup then dims it to 0.5 again.
                popupWindow.dismiss();

                showPopupspWindow_heimingdan02(back);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除好友
                popupWindow.dismiss();
                ll_del_friend();

            }
        });


        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ll_remove_black_list();

            }
        });

        // 在螢幕中间显示
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Dims the activity window to half opacity while the popup is showing; the dismiss
        // listener below sets it back to 1.
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Every way of closing the popup, including an item tap or a tap outside, goes through
        // this listener, so the dimming cannot remain after the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


    }


    private PopupWindow popupWindow02;

    /**
     * A confirm dialog for blacklisting: cancel only closes it, and confirm closes it and sends
     * the blacklist request. It uses the same dimming and restore steps as the menu popup.
     */
    public void showPopupspWindow_heimingdan02(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                com.net.weishibao.redirect.resolverD.interface4.R.layout.heimingdan02_01215, null);

        TextView qvxiao02 = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.qvxiao02);
        TextView queding02 = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.queding02);

        qvxiao02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow02.dismiss();
            }
        });

        // The request is sent only here, so blacklisting always needs two taps: tv1, then confirm.
        queding02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow02.dismiss();
                ll_add_black_list();
            }
        });

        // 在螢幕中间显示
        popupWindow02 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow02.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow02.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow02.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow02.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Created as a field while the activity is being constructed, so it is tied to the main
     * thread's looper; that is why its cases can touch views. Each case reads msg.obj as the type
     * that case expects.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Profile reply: msg.obj is a list of Member_01215A, and only index 0 is used. A
                // null or empty list leaves list3 empty and the views unchanged.
                case 61:
                    list3 = (ArrayList<Member_01215A>) msg.obj;
                    if (list3 != null && list3.size() != 0) {
                        nicheng.setText(list3.get(0).getNickname());
                        text_idx.setText(list3.get(0).getUser_id());
                        phoneNumber.setText(list3.get(0).getPhone());

                        is_black = list3.get(0).getIs_black();
                        // A photo value containing "http" is loaded as it is; otherwise it is
                        // treated as a file name, e.g. "a.jpg" becomes appUrlHead +
                        // "img/imgheadpic/a.jpg".
                        if (list3.get(0).getUser_photo().contains("http")) {
                            ImageLoader.getInstance().displayImage(
                                    list3.get(0).getUser_photo(),
                                    user_photo,
                                    options1);
                        } else {
                            ImageLoader.getInstance().displayImage(
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/"
                                            + list3.get(0).getUser_photo(),
                                    user_photo,
                                    options1);
                        }

                        // An is_friend of "0" hides the friend-only rows and the menu icon, and
                        // "1" shows them. Any other value leaves their visibility and the button
                        // label as they were.
                        if ("0".equals(list3.get(0).getIs_friend())) {
                            //不是好友
                            click_remarks.setVisibility(View.GONE);
                            shoujihao.setVisibility(View.GONE);
                            click_complaint.setVisibility(View.GONE);
                            gerenzhuye.setVisibility(View.GONE);

                            more_img.setVisibility(View.INVISIBLE);

                            click_send.setText("添加");
                        } else if ("1".equals(list3.get(0).getIs_friend())) {
                            //是好友
                            click_remarks.setVisibility(View.VISIBLE);
                            shoujihao.setVisibility(View.VISIBLE);
                            click_complaint.setVisibility(View.VISIBLE);
                            gerenzhuye.setVisibility(View.VISIBLE);

                            more_img.setVisibility(View.VISIBLE);
                            click_send.setText("发送消息");
                        }
                    }
                    LogDetect.send(LogDetect.DataType.specialType, "标签——this: ", "调用适配器，加载数据");
                    break;
                // Friend request reply, a string checked with contains in order. For example, "2"
                // has no "1", so it reaches the second branch, while "12" would match the first
                // branch because "1" is tested first.
                case 62:
                    String info = (String) msg.obj;
                    if (info.contains("1")) {
                        Toast.makeText(liaobaXiangqingye_01215.this, "申请添加好友成功！", Toast.LENGTH_SHORT).show();
                    } else if (info.contains("2")) {
                        Toast.makeText(liaobaXiangqingye_01215.this, "已提交申请，请勿重复申请", Toast.LENGTH_SHORT).show();
                    } else if (info.contains("3")) {
                        Toast.makeText(liaobaXiangqingye_01215.this, "你已添加对方为好友", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(liaobaXiangqingye_01215.this, "操作失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Blacklist reply: any string containing "1" counts as success.
                case 65:
                    String info2 = (String) msg.obj;
                    if (info2.contains("1")) {
                        //加入黑名单成功
                        Toast.makeText(liaobaXiangqingye_01215.this, "加入黑名单成功！", Toast.LENGTH_SHORT).show();

                        // Updates the cached is_black value so the menu popup switches to offering
                        // removal without another fetch.
                        if (list3 != null && !list3.isEmpty()) {
                            list3.get(0).setIs_black("1");
                        }
                    } else {
                        Toast.makeText(liaobaXiangqingye_01215.this, "操作失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 67:
                    String info3 = (String) msg.obj;
                    if (info3.contains("1")) {
                        Toast.makeText(liaobaXiangqingye_01215.this, "移出黑名单成功！", Toast.LENGTH_SHORT).show();
                        if (list3 != null && !list3.isEmpty()) {
                            list3.get(0).setIs_black("0");
                        }
                    } else {
                        Toast.makeText(liaobaXiangqingye_01215.this, "操作失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Delete friend reply: on success the screen closes, because it no longer has a
                // friendship to show.
                case 68:
                    String info4 = (String) msg.obj;
                    if (info4.contains("1")) {
                        //删除成功
                        Toast.makeText(liaobaXiangqingye_01215.this, "删除好友成功！", Toast.LENGTH_SHORT).show();
                        liaobaXiangqingye_01215.this.finish();
                    } else {
                        Toast.makeText(liaobaXiangqingye_01215.this, "操作失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Avatar display settings built in initData: rounded corners of radius 20, memory and disk
     * caching, and RGB_565 decoding.
     */
    private DisplayImageOptions options1 = null;

    // 渲染layout资源文件
    @Override
    public int getLayoutId() {
        // The layout comes from the resolverD.interface4 R class, like most view ids here; only
        // the back button uses the bdvideo R.
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_his_details_01215;
    }
}
