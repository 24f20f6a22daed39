/*
 * Friend search screen. As the user types, a row echoing the text appears, and tapping that row
 * sends a "search_by_phone_or_userid" request on a new thread with the login id and the typed
 * text. The handler receives message 60 with the result list and shows either the list or an empty
 * label. Tapping a result opens liaobaXiangqingye_01215 with that member's id.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.sousuohaoyoulist_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

// 添加好友
public class Tianjiahaoyou02_01215 extends Activity implements View.OnClickListener {

    private EditText hx_id;

    private LinearLayout lin_del, lin_phone;
    private TextView text_phone;

    private ListView listview;
    private TextView textView1;
    private sousuohaoyoulist_Adapter_01215 adapter;
    private ArrayList<Member_01215A> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sousuohaoyou_01215);
        hx_id = (EditText) findViewById(R.id.hx_id);
        lin_del = (LinearLayout) findViewById(R.id.lin_del);
        lin_phone = (LinearLayout) findViewById(R.id.lin_phone);
        lin_phone.setOnClickListener(this);
        text_phone = (TextView) findViewById(R.id.text_phone);
        listview = (ListView) findViewById(R.id.listview);
        // Label shown in place of the list when a search returns nothing.
        textView1 = (TextView) findViewById(com.jiangdg.libusbcamera.R.id.textView1);


        hx_id.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int befor,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text hides the search row entirely, while the delete control becomes
                // INVISIBLE and keeps its layout space.
                String tt = hx_id.getText().toString();
                if (!"".equals(tt)) {
                    lin_phone.setVisibility(View.VISIBLE);
                    text_phone.setText(tt);
                    lin_del.setVisibility(View.VISIBLE);
                } else {
                    lin_phone.setVisibility(View.GONE);
                    lin_del.setVisibility(View.INVISIBLE);

                }

            }
        });
    }

    private void search_by_phone_or_userid() {
        // The query is the text shown in text_phone, which mirrors the latest input.
        String[] parm = {MyAccountModel.getInstance().getLoginBean().getId(), text_phone.getText().toString()};
        UserThread_01215 app = new UserThread_01215(
                "search_by_phone_or_userid", parm, handler);
        new Thread(app.runnable).start();
    }

    /**
     * Runs on the activity's thread, so it may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 60) {                    //显示搜索结果
                list = (ArrayList<Member_01215A>) msg.obj;
                // An empty result hides the list and shows textView1 instead.
                if (list.size() == 0) {
                    listview.setVisibility(View.GONE);
                    textView1.setVisibility(View.VISIBLE);
                } else {
                    listview.setVisibility(View.VISIBLE);
                    textView1.setVisibility(View.GONE);
                    // A new adapter is built for each result, and the handler is passed along to
                    // it.
                    adapter = new sousuohaoyoulist_Adapter_01215(
                            Tianjiahaoyou02_01215.this, list, handler);
                    listview.setAdapter(adapter);
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            Intent intent = new Intent(Tianjiahaoyou02_01215.this, liaobaXiangqingye_01215.class);
                            // Indexes the list from the most recent search, which matches the
                            // adapter's rows.
                            intent.putExtra("id", list.get(position).getId());
                            startActivity(intent);
                        }
                    });
                }

            }
        }

        ;
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the echoed row starts the search.
            case R.id.lin_phone:
                search_by_phone_or_userid();

                break;

            default:
                break;
        }
    }
}
