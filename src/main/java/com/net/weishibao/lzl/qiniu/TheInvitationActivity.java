/*
 * Shows a list of invitation items passed in by the caller and returns the adapter's items as the
 * result. The list comes from the "bean" extra and a mode string from "type", and both are given
 * to ItemTheInvitationAdapter. Submitting puts adapter.getBean() under "name" with result code 110
 * and closes the screen. The back icon closes it without setting a result.
 */
package com.net.weishibao.lzl.qiniu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemTheInvitationAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.Serializable;
import java.util.List;

public class TheInvitationActivity extends AppCompatActivity {

    private TextView tvSubmit;
    private ListView lvInvitation;
    private List<TheInvitationBean> bean;
    private ItemTheInvitationAdapter adapter;
    private String type;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_invitation);
        // Unchecked cast of the "bean" extra, which is null when the caller did not supply it.
        bean = (List<TheInvitationBean>) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        // Must run after bean and type are read, because initView builds the adapter from them.
        initView();

    }

    /**
     * The caller must test for result code 110. The Serializable cast throws if getBean returns a
     * list that is not serializable.
     */
    public void result() {
        Intent intent = new Intent();
        intent.putExtra("name", (Serializable) adapter.getBean());
        setResult(110, intent);
        finish();
    }

    private void initView() {
        // The back icon's id is taken from another library's R class.
        findViewById(com.baidu.bdvideo.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        lvInvitation = (ListView) findViewById(R.id.lv_invitation);
        adapter = new ItemTheInvitationAdapter(getBaseContext(), bean, type);
        lvInvitation.setAdapter(adapter);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result();
            }
        });
    }
}
