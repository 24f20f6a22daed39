/*
 * Bottom-sliding popup for choosing the quantity, specification and attribute of a goods item
 * before ordering. The constructor shows the first product image, price, stock and intro, then
 * builds the option groups for ShoppingSelectView from paramsItems and the comma-separated label
 * string. Picks in that view come back through onSelected, which stores the chosen spec with its
 * price and image, or the chosen attribute. The minus and plus controls keep the count between 1
 * and the stock. Confirm is only wired when stock is positive: it checks that the required choices
 * were made and passes count, spec, attribute and price to the OnIntCallback.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.net.weishibao.common.GoodsParamsBean;
import com.net.weishibao.common.ParamsItem;
import com.net.weishibao.common.listener.OnSelectedListener;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnIntCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.ShoppingSelectView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShuahuayuanXiandanPopupWindow extends PopupWindow implements OnSelectedListener {
    private Context context;
    private View mMenuView;
    private Button confirmBtn;
    boolean showCancle = true;
    private ShuahuayuanXiandanPopupWindow bottomPop;
    private boolean gbBoolean = false;
    private View   view_finsh;
    private TextView txt_price;
    private TextView txt_kucun;
    private TextView txt_shuxing;
    private ImageView image_photo;
    private LinearLayout   lay_shuxing;
    private ShoppingSelectView selectView;
    private TextView txt_jian;
    private TextView txt_jia;
    private TextView txt_number;
    private int currentParamPosition;
    private   DisplayImageOptions options;

    private String mGoodsPic;
    private int mGoodsInventory;
    private  String mGoodsBriefIntroduction;
    private boolean isGoodsNumDisable;
    private int type;
    private double mGoodsPrice;
    /**
     * Set only by onSelected when a spec is chosen; until then it keeps its default 0.0, which is
     * what the callback receives.
     */
    private double price;
    private String mGoodsLabel;
    List<String> listshuxing = new ArrayList<>();
    /**
     * Text of the attribute button last highlighted by setarea.
     */
    private String shuxing;
    private GoodsParamsBean goodsBean;
    /**
     * Replaced in the constructor by the caller's list, which may be null; the null checks below
     * account for that.
     */
    private List<ParamsItem> paramsItems = new ArrayList<ParamsItem>();
    /**
     * Attribute labels split from mGoodsLabel; while it is empty, confirm does not demand an
     * attribute.
     */
    private List<String> tagList = new ArrayList<String>();
    /**
     * Both are empty until onSelected fills them, and confirm tests that emptiness to decide
     * whether a choice is still missing.
     */
    private String param = "";
    private String attribute = "";
    private TagFlowLayout mTagFlowLayout;

    @SuppressLint("InflateParams")
    public ShuahuayuanXiandanPopupWindow(Context context, OnIntCallback onIntCallback, String mGoodsPic, double mGoodsPrice, int mGoodsInventory, String mGoodsBriefIntroduction, String mGoodsLabel, List<ParamsItem> paramsItems1, boolean isGoodsNumDisable, int type) {
        super(context);
        this.showCancle = showCancle;
        this.context = context;
        this.bottomPop = this;
        this.mGoodsPic=mGoodsPic;
        this.mGoodsPrice=mGoodsPrice;
        this.mGoodsInventory=mGoodsInventory;
        this.mGoodsBriefIntroduction=mGoodsBriefIntroduction;
        this.mGoodsLabel=mGoodsLabel;
        this.paramsItems=paramsItems1;
        this.isGoodsNumDisable=isGoodsNumDisable;
        this.type=type;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.activity_shuhuayuan_commodity_lxiadan, null);
        final Animation showAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.push_bottom_in);
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        mMenuView.setAnimation(showAnimation);
        confirmBtn = (Button) mMenuView.findViewById(R.id.confirmBtn);
        view_finsh = mMenuView.findViewById(R.id.view_finsh);
        txt_price = mMenuView.findViewById(R.id.txt_price);
        txt_kucun = mMenuView.findViewById(R.id.txt_kucun);
        txt_shuxing = mMenuView.findViewById(R.id.txt_shuxing);
        image_photo = mMenuView.findViewById(R.id.image_photo);
        lay_shuxing = mMenuView.findViewById(R.id.lay_shuxing);
        selectView = mMenuView.findViewById(R.id.select_param);
        txt_jian = mMenuView.findViewById(R.id.txt_jian);
        txt_jia = mMenuView.findViewById(R.id.txt_jia);
        txt_number = mMenuView.findViewById(R.id.txt_number);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Only the first comma-separated picture is shown, e.g. "a.jpg,b.jpg" gives "a.jpg"; with
        // a null mGoodsPic, no image is loaded.
        String imgurl = null;
        if (mGoodsPic != null) {
            String[] split = mGoodsPic.split(",");
            imgurl = split[0];
        }

        if (imgurl!=null) {
            // Values containing "http" are used as they are; any other value is treated as a file
            // name under appUrlHead plus "img/imgheadpic/".
            if (imgurl.contains("http")) {
                ImageLoader.getInstance().displayImage(imgurl, image_photo, options);
            }else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+imgurl, image_photo, options);
            }
        }
        // The price is formatted with two decimals, e.g. 12.5 shows as ￥12.50.
        txt_price.setText(String.format("￥%.2f", mGoodsPrice));
        txt_kucun.setText(String.format("库存:%d",mGoodsInventory));
        txt_shuxing.setText(String.format("%s", mGoodsBriefIntroduction));
        // Must run after selectView has been found, since it registers the listener and sets the
        // data on that view.
        setTagFlowLayoutData(mGoodsLabel);
        txt_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from the view's text each time, so the text must hold
                // only digits. Empty text does nothing.
                String strnumber = txt_number.getText().toString();
                if (!strnumber.isEmpty()) {
                    Integer number = Integer.parseInt(strnumber);
                    // The lower bound is 1: at 2 the count becomes 1; at 1 only a toast is shown.
                    if (number > 1) {
                        number = number - 1;
                        txt_number.setText(String.valueOf(number));
                    } else {
                        ToastUtils.showShort("数量不能小于1");
                    }
                }
            }
        });
        txt_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the caller disables the quantity, any increase is refused regardless of
                // stock.
                if (isGoodsNumDisable){
                    ToastUtils.showShort("不能再添加了");
                    return;
                }

                    String strnumber = txt_number.getText().toString();

                    if (!strnumber.isEmpty()) {
                        Integer number = Integer.parseInt(strnumber);
                        // The upper bound is the stock: with a stock of 3, the count goes 2→3, and
                        // the next press only shows a toast.
                        if (number < mGoodsInventory) {
                            number = number + 1;
                            txt_number.setText(String.valueOf(number));
                        } else {
                            ToastUtils.showShort("数量不能多于库存");
                        }

                }
            }
        });
        view_finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        // Without stock, no confirm listener is set here, so the button only shows the sold-out
        // text.
        if(mGoodsInventory>0) {

            //设置按钮监听
            confirmBtn.setOnClickListener(v -> {
                // A spec is required only when the item has spec entries, and an attribute only
                // when the label string produced tags. Items with neither can be confirmed
                // straight away.
                if (TextUtils.isEmpty(param) && paramsItems != null && paramsItems.size() > 0) {
                    ToastUtils.showShort("请选择规格");
                    return;
                }

                if (TextUtils.isEmpty(attribute) && tagList.size() > 0) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }

                // The quantity comes from the displayed text, which the minus and plus controls
                // keep within 1 to stock.
                int iNUm = Integer.parseInt(txt_number.getText().toString());

                if (onIntCallback != null) {
                    onIntCallback.result(iNUm, param, attribute, price);
                }
            });

        }else {
            confirmBtn.setText("已售馨");
        }

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    //把属性按钮按宽度分行排列，选中第i个
    private void setarea(final List<String> listshuxing, int i) {

        // Null or empty input returns before the old rows are cleared, so whatever was shown stays
        // on screen.
        if (listshuxing == null || listshuxing.size() <= 0 || listshuxing == null || listshuxing.size() <= 0)
            return;
        // Rows are rebuilt from scratch each time, because a button click calls setarea again with
        // the new selected index.
        lay_shuxing.removeAllViews();
        int length = listshuxing.size();
        LinearLayout.LayoutParams LayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams1.setMargins(10, 3, 10, 3);
        ArrayList<Button> list = new ArrayList<Button>();
        int iLength = 0;
        for (int j = 0; j < length; j++) {
            String shuxingshuju = listshuxing.get(j);
            LinearLayout.LayoutParams Params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each button's weight depends on its text length: under 5 characters gives 1, 5 to 7
            // gives 2, and 8 or more gives 3. iLength sums the weights, and a row is closed once
            // the sum reaches 4.
            int iweishu = shuxingshuju.length();
            if (iweishu < 5) {
                Params2.weight = 1;
                iLength = iLength + 1;
            } else if (iweishu < 8) {
                Params2.weight = 2;
                iLength = iLength + 2;
            } else {
                Params2.weight = 3;
                iLength = iLength + 3;
            }
            // A width of 0 makes the weights divide the row, e.g. weights 1,1,2 take a quarter, a
            // quarter and a half.
            Params2.width = 0;
            Params2.setMargins(10, 10, 10, 10);
            View view = LayoutInflater.from(context).inflate(R.layout.shuhuayuan_shuxing_item_button, null);
            Button button = (Button) view;
            button.setText(shuxingshuju);
            button.setTag(j);
            // Only the button at the selected index gets the highlighted background, and its text
            // is recorded in shuxing.
            if (i == j) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.shuhuayuan_pinck_btn_bck);
                button.setBackground(drawable);
                shuxing = shuxingshuju;
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the index set when the button was built, which tells the click
                    // which entry to select.
                    int j = (int) v.getTag();
                    shuxing = listshuxing.get(j);
                    setarea(listshuxing, j);
                }
            });
            button.setLayoutParams(Params2);
            list.add(button);
            // Example: labels of lengths 3, 3 and 6 give weights 1+1+2 = 4, which closes one row
            // holding all three buttons.
            if (iLength >= 4) {
                LinearLayout LinearLayout1 = new LinearLayout(context);
                LinearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout1.setLayoutParams(LayoutParams1);
                for (Button button1 : list) {
                    LinearLayout1.addView(button1);
                }
                lay_shuxing.addView(LinearLayout1);
                list.clear();
                iLength = 0;
            }
        }
        // Buttons left over whose weights total less than 4 form the final row.
        if (!list.isEmpty()) {
            LinearLayout LinearLayout1 = new LinearLayout(context);
            LinearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout1.setLayoutParams(LayoutParams1);
            for (Button button1 : list) {
                LinearLayout1.addView(button1);
            }
            lay_shuxing.addView(LinearLayout1);
            list.clear();
        }
    }

    @Override
    public void dismiss() {
        // Same two-step close as the input popup. showCancle starts true, so the exit animation
        // plays first and the real dismiss happens when it ends.
        if (showCancle && !gbBoolean) {
            final Animation showAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.push_bottom_out);
            showAnimation.setFillEnabled(true);
            showAnimation.setFillAfter(true);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Set before posting so the re-entrant dismiss reaches super.dismiss instead
                    // of animating again.
                    gbBoolean = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            bottomPop.dismiss();
                        }
                    });
                }
            });
            mMenuView.clearAnimation();
            mMenuView.setAnimation(showAnimation);
        } else {
            super.dismiss();
        }
    }

    public boolean getIfShowCancle() {
        return showCancle;
    }

    /**
     * Builds up to two option groups, each added only when its source list is non-empty. Group id
     * 0 holds the specs, each keeping its ParamsItem id. Group id 1 holds the attribute labels,
     * numbered by their position. For example, two specs and labels "a,b" give two groups, the
     * second with ids 0 and 1.
     */
    private GoodsParamsBean convertGoodsBean(List<String> list,List<ParamsItem> paramsItemList) {
        GoodsParamsBean bean = new GoodsParamsBean();
        ArrayList<GoodsParamsBean.ParamsTitleBean> listBean = new ArrayList<>();
        if (paramsItemList != null && paramsItemList.size() > 0) {
            // This loop runs exactly once; it only scopes the building of a single group.
            for (int i = 0; i < 1; i++) {
                GoodsParamsBean.ParamsTitleBean specsBean = new GoodsParamsBean.ParamsTitleBean();
                specsBean.setId(0);
                specsBean.setTitle("规格");
                ArrayList<GoodsParamsBean.ParamsTitleBean.SpecInfoBean> specList = new ArrayList<>();
                for (int j = 0; j < paramsItemList.size(); j++) {
                    //SpecInfo 产品规格
                    GoodsParamsBean.ParamsTitleBean.SpecInfoBean specInfoBean = new GoodsParamsBean.ParamsTitleBean.SpecInfoBean();
                    specInfoBean.setId(paramsItemList.get(j).getId());
                    specInfoBean.setSpec(paramsItemList.get(j).getSpec());
                    specList.add(specInfoBean);
                }
                specsBean.setSpecInfoBeans(specList);
                listBean.add(specsBean);
            }
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < 1; i++) {
                GoodsParamsBean.ParamsTitleBean specsBean = new GoodsParamsBean.ParamsTitleBean();
                specsBean.setId(1);
                specsBean.setTitle("属性");
                ArrayList<GoodsParamsBean.ParamsTitleBean.SpecInfoBean> specList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    GoodsParamsBean.ParamsTitleBean.SpecInfoBean specInfoBean = new GoodsParamsBean.ParamsTitleBean.SpecInfoBean();
                    specInfoBean.setId(j);
                    specInfoBean.setSpec(list.get(j));
                    specList.add(specInfoBean);
                }
                specsBean.setSpecInfoBeans(specList);
                listBean.add(specsBean);
            }
        }

        bean.setSkuList(listBean);
        return bean;
    }

    /**
     * 初始化规格和属性选择控件的数据
     */
    private void setTagFlowLayoutData(final String models) {
        // The listener is registered before the early return, so it is set even when no data is
        // given.
        selectView.setOnSelectedListener(this);
        // A blank label or the literal text "null" counts as having no labels. If there are also
        // no spec entries, selectView gets no data at all.
        if (models == null || models.isEmpty()||"null".equals(models)) {
            if (paramsItems ==null|| paramsItems.size()<=0){
                return;
            }
        }
        try {
            // tagList is replaced only for a non-empty label, e.g. "S,M,L" gives three tags;
            // otherwise it keeps its empty initial list.
            if (!TextUtils.isEmpty(models)) {
                String[] split = models.split(",");
                tagList = new ArrayList<String>(split.length);
                Collections.addAll(tagList, split);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GoodsParamsBean goodsParamsBean = convertGoodsBean(tagList,paramsItems);
        selectView.setData(goodsParamsBean);
    }


    @Override
    public void onSelected(int paramPosition, String paramName, int attributePosition, String attributeName, int paramID) {
        // attributePosition 0 records the choice as the spec and refreshes the price from the
        // ParamsItem whose id equals paramID. A value of 1 records the choice as the attribute
        // instead.
        if (attributePosition==0){
           param=attributeName;
            for (ParamsItem paramsItem: paramsItems) {
                if (paramsItem.getId()==paramID){
                    // The spec price arrives as a string and is parsed to a double, which then
                    // becomes the price passed on by confirm.
                    price=Double.parseDouble(paramsItem.getSpec_price());
                    txt_price.setText(String.format("￥%.2f", Double.parseDouble(paramsItem.getSpec_price())));
                    // The product image is replaced only when the chosen spec has its own image;
                    // otherwise the first product picture stays.
                    if (!TextUtils.isEmpty(paramsItem.getImg())){
                        GlideUtils.loadImage(context,paramsItem.getImg(),image_photo);
                    }
                }
            }

        }else if (attributePosition==1){
            attribute=attributeName;
        }
    }
}
