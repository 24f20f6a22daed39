/*
 * Lets the user type a query, shows tappable tags from a recommendation request, and shows search
 * results in a list, switching between three panels as the text changes. initView binds the views,
 * installs the text watcher and starts the recommendation request. The handler turns that reply
 * (what 1) into one tag per getHotmusic() entry. Tapping a tag or the echo row calls
 * initHttp_sousuo, whose reply (what 2) fills and shows the list. Picking a row broadcasts its
 * getAddres() value to this package.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_sousuoyinyue;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_tuijianyinyue;
import com.net.weishibao.redirect.resolverA.getset.Hotmusic;
import com.net.weishibao.redirect.resolverA.getset.Search;
import com.net.weishibao.redirect.resolverA.interface2.FlowLayout;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_sousuoyinyue;
import com.net.weishibao.redirect.resolverD.interface4.R;

//搜索音乐
public class Activity_Sousuoyinyue extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear_fanhui;
    private ListView list_sousuoyinyue;
    private TextView tv_sousuofuhao, tv_tijiao;
    private LinearLayout linear_sousuofuhao, linear_tuijian;
    private FlowLayout flow_layout;
    private EditText et_yinyue;
    private LayoutInflater layoutInflater;
    /**
     * Both bean fields hold the latest parsed reply, and the click listeners read them when the
     * click happens, not when the listener is set.
     */
    private Bean_wenhuaquan_sousuoyinyue bean_wenhuaquan_sousuoyinyue;
    Bean_wenhuaquan_tuijianyinyue bean_wenhuaquan_tuijianyinyue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sousuoyinyue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Blank or whitespace-only text, such as three spaces, brings back the tags; any other text
     * shows the echo row holding it. The list is hidden in both cases, so old results vanish as
     * soon as the query changes.
     */
    private void initViewOper() {
        et_yinyue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().trim().equals("")) {
                    linear_tuijian.setVisibility(View.GONE);
                    list_sousuoyinyue.setVisibility(View.GONE);
                    linear_sousuofuhao.setVisibility(View.VISIBLE);
                    tv_sousuofuhao.setText(s);
                } else {
                    linear_tuijian.setVisibility(View.VISIBLE);
                    linear_sousuofuhao.setVisibility(View.GONE);
                    list_sousuoyinyue.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void initView() {
        // The handler inflates tags with this inflater, so it has to be set before initHttp starts
        // the request.
        layoutInflater = LayoutInflater.from(this);
        tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
        list_sousuoyinyue = (ListView) findViewById(R.id.list_sousuoyinyue);
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tv_sousuofuhao = (TextView) findViewById(R.id.tv_sousuofuhao);
        linear_sousuofuhao = (LinearLayout) findViewById(R.id.linear_sousuofuhao);
        linear_tuijian = (LinearLayout) findViewById(R.id.linear_tuijian);
        flow_layout = (FlowLayout) findViewById(R.id.flow_layout);
        et_yinyue = (EditText) findViewById(R.id.et_yinyue);
        tv_tijiao.setOnClickListener(this);
        linear_fanhui.setOnClickListener(this);
        linear_sousuofuhao.setOnClickListener(this);
        // The watcher uses the views found above, so it is installed only after them, and the
        // request starts last so every view exists when its reply is handled.
        initViewOper();
        initHttp();
    }

    private void initHttp() {
        //推荐音乐
        String[] data_mes = new String[]{};
        // The recommendation request takes an empty argument array, and its reply is handled in
        // handler's what 1 branch.
        UsersThread_01206A usersThread_01206A = new UsersThread_01206A("wenhuaquan_tuijianyinyue", data_mes, handler);
        new Thread(usersThread_01206A.runnable).start();

    }

    /**
     * The handler is built on the activity's creating thread, so both replies are handled there
     * and may touch views. Returning false lets Handler's own handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String json;
            switch (msg.what) {
                case 1:

                    json = (String) msg.obj;
                    bean_wenhuaquan_tuijianyinyue = JSON.parseObject(json, Bean_wenhuaquan_tuijianyinyue.class);
                    // Each tag is inflated with attachToRoot false and then added by addView. A
                    // second what-1 reply appends more tags instead of replacing the old ones.
                    for (int i = 0; i < bean_wenhuaquan_tuijianyinyue.getHotmusic().size(); i++) {
                        TextView view = (TextView) layoutInflater.inflate(R.layout.item_wenhuaquan_tuijianyinyue, flow_layout, false);
                        view.setText(bean_wenhuaquan_tuijianyinyue.getHotmusic().get(i).getMusicname());

                        // The anonymous listener may only capture an effectively final local, so
                        // the loop index is copied first.
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initHttp_sousuo(bean_wenhuaquan_tuijianyinyue.getHotmusic().get(finalI).getMusicname());
                                // setText fires onTextChanged at once, and that copies the same
                                // text into tv_sousuofuhao. Its length is therefore the new text's
                                // length, so a 5-character name puts the cursor at 5. The same
                                // callback hides the list until the what-2 reply shows it again.
                                et_yinyue.setText(bean_wenhuaquan_tuijianyinyue.getHotmusic().get(finalI).getMusicname());
                                et_yinyue.setSelection(tv_sousuofuhao.getText().toString().length());
                            }
                        });
                        flow_layout.addView(view);
                    }

                    Log.e("Activity_Sousuoyinyue",json+"--");


                    break;



                case 2:
                    json = (String) msg.obj;
                    linear_tuijian.setVisibility(View.GONE);

                    linear_sousuofuhao.setVisibility(View.GONE);
                    // Only the list is shown here. The next edit of the field hides it again
                    // through the watcher.
                    list_sousuoyinyue.setVisibility(View.VISIBLE);

                    bean_wenhuaquan_sousuoyinyue = JSON.parseObject(json, Bean_wenhuaquan_sousuoyinyue.class);

                    list_sousuoyinyue.setAdapter(new Adapter_wenhuaquan_sousuoyinyue(Activity_Sousuoyinyue.this, bean_wenhuaquan_sousuoyinyue.getSearch()));

                    // position indexes the list given to the adapter, read again from the field
                    // when the click happens.
                    list_sousuoyinyue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            Intent intent=new Intent();
                            intent.setAction("wenhuaquan_yinyuebofang");
                            // setPackage limits delivery to receivers in this app, and appending
                            // "" makes the extra a String, so a null address is sent as "null".
                            intent.setPackage(getPackageName());
                            intent.putExtra("xiaoming",bean_wenhuaquan_sousuoyinyue.getSearch().get(position).getAddres()+"");
                            sendBroadcast(intent);
                            //传值到播放界面
                        }
                    });
                    break;
            }
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.linear_fanhui:
                finish();

                break;
            //搜索歌曲
            case R.id.linear_sousuofuhao:
                // The echo row is visible only while the text is non-blank, so tapping it searches
                // with a non-empty trimmed query.
                initHttp_sousuo(et_yinyue.getText().toString().trim());
                break;

        }

    }

    private void initHttp_sousuo(String s) {
        // The query is sent with a fixed second element, "1", and the reply comes back in
        // handler's what 2 branch.
        String[] data_mes = new String[]{s, "1"};
        UsersThread_01206A usersThread_01206A = new UsersThread_01206A("wenhuaquan_yinyue_sousuo", data_mes, handler);
        new Thread(usersThread_01206A.runnable).start();
    }
}
