/*
 * Shows a user's photo grid, loaded page by page from the server, and lets the viewer open, buy,
 * delete or add photos. Each server call runs on a new background thread, and each reply comes
 * back as a message to handler, which holds the shared state. pageNum, list and the adapter are
 * reset on page 1 and appended on later pages. position remembers which cell a delete applies to.
 * imglist2, cishu and image gather the upload ids until every picked image has reported back. Paid
 * photos pass through a confirm dialog, a login check, a password popup and a charge request
 * before the large view opens.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateInsertLiveEvent;
import com.net.weishibao.event.UpdatePersonalPhotoEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_wodezhaopian_Adapter_01182_Personal;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetailPhoto extends BaseFragment {

    /**
     * Bundle keys for the view mode, the target user id and the insert-into-live flag; onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.mygridView)
    RecyclerView mygridView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Rencaiku_wodezhaopian_Adapter_01182_Personal adapter;
    private int totlepage = 0;
    private Page page;
    private GridLayoutManager mLayoutManager;

    private List<Member_01182A> list = new ArrayList<>();

    /**
     * Passed to the picker in pickIcon and matched in onActivityResult, so the picked images come
     * back to this fragment.
     */
    private static final int REQUEST_CODE = 1024;

    private ArrayList<BaseMedia> medias;

    private String mIsSelf;
    private String mPersonId;
    private boolean mIsInsertLive;


    /**
     * Adapter position saved on long-press; reply 133 removes this index from list, so it must
     * still point at the same item when the delete reply arrives.
     */
    private int position;
    private String image = "";//上传 后 服务器返回的id
    private int cishu = 0; //当这个变量 等于集合 imglist2的总数的 时候  把这些图片的id上传到服务器
    private int pageNum = 1; //默认第一页
    private DialogUtils dialogUtils;
    /**
     * Set to 100 after a successful charge and reset to -1 on cancel, failure or a reply that
     * can't be parsed.
     */
    private int index = -1;  //假如>0就支付成功，否则就进行支付处理中
    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;

    /**
     * Created with no explicit Looper, so it posts to the thread that builds the fragment. Replies
     * from the worker threads reach the UI through here, keyed by msg.what.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 229:
                    try {
                        // totlepage is the server's page count. Once pageNum reaches it, load-more
                        // is closed: with 3 pages, loading page 3 calls
                        // finishLoadMoreWithNoMoreData.
                        page = (Page) msg.obj;
                        totlepage = page.getTotlePage();
                        if (adapter != null) {
                            // A first-page result replaces everything: it clears the old rows and
                            // re-enables load-more, which a previous last page may have closed.
                            if (pageNum == 1) {
                                adapter.getData().clear();
                                list.clear();
                                smartRefreshLayout.resetNoMoreData();
                                adapter.notifyDataSetChanged();
                            }

                            if (totlepage == pageNum) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // An empty or null page changes no rows, but the refresh and load-more
                            // spinners below are still stopped.
                            if (page.getList() != null && page.getList().size() > 0) {
                                if (pageNum == 1) {
                                    list.addAll(page.getList());
                                    adapter.setNewData(list);
                                } else {
                                    adapter.addData(page.getList());
                                }
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Any reply containing "success" reloads from page 1 so the new photos show up;
                // anything else counts as a failed upload.
                case 26://上传从相册/照像选择的 图片
                    String rtn = (String) msg.obj;
                    // The fragment may have been detached while the worker thread ran, and the
                    // Toast needs a Context.
                    if (getActivity() == null) {
                        break;
                    }
                    if (rtn.contains("success")) {
                        pageNum = 1;
                        initData2();
                        Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 133://删除图片 返回过来的编号
                    String rtn2 = (String) msg.obj;
                    if (getActivity() == null) {
                        break;
                    }
                    // Any reply containing "1" counts as a deleted photo, and the row at the saved
                    // position is removed.
                    if (rtn2.contains("1")) {
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 101: //上传多张图片
                    //   "直接传值给服务端 使用类似这样的功能string=string,string,string......string
                    String id = (String) msg.obj;
                    if (cishu == 0) {
                        image = id;
                    } else {
                        image = image + "," + id;
                    }
                    cishu++;
                    // Only when every path in imglist2 has reported does one photo_album_add call
                    // send the user id and the joined ids. cishu is then zeroed for the next
                    // batch.
                    if (cishu == imglist2.size()) {
                        String[] values = {MyAccountModel.getInstance().getLoginBean().getId(), image};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================",
                                values);
                        UserThread_01215 usu = new UserThread_01215("photo_album_add", values, handler);
                        new Thread(usu.runnable).start();

                        cishu = 0;
                    }

                    break;
            }
        }
    };

    /**
     * Local paths of the images picked in the last picker session; its size is the number of
     * upload replies to wait for.
     */
    private ArrayList<String> imglist2 = new ArrayList<>();

    public PersonalDetailPhoto() {
        // Required empty public constructor
    }

    /**
     * @param param1 "userSelf" 表示是自己的页面，可以新增图片
     * @param param2 目标用户ID
     */
    public static PersonalDetailPhoto newInstance(String param1, String param2) {
        // This variant stores no ARG_PARAM3, so getBoolean returns false for it and taps behave as
        // in the normal, non-live mode.
        PersonalDetailPhoto fragment = new PersonalDetailPhoto();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param param1       是否是用户本身。这里不只有本身。还有其他直播间内
     * @param param2       目标用户ID
     * @param isInsertLive 是否插入直播间
     */
    public static PersonalDetailPhoto newInstance(String param1, String param2, boolean isInsertLive) {
        PersonalDetailPhoto fragment = new PersonalDetailPhoto();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, isInsertLive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_video;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // initView touches mygridView and smartRefreshLayout, so it runs from this hook, after the
        // views are bound.
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalPhotoEvent event) {
        // A posted UpdatePersonalPhotoEvent forces a reload from the first page.
        pageNum = 1;
        initData2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus does not keep a destroyed fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);
            // When there are no arguments, mIsSelf and mPersonId stay null and mIsInsertLive stays
            // false.
            mIsInsertLive = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化 界面
     */
    private void initView() {

        // The adapter is given the same list object that the handler clears and refills, so list
        // and adapter data stay in step.
        adapter = new Rencaiku_wodezhaopian_Adapter_01182_Personal(getActivity(), list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                final Member_01182A item = PersonalDetailPhoto.this.list.get(position);
                // In insert-into-live mode a tap only posts the photo id tagged "IMAGE" and never
                // opens or charges.
                if (mIsInsertLive) {
                    EventBus.getDefault().post(new UpdateInsertLiveEvent(item.getPhotoid(), "IMAGE"));
                } else {
                    // Is_pay "1" marks a photo that still needs payment; after a successful charge
                    // it is set to "2", so later taps open it directly.
                    if ("1".equals(item.getIs_pay())) {
                        // An existing dialog is dismissed before a fresh instance is taken, so two
                        // payment prompts never stay open together.
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                        } else {
                            dialogUtils.dismiss();
                            dialogUtils = DialogUtils.getInstance();
                        }
                        //提示是否 确认支付
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 3,
                                item.getMoney(), "再想想", "确认支付", true);
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View btnView) {

                                // The password popup only appears once the login check passes; the
                                // confirm dialog closes after the popup is shown.
                                LoginUtil.checkLogin(getActivity(), () -> {
                                    showPasswordPopup(view, item, position);
                                    dialogUtils.dismiss();
                                });


                            }

                            @Override
                            public void onQuXiaoClick(View view) {

                                dialogUtils.dismiss();
                                index = -1;
                            }
                        });
                    } else {
                        //查看大图
                        openSeeBigImg(view, item.getPhotoid(), 1);
                    }
                }
            }
        });

        //添加长按事件
        if ("userSelf".equals(mIsSelf)) {
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() { //添加长按事件
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    PersonalDetailPhoto.this.position = position;
                    // The delete request uses the item's getId, whereas viewing and paying use
                    // getPhotoid.
                    String photoid = ((Member_01182A) adapter.getData().get(position)).getId();
                    showDialog(photoid);
                    return true;
                }
            });
        }
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);


        //暂无数据 页面 start
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view2 = inflater.inflate(R.layout.baidu_foot_view, mygridView, false);
        TextView tips = (TextView) view2.findViewById(R.id.tips);
        // On the user's own page the empty-state tip also opens the image picker; on other pages
        // it is plain text.
        if ("userSelf".equals(mIsSelf)) {
            tips.setText("暂无数据，点击添加");
            tips.setOnClickListener(v -> pickIcon(0)); //调用图像选择
        } else {
            tips.setText("暂无数据");
        }

        adapter.setEmptyView(view2);
        //        暂无数据 页面 end
        initData2();
        //加载更多 代码 start
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                /**刷新*/
                pageNum = 1;

                initData2();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                /**加载*/
                pageNum++;
                initData2();
            }
        });

    }


    //支付密码的 弹框代码
    public void showPasswordPopup(final View view, Member_01182A item, int position) {

        //弹出支付密码框
        index = -1;
        // The price comes from the item as text; Double.parseDouble throws if it isn't numeric.
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.parseDouble(item.getMoney()));
        mPswBottomPopup.setOnDismissListener(new PasswordBottomPopup.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPswPopup = new XPopup.Builder(getActivity())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom) //动画效果
                .dismissOnTouchOutside(false)//点击外部是否可隐藏
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The result callback is attached in onShow, after the popup has been
                        // built and displayed.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String s) {
                                //                选择完成 进行扣费处理
                                String pswMD = EncryptUtils.encryptMD5ToString(String.format("md%sapp", s));
                                initHttpKouFei(view, item, position, pswMD);
                            }

                        });
                    }
                })
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * Sends the charge request for one photo and maps the reply's integer "data" field onto the
     * UI. A reply with a null or missing "data" changes nothing.
     */
    public void initHttpKouFei(final View view, Member_01182A item, final int position, String pswMD) {

        //先进行 关闭 弹出框
        mPswPopup.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("data_id", item.getId());
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("type", "1"); //1表示 照片
        map.put("pay_pwd", pswMD);

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.postItemCharge, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String rtnMsg) {

                try {
                    JSONObject resultObject = new JSONObject(rtnMsg);
                    if (!resultObject.isNull("data")) {
                        int rtnStatus = resultObject.getInt("data");
                        // Only 1, 0, -2 and -3 are handled; any other code leaves index and the UI
                        // untouched.
                        switch (rtnStatus) {
                            case 1: //返回 1表示就是 支付成功
                                index = 100; //表示支付成功
                                ToastUtils.showShort("支付成功");
                                openSeeBigImg(view, item.getPhotoid(), 1);
                                // Marking the item as paid and refreshing its cell means the next
                                // tap skips the payment flow.
                                item.setIs_pay("2");
                                adapter.notifyItemChanged(position);


                                break;
                            case 0:     //表示支付失败
                                index = -1;
                                ToastUtils.showShort("支付失败");
                                break;
                            case -2:    //表示余额不足
                                index = -1;
                                ToastUtils.showShort("余额不足");
                                break;
                            case -3:    //表示密码错误
                                index = -1;
                                ToastUtils.showShort("密码错误");
                                break;
                        }
                    }
                } catch (JSONException e) {
                    index = -1;
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                index = -1; //表示没有支付成功
                ToastUtils.showShort("支付失败");
            }

        });


    }

    /**
     * Requests the page given by pageNum for mPersonId on behalf of the logged-in user, on a new
     * thread; the result returns through handler.
     */
    private void initData2() {

        String[] values = new String[]{"" + pageNum, mPersonId, MyAccountModel.getInstance().getLoginBean().getId()};
        UsersThread_01182A u = new UsersThread_01182A("myphoto", values, handler);
        new Thread(u.runnable.get()).start();
    }


    /**
     * 弹出提示框
     */
    private void showDialog(final String photoId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("是否确认删除图片！");
        /**
         * 弹出确定取消按钮
         */
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        String[] valus = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), photoId};
                        UserThread_01215 userThread01218 = new UserThread_01215("delPersonalPhoto", valus, handler);
                        new Thread(userThread01218.runnable).start();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                //获取返回的图片列表
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                String path = "";
                BaseMedia media;
                // Both resets must happen before any upload starts, because reply 101 compares
                // cishu with imglist2.size.
                imglist2.clear();
                cishu = 0;
                try {
                    for (int i = 0; i < medias.size(); i++) {
                        media = medias.get(i);
                        if (media instanceof ImageMedia) {
                            // Image items upload their thumbnail path rather than the full file;
                            // other media use their plain path.
                            path = ((ImageMedia) media).getThumbnailPath();// 缩略图
                        } else {
                            path = media.getPath();
                        }
                        if (!TextUtils.isEmpty(path)) {
                            imglist2.add(path);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                for (int i = 0; i < imglist2.size(); i++) {
                    if (!imglist2.get(i).equals("")) {
                        // Each path is compressed and uploaded separately, and every upload
                        // reports its id to handler as message 101.
                        UploadLubanHelper.uplaodCompressPictures(getActivity(), imglist2.get(i), handler);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the multi-image picker: up to 9 images, with a camera entry and GIFs allowed. The crop
     * helper is set up with the given type.
     */
    public void pickIcon(int type) {
        String cacheDir = BoxingFileHelper.getCacheDir(getActivity());
        // Without a cache directory the picker is not opened, and a storage-denied toast is shown
        // instead.
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(type));

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();
        // Started from the fragment rather than the activity, so the result arrives in this
        // onActivityResult.
        Boxing.of(config).withIntent(getActivity(), BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }

    /**
     * 查看大图
     *
     * @param videoid 图片id
     */
    private void openSeeBigImg(View view, String videoid, int type) {
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, videoid, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
