/*
 * Shows one media's videos in a two-column grid that loads page by page from a server and lets the
 * media's owner delete entries. onCreate reads the media id, owner id, insert-live flag and page
 * type from the arguments. onActivityCreated builds the grid and fetches page 1, and the refresh
 * and load-more listeners set pageNum before each new fetch. Fetches and non-live deletes run a
 * UserThread_01215 runnable on a new thread, and the handler takes its replies: what 5 carries a
 * loaded page and what 154 a delete reply. Live-record deletes use the base class's POST path and
 * are answered in doSuccess. A long click stores the chosen id in shipinId, which both delete
 * paths read.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.lzl.VideoActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateInsertLiveEvent;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MediaVideoAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.activity.OutLiveBackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 视频 视频列表
 */
public class meitixiangqing_shipin_01215 extends BaseFragment {

    /**
     * Argument keys that newInstance writes and onCreate reads: media id, owner id, insert-live
     * flag and page type, in that order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.mygridView)
    RecyclerView mygridView; //RecycleView
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String media_id;
    private String headid;
    private MediaVideoAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Total page count from the last loaded Page; when it equals pageNum, load-more is closed.
     */
    private int totlepage = 0;
    /**
     * 1-based number of the page fetched next: refresh resets it to 1 and load-more raises it
     * before fetching.
     */
    private int pageNum = 1;
    private Page page;
    /**
     * Id of the last long-clicked item as a string, sent by both delete paths and matched against
     * "" + getId() to find the row to remove.
     */
    private String shipinId;
    private String isSelf;
    /**
     * When true, a click posts an UpdateInsertLiveEvent instead of opening a player.
     */
    private boolean mIsInsertLive;
    /**
     * Position of the last clicked row, whose view count the pageviews event raises.
     */
    private int currentPosition;
    private String pageType;

    public meitixiangqing_shipin_01215() {
    }

    /**
     * Sets the ids straight into fields without an arguments bundle; onCreate overwrites them only
     * when arguments exist.
     */
    public meitixiangqing_shipin_01215(String media_id, String headid) {
        this.media_id = media_id;
        this.headid = headid;
    }

    public static meitixiangqing_shipin_01215 newInstance(String param1, String param2, boolean param3, String pageType) {
        meitixiangqing_shipin_01215 fragment = new meitixiangqing_shipin_01215();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            media_id = getArguments().getString(ARG_PARAM1);
            headid = getArguments().getString(ARG_PARAM2);
            mIsInsertLive = getArguments().getBoolean(ARG_PARAM3);
            pageType = getArguments().getString(ARG_PARAM4);

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onDestroyView unregisters, but the fragment object can outlive its view and get a new
        // one without onCreate running again, so registration is checked and redone here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        media_details_video_search();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes handler case 5 clear the grid and replace its rows rather than
                // append.
                pageNum = 1;
                media_details_video_search();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before fetching, so case 5 sees a number other than 1 and appends the
                // result.
                pageNum++;
                media_details_video_search();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private void initView() {
        // Starts with no data; handler case 5 fills it through setNewData or addData.
        adapter = new MediaVideoAdapter(null);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        //设置item间的间隔
        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);
        mygridView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            currentPosition = position;
            Member_01215A mediaVideo = (Member_01215A) baseQuickAdapter.getItem(position);
            // In insert mode the click only posts the video's address id with type "VIDEO" and
            // pageType, and opens no screen.
            if (mIsInsertLive) {
                EventBus.getDefault().post(new UpdateInsertLiveEvent(mediaVideo.getVideo_address_id(), "VIDEO", pageType));
            } else {
                // An is_live of "1" marks a recorded live: its fields go into a new Member_01215A,
                // with micro_name as title, micro_photo as photo and the video address as
                // live_url, which opens in playback mode.
                if ("1".equals(mediaVideo.getIs_live())) {
                    Member_01215A liveRoomBean = new Member_01215A();
                    liveRoomBean.setUser_id(mediaVideo.getUser_id());
                    liveRoomBean.setStart_play_time(mediaVideo.getStart_play_time());
                    liveRoomBean.setEnd_play_time(mediaVideo.getEnd_play_time());
                    liveRoomBean.setMoney(mediaVideo.getMoney());
                    liveRoomBean.setId(String.valueOf(mediaVideo.getId()));
                    liveRoomBean.setIs_preview_time(mediaVideo.getIs_preview_time());
                    liveRoomBean.setTitle(mediaVideo.getMicro_name());
                    liveRoomBean.setPhoto(mediaVideo.getMicro_photo());
                    liveRoomBean.setLive_url(mediaVideo.getVideo_address_id());
                    liveRoomBean.setHeng_shu(mediaVideo.getHeng_shu());
                    liveRoomBean.setNickname(mediaVideo.getNickname());
                    startActivity(new Intent(getActivity(), OutLiveBackActivity.class)
                            .putExtra("isLiveBack", true)
                            .putExtra("liveInfo", liveRoomBean));
                } else {
                    // Other videos open the player with action "UPDATE_MEDIA_VIDEO", the same
                    // string onEventMainThread matches to count a view on the clicked row.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VideoActivity.class);
                    intent.putExtra("micro_name", mediaVideo.getMicro_name());
                    intent.putExtra("video_url", mediaVideo.getVideo_address_id());
                    intent.putExtra("micro_photo", mediaVideo.getMicro_photo());
                    intent.putExtra("partner", mediaVideo.getPartner());
                    intent.putExtra("micro_explain", mediaVideo.getMicro_explain());
                    intent.putExtra("label", mediaVideo.getLabel());
                    intent.putExtra("copyright", mediaVideo.getCopyright());
                    intent.putExtra("shipinId", mediaVideo.getId());
                    intent.putExtra("media_id", media_id);
                    intent.putExtra("user_id", headid);
                    intent.putExtra("action", "UPDATE_MEDIA_VIDEO");
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            Member_01215A mediaVideo = (Member_01215A) adapter.getItem(position);
            shipinId = mediaVideo.getId() + "";
            // Only when the logged-in user's id equals headid is the delete dialog shown and the
            // long click consumed; otherwise false lets the click pass on.
            if (MyAccountModel.getInstance().getLoginBean().getId().equals(headid)) {
                // The live flag picks the delete path: non-live items go through the mediaDelVideo
                // thread, live ones through startRequestData.
                if (!"1".equals(mediaVideo.getIs_live())) {
                    showAlertDialog(false);
                } else {
                    showAlertDialog(true);
                }
                return true;
            }
            return false;
        });
    }

    @Subscribe
    public void onEventMainThread(UpdatePageviewsEvent event) {
        if ("UPDATE_MEDIA_VIDEO".equals(event.getAction())) {
            try {
                // Adds one to the stored count of the row at currentPosition, e.g. "41" becomes
                // "42"; a count that isn't a number throws NumberFormatException, which is caught,
                // and the row is left as it was.
                int old_pageviews = Integer.parseInt(adapter.getData().get(currentPosition).getTraffic_number());
                adapter.getData().get(currentPosition).setTraffic_number(String.valueOf(++old_pageviews));
                adapter.notifyItemChanged(currentPosition);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 视频获取
     */
    private void media_details_video_search() {
        //传递的参数
        String[] params = new String[3];
        //用户id
        params[0] = MyAccountModel.getInstance().getLoginBean().getId();
        //媒体id
        params[1] = media_id;
        //分页
        params[2] = "" + pageNum;
        // Sends the logged-in user's id, the media id and the page number as a string; the reply
        // comes back through handler as what 5.
        UserThread_01215 userThread = new UserThread_01215("media_details_video_search", params, handler);
        new Thread(userThread.runnable).start();
    }


    /**
     * Made with no Looper argument, the Handler binds to the Looper of the thread that builds the
     * fragment, and messages posted from the worker threads are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // delete result
                case 154:
                    String doFail = (String) msg.obj;
                    // The reply's state must equal exactly "1" to count as deleted.
                    String state = "";
                    // A malformed reply throws; the catch leaves state empty, so the failure toast
                    // shows.
                    try {
                        state = new JSONObject(doFail).optString("state");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ("1".equals(state)) {
                        // Skips the toast if the fragment has no activity by the time the reply
                        // arrives; the row is still removed.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                        }
                        // Removes only the first row whose id matches shipinId and tells the
                        // adapter just that position changed.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (shipinId.equals("" + adapter.getData().get(i).getId())) {
                                adapter.getData().remove(i);
                                adapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    } else {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // video page loaded
                case 5:
                    try {
                        page = (Page) msg.obj;
                        totlepage = page.getTotlePage();
                        // Clearing before adding means a refresh that returns no rows leaves the
                        // grid empty.
                        if (pageNum == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // With three pages in total, the third load (pageNum 3) closes load-more.
                        if (totlepage == pageNum) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A null or empty list adds nothing, but the refresh and load indicators
                        // below still stop.
                        if (page.getList() != null && page.getList().size() > 0) {
                            if (pageNum == 1) {
                                adapter.setNewData(page.getList());
                            } else {
                                adapter.addData(page.getList());
                            }
                        }
                        // Both are called because this reply may answer either a pull-to-refresh
                        // or a load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };


    private void showAlertDialog(boolean isLive) {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setMessage(R.string.confirm_deletion_of_video_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // isLive is carried from the long-clicked item so deleteVideo picks the
                    // matching path.
                    deleteVideo(isLive);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    //删除
    @Override
    protected void startRequestData(int action) {
        // The action is not used: the id in shipinId is always posted to deleteLiveRecord with
        // action 0.
        super.startRequestData(action);
        Map<String, String> params = new HashMap<>();
        params.put("id", shipinId);
        getDataWithPost(0, HttpUrlUtils.deleteLiveRecord, params);
    }

    @Override
    protected void doSuccess(int action, String result) {
        super.doSuccess(action, result);
        // Here the whole result string must be "1", while handler case 154 reads a JSON state
        // field instead.
        if ("1".equals(result)) {
            ToastUtil.showSuccess("删除成功");
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (shipinId.equals("" + adapter.getData().get(i).getId())) {
                    adapter.getData().remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else {
            ToastUtil.showSuccess("删除失败");
        }
    }

    @Override
    protected void doFailed(int action, int errorEvent, String message) {
        super.doFailed(action, errorEvent, message);
    }

    /**
     * Both branches read shipinId, so it must be set by the long click before the dialog confirms.
     */
    private void deleteVideo(boolean isLive) {
        if (isLive) {
            startRequestData(0);
        } else {
            String[] params = new String[2];
            params[0] = MyAccountModel.getInstance().getLoginBean().getId();
            params[1] = shipinId;
            UserThread_01215 userThread = new UserThread_01215("mediaDelVideo", params, handler);
            new Thread(userThread.runnable).start();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the re-registration check in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
