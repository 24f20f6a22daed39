/*
 * Shows a list of records for the logged-in user. initView finds the views and calls initdata,
 * which runs a UserThread_01196 task on a new thread with the key "cashList", the user's id and
 * "1". The handler receives the result: a message with what 100 and a non-empty list puts the
 * first record's all_money into the money view and installs a list adapter, which also gets the
 * handler. An empty or null list sets a fixed text in tip instead, and other what values are
 * ignored.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface4.Cash_details_adapter_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

/**
 * 提现记录页面
 */
public class Activity_cash_details_01201 extends BaseActivity implements View.OnClickListener {

    private Cash_details_adapter_01196 adapter01196;
    private TextView tip;
    private ListView listView;
    private TextView money;

    private ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.cash_details_01201;
    }

    /**
     * Left empty; loading starts from initView instead.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 网络线程处理类
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {// 获取数据成功
                ArrayList<Bean_01196> tools = (ArrayList<Bean_01196>) msg.obj;
                // Only the first record's all_money is displayed.
                if (tools != null && tools.size() != 0) {
                    money.setText(tools.get(0).getAll_money());
                    // A new adapter is built on each success message and replaces any earlier one.
                    adapter01196 = new Cash_details_adapter_01196(
                            Activity_cash_details_01201.this, listView,
                            Activity_cash_details_01201.this, tools, handler);
                    listView.setAdapter(adapter01196);
                } else {
                    tip.setText("暂无数据");
                }

            }
        }
    };

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.listView);
        tip = (TextView) findViewById(R.id.tip);
        money = (TextView) findViewById(R.id.money);

        // The back view's id comes from another library's R class, and onClick compares against
        // that same id.
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);

        // This runs after the views are found because the handler writes to them when the result
        // arrives.
        initdata();

    }


    /**
     * 从网络获取数据
     */
    public void initdata() {
        // Requires a logged-in account, whose id is the first parameter.
        String[] params = new String[]{MyAccountModel.getInstance()
                .getLoginBean().getId(), "1"};

        UserThread_01196 add_task_thread = new UserThread_01196("cashList",
                params, handler);
        // The task runs off the main thread, and its result comes back through the handler on the
        // thread that created the handler.
        new Thread(add_task_thread.runnable).start();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            this.finish();
        }
    }
}
