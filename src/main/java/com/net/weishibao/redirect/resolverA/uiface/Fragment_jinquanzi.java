/*
 * Hosts a four-page ViewPager with two conversation lists, a contacts page and a blank page, and
 * keeps a row of tab labels and underline images in step with the selected page. Views are looked
 * up in the host activity's window during onActivityCreated, so the inflated fragment layout must
 * already be attached by then. Swiping and tapping a tab both recolour the labels. Page 3, and the
 * dongtai tab, open ActivityDynamic instead of showing content. A "+" popup starts search, scan
 * and group screens, or asks the server for a customer-service contact and opens a one-to-one
 * chat. A local broadcast receiver, registered in onCreate and unregistered in onDestroy, can
 * switch the pager to page 2.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.activity.SearchAddOpenGroupActivity;
import com.net.weishibao.lzl.im.activity.SearchForAddFriendActivity;
import com.net.weishibao.lzl.im.activity.fragment.ContactsFragment;
import com.net.weishibao.lzl.im.activity.fragment.ConversationListFragment;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page to header mapping used by the swipe listener: page 0 highlights tv_haoyou with xian1, page
 * 1 tv_liaoba with xian22, and page 2 tv_tongxun with xian3.
 */
public class Fragment_jinquanzi extends Fragment implements View.OnClickListener {
    private ViewPager vp_wodequanzi;
    private TextView tv_qunzu;
    private TextView tv_haoyou;
    private TextView tv_liaoba;
    private TextView tv_tongxun;
    private RelativeLayout jiahao;
    private ImageView xian1;
    private ImageView xian2;
    private ImageView xian3;
    private ImageView xian22;
    /**
     * Filled in initView, and read directly by the adapter, so its order fixes the page indices
     * used everywhere else in this class.
     */
    private List<Fragment> list_fragment;
    /**
     * Replaced on every popup show; the item handlers dismiss whichever instance this field holds
     * when they run.
     */
    private PopupWindow popupWindow;
    private LinearLayout tianjiaqunzu;
    private FrameLayout fl_back;
    private RelativeLayout dongtai;
    private RelativeLayout linear_wodehaoyou;
    private RelativeLayout linear_wodeliaoba;
    private RelativeLayout linear_wodequnzu;
    private RelativeLayout linear_tongxun;

    /**
     * Assigned in receiveAdDownload during onCreate; onDestroy dereferences it, so that
     * registration must have happened.
     */
    LocalBroadcastManager broadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy; getActivity() is already set
        // because a fragment is attached before onCreate.
        receiveAdDownload();
    }

    @Override
    public void onDestroy() {
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because the page listener is added to vp_wodequanzi, which
        // initView assigns.
        initView();
        initViewOper();
    }

    /**
     * Keeps the header in sync when the user swipes; this path hides underlines with GONE, while
     * tab taps use INVISIBLE, which keeps their layout space.
     */
    private void initViewOper() {
        vp_wodequanzi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch sets one label to colorBlue1 and the other three to colorBlack, and
                // shows exactly one underline.
                if (position == 0) {
                    tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlue1));
                    xian1.setVisibility(View.VISIBLE);
                    xian2.setVisibility(View.GONE);
                    xian22.setVisibility(View.GONE);
                    xian3.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlue1));
                    xian1.setVisibility(View.GONE);
                    xian22.setVisibility(View.VISIBLE);
                    xian2.setVisibility(View.GONE);
                    xian3.setVisibility(View.GONE);
                } else if (position == 2) {
                    // getResources() needs the fragment to be attached, so the recolouring is
                    // skipped when it is detached, while the underline changes below still run.
                    if (isAdded()) {
                        tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlue1));
                    }
                    xian1.setVisibility(View.GONE);
                    xian2.setVisibility(View.GONE);
                    xian22.setVisibility(View.GONE);
                    xian3.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), ActivityDynamic.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Looks up every header view through the activity, wires clicks, and builds the pages and the
     * adapter; it is called once from onActivityCreated.
     */
    private void initView() {
        // Tapping the "+" area opens the drop-down popup, anchored at this view.
        jiahao = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.jiahao);
        jiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupspWindow_xiala(jiahao);
            }
        });
        fl_back = (FrameLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.fl_back);
        vp_wodequanzi = (ViewPager) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vp_wodequanzi);
        tv_qunzu = (TextView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_qunzu);
        tv_liaoba = (TextView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_liaoba);
        tv_haoyou = (TextView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_haoyou);
        linear_wodehaoyou = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodehaoyou);
        linear_wodeliaoba = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodeliaoba);
        linear_wodequnzu = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodequnzu);
        linear_tongxun = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tongxun);
        dongtai = (RelativeLayout) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.dongtai);
        xian1 = (ImageView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xian1);
        xian22 = (ImageView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xian22);
        xian2 = (ImageView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xian2);
        xian3 = (ImageView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xian3);
        tv_tongxun = (TextView) getActivity().findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_tongxun);
        fl_back.setOnClickListener(this);
        linear_wodehaoyou.setOnClickListener(this);
        linear_wodeliaoba.setOnClickListener(this);
        linear_wodequnzu.setOnClickListener(this);
        linear_tongxun.setOnClickListener(this);
        dongtai.setOnClickListener(this);
        list_fragment = new ArrayList<>();
        // Pages 0 and 1 are both ConversationListFragment, differing only in the constructor
        // argument.
        list_fragment.add(new ConversationListFragment(0));
        list_fragment.add(new ConversationListFragment(1));

        list_fragment.add(new ContactsFragment());
        // Placeholder for page 3, which exists only so that the swipe listener can react to it.
        list_fragment.add(new Fragment());

        // Uses the child fragment manager because the pages are nested inside this fragment;
        // FragmentPagerAdapter calls getItem only for positions it has no fragment for yet, so
        // after recreation the restored pages may be used instead of these list entries.
        vp_wodequanzi.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Log.e("xxxxxx", position + "====" );
                return list_fragment.get(position);
            }

            @Override
            public int getCount() {
                // Always 4 with the list built above.
                return list_fragment.size();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity()).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_jinquanzi, container, false);
    }

    @Override
    public void onClick(View v) {
        // When setCurrentItem changes the page, ViewPager calls onPageSelected synchronously, so
        // the colour and underline settings in each case run after the listener's and decide the
        // final header state.
        switch (v.getId()) {
            case com.net.weishibao.redirect.resolverD.interface4.R.id.fl_back:
                // The back button closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodehaoyou:
                vp_wodequanzi.setCurrentItem(0);
                tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlue1));
                xian1.setVisibility(View.VISIBLE);
                xian2.setVisibility(View.INVISIBLE);
                xian22.setVisibility(View.INVISIBLE);
                xian3.setVisibility(View.INVISIBLE);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodeliaoba:
                vp_wodequanzi.setCurrentItem(1);
                tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlue1));
                xian2.setVisibility(View.INVISIBLE);
                xian1.setVisibility(View.INVISIBLE);
                xian3.setVisibility(View.INVISIBLE);
                xian22.setVisibility(View.VISIBLE);
                break;
            // Selects page 2, the same page as linear_tongxun, but highlights tv_qunzu with xian2,
            // replacing what onPageSelected set for page 2.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wodequnzu:
                vp_wodequanzi.setCurrentItem(2);
                tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlue1));
                tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlack));
                xian2.setVisibility(View.VISIBLE);
                xian1.setVisibility(View.INVISIBLE);
                xian22.setVisibility(View.INVISIBLE);
                xian3.setVisibility(View.INVISIBLE);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tongxun:
                vp_wodequanzi.setCurrentItem(2);
                tv_qunzu.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_haoyou.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_liaoba.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_tongxun.setTextColor(getResources().getColor(R.color.colorBlue1));
                xian2.setVisibility(View.INVISIBLE);
                xian1.setVisibility(View.INVISIBLE);
                xian22.setVisibility(View.INVISIBLE);
                xian3.setVisibility(View.VISIBLE);
                break;
            // Opens ActivityDynamic directly without changing the current page.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.dongtai:
                Intent intent1 = new Intent(getActivity(), ActivityDynamic.class);
                startActivity(intent1);
                break;
            default:
        }

    }

    //弹窗
    public void showPopupspWindow_xiala(View view) {

        // Inflates a fresh popup layout on each call with no parent; each item first dismisses the
        // popup, which also restores the window alpha, and then starts its target.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_jinquanzixiala, null);
        LinearLayout tianjiahaoyou = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tianjiahaoyou);
        tianjiahaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), SearchForAddFriendActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout shenqingliaoba = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.shenqingliaoba);
        shenqingliaoba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), shenqingliaobaActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout saoyisao = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.saoyisao);
        saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), SaoyisaoActivity.class);
                startActivity(intent);
            }
        });

        tianjiaqunzu = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tianjiaqunzu);
        tianjiaqunzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               popupWindow.dismiss();
               Intent intent = new Intent(getActivity(), SearchAddOpenGroupActivity.class);
               startActivity(intent);
            }
        });

        LinearLayout qiuzhukefu = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.qiuzhukefu);
        qiuzhukefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Runs after dismissal, so the request starts with the window back at full alpha.
                initHttpKeFu();
            }
        });

        // Width matches the parent and height wraps the content; the popup is shown at the top,
        // centred horizontally, relative to the window of the anchor view.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; onDismiss sets it back to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Attached after showAtLocation but before any item can be tapped; every dismissal,
        // whether from an item or an outside touch, restores the alpha through it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 请求客服信息，成功后进入与客服的单聊
     */
    public void initHttpKeFu() {
        // Sends the ImService request with an empty parameter array. On success, a state of "0"
        // shows a busy toast, and a state of "1" opens a chat with the contact from "list". Any
        // other state, a missing state or malformed JSON does nothing visible.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.ImService, new String[]{}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // isNull is true both for a missing key and for a JSON null, so either case
                    // skips the switch.
                    if (!object.isNull("state")) {
                        switch (object.getString("state")) {
                            case "0":
                                ToastUtils.s(getContext(), "客服正忙，请稍后重试···");
                                break;
                            case "1":
                                JSONObject jsonObject = object.getJSONObject("list");
                                // Example: for {"state":"1","list":{"id":"42","nickname":"A"}},
                                // setChatOne receives a ChatActivity intent, "42", "A" and an
                                // empty string.
                                ChatOneUtils.getInstance().setChatOne(new Intent(getActivity(), ChatActivity.class), jsonObject.getString("id"), jsonObject.getString("nickname"), "");
                                break;

                        }
                    }
                } catch (JSONException e) {
                    // Also reached when "list", "id" or "nickname" is absent, since the
                    // getJSONObject and getString calls throw JSONException.
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this process with the action
     * "dongtaituichule".
     */
    private void receiveAdDownload() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("dongtaituichule");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Created as a field initializer, so it exists before onCreate registers it and still exists
     * when onDestroy unregisters it.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String dongtaituichule = intent.getStringExtra("dongtaituichule");
            Log.e("xxxxx","dongtaituichule");
                // The action alone is not enough: the string extra of the same name must equal the
                // same value; a null extra fails the constant-first equals without throwing.
                if ("dongtaituichule".equals(dongtaituichule)){
                    // Moving to page 2 fires onPageSelected, which highlights tv_tongxun and
                    // xian3.
                    vp_wodequanzi.setCurrentItem(2);
                }

        }
    };

}
