/*
 * Shows template categories as a row of text-only radio tabs above a three-column grid of that
 * category's templates, and tapping a template hands its head, background and id back to the
 * caller. onCreate binds the views and starts a background UserThread_01215 request with the
 * logged-in user's id. The reply comes back to the handler as a JSON string under message code 20.
 * The handler parses it into the category list, adds one tab per category, shows the first
 * category's templates and wires tab changes to swap the grid's adapter. The tab listener uses a
 * tab's child index as the index into the category list.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.net.weishibao.classroot.lzl.WenHuaQuanBean;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.wsb.common.R;

import java.util.ArrayList;
import java.util.List;

/*文化圈模板
 *
 * */
public class Wenhuaquan_muban_gengduo_01215 extends Activity implements View.OnClickListener {
    RadioGroup radioGroup;
    RecyclerView recyclerView;
    private LinearLayout linear_fanhui;
    ArrayList<String> tabName;
    /**
     * Category list parsed from the latest reply; the tab listener reads it by position, so it
     * must be filled before any tab can be checked.
     */
    private List<WenHuaQuanBean> list_bean_wenhuaquan_muban;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.net.weishibao.redirect.resolverD.interface4.R.layout.item_muban_01215);
        radioGroup = (RadioGroup) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rp);
        recyclerView = (RecyclerView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ry);
        linear_fanhui = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_fanhui);
        linear_fanhui.setOnClickListener(this);

        // The request is asynchronous, so the tabs and grid stay empty until the handler receives
        // the reply.
        wenzhangmubanfenlei_215();

    }

    private void wenzhangmubanfenlei_215() {
        // The only request argument is the logged-in user's id, so a login bean must already exist
        // when this screen opens.
        String[] text = {MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01215 userThread = new UserThread_01215("wenzhangmubanfenlei_215", text, handler);
        // The request runs on its own thread, and its result is posted back to the handler rather
        // than returned here.
        Thread t = new Thread(userThread.runnable);
        t.start();

    }

    /**
     * This handler is created while the activity is constructed on the main thread, so it runs
     * there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored.
            if (msg.what == 20) {
                String str = (String) msg.obj;
                Log.e("xxx", str);
                list_bean_wenhuaquan_muban = JSON.parseArray(str, WenHuaQuanBean.class);
                tabName = new ArrayList<>();
                if (list_bean_wenhuaquan_muban.size() > 0) {
                    for (int i = 0; i < list_bean_wenhuaquan_muban.size(); i++) {
                        // Each tab is built in code, one per category, in list order, so tab i
                        // matches category i.
                        RadioButton tab = new RadioButton(getBaseContext());
                        tab.setText(list_bean_wenhuaquan_muban.get(i).getType_name());
                        tab.setTextColor(getResources().getColor(R.color.black));
                        tab.setPadding(35, 10, 20, 10);
                        tab.setTextSize(15);
                        // Passing 0 removes the radio circle, leaving only the category name as
                        // the tab.
                        tab.setButtonDrawable(0);
                        radioGroup.addView(tab);
                        tabName.add(list_bean_wenhuaquan_muban.get(i).getType_name());
                    }
                }


                LinearLayoutManager manager = new LinearLayoutManager(Wenhuaquan_muban_gengduo_01215.this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平
                // Templates are laid out three to a row.
                recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
                // With no categories, no adapter is set and the grid stays blank.
                if (list_bean_wenhuaquan_muban.size() != 0) {

                    recyclerView.setAdapter(new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(0).getMobanlist()));
                }

                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //根据ID获取RadioButton的实例
                        View rb = group.findViewById(checkedId);
                        // The child index selects the category; for example, checking the third
                        // tab gives 2, and the grid shows the templates of element 2.
                        int inde = group.indexOfChild(rb);//选中项下标
                        // A new adapter is built for each tab change instead of updating the
                        // current one.
                        recyclerView.setAdapter(new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(inde).getMobanlist()));
                    }

                });

            }

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.linear_fanhui) {
            finish();
        }
    }

    /**
     * Grid adapter with one cell per template showing its cover and second name; tapping a cover
     * ends the screen with that template's data.
     */
    class MyRecyAdapter extends RecyclerView.Adapter<MyRecyAdapter.Holder> {
        public Context mContext;
        public List<WenHuaQuanBean.MobanlistBean> list;
        public int pos = 0;

        public MyRecyAdapter(Context context, List<WenHuaQuanBean.MobanlistBean> list) {
            mContext = context;
            this.list = list;
        }


        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cell is inflated without a parent, so its root layout parameters come from the
            // RecyclerView.
            View inflate = View.inflate(mContext, com.net.weishibao.redirect.resolverD.interface4.R.layout.item_wenhuaquan_muban_item, null);
            Holder holder = new Holder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(final Holder holder, final int position) {
            // Glide loads the cover address asynchronously into the cell's image.
            Glide.with(mContext).load(list.get(position).getCover()).into(holder.img_bofang);
            holder.img_bofang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("head", list.get(position).getHead());
                    bundle.putString("background", list.get(position).getBackground());
                    // Concatenating with "" turns the id into a string; for example, 7 becomes
                    // "7".
                    bundle.putString("muban_id", list.get(position).getId() + "");
                    intent.putExtras(bundle);
                    // Result code 202 carries the bundle, and finish delivers it to the activity
                    // that started this one for a result.
                    setResult(202, intent);
                    finish();
                }
            });
            // Concatenation always yields a String, so setText never treats the value as a
            // resource id.
            holder.tv_ji.setText(list.get(position).getSecond_name() + "");
        }

        @Override
        public int getItemCount() {

            return list.size();
        }

        /**
         * Caches the cell's image and text views so binding does not search the layout again.
         */
        class Holder extends RecyclerView.ViewHolder {

            ImageView img_bofang;
            TextView tv_ji;

            public Holder(View itemView) {
                super(itemView);
                tv_ji = (TextView) itemView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_view);
                img_bofang = (ImageView) itemView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img_view);
            }
        }
    }
}
