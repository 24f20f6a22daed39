/*
 * Shows one type of order history as a paged vertical list inside a tab, and loads only when the
 * base class calls onLazyInitView. That call reads type from the arguments, builds the list, wires
 * refresh, load-more and avatar taps, and requests page 1. Each request runs UserThread_01215 in
 * "rencaiOrderSellerList" mode on a new thread and returns a Page through the handler on the main
 * thread, which replaces or extends the rows. The listeners change pageno before a request, and
 * the response overwrites it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MySkillOrderHistoryAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RencaikuRencaiLishijiluFragment extends BaseFragment {


	/**
	 * Set only in onLazyInitView and sent as the last request parameter.
	 */
	private String type;
	@BindView(com.wsb.common.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	private int pageno=1;
	private int totlepage=0;
	private Page page;
	private MySkillOrderHistoryAdapter mAdapter;
	/**
	 * Backing list handed to the adapter and refilled on each first page.
	 */
	private List<Member_01215A>mData=new ArrayList<>();
	private GridLayoutManager mLayoutManager;

	/**
	 * Used when the system recreates the fragment; type then comes back from the arguments.
	 */
	public RencaikuRencaiLishijiluFragment() {

	}

	/**
	 * type goes into the arguments bundle rather than a field, so onLazyInitView can read it from
	 * there.
	 */
	public RencaikuRencaiLishijiluFragment(String type) {
		super();
		Bundle args = new Bundle();
		args.putString("type", type);
		setArguments(args);
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// Needs arguments holding a type entry; the one-argument constructor supplies them.
		type = getArguments().getString("type");
		initView();
		initListener();
		initData2();
	}

	private void initView() {

		// The adapter starts on mData, so rows put into mData are what it shows.
		mAdapter= new MySkillOrderHistoryAdapter(mData);

		// A local manager is used here, so the list is a single vertical column.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(mAdapter);
	}

	private void initListener() {
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageno = 1;
				initData2();
			}
		});
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				pageno = pageno + 1;
				initData2();
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId()==R.id.logo) {
					Intent intent=new Intent(getActivity(), PersonaldetailsActivity.class);
					// Opens the details of the row's seller, whose user id goes in the id extra.
					intent.putExtra("id",mAdapter.getItem(position).getMaijia_user_id());
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Created on the main thread, so handleMessage runs there even though the request thread posts
	 * to it.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			if (msg.what==122) {
				try {
					page = (Page) msg.obj;
					// The response's page number wins; for example, a reply with pageNo 2 and
					// totlePage 2 appends its rows and then turns off load-more.
					pageno = page.getPageNo();
					totlepage = page.getTotlePage();
					List<Member_01215A>list=page.getList();
					// Clears both the adapter's data and mData so no old rows survive a refresh.
					if (pageno == 1) {
						smartRefreshLayout.resetNoMoreData();
						mAdapter.getData().clear();
						mData.clear();
						mAdapter.notifyDataSetChanged();
					}
					if (pageno == totlepage) {
						smartRefreshLayout.finishLoadMoreWithNoMoreData();
					}
					if (list != null && list.size() > 0) {
						if (pageno == 1) {
							// First-page rows are copied into mData, which then becomes the
							// adapter's data.
							mData.addAll(list);
							mAdapter.setNewData(mData);
							smartRefreshLayout.finishRefresh(true);
						} else {
							mAdapter.addData(list);
							smartRefreshLayout.finishLoadMore(true);
						}
					}
					// Stops both spinners on every reply, whether or not it had rows.
					smartRefreshLayout.finishRefresh();
					smartRefreshLayout.finishLoadMore();

					// The empty view is set only for an empty or missing first page.
					if (pageno == 1 && (list == null || list.size() == 0)) {
						View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
						((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无数据");
						mAdapter.setEmptyView(emptyView);
					}
				} catch (Exception e) {
					// Any failure, such as msg.obj not being a Page, is printed and the rest of
					// the update is skipped.
					e.printStackTrace();
				}

			}

		}};



	private void initData2() {
		// Parameters in order: logged-in user id, page number, type.
		String[]json={MyAccountModel.getInstance().getLoginBean().getId(),pageno+"",type};
		UserThread_01215 userThread = new UserThread_01215("rencaiOrderSellerList",json,handler);
		Thread thread = new Thread(userThread.runnable);
		thread.start();
	}

	/**
	 * 打开轮播大图
	 *
	 */
	private void openSeeBigImg(View view, String advertisingphoto, int i) {
		// Passes the clicked view, the image address and the index on to
		// LBBroadCastViewLargerImage01218.startUpActivity.
		LBBroadCastViewLargerImage01218.startUpActivity(getActivity(),
					view, advertisingphoto, i);

	}
	/**
	 * Turns each item's photo into a full address, in input order. A value containing "http" is
	 * kept as it is; any other value gets appUrlHead plus img/imgheadpic/ in front, so "a.jpg"
	 * becomes appUrlHead + "img/imgheadpic/a.jpg".
	 */
	private List<String> initImages(ArrayList<Member_01182A> broadcastOneses) {
		List<String> images = new ArrayList<>();
		for (int i = 0; i < broadcastOneses.size(); i++) {
			if (broadcastOneses.get(i).getAdvertisingphoto().contains("http")) {
				images.add(broadcastOneses.get(i).getAdvertisingphoto());
			} else {
				images.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + broadcastOneses.get(i).getAdvertisingphoto());
			}
		}
		return images;
	}
	@Override
	public int getLayoutId() {
		return R.layout.recyclerview_list;
	}
}
