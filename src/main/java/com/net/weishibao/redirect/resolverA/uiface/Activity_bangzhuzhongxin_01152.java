/*
 * Builds a screen from one server response: getData requests it, setData parses three JSON arrays
 * into one list of typed HelpCenterItem rows, and a four-column grid shows them with
 * classification rows four to a line and every other row across the full width. Taps on question
 * rows open an answer screen, and taps on classification rows open a question list. A separate
 * request fills the phone field that the customer-service button dials. The banner row's auto-play
 * follows onStart and onStop, and requests tagged with this activity are cancelled in onDestroy.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HelpCenterAdapter;
import com.net.weishibao.widget.bean.HelpCenterBanner;
import com.net.weishibao.widget.bean.HelpCenterClassification;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.HelpCenterGridDividerItemDecoration;
import com.net.weishibao.widget.view.LoadingLayout;
import com.net.weishibao.widget.view.activity.HelpCenterAnswerActivity;
import com.net.weishibao.widget.view.activity.HelpCenterQuestionActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.wsb.common.utils.OKGOUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class Activity_bangzhuzhongxin_01152 extends BaseActivity {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.help_center_rv)
    RecyclerView helpCenterRv;

    /**
     * Column count of the grid. A classification row takes one column and every other row takes
     * all of them, so changing this changes how many classifications share a line.
     */
    private int mSpanCount = 4;
    private HelpCenterAdapter mAdapter;
    /**
     * Changed only by a successful phone request. The error callback leaves it as it was, so a tap
     * while it is still empty requests the number again instead of dialling.
     */
    private String phone = "";

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, Activity_bangzhuzhongxin_01152.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bangzhuzhongxin_1152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getServiesPhone();
    }

    private void getServiesPhone(){
        // On success the body is parsed as a JSON object and its phone value is kept. getString
        // gives null when the key is absent, and customerService treats null like empty.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getCustomerTelephone, new String[]{}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                phone = jsonObject.getString("phone");
            }
            @Override
            public void error(String body) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The argument says whether to stop, so false here resumes banner scrolling when the
        // screen becomes visible.
        startOrStopAutoPlay(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        startOrStopAutoPlay(true);
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this activity, which here is the list request from
        // getData.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.about_us_tv)
    public void gotoAboutUsPage() {
        WebActivity.start(this, Fragment_weicaifu.ABOUT_US_URL);
    }

    @OnClick(R.id.customer_service_tv)
    public void customerService() {
        // Nothing is dialled on this tap; the user must tap again once the new request has set the
        // field.
        if (TextUtils.isEmpty(phone)) {
            getServiesPhone();
            return;
        }
        PhoneUtils.dial(phone);
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, mSpanCount);
        // The lookup reads the adapter at layout time, so it follows whatever list setData last
        // installed. Example with four columns: five classification rows fill one line of four
        // plus a line with one cell, while a banner, title or question row fills a line alone.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                HelpCenterItem item = mAdapter.getItem(position);
                // classification items share a row, everything else spans the full width
                return (item == null || item.getItemType() == 4) ? 1 : mSpanCount;
            }
        });
        helpCenterRv.setLayoutManager(layoutManager);
        HelpCenterGridDividerItemDecoration divider = new HelpCenterGridDividerItemDecoration(SizeUtils.dp2px(1), ContextCompat.getColor(this, com.wsb.common.R.color.color_EDEDED));
        helpCenterRv.addItemDecoration(divider);
        helpCenterRv.setHasFixedSize(true);

        mAdapter = new HelpCenterAdapter(null);
        helpCenterRv.setAdapter(mAdapter);

        setListener();
        getData();
    }

    private void setListener() {
        // Positions are adapter positions. Only question rows (type 2) and classification rows
        // (type 4) react; banner and title rows fall through the switch.
        helpCenterRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HelpCenterItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                switch (item.getItemType()) {
                    case 2:
                        HelpCenterAnswerActivity.start(Activity_bangzhuzhongxin_01152.this, item);
                        break;
                    case 4:
                        HelpCenterQuestionActivity.start(Activity_bangzhuzhongxin_01152.this, item.getClassificationId(), item.getClassificationTitle());
                        break;
                }
            }
        });
    }

    private void getData() {
        loadingLayout.showLoading();
        String url = HttpUrlUtils.appUrlHead + "uiface/qqa";

        // The tag ties this request to the cancelTag call in onDestroy.
        OkGo.<String>get(url).tag(this).params("p0", "A-user-search").params("p1", "help_center").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                setData(result);
            }

            @Override
            public void onError(Response<String> response) {
                loadingLayout.showError();
            }
        });
    }

    @SuppressWarnings("all")
    private void setData(String result) {
        // Any parse or cast failure, including one caused by a null body, is caught below and
        // shown as an error instead of crashing.
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            String lunboJson = jsonObject.getString("lunbo");
            String hotJson = jsonObject.getString("hot");
            String fenleiJson = jsonObject.getString("fenlei");

            // A missing key yields a null string, which each parser turns into a null list; the
            // checks below treat null and empty lists alike.
            List<HelpCenterBanner> bannerList = JSON.parseArray(lunboJson, HelpCenterBanner.class);
            List<HelpCenterItem> itemList = new Gson().fromJson(hotJson, new TypeToken<List<HelpCenterItem>>() {}.getType());
            List<HelpCenterClassification> classificationList = JSON.parseArray(fenleiJson, HelpCenterClassification.class);

            boolean isFAQEmpty = itemList == null || itemList.isEmpty();
            boolean isClassificationEmpty = classificationList == null || classificationList.isEmpty();
            // Banners alone do not count: if both the question and classification lists are empty,
            // the screen shows empty even when banners exist.
            if (isFAQEmpty && isClassificationEmpty) {
                loadingLayout.showEmpty();
                return;
            }

            // item types: 0 banner, 1 question title, 2 question, 3 classification title, 4 classification
            List<HelpCenterItem> data = new ArrayList<>();
            if (!(bannerList == null || bannerList.isEmpty())) {
                data.add(new HelpCenterItem(0, bannerList, false));
            }
            if (!isFAQEmpty) {
                data.add(new HelpCenterItem(1));
                for (HelpCenterItem item : itemList) {
                    // Parsed question items become rows directly once their type is overwritten
                    // with 2.
                    item.setItemType(2);
                }
                data.addAll(itemList);
            }
            // Example: one banner, three questions and five classifications give 11 rows in this
            // order: banner, question title, three questions, classification title, five
            // classifications.
            if (!isClassificationEmpty) {
                data.add(new HelpCenterItem(3));
                for (HelpCenterClassification classification : classificationList) {
                    data.add(new HelpCenterItem(4, classification.getId(), classification.getIcon(), classification.getTitle()));
                }
            }
            mAdapter.setNewData(data);

            loadingLayout.showContent();

        } catch (Exception e) {
            loadingLayout.showError();
        }
    }

    /**
     * Looks for the first banner row and starts or stops its auto-play. The loop breaks after that
     * row, so at most one banner is affected.
     */
    private void startOrStopAutoPlay(boolean isStopAutoPlay) {
        List<HelpCenterItem> data = mAdapter.getData();
        if (data.isEmpty()) {
            return;
        }

        int size = data.size();
        for (int i = 0; i < size; i++) {
            HelpCenterItem item = data.get(i);
            if (item.getItemType() == 0) {
                // getViewByPosition gives null when the row is not currently bound, for example
                // when it is scrolled out of sight; then nothing changes.
                Banner banner = (Banner) mAdapter.getViewByPosition(helpCenterRv, i, R.id.banner);
                if (banner != null) {
                    if (isStopAutoPlay) {
                        banner.stopAutoPlay();
                    } else {
                        banner.startAutoPlay();
                    }
                }
                break;
            }
        }
    }
}
