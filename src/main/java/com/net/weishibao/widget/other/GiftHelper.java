/*
 * Runs gift giving toward one other user. A bottom popup pages the gift list eight to a grid page
 * and charges the tapped gift through a payment call. On success it pushes a combo banner into a
 * RewardLayout and may play an SVGA animation loaded from a URL. Callers construct it with the
 * activity, chain setSendUserId, setChannelID and setShangList, and call initRewardLayout first,
 * because the success path writes into rewardLayout. showPopupspWindow runs the balance query,
 * setGridView and setOvalLayout in that order, and the last step reads the pageSize and arr fields
 * set by setGridView.
 */
package com.net.weishibao.widget.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.uiface.ViewPagerAdapter;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wsb.common.utils.OKGOUtils;
import com.zhangyf.gift.RewardLayout;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftHelper {
    /**
     * Id of the user who receives the gift. The tap handler parses it with Integer.valueOf, so it
     * must hold a numeric string before a gift is tapped.
     */
    private String sendUserId;
    /**
     * Defaults to ChannelID.Vote unless setChannelID replaces it. It is passed unchanged to every
     * payment request.
     */
    private ChannelID channelID = ChannelID.Vote;

    public String getSendUserId() {
        // Null is reported as an empty string. The field itself stays null.
        return sendUserId == null ? "" : sendUserId;
    }

    public GiftHelper setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public GiftHelper setChannelID(ChannelID channelID) {
        this.channelID = channelID;
        return this;
    }

    public List<LiWuBean> getShangList() {
        // When the list is unset, a new empty list is returned on each call without being stored.
        // setGridView reads the field directly, not this getter.
        return shangList == null ? new ArrayList<>() : shangList;
    }

    public GiftHelper setShangList(List<LiWuBean> shangList) {
        this.shangList = shangList;
        return this;
    }

    private List<LiWuBean> shangList;
    private Activity activity;
    private Context context;
    private RewardLayout rewardLayout;
    private SVGAImageView svgaImageView;

    /**
     * The application context feeds Glide, inflation and the SVGA parser. The activity is kept for
     * starting the recharge screen and for changing its window attributes.
     */
    public GiftHelper(Activity activity) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Installs the banner adapter and the SVGA playback callback, then returns this for chaining.
     * Both views are kept in fields, so calling this again replaces them.
     */
    public GiftHelper initRewardLayout(RewardLayout rewardLayout, SVGAImageView svgaImageView) {
        this.rewardLayout = rewardLayout;
        this.svgaImageView = svgaImageView;
        this.rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View v, SendGiftBean bean) {
                final ImageView giftImg = (ImageView) v.findViewById(R.id.iv_gift_img);
                TextView num = (TextView) v.findViewById(R.id.tv_gift_amount);
                TextView name = (TextView) v.findViewById(R.id.tv_user_name);
                TextView gift = (TextView) v.findViewById(R.id.tv_gift_name);
                final ImageView user_photo = (ImageView) v.findViewById(R.id.riv_gift_my_avatar);
                // A gift with an SVGA URL also starts the full-screen animation when its banner
                // first appears.
                if (!TextUtils.isEmpty(bean.getSvga())) {
                    loadAnimation(svgaImageView, bean.getSvga());
                }

                num.setText("x" + bean.getTheSendGiftSize());
                // A new banner starts its running total at the size of this send. onUpdate then
                // adds to that total.
                bean.setTheGiftCount(bean.getTheSendGiftSize());

                // The bitmaps load asynchronously into the views found above. A recycled banner
                // view can briefly show the previous gift until the load finishes.
                Glide.with(context).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        giftImg.setImageBitmap(resource);
                    }
                });
                Glide.with(context).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        user_photo.setImageBitmap(resource);
                    }
                });
                name.setText(bean.getUserName());
                gift.setText("送出 " + bean.getGiftName());
                return v;
            }

            @Override
            public View onUpdate(View v, SendGiftBean oldBean, SendGiftBean newBean) {
                final ImageView giftImg = (ImageView) v.findViewById(R.id.iv_gift_img);
                TextView num = (TextView) v.findViewById(R.id.tv_gift_amount);
                final ImageView user_photo = (ImageView) v.findViewById(R.id.riv_gift_my_avatar);
                // The combo total is the old bean's running count plus its per-send size. For
                // example, a count of 3 and a send size of 1 gives 4, which is shown as "x4" and
                // written back in the setTheGiftCount call below.
                int giftCount = oldBean.getTheGiftCount() + oldBean.getTheSendGiftSize();
                num.setText("x" + giftCount);
                // The animation comes from the new bean's SVGA, while the images come from the old
                // bean. checkUnique has already matched both beans on gift and user.
                if (!TextUtils.isEmpty(newBean.getSvga())) {
                    loadAnimation(svgaImageView, newBean.getSvga());
                }
                Glide.with(context).asBitmap().load(oldBean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        giftImg.setImageBitmap(resource);
                    }
                });

                Glide.with(context).asBitmap().load(oldBean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        user_photo.setImageBitmap(resource);
                    }
                });

                // Pulses the count text each time a repeated send merges into an existing banner.
                NumAnim anim = new NumAnim();
                anim.start(num);
                oldBean.setTheGiftCount(giftCount);
                return v;
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {
                // Logs the gift, user and final combo count when the banner leaves.
                Log.e("giftlog", "onKickEnd:" + bean.getTheGiftId() + "," + bean.getGiftName() + "," + bean.getUserName() + "," + bean.getTheGiftCount());
            }

            @Override
            public void addAnim(View v) {
                // The banner slides in while the gift image runs its own in-animation. The count
                // text stays hidden until that image animation ends, then reappears with the
                // number pulse.
                final TextView giftCountTV = (TextView) v.findViewById(R.id.tv_gift_amount);
                ImageView giftImg = (ImageView) v.findViewById(R.id.iv_gift_img);
                Animation giftAnim = AnimUtils.getInAnimation(context);
                Animation imgAnim = AnimUtils.getInAnimation(context);
                final NumAnim numAnim = new NumAnim();
                imgAnim.setStartTime(500);
                imgAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        giftCountTV.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftCountTV.setVisibility(View.VISIBLE);
                        numAnim.start(giftCountTV);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(giftAnim);
                giftImg.startAnimation(imgAnim);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(context);
            }

            @Override
            public boolean checkUnique(SendGiftBean left, SendGiftBean right) {
                // Two sends merge into one combo banner only when both the gift id and the sender
                // id compare equal with ==.
                return left.getTheGiftId() == right.getTheGiftId() && left.getTheUserId() == right.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean origin) {
                try {
                    return (SendGiftBean) (origin.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {

            }
        });

        // Plays each SVGA once. At the first repeat the view is hidden and stopped, so the next
        // loadAnimation must make it visible again, which it does.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {
                svgaImageView.setVisibility(View.GONE);
                svgaImageView.stopAnimation();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        return this;
    }

    /**
     * Shows the view first and then decodes the SVGA from the URL asynchronously. Playback starts
     * only in onComplete. Decode errors are ignored, and a malformed URL is only logged.
     */
    private void loadAnimation(SVGAImageView svgaImageView, String url) {
        svgaImageView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();

                }

                @Override
                public void onError() {

                }

            });
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
    }

    /********************打赏 start*******************/

    public static final int item_grid_num = 8;// 一页显示的个数
    /**
     * Number of grid pages, computed in setGridView and read by setOvalLayout.
     */
    private int pageSize = 0;
    /**
     * Page whose dot is highlighted. onPageSelected uses it to reset the old dot before marking
     * the new one.
     */
    private int curIndex = 0;// 当前显示的是第几页
    private List<View> gridList = new ArrayList<View>();// 每一页的GridView
    private ItemLiViewAdapter adapter;// 每个页面的GridView适配器
    private ItemLiViewAdapter[] arr;// 所有页面的适配器

    /**
     * Builds a new gift panel each time it is called, so the dots and pages never pile up across
     * opens. The recharge link opens the recharge screen without closing the panel.
     */
    public void showPopupspWindow(final View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.a1_onetoonegift, null);
        final ViewPager vp = (ViewPager) view.findViewById(R.id.viewpager);
        LinearLayout idotlayout = (LinearLayout) view.findViewById(R.id.idotlayout);
        TextView tvCancle = (TextView) view.findViewById(R.id.cancel);
        TextView tvYue = (TextView) view.findViewById(R.id.yue);
        View quchongzhi = view.findViewById(R.id.quchongzhi);
        quchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, Chongzhi_01178.class));
            }
        });

        // The balance request runs asynchronously. The label keeps its layout text until the
        // response arrives and stays unchanged when the balance is zero or negative.
        initHttpYongHuYuE(tvYue);
        // Must run before setOvalLayout, which builds its dots from the pageSize set here.
        setGridView(parent, vp, tvYue);
        setOvalLayout(vp, idotlayout);

        // The window is focusable, and a background drawable is set, so a touch outside closes it
        // along with the cancel button.
        final PopupWindow mGiftWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });

        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());

        mGiftWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        // Resets the activity window's alpha to fully opaque when the panel closes, whatever
        // dimmed it before.
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1;
                activity.getWindow().setAttributes(attributes);
            }
        });
    }

    // 查询用户余额
    private void initHttpYongHuYuE(final TextView tvYue) {
        // Queries the balance for the logged-in user's id, with "0" as the second parameter. The
        // reply's "success" string is split on commas, and its second field is the amount.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("success")) {
                        // A balance of zero or less leaves the label untouched. For example, "a,0"
                        // returns here, while "a,12.50" goes on to show "余额：12.50".
                        if (Float.valueOf(jsonObject.getString("success").split(",")[1]) <= 0) {
                            return;
                        }
                        // BigDecimal keeps the digits as sent, so trailing zeros such as in 12.50
                        // are not dropped as they would be with a float.
                        BigDecimal bigDecimal = new BigDecimal(jsonObject.getString("success").split(",")[1]);
                        tvYue.setText("余额：" + bigDecimal);
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {
            }
        });

    }

    /**
     * 初始化显示礼物的GridView
     */
    private void setGridView(final View parent, final ViewPager vp, final TextView tvYue) {
        // 获取页数
        if (shangList.size() % item_grid_num == 0) {
            // Pages are rounded up. For example, 17 gifts give 17 / 8 + 1 = 3 pages, 16 give
            // exactly 2, and an empty list gives 0 pages and no grids.
            pageSize = shangList.size() / item_grid_num;
        } else {
            pageSize = shangList.size() / item_grid_num + 1;
        }
        // One adapter per page is kept so that onPageSelected can refresh them all.
        arr = new ItemLiViewAdapter[pageSize];
        // 每次弹出都重新生成页面
        gridList.clear();

        for (int i = 0; i < pageSize; i++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.gridview_01162, vp, false);
            // Each page's adapter gets the full gift list and its page index. Page selection is
            // left to ItemLiViewAdapter.
            adapter = new ItemLiViewAdapter(context, shangList, i);
            gridView.setAdapter(adapter);

            arr[i] = adapter;

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The item id reported by the page adapter is used as an index into the full
                    // shangList. So the adapter's getItemId must return the gift's absolute
                    // position, not its position on the page.
                    final LiWuBean member = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Charges the gift's price as a tip from the logged-in user to sendUserId,
                    // with video and studio ids of 0. The gift id, both user ids and the price are
                    // parsed from strings.
                    LogicConsumProfit01218 singleInstance = LogicConsumProfit01218.getSingleInstance(context, channelID, 0,
                            new LCPInfoEntity01218.Builder()
                                    .setGiftId(Integer.valueOf(member.getId()))
                                    .setItsId(Integer.valueOf(sendUserId))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(member.getPrice()))
                                    .setVideoId(0)
                                    .setStudioId(0),
                            PayType.DaShang_Money, ContentNote.NULL);
                    singleInstance.startMethod(null);
                    singleInstance.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 state, String msg) {
                            // Insufficient balance opens the recharge prompt. Other states besides
                            // success are ignored.
                            switch (state) {
                                case INSUFFICIENT_BALANCE:
                                    showPopupspWindow_charge(parent);
                                    break;
                                case SESUCCESS:
                                    // On success, msg is shown as the new balance.
                                    tvYue.setText("余额：" + msg);
                                    // Builds the banner bean from the logged-in user's id,
                                    // nickname and photo and from the tapped gift's id, name and
                                    // image. A second tap on the same gift merges into the running
                                    // combo through checkUnique.
                                    SendGiftBean b = new SendGiftBean(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(member.getId()),
                                            MyAccountModel.getInstance().getLoginBean().getNickname(),
                                            member.getName(),
                                            member.getImg(),
                                            MyAccountModel.getInstance().getLoginBean().getUser_photo(),
                                            2000);
                                    b.setSvga(member.getSvga());
                                    // Requires initRewardLayout to have been called, otherwise
                                    // rewardLayout is null here.
                                    rewardLayout.put(b);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            gridList.add(gridView);
        }

        // The pager receives the newly built page list, which is cleared and refilled on every
        // popup.
        vp.setAdapter(new ViewPagerAdapter(gridList, context));
    }

    private void showPopupspWindow_charge(final View view) {
        // Asks the user to recharge in a centered yes/no dialog. Yes opens the recharge screen, no
        // does nothing, and tapping outside the dialog cancels it.
        new PopWindowYesNo(context, view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                activity.startActivity(new Intent(activity, Chongzhi_01178.class));
            }

            @Override
            public void onClickNo() {

            }
        })
                .setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);
        if (Math.abs(-9) > 0) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View viewContent = layoutInflater.inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) viewContent.findViewById(R.id.confirm);
        TextView tt = (TextView) viewContent.findViewById(R.id.tt);
        TextView chongzhi = (TextView) viewContent.findViewById(R.id.charge);
        TextView haoyou = (TextView) viewContent.findViewById(R.id.earn);
        tt.setText("余额不足，请充值哦~");
        haoyou.setVisibility(View.VISIBLE);
        chongzhi.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);

        chongzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
        );
        haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        final PopupWindow popupWindow = new PopupWindow(viewContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = (float) 0.4;
        activity.getWindow().setAttributes(attributes);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int widthPixels = wm.getDefaultDisplay().getWidth() / 2;
        int width = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = (float) 1;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 创建页面指示圆点
     */
    private void setOvalLayout(final ViewPager vp, final LinearLayout dotLayout) {
        for (int i = 0; i < pageSize; i++) {
            // Adds one dot per page. The dot layout comes from a freshly inflated panel, so it
            // starts empty.
            dotLayout.addView(LayoutInflater.from(context).inflate(R.layout.dot, null));
        }
        curIndex = 0;
        // 默认显示第一页
        if (pageSize > 0) {
            dotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        // On each page change, every page adapter is refreshed and the highlight moves. For
        // example, going from page 0 to page 2 resets dot 0, marks dot 2 and sets curIndex to 2.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 刷新所有页面
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                dotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                // 选中当前页对应的圆点
                dotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }
    /********************打赏 end*******************/
}
