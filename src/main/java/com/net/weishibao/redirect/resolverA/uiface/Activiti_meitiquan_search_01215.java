/*
 * Search screen for media clubs: tapping search sends the logged-in user's id, the typed text and
 * a page number to the media_club_criteria_search request on a background thread. The reply comes
 * back to requestHandler as message 11. Its JSON is parsed with fastjson and bound to lv1 through
 * media_Adapter_search_01215, or the list is cleared with a toast when there are no results. Two
 * helpers size a ListView to the total height of its items.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_meitiquan_chaxun;
import com.net.weishibao.redirect.resolverA.getset.Criteria1_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.media_Adapter_search_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

/**
 * 描述:搜索
 */
public class Activiti_meitiquan_search_01215 extends BaseActivity implements View.OnClickListener {

    private EditText e1;
    private ListView lv1;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    private TextView search_user;
    private media_Adapter_search_01215 adapter1;
    private LinearLayout return_linear;
    /**
     * Page number sent as text with each search; it starts at 1.
     */
    private int pageno = 1;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.media_square_search_01215;
    }

    @Override
    public void initView() {
        search_user = (TextView) findViewById(R.id.search_user);
        search_user.setOnClickListener(this);
        e1 = (EditText) findViewById(R.id.e1);
        lv1 = (ListView) findViewById(R.id.lv1);
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
    }


    /**
     * Reads the query text at call time, so an empty box is sent as an empty string.
     */
    private void media_club_criteria_search() {

        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), e1.getText().toString(), pageno + ""};

        UserThread_01215 userThread = new UserThread_01215("media_club_criteria_search", params, requestHandler);
        new Thread(userThread.runnable).start();

    }


    /**
     * Measures each item with an unspecified spec and sets the list height to their sum plus
     * dividers and padding: three 100 px items with a 2 px divider and no padding give 300 + 2 × 2
     * = 304.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // 1 is read as a MeasureSpec with mode UNSPECIFIED and size 1, so each item takes its
            // natural height.
            listItem.measure(1, 1);
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1)) + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /**
     * 根据ListView的内容大小来定制自身的高度 解决ListView内容不能完成显示的问题
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Unlike setListViewHeight, this adds no padding and returns early for a null list; both
        // measure every item, so the cost grows with the adapter count.
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With zero items this term equals minus one divider height.
        int size = listView.getDividerHeight() * (adapter.getCount() - 1);
        params.height = totalHeight + size;
        listView.setLayoutParams(params);
    }

    /**
     * Created on the main thread, so replies from the request thread are handled where views can
     * be changed.
     */
    private Handler requestHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    String dataJson = (String) msg.obj;

                    Bean_meitiquan_chaxun bean_chaxun = JSON.parseObject(dataJson, Bean_meitiquan_chaxun.class);
                    List<Criteria1_01215> criteria = bean_chaxun.getCriteria1();


                    // With no results, the method clears the list, shows a toast and returns.
                    if (null == criteria || criteria.size() == 0) {
                        lv1.setAdapter(null);
                        Toast toast = Toast.makeText(Activiti_meitiquan_search_01215.this, "暂无数据", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    // Each reply creates a new adapter, which replaces the earlier results instead
                    // of appending to them.
                    adapter1 = new media_Adapter_search_01215(Activiti_meitiquan_search_01215.this, criteria, requestHandler);
                    lv1.setAdapter(adapter1);

                    break;

            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.search_user:
                media_club_criteria_search();
                break;
        }
    }
}
