/*
 * Shows a media item's photos in a three-column grid and loads them page by page in the
 * background. meiti_image_list starts a UserThread_01215 worker with the media id and page number,
 * and the handler takes the reply. A page-1 reply replaces the list and rebuilds the adapter,
 * layout manager and listeners; a later page is appended. Scrolling to the last cell asks for the
 * next page, and canPull allows only one such request at a time. When isSelf is "userSelf", a long
 * press offers to delete a photo, and an UpdateMediaPhotoEvent reloads from page 1.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateMediaPhotoEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface2.Weicaifu_photo_Adapter_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 类描述:媒体详情 图片
 */
public class meitixiangqing_zhaopian_01215 extends Fragment {

    private RecyclerView mygridView;

    protected WeakReference<View> mRootView;   // 整个碎片根布局

    // 适配器
    private Weicaifu_photo_Adapter_01152 adapter;

    // 集合
    private List<Member_01152> list = new ArrayList<Member_01152>();

    private Context context;
    private View message_view; // 根布局

    private GridLayoutManager mLayoutManager;  // 布局

    /**
     * Starts at 1, is overwritten by the page number of each reply, is raised by one before each
     * next-page request, and is set back to 1 by the upload event.
     */
    private int pageno = 1; // 第几页
    /**
     * Taken from each reply; once pageno equals it, scrolling asks for no further pages.
     */
    private int totlepage = 0; // 总页数
    /**
     * Set in onScrolled and read when scrolling stops, to tell whether the last cell is on screen.
     */
    private int lastVisibleItem = 0;

    // 是否允许加载下一页
    boolean canPull = true;

    private Page page;

    private String media_id; // 媒体id

    /**
     * Only the exact value "userSelf" turns on long-press deletion; any other value, or null,
     * leaves it off.
     */
    private String isSelf; // 是否是自己

    public meitixiangqing_zhaopian_01215() {}

    public meitixiangqing_zhaopian_01215(String id) {
        media_id = id;
    }

    public meitixiangqing_zhaopian_01215(String id, String isSelf) {
        media_id = id; // 媒体id
        this.isSelf = isSelf; // 是否是自己
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the fragment receive upload events before its view exists;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // onDestroyView unregisters, so when the view is created again for the same fragment
        // instance it must register again; the check stops a second registration in the first
        // pass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        message_view = inflater.inflate(R.layout.fragment_media_video, null);
        // This adapter wraps the still-empty list and only lives until the first page-1 reply
        // replaces it along with the list.
        adapter = new Weicaifu_photo_Adapter_01152(context, list);

        mygridView = message_view.findViewById(R.id.mygridView);

        meiti_image_list(); // 图片列表

        return message_view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 媒体图片列表
     */
    private void meiti_image_list() {
        // The worker receives its arguments by position: media id first, then the page number as
        // text.
        String[] data = {media_id, pageno + ""};
        UserThread_01215 userThread = new UserThread_01215("meiti_image_list", data, handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }

    /**
     * Stored on long press so the delete reply, which carries only a JSON state, can find which
     * list item to remove.
     */
    private String posId; // 图片id

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the view is gone are dropped, since the code below works
            // on the grid view.
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                case 39: // 获取媒体图片列表
                    LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes--------");
                    // A message with what 39 is read as a Page holding the page number, the total
                    // page count and that page's items.
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());
                    int size = totlepage;
                    // A page-1 reply comes from the first load or a reload after an upload; it
                    // rebuilds everything so stale items from earlier pages are discarded.
                    if (pageno == 1) {
                        list = page.getList();
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);
                        LogDetect.send_er(LogDetect.DataType.specialType, "list——this: ", list.size());
                        adapter = new Weicaifu_photo_Adapter_01152(context, list);
                        // The end-of-list tip is shown only when the whole result fits on one
                        // page.
                        if (totlepage == 1) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                        // 布局管理器 指定列
                        mLayoutManager = new GridLayoutManager(getActivity(), 3);

                        // 分割线
                        if (mygridView.getItemDecorationCount() == 0) {
                            mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
                        }

                        mygridView.setLayoutManager(mLayoutManager);
                        mygridView.setAdapter(adapter);
                        mygridView.setItemAnimator(new DefaultItemAnimator());
                        // 点击事件 查看大图
                        adapter.setOnItemClickListener(new Weicaifu_photo_Adapter_01152.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String data) {
                                openSeeBigImg(view, data, 1);
                            }
                        });

                        adapter.setOnLongClickListener(new Weicaifu_photo_Adapter_01152.OnLongClickListener() {
                            @Override
                            public void onLongClick(View view, String data) {
                                if ("userSelf".equals(isSelf)) {
                                    // The adapter passes the clicked position as text, which is
                                    // used as an index into the current list to get the photo id.
                                    posId = list.get(Integer.valueOf(data)).getId() + "";
                                    showDialog(posId);
                                }
                            }
                        });

                        // Removing the old listener first keeps repeated page-1 replies from
                        // stacking scroll listeners that would each request the next page.
                        mygridView.clearOnScrollListeners();
                        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Example: with 30 items shown, the last visible position is 29,
                                // so 29 + 1 == 30 and, if pageno 1 is below totlepage 3, page 2 is
                                // requested.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                                    if (pageno != totlepage && canPull) {
                                        canPull = false;
                                        pageno = pageno + 1;
                                        meiti_image_list(); // 下一页
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            }
                        });
                    } else {
                        // A later page is appended to the list the adapter already holds, so one
                        // notifyDataSetChanged refreshes the grid in place.
                        List<Member_01152> list2 = new ArrayList<Member_01152>();
                        list2 = page.getList();
                        if (list2 == null) {
                            return;
                        }
                        for (int i = 0; i < list2.size(); i++) {
                            list.add(list2.get(i)); //将后台获取来的LIST集合添加到原list中
                        }
                        adapter.notifyDataSetChanged();
                        // Allows the next page request only after this page has been added, so
                        // fast scrolling cannot ask for the same page twice.
                        canPull = true;
                        if (totlepage == pageno) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                    }
                    break;

                // A message with what 134 carries the raw JSON text of the delete reply.
                case 134:  // 删除图片结果
                    String result = (String) msg.obj;
                    // The reply's state must equal exactly "1" to count as deleted.
                    String state = "";
                    try {
                        state = new JSONObject(result).optString("state");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ("1".equals(state)) {
                        for (int i = 0; i < list.size(); i++) {
                            // Ids are compared as text because posId was built with string
                            // concatenation; only the first match is removed.
                            if (posId.equals("" + list.get(i).getId())) {
                                list.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * <p>Title:showDialog </p>
     * <p>Description: 删除图片确认对话框</p>
     */
    private void showDialog(final String pos_id) {
        AlertDialog.Builder menuDialog = new AlertDialog.Builder(getActivity());
        menuDialog.setTitle("温馨提示");
        menuDialog.setMessage("是否确认删除图片！");
        menuDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The request sends the logged-in account id, the photo id and a fixed "0", in
                // that order.
                String[] data = {MyAccountModel.getInstance().getLoginBean().getId(), pos_id, "0"};
                UserThread_01215 userThread = new UserThread_01215("delMediaPhoto", data, handler);
                Thread thread = new Thread(userThread.runnable);
                thread.start();
            }
        });
        //设置取消按钮
        menuDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        menuDialog.create().show();

    }

    /**
     * 事件 (图片上传)
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(UpdateMediaPhotoEvent event) {
        // This requests page 1. Only a response with page number 1
        // replaces the list.
        pageno = 1;
        // Any page already loaded is dropped when the page-1 reply rebuilds the list.
        meiti_image_list();
    }

    @Override
    public void onDestroyView() {
        // This matches the isRegistered check in onCreateView, which registers again if the view
        // is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    //按钮打开大图
    private void openSeeBigImg(View view, String FileName, int viewFlag) {
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, FileName, viewFlag);
    }

    /**
     * Builds full image URLs from the items' advertising photos: a value containing "http" is kept
     * as it is, and any other value gets HttpUrlUtils.appUrlHead plus "img/imgheadpic/" in front,
     * so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
     */
    private List<String> initImages(ArrayList<Member_01182A> Images) {
        List<String> imagePath = new ArrayList<>();
        for (int i = 0; i < Images.size(); i++) {
            if (Images.get(i).getAdvertisingphoto().contains("http")) {
                imagePath.add(Images.get(i).getAdvertisingphoto());
            } else {
                imagePath.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + Images.get(i).getAdvertisingphoto());
            }
        }
        return imagePath;
    }
}
