/*
 * Runs a daily sign-in screen. onCreate reads the stored login, builds a fixed grid of step items
 * in a RecyclerView, then queries the sign-in status to fill in the gold, weibi and signed-day
 * counts. Tapping the head image sends a sign-in request; on success it re-queries the status and
 * moves the step highlighting forward. The shared state is number (days signed), bean (the latest
 * status) and the adapter's item list, which setStepData changes in place. init must run before
 * initHttp, because the query's success handler calls setStepData, which needs mAdapter and its
 * items.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.qiandao.QianDaoChaXunBean;
import com.net.weishibao.Listener.CustomClickListener;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SignInStepAdapter;
import com.net.weishibao.widget.bean.SignInStep;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.CircleImageView;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QiandaoActivity extends AppCompatActivity {

    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.gold_ingot_tv)
    TextView goldIngotTv;
    @BindView(R.id.wei_currency_tv)
    TextView weiCurrencyTv;
    @BindView(R.id.from_the_last_day_tv)
    TextView fromTheLastDayTv;
    @BindView(R.id.sign_in_progress_bar)
    ProgressBar signInProgressBar;
    @BindView(R.id.sign_in_days_tv)
    TextView signInDaysTv;
    @BindView(R.id.step_rv)
    RecyclerView stepRv;
    @BindView(R.id.sign_in_iv)
    CircleImageView ivHead;

    private SignInStepAdapter mAdapter;

    /**
     * Number of grid columns and of step items per row; setStepData compares signDays against it
     * to decide which row or joint item to light.
     */
    private int mSpanCount = 5;
    private LoginBean loginBean;
    /**
     * Day count that signIn advances. initHttp overwrites it with the server's sign_days whenever
     * a status query succeeds.
     */
    public int number = 1; //已签到天数
    /**
     * Starts as an empty bean so that it is never null, even when setStepData reads the reward
     * before any query has succeeded.
     */
    private QianDaoChaXunBean bean = new QianDaoChaXunBean();

    /**
     * Starts this screen from any Context with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, QiandaoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_qiandao);
        // Binds the annotated fields and click handlers through the generated
        // QiandaoActivity_ViewBinding; it has to run after setContentView so that the views exist.
        ButterKnife.bind(this);
        // Read before initHttp because the user id from it is the only request parameter.
        loginBean = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        init();
        initHttp();

        // Looked up by hand rather than bound; only the success branch of signIn uses it.
        iv_10 = findViewById(R.id.iv_10_onclick);
        // A single tap starts the sign-in request; the fast-click callback does nothing.
        ivHead.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                signIn();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    /**
     * Fetches the status for the current user id; the response is parsed as a JSON array of status
     * beans and only the first one is used.
     */
    private void initHttp() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.userSignSearch, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String bean) {
                List<QianDaoChaXunBean> list = new Gson().fromJson(bean, new TypeToken<List<QianDaoChaXunBean>>() {
                }.getType());
                // An empty or null list leaves the texts, number and steps as they were.
                if (list != null && list.size() > 0) {
                    QiandaoActivity.this.bean = list.get(0);

                    goldIngotTv.setText(QiandaoActivity.this.bean.getGold() + "");
                    weiCurrencyTv.setText(QiandaoActivity.this.bean.getWeibi() + "");
                    // Integer.valueOf throws NumberFormatException if sign_days is not numeric,
                    // and nothing here catches it.
                    number = Integer.valueOf(QiandaoActivity.this.bean.getSign_days());
                    // An is_sign of "1" shows the user's photo in the head image.
                    if (QiandaoActivity.this.bean.getIs_sign().equals("1")) {
                        GlideUtils.loadImage(QiandaoActivity.this.getBaseContext(),
                                loginBean.getUser_photo(), ivHead);
                    }
                    setStepData(number);
                }
            }

            @Override
            public void error(String bean) {

            }
        });
    }


    /**
     * 签到接口
     */
    public void signIn() {
        Log.e("xxxxx", "点击：" + number);
        OKGOUtils.getInstance()
                .setHttp(HttpUrlUtils.sign_in, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String bean) {
                        try {
                            JSONObject json = new JSONObject(bean);
                            // State "0" means failure, "1" success and "2" already signed today; a
                            // missing state or any other value does nothing.
                            if (!json.isNull("state")) {
                                switch (json.getString("state")) {
                                    case "0":
                                        ToastUtils.s(QiandaoActivity.this.getBaseContext(), "签到失败");
                                        break;
                                    case "1":
                                        GlideUtils.loadImage(QiandaoActivity.this.getBaseContext(),
                                                loginBean.getUser_photo(), ivHead);
                                        // Re-queries the status; its success handler also sets
                                        // number from the server and redraws the steps.
                                        initHttp();
                                        // A ninth day followed by this sign-in completes the
                                        // cycle: the iv_10 frame animation runs, the steps are
                                        // drawn for day 10, and number then resets to 1.
                                        if (number == 9) {
                                            iv_10.setVisibility(View.VISIBLE);
                                            AnimationDrawable mAnimationDrawable = (AnimationDrawable) iv_10.getBackground();
                                            mAnimationDrawable.start();
                                            setStepData(++number);
                                            number = 1;
                                        } else {
                                            setStepData(++number);
                                        }
                                        ToastUtils.s(QiandaoActivity.this.getBaseContext(), "签到成功");
                                        break;
                                    case "2":
                                        ToastUtils.s(QiandaoActivity.this.getBaseContext(), "已签到");
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String bean) {

                    }
                });
    }

    @OnClick(R.id.sign_in_rule_tv)
    public void gotoSignInRulePage() {
        Intent intent = new Intent(this, QianDaoGuiZeActivity.class);
        // The rule page receives a "type" extra of "4".
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    @OnClick(R.id.sign_in_details_tv)
    public void gotoSignInDetailsPage() {
        Intent intent = new Intent(this, QianDaoMingXiActivity.class);
        startActivity(intent);
    }

    private void init() {
        initView();
        setListener();
        initData();
    }

    private void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.wsb.common.R.color.transparent));

        Drawable drawable = getResources().getDrawable(R.drawable.png_gold_ingot);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so a 25 by 14 dp size
        // is set first.
        drawable.setBounds(0, 0, SizeUtils.dp2px(25), SizeUtils.dp2px(14));
        goldIngotTv.setCompoundDrawables(null, null, null, drawable);

        // Sets the starting texts to 10 days remaining and 0 days signed; setStepData replaces
        // them once the status is known.
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, 10));
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, 0));

        GridLayoutManager layoutManager = new GridLayoutManager(this, mSpanCount);
        // Type-4 items span 2 of the 5 columns; all other items, including positions with no item
        // yet, span 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SignInStep content = mAdapter.getItem(position);
                if (content == null) {
                    return 1;
                }
                return 4 == content.getItemType() ? 2 : 1;
            }
        });
        stepRv.setLayoutManager(layoutManager);
        stepRv.setHasFixedSize(true);
        // Starts with no data; initData supplies the items right after, in init.
        mAdapter = new SignInStepAdapter(null);
        stepRv.setAdapter(mAdapter);
    }

    private void setListener() {
        stepRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SignInStep content = mAdapter.getItem(position);
                if (content == null) {
                    return;
                }

                int id = view.getId();
            }
        });
    }

    private void initData() {
        // Builds the step grid in display order: 5 type-0 items, 5 type-1, 4 type-2, 1 type-3, 5
        // more type-1 and 1 type-4, 21 in all. setStepData relies on this order and these counts.
        List<SignInStep> mockList = new ArrayList<>();
        mockList.add(new SignInStep(0, false, "0"));
        mockList.add(new SignInStep(0, false, "0"));
        mockList.add(new SignInStep(0, false, "0"));
        mockList.add(new SignInStep(0, false, "0"));
        mockList.add(new SignInStep(0, false, "0"));
        mockList.add(new SignInStep(1, 1, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 0, false, false, false));
        mockList.add(new SignInStep(2, false, "0", getString(R.string.meaningless_1),
                getString(R.string.meaningless_10), false, false));
        mockList.add(new SignInStep(2, false, "0", getString(R.string.meaningless_2),
                getString(R.string.meaningless_9), false, false));
        mockList.add(new SignInStep(2, false, "0", getString(R.string.meaningless_3),
                getString(R.string.meaningless_8), false, false));
        mockList.add(new SignInStep(2, false, "0", getString(R.string.meaningless_4),
                getString(R.string.meaningless_7), false, false));
        mockList.add(new SignInStep(3, false, false, "0",
                getString(R.string.meaningless_5), getString(R.string.meaningless_6), false, false));
        mockList.add(new SignInStep(1, 1, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 2, false, false, false));
        mockList.add(new SignInStep(1, 0, false, false, false));
        mockList.add(new SignInStep(4, "0"));
        mAdapter.setNewData(mockList);
    }

    /**
     * 刷新签到进度
     *
     * @param signDays 已经签到的天数
     */
    private void setStepData(int signDays) {
        // Days remaining is the progress bar's max minus signDays.
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, signInProgressBar.getMax() - signDays));
        signInProgressBar.setProgress(signDays);
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, signDays));

        List<SignInStep> list = mAdapter.getData();

        List<SignInStep> leftRightList = new ArrayList<>();
        List<Integer> meaninglessPosList = new ArrayList<>();

        // Clears every highlight and sorts the items: type-2 positions are collected for the text
        // pass, type-1 items go into leftRightList, and the single type-3 joint item is lit here
        // directly.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SignInStep content = list.get(i);
            content.setDotViewSelected(false);
            content.setLineViewSelected(false);
            content.setLeftLineViewSelected(false);
            content.setRightLineViewSelected(false);
            content.setTopMeaninglessTextSelected(false);
            content.setBottomMeaninglessTextSelected(false);
            content.setWeiCurrency(signDays + "");
            content.setShowWeiCurrency(false);

            switch (content.getItemType()) {
                case 4:
                    content.setWeiCurrency("0");
                    break;
                case 2:
                    meaninglessPosList.add(i);
                    break;
                // With 5 columns, the top text lights from day 5, the bottom text after day 5, the
                // line from day 6, and on exactly day 6 the joint shows a currency of "0".
                case 3:
                    if (signDays >= mSpanCount) {
                        content.setTopMeaninglessTextSelected(true);

                        if (signDays > mSpanCount) {
                            //大于第一行
                            content.setBottomMeaninglessTextSelected(true);
                        }
                    }

                    if (signDays >= mSpanCount + 1) {
                        //大于一行+中间线
                        content.setLineViewSelected(true);
                        if (signDays == mSpanCount + 1) {
                            //大于一行+中间线+1个
                            content.setWeiCurrency("0");
                            content.setShowWeiCurrency(true);
                        }
                    }
                    break;
                case 1:
                    leftRightList.add(content);
                    break;
                default:
                    break;
            }
        }

        // Lights dots for the first signDays type-1 items. The first 5 fill the top row left to
        // right; from the sixth on, items are taken from the end of leftRightList backwards, so
        // the second row fills right to left. The last signed day (arg1) leaves its leading line
        // off. Example, signDays 7: items 0-4 get both lines, i=5 lights item 9 with both lines,
        // and i=6 lights item 8 with its left line off.
        int listSize = leftRightList.size();
        int rightSearchPos = listSize > 0 ? listSize - 1 : 0;
        int arg1 = signDays > 0 ? signDays - 1 : 0;
        for (int i = 0; i < listSize; i++) {
            if (i >= signDays) {
                break;
            }

            SignInStep content;
            if (i < mSpanCount) {
                content = leftRightList.get(i);
                content.setLeftLineViewSelected(true);
                if (i == arg1) {
                    content.setRightLineViewSelected(false);
                } else {
                    content.setRightLineViewSelected(true);
                }
            } else {
                content = leftRightList.get(rightSearchPos);
                content.setRightLineViewSelected(true);
                if (i == arg1) {
                    content.setLeftLineViewSelected(false);
                } else {
                    content.setLeftLineViewSelected(true);
                }
                rightSearchPos--;
            }

            content.setDotViewSelected(true);
        }

        // Each type-2 item at order index k gets its top text lit when signDays is at least k+1,
        // and its bottom text when k+signDays reaches 10. For signDays 7, all four tops light, but
        // only index 3 gets its bottom, because 3+7=10.
        int index = 0;
        for (int meaninglessPos : meaninglessPosList) {
            SignInStep content = list.get(meaninglessPos);
            if ((signDays - (index + 1)) >= 0) {
                content.setTopMeaninglessTextSelected(true);
            }

            if ((index + signDays) >= 10) {
                content.setBottomMeaninglessTextSelected(true);
            }
            index++;
        }

        // Shows today's reward on a single item and stops at the first match. For days 1 to 5 that
        // is the type-0 item at position signDays-1. After day 6 it is the type-2 item whose order
        // index plus signDays equals 10, so day 7 uses the fourth one. Day 6 is handled by the
        // type-3 block, and day 0 matches nothing.
        size = list.size();
        index = 0;
        for (int i = 0; i < size; i++) {
            SignInStep content = list.get(i);
            if (content.getItemType() == 0) {
                if (signDays <= mSpanCount) {
                    if (signDays == (i + 1)) {
                        content.setWeiCurrency(bean.getSign_reward());
                        content.setShowWeiCurrency(true);
                        break;
                    }
                }
            } else if (2 == content.getItemType()) {
                if (signDays > (mSpanCount + 1)) {
                    if ((signDays + index) == 10) {
                        content.setWeiCurrency(bean.getSign_reward());
                        content.setShowWeiCurrency(true);
                        break;
                    }
                    index++;
                }
            }
        }
        // The items were changed in place, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged();
    }

    private ImageView iv_10;

    /**
     * Shows the view and plays two effects at once, both around its centre: a scale from 0.2 to 3
     * (500 ms, reversed twice) and a full turn (1000 ms, reversed twice). When the set ends, the
     * view is hidden and the gold text is set to power + 1 followed by 元宝.
     */
    public void Combo(View view) {
        view.setVisibility(View.VISIBLE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 3f, 0.2f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//缩放
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(2);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//旋转
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        // false means each child animation keeps its own interpolator instead of sharing the
        // set's.
        AnimationSet AnimationSet = new AnimationSet(false);
        AnimationSet.addAnimation(scaleAnimation);
        AnimationSet.addAnimation(rotateAnimation);
        view.startAnimation(AnimationSet);
        AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                // Integer.parseInt throws if power is null or not numeric.
                goldIngotTv.setText((Integer.parseInt(bean.getPower()) + 1) + "元宝");
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick(com.baidu.bdvideo.R.id.iv_back)
    public void back(View view) {
        finish();
    }
}
