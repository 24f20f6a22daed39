/*
 * Collects the extra details of a goods listing and returns them to the caller: size, stock, unit,
 * original and current price, free-text attributes, optional specs, an optional revenue split, an
 * optional shipping party and an optional consignment scale. Four radio groups set string flags
 * "0"/"1" that show or hide sections and decide which extras get filled. setPrice is the hub: the
 * price, the consignment scale and the platform share fetched at start combine into a net amount,
 * which goes to the split adapter and, with specs on, to the spec adapter. Typing a new price or
 * changing the scale clears split rows already entered. A spec photo passes through pickIcon, the
 * picker result in onActivityResult and an upload helper, then a handler message writes the URL
 * into the tapped row; the confirm button validates in a fixed order, fills an Intent and finishes
 * with result code 201.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.common.ParamsItem;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GoodsParamsListAdapter;
import com.net.weishibao.widget.adapter.SplitAdapter;
import com.net.weishibao.widget.bean.GoodsParamsBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.RxTool;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen whose sections are shown or hidden by radio choices; it hands the collected values back
 * as Intent extras through setResult.
 */
public class Activity_Shuhuayuan_Commodity_sent_canshu extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mainLayout;
    private LinearLayout lay_shuxing;
    private TextView edt_zidingyi;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewParams;
    private RadioGroup rgWhetherToSplit;
    private RadioGroup rgAddParams;
    private RadioGroup rg_send_goods;
    private NestedScrollView nestedScrollView;
    private EditText edt_chicn_chang;
    private EditText edt_chicn_kuan;
    private EditText edt_kucun;
    private EditText edt_unit;
    private EditText et_original_price;
    private EditText et_price;
    private EditText et_phone;
    private TextView tv_name;
    private Button btn_sent;
    private ImageView back;
    private TextView tvAddUser;
    private TextView tvAddParams;
    private TextView tvSelfPrice;
    private ImageView goodsParamsImg;
    private EditText et_account;
    private RoundImageView head_img;//头像
    private LinearLayout ll_send_goods;
    /**
     * Custom attribute texts in entry order; duplicates are kept, setarea lays out the whole list
     * again on each addition, and confirm joins them with commas.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Split rows for the product as a whole, handed to splitAdapter at construction; cleared when
     * a new price is typed, when consignment is switched on, or when the scale number changes, so
     * rows are re-entered against the new net amount.
     */
    private ArrayList<SplitItem> items = new ArrayList<>();
    private ArrayList<ParamsItem> itemsParams = new ArrayList<>();
    private SplitAdapter splitAdapter;

    /**
     * Spec rows shown by goodsParamsAdapter; each holds its own split rows, which are cleared
     * together with the main ones when consignment changes, and the whole list is sent as JSON
     * when specs are on.
     */
    private ArrayList<GoodsParamsBean> goodsParamsBeans = new ArrayList<>();
    private GoodsParamsListAdapter goodsParamsAdapter;
    /**
     * Section flags hold "1" or "0" and are compared with "1".equals; each is set only by its
     * radio group. isSubLedger, isSendGoods and isCnsignment are copied into the result, while
     * isParams only picks whether spec JSON is sent.
     */
    private String isSubLedger = "0";
    private String isSendGoods = "0";
    private String isCnsignment = "0";
    private String isParams = "0";

    /**
     * onActivityResult ignores any other request code.
     */
    private static final int REQUEST_CODE = 1024; // 图片选择requestCode
    private int goodsParamsPosition; //规格的位置

    /**
     * Kept in a field so clickListener can dismiss the popup after a valid entry.
     */
    private ShuahuayuanPopupWindow menuWindow;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may update views;
     * onActivityResult hands this handler to the upload helper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 101 is handled; its obj is the image URL as a String, written into the
            // spec row and image view remembered from the photo tap that was last before the reply
            // arrives.
            if (msg.what == 101) {
                String imgUrl = (String) msg.obj;
                goodsParamsBeans.get(goodsParamsPosition).setImg(imgUrl);
                GlideUtils.loadImageNoDefault(Activity_Shuhuayuan_Commodity_sent_canshu.this, imgUrl, goodsParamsImg);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuhuayuan_commodity_sent_canshu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ll_send_goods = findViewById(R.id.ll_send_goods);
        lay_shuxing = (LinearLayout) findViewById(R.id.lay_shuxing);
        edt_zidingyi = (TextView) findViewById(R.id.edt_zidingyi);
        btn_sent = (Button) findViewById(R.id.btn_sent);
        et_original_price = (EditText) findViewById(R.id.et_original_price);
        et_price = (EditText) findViewById(R.id.et_price);
        RxTool.setEdTwoDecimal(et_price);
        RxTool.setEdTwoDecimal(et_original_price);
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty price recomputes the net amount and drops all main split rows so
                // they are re-entered against it; an empty price only hides the payout summary.
                if (!TextUtils.isEmpty(s.toString())) {
                    setPrice();
                    if (items.size() > 0) {
                        items.clear();
                        splitAdapter.getData().clear();
                        splitAdapter.notifyDataSetChanged();
                    }
                } else {
                    tvSelfPrice.setVisibility(View.GONE);
                }
            }
        });
        edt_chicn_chang = (EditText) findViewById(R.id.edt_chicn_chang);
        edt_chicn_kuan = (EditText) findViewById(R.id.edt_chicn_kuan);
        edt_kucun = (EditText) findViewById(R.id.edt_kucun);
        edt_unit = (EditText) findViewById(R.id.edt_unit);

        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        btn_sent.setOnClickListener(this);
        edt_zidingyi.setOnClickListener(this);
        mainLayout = findViewById(R.id.mainLayout);
        recyclerView = findViewById(com.wsb.common.R.id.recyclerView);
        recyclerViewParams = findViewById(R.id.recyclerViewParams);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        rgWhetherToSplit = findViewById(R.id.rg_whether_to_split);
        rgAddParams = findViewById(R.id.rg_add_params);
        rg_send_goods = findViewById(R.id.rg_send_goods);
        tvAddUser = findViewById(R.id.tv_add_user);
        tvSelfPrice = findViewById(R.id.tv_self_price);
        et_phone = findViewById(R.id.et_phone);
        head_img = findViewById(R.id.head_img);
        tv_name = findViewById(R.id.tv_name);
        et_account = (EditText) findViewById(R.id.et_account);
        tvAddParams = findViewById(R.id.tv_add_params);
        tvAddUser.setOnClickListener(this);
        tvAddParams.setOnClickListener(this);
        // Each adapter wraps this activity's list, so adding to items or goodsParamsBeans and
        // notifying is how rows appear. Nested scrolling is off on both lists so they move with
        // the outer NestedScrollView.
        splitAdapter = new SplitAdapter(items);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManage);
        recyclerView.setAdapter(splitAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        goodsParamsAdapter = new GoodsParamsListAdapter(goodsParamsBeans);
        LinearLayoutManager linearLayoutManage1 = new LinearLayoutManager(this);
        linearLayoutManage1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewParams.setLayoutManager(linearLayoutManage1);
        recyclerViewParams.setAdapter(goodsParamsAdapter);
        recyclerViewParams.setNestedScrollingEnabled(false);
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a lookup for that ID; the reply handler compares the
                // ID with the field's current text, so only the answer for the latest text is
                // shown.
                if (!TextUtils.isEmpty(s.toString())) {
                    getUserPhotoAndName(s.toString());
                }
            }
        });
        rgWhetherToSplit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked button's label; only the label "是" (yes) turns the section on,
                // and any other label counts as off. The other radio groups below follow the same
                // pattern.
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if ("是".equals(rb.getText().toString())) {
                    isSubLedger = "1";
                    tvAddUser.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(et_price.getText().toString())) {
                        // The payout summary is shown only when a price is already set, because
                        // its numbers come from the price.
                        tvSelfPrice.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    // The scroll is posted so it runs after the visibility change is processed,
                    // letting the view reach the newly shown rows at the bottom.
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isSubLedger = "0";
                    tvAddUser.setVisibility(View.GONE);
                    tvSelfPrice.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Recomputes for both choices so the split adapter holds the net amount for the
                // current state.
                setPrice();
            }
        });
        rg_send_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if ("是".equals(rb.getText().toString())) {
                    isSendGoods = "1";
                    ll_send_goods.setVisibility(View.VISIBLE);
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isSendGoods = "0";
                    ll_send_goods.setVisibility(View.GONE);
                }
            }
        });
        rgIsConsignment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if ("是".equals(rb.getText().toString())) {
                    isCnsignment = "1";
                    // Switching consignment on picks up any scale already typed, stripped of its
                    // "%" suffix, so setPrice at the end uses it at once; "30%" gives cnsignment
                    // "30".
                    if (!TextUtils.isEmpty(etConsignmentScale.getText().toString())) {
                        cnsignment = etConsignmentScale.getText().toString().replace("%", "");
                    }
                    rlConsignmentScale.setVisibility(View.VISIBLE);
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    // Clears the main split rows and every spec's split rows and adapters, because
                    // consignment lowers the net amount those rows were checked against.
                    if (items.size() > 0) {
                        items.clear();
                        splitAdapter.getData().clear();
                        splitAdapter.notifyDataSetChanged();
                    }
                    if (goodsParamsBeans.size() > 0) {
                        for (GoodsParamsBean goodsParamsBean : goodsParamsBeans) {
                            goodsParamsBean.getSubledgers().clear();
                        }
                        for (SplitAdapter adapter : goodsParamsAdapter.getAdapters()) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Turning it off empties cnsignment but keeps the field text and the split
                    // rows; setPrice then uses the formula without consignment.
                    isCnsignment = "0";
                    cnsignment = "";
                    rlConsignmentScale.setVisibility(View.GONE);
                }
                setPrice();
            }
        });
        etConsignmentScale.addTextChangedListener(new TextWatcher() {
            // lastText is the suffix kept at the end of the field and maxScale the cap on the
            // number; both belong to this watcher instance.
            String lastText = "%";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            int maxScale = 100;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Without specs a scale needs a price first. Clearing the field with setText
                    // re-enters this watcher with empty text, which only resets cnsignment and
                    // calls setPrice before this pass returns.
                    if ("0".equals(isParams) && TextUtils.isEmpty(et_price.getText().toString())) {
                        ToastUtil.shortToast(Activity_Shuhuayuan_Commodity_sent_canshu.this, "请先设置现价");
                        etConsignmentScale.setText("");
                        cnsignment = "";
                        return;
                    }
                    // Rows are cleared only when the number without "%" differs from the stored
                    // scale; deleting just the "%" from "3%" leaves "3", equal to the stored "3",
                    // so rows stay and the suffix is put back below.
                    if (!s.toString().replace(lastText, "").equals(cnsignment)) {
                        items.clear();
                        splitAdapter.getData().clear();
                        splitAdapter.notifyDataSetChanged();
                        if (goodsParamsBeans.size() > 0) {
                            for (GoodsParamsBean goodsParamsBean : goodsParamsBeans) {
                                goodsParamsBean.getSubledgers().clear();
                            }
                            for (SplitAdapter adapter : goodsParamsAdapter.getAdapters()) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    cnsignment = s.toString().replace(lastText, "");
                    try {
                        // Values above 100 become "100" with a toast. That setText runs while the
                        // watcher is still attached, so a nested pass handles "100", appends "%"
                        // and calls setPrice; this pass then stores "100" and returns. An empty or
                        // non-numeric number only logs the parse error and continues.
                        if (Integer.parseInt(cnsignment) > maxScale) {
                            com.net.weishibao.widget.utils.ToastUtil.showFail("超过最大百分比，已校准");
                            String maxText = String.valueOf(maxScale);
                            etConsignmentScale.setText(maxText);
                            cnsignment = maxText;
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // The watcher is detached around its own setText so the rewrite does not
                    // trigger it again.
                    etConsignmentScale.removeTextChangedListener(this);
                    // A field holding only "%" is emptied, so the scale reads as unset. Otherwise
                    // the digits get one "%" and the cursor goes just before it: "25" becomes
                    // "25%" with selection 2 + 1 - 1 = 2.
                    if (s.toString().trim().equals(lastText)) {
                        etConsignmentScale.setText("");
                        cnsignment = "";
                    } else {
                        String s1 = s.toString().replace(lastText, "");
                        etConsignmentScale.setText(s1 + lastText);
                        etConsignmentScale.setSelection(s1.length() + lastText.length() - 1);
                    }
                    etConsignmentScale.addTextChangedListener(this);
                } else {
                    cnsignment = "";
                }
                setPrice();
            }
        });
        rgAddParams.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if ("是".equals(rb.getText().toString())) {
                    // setPrice runs after isParams is "1", so the spec adapter receives the
                    // current consignment choice; the whole-product split section stays hidden
                    // while specs are used.
                    isParams = "1";
                    setPrice();
                    llWhetherToSplit.setVisibility(View.GONE);
                    recyclerViewParams.setVisibility(View.VISIBLE);
                    tvAddParams.setVisibility(View.VISIBLE);
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isParams = "0";
                    recyclerViewParams.setVisibility(View.GONE);
                    llWhetherToSplit.setVisibility(View.VISIBLE);
                    tvAddParams.setVisibility(View.GONE);
                }
            }
        });
        splitAdapter.setOnPriceChageListener(new SplitAdapter.onPriceChageListener() {
            @Override
            public void onPrice(double price) {
                // The summary appears only with splitting on and a price present. Its first line
                // is the value passed in; the fee line is the price minus splitAdapter.getPrice(),
                // so price 100 with getPrice 72 reads 28.00.
                if ("0".equals(isSubLedger)) {
                    tvSelfPrice.setText("");
                    tvSelfPrice.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(et_price.getText().toString())) {
                        tvSelfPrice.setText("个人将获得分账金额：" + String.format("%.2f", price) + "\n平台扣费：" +
                                String.format("%.2f", BigDecimalUtils.sub(Double.parseDouble(et_price.getText().toString()), splitAdapter.getPrice())));
                        tvSelfPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        goodsParamsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // On a photo tap the row index and tapped view are kept for the upload reply
                // handled in handler. The delete branch loads the placeholder into the deleted
                // row's photo view.
                if (view.getId() == R.id.iv_goods_param_photo) {
                    goodsParamsPosition = position;
                    goodsParamsImg = (ImageView) view;
                    pickIcon(1);
                } else if (view.getId() == R.id.delete_video_img) {
                    goodsParamsBeans.get(position).setImg("");
                    view.setVisibility(View.GONE);
                    Glide.with(Activity_Shuhuayuan_Commodity_sent_canshu.this).load(R.mipmap.album_icon_add).dontAnimate()
                            .into((ImageView) adapter.getViewByPosition(recyclerViewParams, position, R.id.iv_goods_param_photo));
                }
            }
        });
        // The share arrives asynchronously; until the reply, proportionDivide stays 0.0 and
        // setPrice treats the whole price as net.
        getProportionDivide();
    }

    /**
     * 获取平台抽成比例
     */
    private void getProportionDivide() {
        // Sends an empty parameter map. On success a non-empty "proportion_divide" is parsed and
        // stored, and setPrice uses it as a fraction through 1 - proportionDivide; errors are
        // ignored and keep the previous value.
        Map<String, String> map = new ArrayMap<>();

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getProportionDivide, map, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String error) {
            }

            @Override
            public void success(String msg) {
                if (!TextUtils.isEmpty(JSON.parseObject(msg).getString("proportion_divide"))) {
                    String proportionDivide = JSON.parseObject(msg).getString("proportion_divide");
                    Activity_Shuhuayuan_Commodity_sent_canshu.this.proportionDivide = Double.parseDouble(proportionDivide);
                }
            }
        });
    }

    /**
     * 平台抽成比例
     */
    private double proportionDivide;

    /**
     * Net amount for splitAdapter. With a scale: price × (1 − share) × (100 − scale) / 100, so
     * price 100, share 0.1 and scale "20" give 100 × 0.9 × 0.8 = 72; without one, 100 × 0.9 = 90.
     * An empty price skips this, while the spec adapter gets the consignment state whenever specs
     * are on.
     */
    private void setPrice() {
        String s = et_price.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(cnsignment)) {
                double tollPirce = 0.00;
                try {
                    // A failed parse here is logged and leaves the amount at 0.00, which is still
                    // passed to the adapter.
                    tollPirce = BigDecimalUtils.mul(BigDecimalUtils.mul(Double.parseDouble(s), (BigDecimalUtils.sub(1, proportionDivide))), BigDecimalUtils.sub(100, Double.parseDouble(cnsignment)) / 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                splitAdapter.setTollPirce(tollPirce);
            } else {
                double tollPirce = Double.parseDouble(s) * (1 - proportionDivide);
                splitAdapter.setTollPirce(tollPirce);
            }
        }
        if ("1".equals(isParams)) {
            goodsParamsAdapter.setCnsignment(isCnsignment, cnsignment);
        }
    }

    /**
     * 代售比例
     */
    private String cnsignment = "";//代售比例
    @BindView(R.id.ll_whether_to_split)
    LinearLayout llWhetherToSplit;
    @BindView(R.id.et_consignment_scale)
    EditText etConsignmentScale;
    @BindView(R.id.rg_is_consignment)
    RadioGroup rgIsConsignment;
    @BindView(R.id.rl_consignment_scale)
    RelativeLayout rlConsignmentScale;

    /**
     * Fetches nickname and photo for an ID typed in the shipping section. Replies whose ID no
     * longer matches the field are dropped, so a slow reply for an earlier keystroke cannot
     * overwrite a newer one; empty "data" keeps the name and photo shown.
     */
    private void getUserPhotoAndName(String user_id) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", user_id);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getUserPhotoAndName, map, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String error) {

            }

            @Override
            public void success(String msg) {
                if (!user_id.equals(et_account.getText().toString())) {
                    return;
                }
                String userInfo = JSON.parseObject(msg).getString("data");
                if (!TextUtils.isEmpty(userInfo)) {
                    String nickname = JSON.parseObject(JSON.parseObject(msg).getString("data")).getString("nickname");
                    String user_photo = JSON.parseObject(JSON.parseObject(msg).getString("data")).getString("user_photo");
                    tv_name.setText(nickname);
                    GlideUtils.loadImage(Activity_Shuhuayuan_Commodity_sent_canshu.this, user_photo, head_img);
                }
            }
        });
    }

    /**
     * 动态换行
     */
    private void setarea(List<String> stringList) {
        // A null or empty list returns without touching the rows already shown; otherwise all rows
        // are rebuilt from the whole list.
        if (stringList == null || stringList.size() <= 0) {
            return;
        }

        lay_shuxing.removeAllViews();
        int size = stringList.size();

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(10, 3, 10, 3);
        ArrayList<Button> subList = new ArrayList<>();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            String sequence = stringList.get(i);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int length1 = sequence.length();//小于5个字占1份，小于8个字占2份，其余占3份
            if (length1 < 5) {
                lp.weight = 1;
                sum += 1;
            } else if (length1 < 8) {
                lp.weight = 2;
                sum += 2;
            } else {
                lp.weight = 3;
                sum += 3;
            }
            // Width 0 with a weight makes the buttons of one row share its width in proportion to
            // their weights.
            lp.width = 0;
            lp.setMargins(10, 10, 10, 10);

            Button view = (Button) LayoutInflater.from(this).inflate(R.layout.shuhuayuan_shuxing_item_button, null);
            view.setText(sequence);
            view.setTag(sequence);
            view.setLayoutParams(lp);
            subList.add(view);

            // 累计份数达到4时换一行
            if (sum >= 4) {
                // Lengths 3, 3 and 6 give 1 + 1 + 2 = 4 and close a row of three buttons; lengths
                // 10 and 2 give 3 + 1 = 4 and close a row of two. A row may exceed 4, as 2 + 3 =
                // 5.
                LinearLayout subLayout = new LinearLayout(this);
                subLayout.setOrientation(LinearLayout.HORIZONTAL);
                subLayout.setLayoutParams(linearParams);
                for (Button button : subList) {
                    subLayout.addView(button);
                }
                lay_shuxing.addView(subLayout);
                subList.clear();
                sum = 0;
            }
        }
        // Buttons left when the list ends below a sum of 4 form a last, shorter row.
        if (!subList.isEmpty()) {
            LinearLayout subLayout = new LinearLayout(this);
            subLayout.setOrientation(LinearLayout.HORIZONTAL);
            subLayout.setLayoutParams(linearParams);
            for (Button button : subList) {
                subLayout.addView(button);
            }
            lay_shuxing.addView(subLayout);
            subList.clear();
        }

    }

    /**
     * Opens the attribute popup at the bottom of mainLayout; clickListener handles its confirm.
     */
    private void ShowDialog() {

        menuWindow = new ShuahuayuanPopupWindow(Activity_Shuhuayuan_Commodity_sent_canshu.this, clickListener, "确定", "请输入定义属性", "", "", true);
        //显示窗口
        menuWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        // The clicked view's tag holds the attribute text. Empty text toasts and leaves the popup
        // open; otherwise the popup closes, the text is appended without a duplicate check and the
        // rows are rebuilt and shown.
        public void onClick(View v) {
            String tuan_yy_xianshi_time = v.getTag().toString();
            if (TextUtils.isEmpty(tuan_yy_xianshi_time)) {
                ToastUtils.showShort("请输入属性");
                return;
            }

            menuWindow.dismiss();
            list.add(tuan_yy_xianshi_time);
            setarea(list);
            lay_shuxing.setVisibility(View.VISIBLE);

        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            // Checks run in the order price, unit, stock, split, specs, shipping, consignment; the
            // first failure toasts and returns, so nothing is sent and the screen stays open. Size
            // and original price are optional.
            case R.id.btn_sent: //确定
                Intent intent = new Intent();
                //尺寸
                String chicun_chang = edt_chicn_chang.getText().toString().trim();
                String chicun_kuan = edt_chicn_kuan.getText().toString().trim();
                //屬性
                String shuxing = "";

                //库存
                String kucun = edt_kucun.getText().toString().trim();
                //单位
                String unit = edt_unit.getText().toString().trim();
                //原价
                String original_price = et_original_price.getText().toString().trim();
                //现价
                String price = et_price.getText().toString().trim();

                //现价
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(this, "请输入商品现价", Toast.LENGTH_SHORT).show();
                    return;
                }
                //单位
                if (TextUtils.isEmpty(unit)) {
                    ToastUtils.showShort("请输入单位");
                    return;
                }
                if (kucun == null || kucun.equals("")) {
                    Toast.makeText(this, "请输入库存", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Attributes are joined with commas, so ["red", "large"] becomes "red,large"; no
                // attributes leave an empty string.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        //给选中的属性赋值
                        if (i == 0) {
                            shuxing = list.get(0);
                        } else {
                            shuxing += "," + list.get(i);
                        }

                    }
                }

                //尺寸信息
                if (!TextUtils.isEmpty(chicun_chang) || !TextUtils.isEmpty(chicun_kuan)) {
                    // Size is sent only when either part is given, as length*width; "30" with an
                    // empty width gives "30*".
                    String chicun = chicun_chang + "*" + chicun_kuan;
                    intent.putExtra("chicun", chicun);
                }
                if ("1".equals(isSubLedger)) {
                    if (splitAdapter.priceExceeds()) {
                        ToastUtils.showShort("请核对分账金额");
                        return;
                    }
                }

                if ("1".equals(isParams)) {
                    // Specs on requires at least one spec row.
                    if (goodsParamsAdapter.getData() == null || goodsParamsAdapter.getData().size() == 0) {
                        ToastUtils.showShort("请添加规格");
                        return;
                    }
                    // Each spec's split rows must not exceed that spec's price. The toast names
                    // the spec by a 1-based number. A value that fails to parse skips only that
                    // split row, and the check continues.
                    int i = 1;
                    for (GoodsParamsBean datum : goodsParamsBeans) {
                        List<SplitItem> subledgers = datum.getSubledgers();
                        for (SplitItem subledger : subledgers) {
                            try {
                                if (Double.parseDouble(subledger.getSubLedger_price()) > Double.parseDouble(datum.getSpec_price())) {
                                    ToastUtils.showShort("请检查并修改：规格" + i);
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        i++;
                    }
                }

                // Shipping needs both the ID and the phone; the phone's format is not checked.
                if ("1".equals(isSendGoods)) {
                    if (TextUtils.isEmpty(et_account.getText().toString())) {
                        ToastUtils.showShort("请输入微视宝ID");
                        return;
                    }
                    if (TextUtils.isEmpty(et_phone.getText().toString())) {
                        ToastUtils.showShort("请输入发货人手机号");
                        return;
                    }
                }

                // Consignment on needs a non-empty scale field.
                if ("1".equals(isCnsignment)) {
                    if (TextUtils.isEmpty(etConsignmentScale.getText().toString())) {
                        com.net.weishibao.widget.utils.ToastUtil.showFail("请输入代售比例");
                        return;
                    }
                }

                // Every key except chicun is always put. Each optional section sends JSON from
                // Gson, or an empty string when off: specs send the spec adapter's data, splitting
                // sends splitAdapter's rows, shipping an ordered map of user_id then phone,
                // consignment the bare number.
                intent.putExtra("originalPrice", original_price);
                intent.putExtra("price", price);
                intent.putExtra("kucun", kucun);
                intent.putExtra("unit", unit);
                intent.putExtra("shuxing", shuxing);
                intent.putExtra("isSubLedger", isSubLedger);
                intent.putExtra("isSendGoods", isSendGoods);
                intent.putExtra("isCnsignment", isCnsignment);
                if ("1".equals(isParams)) {
                    intent.putExtra("params", new Gson().toJson(goodsParamsAdapter.getData()));
                } else {
                    intent.putExtra("params", "");
                }
                if ("1".equals(isSubLedger)) {
                    intent.putExtra("subLedger", new Gson().toJson(splitAdapter.getData()));
                } else {
                    intent.putExtra("subLedger", "");
                }
                if ("1".equals(isSendGoods)) {
                    Map<String, String> sendGoodsInfo = new LinkedHashMap<>();
                    sendGoodsInfo.put("user_id", et_account.getText().toString());
                    sendGoodsInfo.put("phone", et_phone.getText().toString());
                    intent.putExtra("sendGoodsInfo", new Gson().toJson(sendGoodsInfo));
                } else {
                    intent.putExtra("sendGoodsInfo", "");
                }
                if ("1".equals(isCnsignment)) {
                    intent.putExtra("cnsignment", cnsignment);
                } else {
                    intent.putExtra("cnsignment", "");
                }
                // The caller reads these extras under result code 201; the back button finishes
                // without setResult, leaving the default canceled result.
                setResult(201, intent);
                finish();
                break;
            case R.id.edt_zidingyi: //输入自定义属性
                ShowDialog();
                break;
            // Adding a member requires, in order, a scale when consignment is on, a price, no
            // unfilled row, and splitAdapter.priceEquals() false; a blank SplitItem is then
            // appended and only its position is notified.
            case R.id.tv_add_user: {  //添加成员
                if ("1".equals(isCnsignment)) {
                    if (TextUtils.isEmpty(etConsignmentScale.getText().toString())) {
                        com.net.weishibao.widget.utils.ToastUtil.showFail("请先设置代售比例");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    ToastUtil.shortToast(this, "请先设置现价");
                    return;
                }
                if (splitAdapter.isNullData()) {
                    ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
                    return;
                }
                if (splitAdapter.priceEquals()) {
                    ToastUtil.shortToast(this, "不能再添加了");
                    return;
                }
                items.add(new SplitItem("", ""));
                splitAdapter.notifyItemInserted(items.size() - 1);
            }
            break;
            case R.id.tv_add_params: { //添加规格

                // A new spec row is refused while goodsParamsAdapter.isNullData() is true. The new
                // row starts with empty fields, "0" and an empty split list, and the adapter then
                // gets the current platform share.
                if (goodsParamsAdapter.isNullData()) {
                    ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
                    return;
                }
                goodsParamsBeans.add(new GoodsParamsBean("", "", "", "0", new ArrayList()));
                goodsParamsAdapter.notifyItemInserted(goodsParamsBeans.size() - 1);
                goodsParamsAdapter.setProportionDivide(proportionDivide);
            }
            break;
        }
    }

    /**
     * Opens the single-image picker with camera and crop. An empty cache directory stops with a
     * storage-denied toast. The crop output is a file URI in that directory named from
     * System.currentTimeMillis() with a .png suffix; type goes only to BoxingUcrop.
     */
    public void pickIcon(int type) {

        String cachePath = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(cachePath)) {
            ToastUtils.showShort(com.bilibili.boxing_impl.R.string.boxing_storage_deny);
            return;
        }

        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // 初始化ucrop，在配置opt时如果需要使用到ucrop，需要先init。
        BoxingCrop.getInstance().init(new BoxingUcrop(type));

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and a null or empty media list ends here, leaving the
        // spec row's image unchanged.
        if (requestCode != REQUEST_CODE) {
            return;
        }

        ArrayList<BaseMedia> medias = Boxing.getResult(data);
        if (medias == null || medias.size() == 0) {
            return;
        }

        BaseMedia media;
        String picPath = "";
        // Only the last media's path survives the loop, the thumbnail path for an ImageMedia and
        // the original path otherwise; it goes to UploadLubanHelper.uplaodCompressPictures with
        // handler, whose message 101 later carries the URL.
        for (int i = 0; i < medias.size(); i++) {
            media = medias.get(i);
            if (media instanceof ImageMedia) {
                picPath = ((ImageMedia) media).getThumbnailPath(); // 缩略图路径
            } else {
                picPath = media.getPath(); // 原图路径
            }
        }
        UploadLubanHelper.uplaodCompressPictures(this, picPath, handler);
    }
}
