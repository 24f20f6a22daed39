/*
 * Shows one user's profile details, identity badges and comment thread inside a lazily initialized
 * fragment. Arguments packed by newInstance are read in onCreate. onLazyInitView then fills the
 * identity grid, starts a background profile query whose JSON reply returns to the main-looper
 * handler, builds the comment list and asks for the first page of comments. Loading, posting,
 * replying, liking, deleting and expanding comments all work on the shared CommentAdapter, mostly
 * through the RequestCommentData built in initManager, so initRecyclerView and initManager must
 * run before getCommentList. EventBus subscribers, registered from onCreate to onDestroy, reload
 * the profile, open the comment editor or refresh the comments.
 */
package com.net.weishibao.widget.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalMaterialEvent;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_01152;
import com.net.weishibao.redirect.resolverA.uiface.MoreReviewsActivity;
import com.net.weishibao.redirect.resolverB.interface4.VideoGukeManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.BasicInfoAttestAdapter;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.RefreshPersonalCommentEvent;
import com.net.weishibao.widget.event.ShowPersonalDetailsEditCommentDialogMessageEvent;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class BasicInformationFragment extends BaseFragment {
    /**
     * The tag is built from PersonaldetailsActivity's simple name, so any log line using it
     * carries the activity's name rather than this fragment's.
     */
    private static final String TAG = PersonaldetailsActivity.class.getSimpleName();

    /**
     * Bundle keys shared by newInstance and onCreate: param1 carries the isSelf flag, param2 the
     * id of the profile owner (person_id) and param3 the identity list.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    /**
     * Compared with "userSelf" in onLazyInitView to decide whether the edit button shows, and also
     * handed to CommentAdapter.
     */
    private String isSelf;
    /**
     * Id of the user whose profile is shown; it goes into the profile query, the comment list,
     * posting and deleting comments, the member query and the more-comments screen.
     */
    private String person_id;
    private JSONArray js_obj_person;
    /**
     * Read from the arguments; onLazyInitView calls size() on it, so a non-null list must be
     * passed to newInstance.
     */
    private List<SearchUserAllIdentity> searchUserAllIdentities;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_attest_info)
    TextView tvAttestInfo;
    @BindView(R.id.ll_basic_info)
    LinearLayout llBasicInfo;
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.ll_attest_1)
    LinearLayout llAttest1;
    @BindView(R.id.cl_basic_1)
    ConstraintLayout clBasic1;
    @BindView(R.id.cl_basic_2)
    ConstraintLayout clBasic2;
    @BindView(R.id.ll_p_c)
    LinearLayout llPC;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_host)
    ImageView ivHost;
    @BindView(R.id.iv_pro)
    ImageView ivPro;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.iv_student)
    ImageView ivStudent;
    @BindView(R.id.iv_talent)
    ImageView ivTalent;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;

    @BindView(R.id.tv_sex_label)
    TextView tvSexLabel;
    @BindView(R.id.tv_profession_label)
    TextView tvProfessionLabel;
    @BindView(R.id.tv_introduction_label)
    TextView tvIntroductionLabel;
    @BindView(R.id.tv_constellation_label)
    TextView tvConstellationLabel;
    @BindView(R.id.tv_height_label)
    TextView tvHeightLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_city_label)
    TextView tvCityLabel;
    @BindView(R.id.tv_age_label)
    TextView tvAgeLabel;

    private LinearLayout llRenZhengXinXi;

    /**
     * Kept in a field so the popup's button listeners can dismiss it; each call to
     * showPopupspWindow_no_balance replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Filled with the user id and nickname from the profile reply, then read by onOnt2One to build
     * the ZhuboInfo for a call.
     */
    private UserInfo_01205 herInfo = new UserInfo_01205();

    public static final int NT_micro_consulting_expert_details = 450;
    public static final int NT_request_one2one = 1205001;
    public static final int NT_search_balance = 460;
    /**
     * Bound to the main looper so the reply posted by the background UsersThread_01182A can update
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            // Only messages whose what is 200 are handled, and their obj must be the raw JSON
            // reply string.
            if (msg.what == 200) {
                String user_list2 = (String) msg.obj;

                LogDetect.send("01205", "个人详情页 ： 信息查询 ： " + user_list2);
                JSONObject object = JSONObject.parseObject(user_list2);
                try {
                    JSONArray user_list = object.getJSONArray("user_list");
                    // An empty user_list returns at once and leaves every view unchanged; any
                    // exception while filling the views is swallowed by the catch below, so a
                    // partly filled profile can remain.
                    if (user_list.size() <= 0) return;
                    js_obj_person = object.getJSONArray("user_list");
                    LogDetect.send(LogDetect.DataType.specialType, "case--215", user_list2);
                    JSONObject obj_person = null;
                    // Only the first entry of user_list is shown.
                    obj_person = js_obj_person.getJSONObject(0);
                    if (js_obj_person != null) {
                        herInfo.setUserid(obj_person.getString("user_id"));
                        herInfo.setNickName(obj_person.getString("nickname"));
                        // Units are appended to the raw strings, so a missing stature field
                        // becomes the text "nullcm" because Java turns a null operand into "null"
                        // when concatenating.
                        tvHeight.setText(obj_person.getString("stature") + "cm");
                        tvWeight.setText(obj_person.getString("weight") + "kg");
                        tvCity.setText(obj_person.getString("address"));
                        tvAge.setText(obj_person.getString("age") + "岁");
                        tvSex.setText(obj_person.getString("gender"));
                        tvProfession.setText(obj_person.getString("life_occupation"));
                        tvIntroduction.setText(obj_person.getString("personal_introduction"));
                        // The introduction and its label are only switched to visible here when
                        // the text is non-empty; nothing in this handler hides them again.
                        if (!TextUtils.isEmpty(tvIntroduction.getText().toString())) {
                            tvIntroduction.setVisibility(View.VISIBLE);
                            tvIntroductionLabel.setVisibility(View.VISIBLE);
                        }
                        tvConstellation.setText(obj_person.getString("constellation"));
                        LogDetect.send(LogDetect.DataType.specialType, "是否已关注---Handler", obj_person.getString("is_guanzhu"));
                        if (obj_person.getString("trailer_address") != null && !"".equals(obj_person.getString("trailer_address")) && obj_person.getString("trailer_cover") != null && !"".equals(obj_person.getString("trailer_cover"))) {
                            obj_person.getString("trailer_cover").contains("http");
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Call type read by onOnt2One: 2 keeps the video price, 1 switches to the audio price, and any
     * other value makes the price Integer.MAX_VALUE; it goes back to -1 after every call attempt.
     */
    int type = -1;

    private CommentDataManager mCommentDataManager;

    private CommentEditManager mCommentEditManager;

    private RequestCommentData mRequestCommentData;

    private CommentAdapter mAdapter;
    private BasicInfoAttestAdapter basicInfoAttestAdapter;

    public BasicInformationFragment() {

    }


    /**
     * Stores the values in the argument Bundle rather than in fields, so the framework can hand
     * them back when the fragment is recreated.
     */
    public static BasicInformationFragment newInstance(String isSelf, String para2, ArrayList<SearchUserAllIdentity> searchUserAllIdentities) {
        BasicInformationFragment fragment = new BasicInformationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, para2);
        args.putParcelableArrayList(ARG_PARAM3, searchUserAllIdentities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers below can fire whether
        // or not the view is currently shown.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            isSelf = getArguments().getString(ARG_PARAM1);
            person_id = getArguments().getString(ARG_PARAM2);
            searchUserAllIdentities = getArguments().getParcelableArrayList(ARG_PARAM3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default POSTING thread mode this runs on whichever thread posted the event;
     * initData2 only starts a thread and touches no views.
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalMaterialEvent event) {
        // isVisible is true only while the fragment is added, has a view and is not hidden, so an
        // off-screen fragment skips the reload.
        if (isVisible()) {
            initData2();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The edit button is shown only when the fragment was created for the logged-in user's own
        // profile.
        if ("userSelf".equals(isSelf)) {
            tvEditInfo.setVisibility(View.VISIBLE);
        }
        // Asks for storage and camera permissions if they are missing; the returned boolean is not
        // used here.
        checkPublishPermission();
        // 认证信息
        if (searchUserAllIdentities.size() > 0) {
            // With four columns, for example, six identities fill one full row and two cells of a
            // second, separated by a white 12dp horizontal divider.
            tvAttestInfo.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            basicInfoAttestAdapter = new BasicInfoAttestAdapter(searchUserAllIdentities);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(com.wsb.common.R.dimen.dimen_12).colorResId(com.wsb.common.R.color.white).build());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(basicInfoAttestAdapter);
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // initRecyclerView creates mAdapter and initManager creates mRequestCommentData, and
        // getCommentList below uses both, so these calls must stay in this order.
        initData2();
        initRecyclerView();
        setListener();
        initManager();
        // 评论
        getCommentList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPersonalDetailsEditCommentDialogMessageEvent event) {
        // The event can arrive before onLazyInitView has created the managers, in which case it is
        // dropped.
        if (mCommentEditManager == null) {
            return;
        }
        // Opens the editor for a new top-level comment: there is no replied nickname or id and the
        // position is 0, and the entered text goes to sendComment.
        mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, comment -> sendComment(comment), null);
    }

    /**
     * Sums the measured heights of every row and adds the dividers so a ListView inside a
     * scrolling parent shows all rows at once; for example three 100px rows with a 2px divider
     * give 300 + 2 × 2 = 304px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs in both directions, so each row reports its
            // natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    private void initData2() {
        LogDetect.send(LogDetect.DataType.specialType, "--测试person_id;----", person_id);
        // The query gets the logged-in user's id first and the shown profile's id second; the
        // reply comes back to handler as a what-200 message.
        String[] strings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), person_id};
        UsersThread_01182A uThread2 = new UsersThread_01182A("user_list2", strings, handler);
        new Thread(uThread2.runnable.get()).start();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getActivity().getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    //检查录制权限
    private boolean checkPublishPermission() {
        /**
         * 6.0 以上需要动态申请存储和相机权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects only the permissions still missing, so a single system dialog asks for all
            // of them together.
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                // The request is asynchronous: false is returned at once with the dialog still
                // pending, and true only when nothing had to be asked for or the device runs below
                // Android 6.0.
                ActivityCompat.requestPermissions(getActivity(),
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data != null && data.getExtras() != null) {
                String returnCode = data.getExtras().getString("result");
                if (TextUtils.isEmpty(returnCode)) {
                }
            }
        }
    }

    public void showPopupspWindow_no_balance(View view) {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both buttons of this layout only dismiss the popup; the dim is undone by the dismiss
        // listener below.
        View contentView = inflater.inflate(R.layout.not_balance_01198, null);
        TextView tv_submit = contentView.findViewById(R.id.submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView tv_cancel = contentView.findViewById(R.id.cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The fourth constructor argument makes the popup focusable, so it takes key and touch
        // focus while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is up; the dismiss listener sets alpha
        // back to 1.0.
        wl.alpha = 0.4f;  //0.0-1.0
        getActivity().getWindow().setAttributes(wl);
        // 设置背景，使点击外部时可以关闭PopupWindow
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int s_width = m.getDefaultDisplay().getWidth() / 2;
        int s_width2 = popupWindow.getWidth() / 2;
        // Shown centered over the given view's window, shifted 252 pixels along x.
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on dismiss whether the popup closed by a button or by a
                // touch outside it.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Returns 0 when the text is null or not an integer, so "12" gives 12 while "abc" or "12.5"
     * gives 0.
     */
    int parseInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns 0 for null or non-numeric text, so "3.5" gives 3.5 and "" gives 0.
     */
    double parseDouble(String s) {
        try {
            return Double.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 拨打电话
     */
    private void onOnt2One(String connect_state, String balance_str, String callVideoPrice, String callAudioPrice) {
        // The call id is the current time in milliseconds written as a string.
        String callId = new Date().getTime() + "";
        String log = String.format("onOne2One() state : {%s} banlance : {%s} voicePrice : {%s} videoPrice : {%s}",
                connect_state, balance_str, callVideoPrice, callAudioPrice);
        LogDetect.send("01205", log);
        Log.e("TAG_01205", log);
        double b = parseDouble(balance_str);
        double needPrice = parseDouble(callVideoPrice);
        double p = parseDouble(callAudioPrice);
        int state = parseInt(connect_state);

        // Chooses the price to check: for example type 1 with an audio price of "2" and a balance
        // of "5" gives needPrice 2, and 5 >= 2 × 2, so the call starts.
        switch (type) {
            case 2:
                break;
            case 1:
                needPrice = p;
                break;
            default:
                // An unknown type makes the price Integer.MAX_VALUE, so the balance check below
                // cannot pass.
                needPrice = Integer.MAX_VALUE;
        }
        LogDetect.send_01205("targetPrice : " + needPrice + "  type " + type);

        // State 1 means the other side can take the call; state 0 and any other value each show
        // their own long toast instead.
        if (state == 1) {
            // The balance must cover twice the chosen price; when it does not, the method only
            // resets type.
            if (b >= needPrice * 2) {
                if (type == 2 || type == 1) {
                    VideoGukeManager videoGukeManager = new VideoGukeManager(mContext);
                    ZhuboInfo zhuboInfo = new ZhuboInfo(herInfo.getUserid(), herInfo.getNickName(), herInfo.getHeadPic(),
                            callId, 1, type, needPrice + "", "0");
                    GukeActivity.startCallZhubo(mContext, zhuboInfo, videoGukeManager);
                } else
                    throw new RuntimeException("错误的对话类型！ 【" + type + "】");
            }
        } else {
            String s = state == 0 ? "主播不在线！" : "主播忙碌！";
            Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
        }
        // Resetting type means each call attempt must set it again before calling this method.
        type = -1;
    }

    /**
     * Opens PersonaldetailsActivity for the given user, passing the id under the extra "id".
     */
    public static void startActivity(Context context, String serve_user_id) {
        Intent intent = new Intent(context, PersonaldetailsActivity.class).putExtra("id", serve_user_id);
        context.startActivity(intent);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        commentRv.setLayoutManager(layoutManager);
        // The adapter starts with no data; getCommentList fills it later through
        // RequestCommentData.
        mAdapter = new CommentAdapter(null, isSelf);


        commentRv.setAdapter(mAdapter);
        // Nested scrolling is off so the comment list scrolls together with the outer page instead
        // of on its own.
        commentRv.setNestedScrollingEnabled(false);

    }

    /**
     * 设置监听
     */
    private void setListener() {
        // Item clicks and child clicks are both handled by the single touch listener added below.
        RecyclerViewScrollListenerUtils.scrollListener(getActivity(), commentRv);
        commentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item view types are 0 for a top-level comment, 1 for a reply and 2 for the
                // expand/collapse row; only top-level rows open the reply editor on a plain click.
                CommentItem commentItem = mAdapter.getData().get(position);
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    // 一级评论
                    case 0:
                        // The reply callback captures the clicked comment's id, its author's id
                        // and the row position, so the reply is inserted under that comment.
                        mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(),
                                commentItem.getCommentId(), false,
                                position, null,
                                content -> replyComment(commentItem.getCommentId(),
                                        commentItem.getUserId(),
                                        content, position));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    // 一级评论
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.like_rl:
                                // getViewByPosition returns null when the row is not currently
                                // laid out, and the like is skipped in that case.
                                ImageView imageView = (ImageView) mAdapter.getViewByPosition(commentRv, position, R.id.like_iv);
                                if (imageView != null) {
                                    like(imageView, commentItem.getCommentId(), false, position);
                                }
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, commentItem.getCommentId());
                                break;
                            default:
                                break;
                        }
                        break;
                    // 二级评论
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                                break;
                            case R.id.second_like_rl:
                                ImageView imageView = (ImageView) mAdapter.getViewByPosition(commentRv, position, R.id.second_like_iv);
                                if (imageView != null) {
                                    like(imageView, commentItem.getCommentId(), true, position);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // 展开/收起
                    case 2:
                        switch (view.getId()) {
                            case R.id.expand_or_collapse_tv:
                                // Collapsing resets the expand count and sets the page back to 1,
                                // so the next expansion loads replies from the first page again.
                                if (commentItem.isExpand()) {
                                    commentItem.setExpandCount(0);
                                    commentItem.setPage(1);
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                    mCommentDataManager.collapse(mAdapter, position, commentItem.getSecondCommentCount());
                                } else {
                                    // The loading row is shown first, then the current page of
                                    // replies for this parent is requested.
                                    mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                    getSecondCommentList(position, commentItem.getCommentId(), commentItem.getPage());
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 显示对话框
     *
     * @param position
     * @param commentId
     */
    private void showAlertDialog(int position, String commentId) {
        // The comment is deleted only from the positive button; the negative button just closes
        // the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteComment(position, commentId))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * 删除评论，评论类型为5
     *
     * @param position  ;
     * @param commentId
     */
    private void deleteComment(int position, String commentId) {
        // The server gets the comment id, the comment type "5" and the profile owner's id; rows
        // are removed only when the reply's status is "1".
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{commentId, "5", person_id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    if ("1".equals(jsonObject.getString("status"))) {
                        // Removing at the same index repeatedly walks the rows that follow: for
                        // [A(0), r1(1), r2(1), more(2), B(0)], deleting position 0 removes A, r1,
                        // r2 and more, and stops at B.
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            mAdapter.remove(position);
                        }
                        // A full refresh after the removals keeps the adapter's positions in line
                        // with the shortened data.
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or lacks status, shows the failure toast; a
                    // valid reply with another status changes nothing.
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    /**
     * Uses the default POSTING thread mode; the null check drops events that arrive before
     * initManager has run.
     */
    @Subscribe
    public void onEventMainThread(RefreshPersonalCommentEvent event) {
        if (mRequestCommentData == null) {
            return;
        }
        getCommentList(false);
    }

    private void initManager() {
        // Both managers get the hosting activity, and RequestCommentData receives both so its
        // requests can use them.
        mCommentDataManager = new CommentDataManager(getActivity());
        mCommentEditManager = new CommentEditManager(getActivity());
        mRequestCommentData = new RequestCommentData(getActivity(), mCommentDataManager, mCommentEditManager);
    }

    /**
     * 获取评论列表
     *
     * @param isRefresh;
     */
    private void getCommentList(boolean isRefresh) {
        // 获取评论列表 是类型5
        mRequestCommentData.getCommentList5(mAdapter,
                MyAccountModel.getInstance().getLoginBean().getId(),
                5,
                person_id,
                isRefresh,
                (success, isNoMore) -> {
                    // The comments section is hidden whenever the adapter ends up empty, for
                    // example when the profile has zero comments, and shown otherwise.
                    if (mAdapter.getData().size() <= 0) {
                        clBasic2.setVisibility(View.GONE);
                    } else {
                        clBasic2.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 获取二级评论列表
     *
     * @param parentPosition; 上级的position
     * @param parentId;       上级的Id
     * @param page;           准备获取第几页
     */
    private void getSecondCommentList(int parentPosition, String parentId, int page) {
        // Loads one page of replies under the parent row at parentPosition; no completion callback
        // is passed.
        mRequestCommentData.getSecondCommentList(mAdapter,
                MyAccountModel.getInstance().getLoginBean().getId(),
                parentPosition,
                parentId,
                page,
                null);
    }

    private void sendComment(String comment) {
        mRequestCommentData.sendComment(mAdapter,
                MyAccountModel.getInstance().getLoginBean().getId(),
                5,
                person_id,
                comment,
                (success, isNoMore) -> {
                    // A failed send shows a toast, but the section's visibility is still updated
                    // from the adapter's current size.
                    if (!success) {
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                    if (mAdapter.getData().size() <= 0) {
                        clBasic2.setVisibility(View.GONE);
                    } else {
                        clBasic2.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void replyComment(String parentId, String parentRepliedUserId, String comment, int position) {
        // Unlike the other requests, this one is not given the logged-in user's id; it is given
        // the replied user's id and the parent comment's id.
        mRequestCommentData.replyComment(mAdapter, parentRepliedUserId, parentId, comment, position, null);
    }

    private void like(ImageView likeIv, String commentId, boolean isSecondComment, int position) {
        // The image view is passed along so the like state can be drawn on the row that was
        // tapped.
        mRequestCommentData.like(mAdapter, likeIv, MyAccountModel.getInstance().getLoginBean().getId(), commentId, isSecondComment, position);
    }


    public void initHttpVip() {
        // The reply is parsed as a JSON array and is_member is read from its first element; a null
        // is_member returns early, and a parse error only prints its stack trace.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{person_id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    org.json.JSONArray jsonArray = new org.json.JSONArray(result);
                    org.json.JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.isNull("is_member")) return;
                    String member = jsonObject.getString("is_member");
                    switch (member) {
                        case "1":
                            break;
                        case "0":
                            break;
                        case "2":
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }

    @OnClick({R.id.tv_edit_info, R.id.tv_more_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_info:
                startActivity(new Intent(getActivity(), Authentication_01152.class));
                break;
            case R.id.tv_more_comment:
                startActivity(new Intent(getActivity(), MoreReviewsActivity.class).putExtra("person_id", person_id));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_information;
    }
}
