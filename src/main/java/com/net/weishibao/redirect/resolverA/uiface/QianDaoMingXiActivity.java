/*
 * Shows the current user's sign-in records as a single-column list. initView() finds the views and
 * then starts one HTTP request through OKGOUtils, passing the logged-in user's id. On success the
 * JSON reply is parsed into QianDaoJiLuChaXuBean items, and the list gets its adapter only when at
 * least one record comes back. The back row closes the screen.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.adapter.qiandao.QianDaoJiLuChaXunAdapter;
import com.dalritor.zego.bean.qiandao.QianDaoJiLuChaXuBean;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

public class QianDaoMingXiActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_linear;
    private RecyclerView recyclerView;
    @Override
    public void initView() {

        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        // The RecyclerView id comes from the com.serenegiant.common R class, not this app's R, so
        // the layout has to contain a view with that id.
        recyclerView = (RecyclerView) findViewById(com.serenegiant.common.R.id.recycler_view);
        // A GridLayoutManager with a span count of 1 places one item per row, so it behaves like a
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The request starts here, once the RecyclerView and its layout manager exist, so the
        // success callback can attach an adapter.
        initHttp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qian_dao_ming_xi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            //返回键
            case R.id.return_linear:
                finish();
                break;
            default:
                break;

        }
    }
    public void initHttp(){
        // Uses the signSetMeal URL, and its only argument is the id of the user saved by SPUtil's
        // login record.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.signSetMeal,new String[]{SPUtil.getLogin(this,SPUtil.UserLogin).getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    // The reply is expected to be a JSON array. A parse failure is caught below
                    // and leaves the list without an adapter.
                    List<QianDaoJiLuChaXuBean> lzlList = new Gson().fromJson(result,new TypeToken<List<QianDaoJiLuChaXuBean>>(){}.getType());
                    // A null or empty result also sets no adapter, so the list stays blank instead
                    // of showing an empty adapter.
                    if(lzlList!=null&&lzlList.size()>0){
                        QianDaoJiLuChaXunAdapter qianDaoJiLuChaXunAdapter = new QianDaoJiLuChaXunAdapter(getBaseContext(),lzlList);
                        recyclerView.setAdapter(qianDaoJiLuChaXunAdapter);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Request errors are ignored: no message is shown and the list stays empty.
            @Override
            public void error(String error) {

            }
        });
    }
}
