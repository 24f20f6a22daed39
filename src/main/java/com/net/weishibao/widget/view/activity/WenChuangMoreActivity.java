/*
 * Shows one channel template's paged content in a two-column grid. initData reads the id and title
 * from the launching intent. initView builds the adapter and grid, and setListener wires retry,
 * refresh, load-more and item clicks before firing the first request. startRequestData sends the
 * current mPage, and doSuccess parses the JSON into a CultureBean, rebuilding the list on page 1
 * and appending on later pages. mPage is the shared cursor: refresh resets it to 1, and load-more
 * raises it before the request.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.WcyMyAdapterCity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.CultureBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.util.ArrayList;

public class WenChuangMoreActivity extends BaseActivity
{
	@BindView(com.wsb.common.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.loading_layout)
	LoadingLayout     loadingLayout;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout  smartRefreshLayout;

	/**
	 * Page cursor sent with each request; a response that arrives while it is 1 rebuilds the list
	 * from scratch.
	 */
	private int                    mPage                    = 1;
	private WcyMyAdapterCity        mAdapter;
	private ArrayList<MultipleItem> mData                    = new ArrayList<>();
	private String mId;
	private String mTitle;
	private String mRoomID;

	private GridLayoutManager mLayoutManager;

	@Override
	public void initData(Bundle savedInstanceState)
	{
		// getStringExtra returns null when the caller omitted the extra; mId is sent unchanged as
		// channel_template_id.
		mId = getIntent().getStringExtra("id");
		mTitle = getIntent().getStringExtra("title");
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_wenchuang_more;
	}

	@Override
	public void initView()
	{
		setTitle(mTitle);
		mAdapter = new WcyMyAdapterCity(mData,"");

		mLayoutManager = new GridLayoutManager(mContext, 2);
		recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(mAdapter);
		((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		setListener();
	}

	@Override
	public void onDestroy()
	{
		// Cancels OkGo requests tagged with this activity before teardown.
		OkGo.getInstance().cancelTag(this);
		super.onDestroy();
	}

	private void setListener()
	{
		// Retry leaves mPage as it is, so it asks again for the page that failed.
		loadingLayout.setOnRetryClickListener(view -> startRequestData(0));

		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(RefreshLayout refreshLayout)
			{
				mPage = 1;
				startRequestData(0);
			}
		});

		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore(RefreshLayout refreshLayout)
			{
				// Raised before the request, so the first load-more after page 1 asks for page 2.
				mPage++;
				startRequestData(0);
			}
		});

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				// Each type is read as the object it carries: 0 holds a LiveListBean, 14 a
				// GoodsListBean and 20 a UserListBean. Any other type, such as the 1002 ad row,
				// does nothing on click.
				if (mData.get(position).getItemType() == 0)
				{
					CultureBean.LiveListBean object = (CultureBean.LiveListBean) mData.get(position).getObject();
					// The stream address is both the single StreamInfo entry and the source of the
					// room id.
					mRoomID = object.getPlug_flow_addr();
					ArrayList<StreamInfo> mStreamList = new ArrayList<>();
					mStreamList.add(new StreamInfo(mRoomID));
					Member_01215A mDetail = new Member_01215A();

					mDetail.setUser_id(object.getUser_id());

					mDetail.setChatroom_id(object.getChatroom_id());
					mDetail.setUser_photo(object.getUser_photo());

					mDetail.setOwn_photo(object.getOwn_photo());
					mDetail.setUserName(object.getNickname());

					mDetail.setNickname(object.getNickname());
					mDetail.setHeng_shu(object.getHeng_shu());

					mDetail.setRoom_id(object.getRoom_id());

					mDetail.setTitle(object.getTitle());

					RoomInfo info = null;
					// the room id is the last segment of the stream address
					switch (object.getType())
					{
						// Type 1 opens the single-anchor player, while types 2 and 3 both open the
						// multi-anchor player; any other value starts nothing. For an address
						// ending in /live/abc the room id is abc.
						case "1":
							info = new RoomInfo(mRoomID.split("/")[mRoomID.split("/").length - 1], object.getTitle(),
									"", "", mStreamList);
							SingleAnchorPlayActivity.actionStart(WenChuangMoreActivity.this, info, mDetail);
							break;
						case "2":
							info = new RoomInfo(mRoomID.split("/")[mRoomID.split("/").length - 1], object.getTitle(),
									"", "", mStreamList);
							MoreAnchorsPlayActivity.actionStart(WenChuangMoreActivity.this, info, mDetail);
							break;
						case "3":
							info = new RoomInfo(mRoomID.split("/")[mRoomID.split("/").length - 1], object.getTitle(),
									"", "", mStreamList);
							MoreAnchorsPlayActivity.actionStart(WenChuangMoreActivity.this, info, mDetail);
							break;
					}
				} else if (mData.get(position).getItemType() == 14)
				{
					CultureBean.GoodsListBean object = (CultureBean.GoodsListBean) mData.get(position).getObject();
					if (object == null)
						return;
					Intent       intent         = new Intent();
					intent.setClass(mContext, GoodsDetailActivity.class);
					Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
					bean_shuhuayuan.setNickname(object.getNickname());
					bean_shuhuayuan.setUserId(object.getUser_id());
					bean_shuhuayuan.setUserPhoto(object.getUser_photo());
					// The goods id travels as a String, and the seller's name, id and photo travel
					// in a Bean_shuhuayuan.
					intent.putExtra("goods_id", String.valueOf(object.getId()));
					intent.putExtra("detailBean", bean_shuhuayuan);
					startActivity(intent);
				} else if (mData.get(position).getItemType() == 20)
				{
					CultureBean.UserListBean object = (CultureBean.UserListBean) mData.get(position).getObject();
					Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
					// Concatenating with an empty string turns the user id into a String extra.
					intent.putExtra("id",""+object.getUser_id());
					startActivity(intent);
				}
			}
		});

		// On first load the loading view stays up until doSuccess or doFailed replaces it.
		loadingLayout.showLoading();
		startRequestData(0);
	}

	@Override
	protected void startRequestData(int requestCode)
	{
		super.startRequestData(requestCode);
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("channel_template_id", mId);
		params.put("page", String.valueOf(mPage));
		// Passes request code 0; the response comes back through doSuccess or doFailed.
		getDataWithGet(0, HttpUrlUtils.getWengChuangMore, params);
	}

	@Override
	protected void doSuccess(int requestCode, String result)
	{
		super.doSuccess(requestCode, result);
		Gson gson = new Gson();

		CultureBean indexBeans = gson.fromJson(result, CultureBean.class);

		if (indexBeans != null)
			try
			{
				// Page 1, reached on first load or after pull-to-refresh, empties both lists and
				// re-enables the load-more that an earlier last page switched off.
				if (mPage == 1)
				{
					mData.clear();
					mAdapter.getData().clear();
					mAdapter.notifyDataSetChanged();
					smartRefreshLayout.resetNoMoreData();
				}
				// With 3 total pages, loading page 3 switches off any further load-more.
				if (mPage == indexBeans.getTotlePage())
					smartRefreshLayout.finishLoadMoreWithNoMoreData();
				ArrayList<MultipleItem> mDataTemp = new ArrayList<>();

				// A non-empty ad list adds one row of type 1002 that wraps the whole response, and
				// it is placed first.
				if (indexBeans.getAd_list().size() > 0)
				{
					MultipleItem ad = new MultipleItem(indexBeans, 1002);
					mDataTemp.add(ad);
				}
				for (CultureBean.GoodsListBean goodsListBean : indexBeans.getGoodsList())
				{
					// Every goods, live and user entry takes the response's modeltype as its item
					// type, and they are added in that order: goods, then live, then users.
					MultipleItem mi = new MultipleItem(goodsListBean, indexBeans.getModeltype());
					mDataTemp.add(mi);
				}
				for (CultureBean.LiveListBean liveListBean : indexBeans.getLiveList())
				{
					MultipleItem mi = new MultipleItem(liveListBean, indexBeans.getModeltype());
					mDataTemp.add(mi);
				}
				for (CultureBean.UserListBean userListBean : indexBeans.getUserList())
				{
					MultipleItem mi = new MultipleItem(userListBean, indexBeans.getModeltype());
					mDataTemp.add(mi);
				}
				// Page 1 hands the rebuilt mData to the adapter; later pages append only the new
				// rows.
				if (mPage == 1)
				{
					mData.addAll(mDataTemp);
					mAdapter.setNewData(mData);
				} else
					mAdapter.addData(mDataTemp);
				loadingLayout.showContent();
				smartRefreshLayout.finishRefresh();
				smartRefreshLayout.finishLoadMore();
				// indexBeans is non-null inside this block, so the empty view is set whenever this
				// response produced no rows.
				if (mPage == 1 && indexBeans == null || mDataTemp.size() == 0)
				{
					View view = View.inflate(this, R.layout.empty_official_events_view, null);
					((TextView) view.findViewById(R.id.tv_label)).setText("暂无数据");
					mAdapter.setEmptyView(view);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
				loadingLayout.showError();
			}
	}

	@Override
	protected void doFailed(int requestCode, int errorType, String message)
	{
		super.doFailed(requestCode, errorType, message);
		// Stops both the refresh and the load-more indicator, whichever one started the request.
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
		loadingLayout.showError();
	}
}
