/*
 * Shows a vertical message list with dividers. Unlike the BaseActivity screens, it sets its own
 * layout and binds its views in onCreate, then runs init. getData fills the adapter with 100 empty
 * strings, and setListener has an empty body.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MyMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends AppCompatActivity{

    @BindView(R.id.message_rv)
    RecyclerView messageRv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MyMessageAdapter mAdapter;

    /**
     * Launches this screen from the given context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_message);
        // Binding runs after setContentView so that the annotated views exist; init relies on
        // them.
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        finish();
    }

    private void init(){
        initView();
        setListener();
        getData();
    }

    private void initView(){
        // A white status bar with light mode (dark icons) is used on API 23 and above, where dark
        // status bar icons are available; older versions get color_eeeeee instead.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        messageRv.setLayoutManager(layoutManager);
        // The dividers use dp_0_point_5 for thickness and color_EDEDED for color, with a 65dp left
        // inset and no right inset. A divider is also drawn after the last row.
        messageRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(com.wsb.common.R.dimen.dp_0_point_5).colorResId(com.wsb.common.R.color.color_EDEDED).margin(SizeUtils.dp2px(65), 0).showLastDivider().build());
        mAdapter = new MyMessageAdapter(null);
        messageRv.setAdapter(mAdapter);
        // The empty layout is shown whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.empty_message_view,messageRv);
    }

    private void setListener(){

    }

    private void getData(){
        List<String> list = new ArrayList<>();
        // Fills the list with 100 empty strings, so 100 rows are shown.
        for(int i = 0; i < 100; i ++){
            list.add("");
        }
        mAdapter.setNewData(list);
    }
}
