/*
 * Shows a paged grid of live rooms for one category, whose id arrives in the launching intent
 * under fenlei_id. Data2 sends the category id and page number to a background UserThread_01152,
 * and the handler takes the reply as a Page: page 1 builds a new adapter and installs the click
 * and scroll listeners, and later pages are appended to the same list. Tapping a room copies its
 * price, time, password, id and type into fields, then either opens the viewer through
 * AudienceActivity.startWeiZhiBo or, when the room has a password, first shows a popup that checks
 * the typed text. pageno, canPull and lastVisibleItem are shared by the handler and the scroll
 * listener, which requests the next page.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface4.Weizhibo_more_Adapter_01152;
import com.net.weishibao.redirect.resolverB.interface4.live.AudienceActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends plain Activity, so the layout, view lookup and first request are all done directly in
 * onCreate.
 */
public class weizhibo_more_01152 extends Activity implements View.OnClickListener {
    private Intent intent;
    private GridView grid;
    private ImageView back;
    private String fenlei_id;
    private Weizhibo_more_Adapter_01152 adapter;
    private SwipeRefreshLayout refreshLayout;
    private PopupWindow popupWindow;
    private int yukan_jiage;
    private Context content;
    private Activity activity;
    private int current;

    /**
     * Fields declared further down get their starting values here: page 1, loading allowed, and
     * empty password, room id and type strings.
     */
    public weizhibo_more_01152() {
        super();
        pageno = 1;
        lastVisibleItem = 0;
        canPull = true;
        mima = "";
        room_id = "";
        style = "";
    }

    private int pageno;
    private int lastVisibleItem;
    boolean canPull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_zhibo_01152);
        //先初始化组件
        grid = findViewById(R.id.gd1);

        back = findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);

        //接收分类页面传过来的值
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the launching intent carried no extras, so this screen must
        // be started with fenlei_id set.
        fenlei_id = bundle.getString("fenlei_id");
        LogDetect.send("传过来的id", fenlei_id);
        // The first page is requested as soon as the views are found.
        Data2();
    }

    private void Data2() {
        // Category id goes first and page number second; the handler is passed so the thread can
        // deliver its Page reply to it.
        String[] the = {fenlei_id, pageno + ""};
        UserThread_01152 userThread = new UserThread_01152("zhibo_more", the, handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }

    private ArrayList<Member_01152> list1;
    private int totlepage;
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 210 are handled.
            if (msg.what == 210) {
                Page list = (Page) msg.obj;
                //保存获得页面数和总页面数
                pageno = list.getPageNo();
                LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                totlepage = list.getTotlePage();
                LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", list.getList());
                int totles = totlepage;
                // A reply with a total page count of 0 is ignored, so the grid keeps whatever it
                // showed before and no listeners are installed.
                if (totles == 0) {
                    return;
                } else {     //总页面数不为零   继续往下判断
                    if (pageno == 1) {    //第一页：重新设置适配器
                        // The cast requires the reply list to be an ArrayList, because later pages
                        // are added to this same list.
                        list1 = (ArrayList<Member_01152>) list.getList();
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list1);
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list1.size());
                        LogDetect.send(LogDetect.DataType.specialType, "list——pagenos: ", pageno);
                        adapter = new Weizhibo_more_Adapter_01152(weizhibo_more_01152.this, list1);
                        grid.setAdapter(adapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override     //点击item  的监听器
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                LogDetect.send("点击事件==========", "进去房间");
                                // Price and time go through Integer.parseInt, so each must be a
                                // whole-number string; for example "30" becomes 30, while an empty
                                // or non-numeric value throws NumberFormatException.
                                String price = list1.get(position).getPrice();//房间设置的价格
                                yukan_jiage = Integer.parseInt(price);     //预看价格转成int 值
                                LogDetect.send("预看价格", yukan_jiage);

                                String shizhongs = list1.get(position).getTime(); //房间设置的时间
                                time = Integer.parseInt(shizhongs);
                                LogDetect.send("预看时间", time);

                                // mima, yukan_jiage and time stay in fields because the password
                                // popup's submit listener reads them after this tap returns.
                                mima = list1.get(position).getPassword();   //直播间设置的密码
                                LogDetect.send("设置的密码", "******");
                                room_id = list1.get(position).getUserid();     //直播间的唯一标识
                                LogDetect.send("设置的房间号==", room_id);

                                style = list1.get(position).getStudio_type();   //直播间的类型
                                LogDetect.send("直播间的类型==", style);
                                // The viewer gets the room id, room type, the logged-in user's id
                                // from MyAccountModel, and the parsed price and time.
                                if (mima.equals("")) {//没有密码   直接进去
                                    //将房间号传过去其他界面
                                    AudienceActivity.startWeiZhiBo(weizhibo_more_01152.this, wzbKehuActiviy_01152.class, room_id, style, MyAccountModel.getInstance().getLoginBean().getId(), yukan_jiage, time);
                                } else {     //有密码弹出窗口
                                    // The popup is anchored to the grid and receives the room id
                                    // and type as parameters; the password is compared through the
                                    // mima field.
                                    showPopupspWindow(grid, room_id, style);
                                }


                            }
                        });
                        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // Example: with 20 cells and the last visible at position 19, 19 +
                                // 1 == 20, so stopping at the end requests pageno + 1, unless the
                                // current page already equals totlepage or a load is still
                                // pending.
                                if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getCount() && pageno != totlepage && canPull) {
                                    //不滚动时，已显示到最后一项，当前页不是总页数，且可以加载
                                    canPull = false;//加载期间不再触发下一页
                                    pageno = pageno + 1;  //当前页数加一
                                    Data2();
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                lastVisibleItem = view.getLastVisiblePosition();//最后一个可见的item
                            }
                        });
                    } else if (pageno == totlepage) {  //最后一页：追加数据
                        List<Member_01152> list1 = list.getList();
                        if (list1 != null && list1.size() != 0) {
                            for (int i = 0; i < list1.size(); i++) {
                                weizhibo_more_01152.this.list1.add(list1.get(i));//所有数据都添加进去
                            }
                            adapter.notifyDataSetChanged();
                            canPull = true;
                        }
                    } else {
                        List<Member_01152> list1 = list.getList();
                        if (list1 != null && list1.size() != 0) {
                            for (int i = 0; i < list1.size(); i++) {
                                weizhibo_more_01152.this.list1.add(list1.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            canPull = true;
                        }
                    }
                }
                LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; grid taps go through the item click listener
        // installed with the first page.
        if (v.getId() == com.baidu.bdvideo.R.id.back) {
            finish();
        }
    }

    /**
     * Details of the last tapped room; the constructor starts mima, room_id and style as empty
     * strings.
     */
    private int time;
    private String mima;
    private String room_id;
    private String style;

    //弹出密码输入窗口
    private void showPopupspWindow(View view, String user_id, String style_leixing) {
        LogDetect.send(LogDetect.DataType.specialType, "时间弹出框", "弹出时间选择********");
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popuView = inflater.inflate(R.layout.input_live_password_01198, null);

        final EditText live_pwd = popuView.findViewById(R.id.live_pwd);

        TextView submit = popuView.findViewById(R.id.submit);
        LogDetect.send(LogDetect.DataType.specialType, "选择点击事件", "选择提交********");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match closes the popup and opens the room with the id and type passed in; a
                // mismatch clears the box and shows the error as a red hint, leaving the popup
                // open for another try.
                if (mima.equals(live_pwd.getText().toString())) {//密码相同进到房间
                    popupWindow.dismiss();
                    LogDetect.send(LogDetect.DataType.specialType, "进去的房间号=======", user_id);
                    LogDetect.send(LogDetect.DataType.specialType, "直播间的类型", style_leixing);
                    AudienceActivity.startWeiZhiBo(weizhibo_more_01152.this, wzbKehuActiviy_01152.class, user_id, style_leixing, MyAccountModel.getInstance().getLoginBean().getId(), yukan_jiage, time);
                } else {
                    live_pwd.setText("");
                    live_pwd.setHint("密码输入错误");
                    live_pwd.setHintTextColor(Color.parseColor("#F80A06"));
                }
            }
        });

        TextView cancel = popuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        LogDetect.send(LogDetect.DataType.specialType, "选择点击事件11", "//////////////////////");
        // The listeners above reach the popup through the popupWindow field, which is assigned
        // here before the popup is shown, so it is set before any of its buttons can be tapped.
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);//可响应点击等行为
        LogDetect.send(LogDetect.DataType.specialType, "选择点击事件2", "++++++++++++");

        // Lowering alpha on the activity window's attributes dims the whole screen behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f; //0.0-1.0
        getWindow().setAttributes(lp);
        // With a background drawable set and focus enabled, a touch outside the popup dismisses
        // it, which also fires the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        LogDetect.send(LogDetect.DataType.specialType, "选择点击事件22", "-2222222222222222");
        int weights = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        int xs = (weights) / 2;
        int ws = popupWindow.getWidth() / 2;
        // Gravity.CENTER places the popup relative to the center of the window holding the grid,
        // and the x and y values are offsets from that center.
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);

        LogDetect.send(LogDetect.DataType.specialType, "选择点击事件222", "================");
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Alpha goes back to 1 so the screen is no longer dimmed once the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f; //0.0-1.0
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }
}
