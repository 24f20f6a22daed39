/*
 * Lists forum posts in a single-column grid with pull-to-refresh and load-more, plus per-row
 * actions for video, author profile, share, like, delete and file viewing. startRequestData builds
 * the POST form for each request code (GET_DATA, LIKE or DELETE_FORUM) and sends it with
 * getDataWithPost, and doSuccess and doFailed switch on the same codes to handle the replies.
 * Paging state lives in pageNum and isRefresh, which the refresh listeners set before each
 * GET_DATA. Row clicks first record currentItem and currentPosition. The LIKE and DELETE_FORUM
 * requests, their replies and the 1001 activity result all read these values later, so a row must
 * be clicked before any of those run.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.uiface.Dongtai_shipinbofang_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ForumListAdapter;
import com.net.weishibao.widget.bean.ForumBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.ActivityForumDesc;
import com.net.weishibao.widget.view.activity.ActivityTbsReader;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 论坛
 */
public class FragmentForum extends BaseFragment {

    private static final int GET_DATA = 10001;

    private static final int LIKE = 10002;
    private static final int DELETE_FORUM = 10003;

    private int pageNum = 1;
    /**
     * True for pull-to-refresh and false for load-more. It starts false, so the initial page-1
     * load from onLazyInitView takes the append path in doSuccess and adds to the list that was
     * just cleared.
     */
    private boolean isRefresh;
    /**
     * The most recently clicked row. LIKE and DELETE_FORUM send its id, and doSuccess and
     * onActivityResult update it.
     */
    private ForumBean.ListBean currentItem;
    /**
     * Adapter index of currentItem, used to refresh, remove or replace that row when a reply or
     * activity result arrives.
     */
    private int currentPosition;

    private ForumListAdapter forumListAdapter;


    @BindView(R.id.theme_grre)
    RecyclerView recyclerView;
    @BindView(R.id.rl_child_top)
    RelativeLayout rlChildTop;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private GridLayoutManager mLayoutManager;
    private static final String ARG_PARAM = "ARG_PARAM";
    private String targetUseId;


    public static FragmentForum newInstance() {
        return new FragmentForum();
    }

    /**
     * Stores targetUserId under ARG_PARAM. onCreate copies it into targetUseId, which GET_DATA
     * sends as target_user_id.
     */
    public static FragmentForum newInstance(String targetUserId) {
        FragmentForum fragmentForum = new FragmentForum();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, targetUserId);
        fragmentForum.setArguments(bundle);
        return fragmentForum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            targetUseId = getArguments().getString(ARG_PARAM);
        }
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initListener();

        // Initial page load, with pageNum 1 and isRefresh still false at this point.
        startRequestData(GET_DATA);
    }

    private void initView() {
        // The top bar is hidden, but it is still passed to shareForum as the anchor view for the
        // share popup.
        rlChildTop.setVisibility(View.GONE);
        forumListAdapter = new ForumListAdapter(null, mActivity);
        // A span count of 1 makes the grid lay out as a single column.
        mLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(forumListAdapter);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the reply for the replace path in
                // doSuccess.
                pageNum = 1;
                isRefresh = true;
                startRequestData(GET_DATA);

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, and doFailed rolls it back if the
                // request fails.
                pageNum++;
                isRefresh = false;
                startRequestData(GET_DATA);

            }
        });

        forumListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child click records the item and position first, so a later like or delete
                // and its reply act on this row.
                currentItem = (ForumBean.ListBean) forumListAdapter.getItem(position);
                currentPosition = position;
                if (view.getId() == R.id.iv_video_cover) {
                    Intent intent = new Intent(mContext, Dongtai_shipinbofang_01215.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The expression field holds the media address. Here it becomes the video_url
                    // extra, and the cl_file branch below treats it as a downloadable file
                    // address.
                    intent.putExtra("video_url", currentItem.getExpression() + "");
                    intent.putExtra("money", "0");

                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.dttouxiang) {
                    // The profile screen opens from LoginUtil.checkLogin's callback, with the
                    // post's user id as the id extra.
                    LoginUtil.checkLogin(mContext, () -> {
                        Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", currentItem.getUser_id());
                        mContext.startActivity(intent);
                    });

                } else if (view.getId() == R.id.fenxiang) {
                    shareForum(rlChildTop, currentItem);

                } else if (view.getId() == R.id.zanL1) {
                    // The like request carries no toggle flag. doSuccess tells a like from an
                    // unlike by the reply code.
                    startRequestData(LIKE);
                } else if (view.getId() == R.id.tv_delete) {
                    // Deletion starts only when the dialog's positive button is pressed.
                    showAlertDialog();
                } else if (view.getId() == R.id.cl_file) {
                    if (!TextUtils.isEmpty(currentItem.getExpression())) {
                        try {

                            // The file name is the text after the last slash: for example,
                            // docs/report.pdf gives report.pdf. With no slash, lastIndexOf returns
                            // -1, so the whole string is used.
                            String fileNmae = currentItem.getExpression().substring(currentItem.getExpression().lastIndexOf("/") + 1);
                            // Files are kept under WeiShiBao/DownloadFiles on external storage. An
                            // existing copy opens directly in ActivityTbsReader, and otherwise the
                            // file is downloaded first.
                            String localFile = Environment.getExternalStorageDirectory() + "/WeiShiBao/DownloadFiles/" + fileNmae;
                            File finalFile = new File(localFile);
                            if (finalFile.exists()) {
                                //已经下载
                                startActivity(new Intent(mActivity, ActivityTbsReader.class).putExtra("path", localFile));
                            } else {
                                // 下载
                                doMusicDownload(currentItem.getExpression(), fileNmae);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        forumListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                currentItem = (ForumBean.ListBean) forumListAdapter.getItem(position);
                toForumDesc(currentItem);

            }
        });
    }

    /**
     * Downloads url into the same DownloadFiles folder under file_name and, on success, opens the
     * path reported by the downloader in ActivityTbsReader. An empty url does nothing.
     */
    private void doMusicDownload(String url, String file_name) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String savePath = Environment.getExternalStorageDirectory() + "/WeiShiBao/DownloadFiles/";
        OKGOUtils.getInstance().downLoadFile(url, savePath, file_name, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String path) {
                startActivity(new Intent(mActivity, ActivityTbsReader.class).putExtra("path", path));
            }

            @Override
            public void error(String message) {

            }
        });
    }

    private void showAlertDialog() {
        //确认提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    startRequestData(DELETE_FORUM);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Opens the detail screen with request code 1001, and onActivityResult takes back an edited
     * item when the result code is 1002.
     */
    private void toForumDesc(ForumBean.ListBean item) {
        startActivityForResult(new Intent(mContext, ActivityForumDesc.class).putExtra("item", item),
                1001);
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);

        // Each case builds the form for one request code and sends it under that same code, so the
        // replies can be told apart.
        switch (requestCode) {
            case GET_DATA:
                Map<String, String> map = new HashMap<>();
                // target_user_id comes from the newInstance argument and is null when the
                // no-argument factory is used. current_user_id comes from the logged-in account.
                map.put("target_user_id", targetUseId);
                map.put("current_user_id", MyAccountModel.getInstance().getLoginBean().getId());
                map.put("page", String.valueOf(pageNum));
                getDataWithPost(GET_DATA, HttpUrlUtils.getForumList, map);
                break;
            case LIKE:
                Map<String, String> map1 = new HashMap<>();
                map1.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                map1.put("like_type", "12");
                // Reads currentItem, so this case needs a prior row click.
                map1.put("like_target", currentItem.getId());
                getDataWithPost(LIKE, HttpUrlUtils.postPraise, map1);
                break;
            case DELETE_FORUM:
                Map<String, String> map2 = new HashMap<>();
                map2.put("forum_id", currentItem.getId());
                getDataWithPost(DELETE_FORUM, HttpUrlUtils.deleteForum, map2);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        switch (requestCode) {
            case GET_DATA:
                // A null parse result skips to the final else branch, which only closes the
                // indicators.
                ForumBean forumBean = new Gson().fromJson(result, ForumBean.class);
                if (forumBean != null) {
                    // Page 1 clears the list before the reply's rows are added, and the append
                    // branch below depends on this for the first load.
                    if (pageNum == 1) {
                        forumListAdapter.getData().clear();
                        forumListAdapter.notifyDataSetChanged();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // Reaching the last page disables load-more: for example, getTotlePage 4 with
                    // pageNum 4.
                    if (forumBean.getTotlePage() == pageNum) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (forumBean != null && forumBean.getList() != null && forumBean.getList().size() > 0) {
                        //成功结束刷新
                        if (isRefresh) {
                            // isRefresh, not pageNum, chooses replace or append: a refresh
                            // replaces the rows, while load-more and the first load append them.
                            forumListAdapter.setNewData(forumBean.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            forumListAdapter.addData(forumBean.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    //结束刷新
                    smartRefreshLayout.finishRefresh();
                    // Both are called unconditionally so the indicators close even when the reply
                    // had no rows.
                    smartRefreshLayout.finishLoadMore();
                    //设置为空布局
                    if ((pageNum == 1 && forumBean.getList() == null)
                            || (forumBean.getList() != null && forumBean.getList().size() == 0)) {
                        // The empty view is installed when page 1 has a null list or when any page
                        // returns an empty list.
                        View view = LinearLayout.inflate(mContext,
                                R.layout.empty_official_events_view, null);
                        TextView mTvLabel =  view.findViewById(R.id.tv_label);
                        mTvLabel.setText("暂无数据");
                        forumListAdapter.setEmptyView(view);
                    }
                } else {
                    // With a null reply, a refresh closes as successful and re-enables load-more,
                    // while a load-more marks that there is no more data.
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(true);
                        smartRefreshLayout.resetNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
                break;
            case LIKE:
                if ("1".equals(result)) {
                    try {
                        // Reply "1" records a like: for example, fabulous_num 5 becomes 6 and
                        // is_zan becomes 1. A count that is not an integer throws before is_zan is
                        // set, leaving the row unchanged while the toast still shows.
                        currentItem.setFabulous_num(String.valueOf(Integer.parseInt(currentItem.getFabulous_num()) + 1));
                        currentItem.setIs_zan("1");
                        forumListAdapter.notifyItemChanged(currentPosition);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(mContext, "点赞成功", Toast.LENGTH_SHORT).show();
                } else if ("3".equals(result)) {
                    try {
                        // Reply "3" reverses a like: for example, 6 becomes 5 and is_zan becomes
                        // 0. Any other reply changes nothing and shows no toast.
                        currentItem.setFabulous_num(String.valueOf(Integer.parseInt(currentItem.getFabulous_num()) - 1));
                        currentItem.setIs_zan("0");
                        forumListAdapter.notifyItemChanged(currentPosition);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(mContext, "取消点赞成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case DELETE_FORUM:
                // Reply "1" removes the row at currentPosition from the adapter data and animates
                // its removal. Any other reply leaves the list as it is and shows the failure
                // toast.
                if ("1".equals(result)) {
                    forumListAdapter.getData().remove(currentPosition);
                    forumListAdapter.notifyItemRemoved(currentPosition);
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                }

        }
    }

    @Override
    protected void doFailed(int requestCode, int statusCode, String errorMessage) {
        super.doFailed(requestCode, statusCode, errorMessage);
        // The base class passes the failure type first and the request code second.
        if (statusCode == GET_DATA) {
            // Only a load-more past page 1 is rolled back: for example, page 3 fails, pageNum
            // returns to 2, and the next load-more asks for 3 again.
            if (!isRefresh && pageNum > 1) {
                pageNum--;
            }
            // Both indicators are closed as failed, whichever one was active.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        // Shown for every failed request, not only for GET_DATA.
        ToastUtils.showShort(errorMessage);
    }


    /**
     * Builds the share title from the current user's nickname and the post title, and links to
     * forumdetail with the post id as the id query parameter. It uses the post's media photo plus
     * a bundled logo as the local image, passes 15 as the QR code type, and anchors the popup on
     * the given view.
     */
    private void shareForum(View view, ForumBean.ListBean item) {
        LoginBean userInfo = MyAccountModel.getInstance().getLoginBean();
        new ShareUtils(mActivity).setTitleApplets(userInfo.getNickname() + "发现了一条很有趣的热点，" +
                "邀请您一起赏阅" + item.getTitle())
                .setTitle(userInfo.getNickname() + "发现了一条很有趣的热点，" +
                        "邀请您一起赏阅" + item.getTitle())
                .setText(userInfo.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(item.getMedia_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareLive + "forumdetail" + "?id=" + item.getId())
                .setQrCodeType(15)
                .showShare(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Result 204 for request 203 carries a dongtaiId, and every row whose id, compared as a
        // string, matches it is removed.
        if (requestCode == 203 && resultCode == 204) {
            Bundle bundle = data.getExtras();
            String dongtaiId = bundle.getString("dongtaiId");

            for (int i = 0; i < forumListAdapter.getData().size(); i++) {
                if (dongtaiId.equals(forumListAdapter.getData().get(i).getId() + "")) {
                    forumListAdapter.getData().remove(i);
                    forumListAdapter.notifyItemRemoved(i);
                }
            }

        }
        if (requestCode == 205 && resultCode == 206) {

            // autoRefresh triggers the refresh listener, so the list reloads from page 1.
            smartRefreshLayout.autoRefresh();

        }

        if (requestCode == 1001 && resultCode == 1002) {
            try {
                // The item returned by ActivityForumDesc replaces the row at currentPosition. Any
                // exception while reading or setting it is caught and printed.
                currentItem = data.getParcelableExtra("item");
                forumListAdapter.setData(currentPosition, currentItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns activity_dynamic. The theme_grre, rl_child_top and smart_refresh_layout ids bound
     * above must exist in it, because these bindings are required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }
}
