/*
 * Lets the user pick one entry from a list fetched for the channel id in the launching intent,
 * then returns that entry's id and name to the caller with result code 1. The fetch runs on a
 * background thread through UsersThread_01206A. The handler parses the JSON reply into the list
 * and adapter that the item click listener later reads.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Adapter_xuanzeWenji;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class Activity_xuanzewenji extends BaseActivity implements View.OnClickListener {
    private TextView tv_tijiao;
    private ListView list_xuanzewenji;

    private Adapter_xuanzeWenji adapter_xuanzeWenji;
    private List<Bean_erjilanmu> list_bean_erjilanmu;
    /**
     * initData replaces this with the "id" intent extra, which leaves it null if the extra is
     * absent, and the request in initHttp_wenzhangshezhi_erjipindao sends whatever value it then
     * holds.
     */
    private String id = "1";//频道id
    private String wenji_id = "";
    private String wenji_name = "";

    /**
     * Created on the thread that builds the activity, so replies are handled there. A null or
     * empty reply shows a network toast and leaves the current list in place.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String json = (String) msg.obj;
                if (json == null || json.equals("")) {
                    Toast.makeText(Activity_xuanzewenji.this, "网络出小差了哦...", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // The same parsed list backs both the adapter and the click listener, so a row
                // position indexes the matching bean.
                list_bean_erjilanmu = JSON.parseArray(json, Bean_erjilanmu.class);
                adapter_xuanzeWenji = new Adapter_xuanzeWenji(Activity_xuanzewenji.this, list_bean_erjilanmu);
                list_xuanzewenji.setAdapter(adapter_xuanzeWenji);
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_xuanzewenji;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
    }

    private void initHttp_wenzhangshezhi_erjipindao() {
        String[] str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id};
        UsersThread_01206A requestThread_1s = new UsersThread_01206A("initHttp_wenzhangshezhi_erjipindao", str, handler);
        new Thread(requestThread_1s.runnable).start();
    }


    @Override
    public void initView() {
        list_xuanzewenji = findViewById(R.id.list_xuanzewenji);
        tv_tijiao = findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(this);

        initHttp_wenzhangshezhi_erjipindao();
        list_xuanzewenji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setItem marks the tapped row and the redraw shows the mark, while the id and
                // name are kept for submit.
                adapter_xuanzeWenji.setItem(position);
                adapter_xuanzeWenji.notifyDataSetChanged();
                wenji_id = list_bean_erjilanmu.get(position).getId();
                wenji_name = list_bean_erjilanmu.get(position).getFirst_name();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int COde=1;
        if (v.getId() == R.id.tv_tijiao) {
            // Nothing is returned until a row has been tapped, since both fields start empty.
            if (wenji_id.equals("")||wenji_name.equals("")){
                Toast.makeText(this, "请选择文集", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("wenji_id", wenji_id);
            intent.putExtra("wenji_name", wenji_name);
            // The "wenji_id" and "wenji_name" extras carry the choice back under result code 1.
            setResult(COde, intent);
            finish();
        }
    }
}
