/*
 * Shows a text box and a grid of existing labels, and returns either a newly typed name or the
 * picked label to the calling screen with result code 7. When the "kejianleixing" extra is "4",
 * pages of labels are fetched on a background thread through UserThread_01215, and the handler
 * receives each one as message 30 carrying a Page. Page 1 replaces the list, builds a fresh
 * adapter and installs the click and scroll listeners; later pages are appended. Typing and
 * picking exclude each other: focusing the box clears the grid selection, and picking an item
 * clears the box.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.Duoji_label_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class Activity_BianjiKeTiMingCheng01215 extends BaseActivity implements View.OnClickListener {

	/**
	 * Labels shown in the grid. Page 1 swaps in the Page's own list object, later pages are
	 * appended to it, and onClick reads items from it by mPosition.
	 */
	private List<duoji01215> list = new ArrayList<duoji01215>();
	private String topic_label = "";

	private MyGridView gridView_biaoqian;
	private Duoji_label_Adapter_01215 adapter;
	private DisplayImageOptions options;
	private LinearLayout linear_fanhui;
	private String kejianleixing; // 由添加传过来的一个标示 根据这个请求 多张截数据
	private int lastVisibleItem = 0;// get lastVisibleItem
	/**
	 * Page to request next. The handler overwrites it with the page number the server reports, and
	 * loading stops once it equals totlepage.
	 */
	private int pageno = 1;
	private int totlepage = 0;
	private Page page;
	private int totle = 1;
	private int lastcount = 1;
	private int current = 0;
	/**
	 * Cleared just before a next-page request and set back only when a later page brings at least
	 * one item, so an empty later page stops further loading.
	 */
	private boolean canPull = true;
	private TextView tv_tijiao;
	private EditText edit_bianjikuang;
	/**
	 * -1 means no grid item is selected, and onClick then treats an empty box as missing input.
	 */
	private int mPosition = -1; // grid位置
	/**
	 * Holds the picked item's getVideo_pending value and is cleared whenever the text box gains
	 * focus.
	 */
	private String video_padding = "";
	private String channelID = "";

	@Override
	public void initData(Bundle arg0) {
		// Either extra may be absent. "4".equals(...) in initView is then false, so no labels are
		// requested.
		kejianleixing = getIntent().getStringExtra("kejianleixing");
		channelID = getIntent().getStringExtra("channelID");
	}

	// 得到多章节标签
	private void duozhangjie_list() {
		// Request arguments in order: login user id, page number as text, channel id.
		String[] msgs = new String[] { MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", channelID };
		UserThread_01215 thread = new UserThread_01215("duozhangjie_list", msgs, handler);
		new Thread(thread.runnable).start();
	}

	@Override
	public void initView() {
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// This first adapter only serves the focus listener until page 1 arrives and the handler
		// replaces it with one bound to the loaded list.
		adapter = new Duoji_label_Adapter_01215(Activity_BianjiKeTiMingCheng01215.this, gridView_biaoqian, list,
				handler);
		linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
		tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
		edit_bianjikuang = (EditText) findViewById(R.id.edit_bianjikuang);
		linear_fanhui.setOnClickListener(this);
		tv_tijiao.setOnClickListener(this);

		gridView_biaoqian = (MyGridView) findViewById(R.id.gridView_biaoqian);
		// Starting to type drops any grid selection, so a typed name is never sent together with a
		// stale item position.
		edit_bianjikuang.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// 获取焦点
				if (hasFocus == true) {
					mPosition = -1;
					video_padding = "";
					adapter.setSelectPosition(mPosition);
					adapter.notifyDataSetChanged();
				}
			}
		});
		// Only this type loads labels. Otherwise the grid stays empty, mPosition stays -1, and
		// only a typed name can be submitted.
		if ("4".equals(kejianleixing)) {
			duozhangjie_list();
		}
	}

	// 回收键盘
	private void hideInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// peekDecorView returns null when the window has no decor view yet, and then there is
		// nothing to hide.
		View v = getWindow().peekDecorView();
		if (null != v) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// 得到二级分类标签
			switch (msg.what) {
			case 30:
				LogDetect.send(LogDetect.DataType.specialType, "执行了吗? ", "yes--------");
				page = (Page) msg.obj;
				pageno = page.getPageNo();
				LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
				totlepage = page.getTotlePage();
				LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
				LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());
				// A total of 0 pages hides the grid completely.
				if (totlepage != 0) {
					gridView_biaoqian.setVisibility(View.VISIBLE);
				} else {
					gridView_biaoqian.setVisibility(View.GONE);
				}
				// Only page 1 installs the adapter and listeners. Later pages reuse them and just
				// add rows.
				if (pageno == 1) {
					// 第一次进来
					list = page.getList();
					LogDetect.send(LogDetect.DataType.specialType, "二级分类标签---Handler", list);
					if (list != null && list.size() != 0) {
						topic_label = list.get(0).getMicro_name();
						adapter = new Duoji_label_Adapter_01215(Activity_BianjiKeTiMingCheng01215.this,
								gridView_biaoqian, list, handler);
						gridView_biaoqian.setAdapter(adapter);

						gridView_biaoqian.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

								// Picking an item records its position, name and pending value,
								// highlights it, then empties and unfocuses the box and hides the
								// keyboard. This way onClick takes the selected-item branch.
								mPosition = position;// grid位置
								topic_label = list.get(position).getMicro_name();
								video_padding = list.get(position).getVideo_pending();
								adapter.setSelectPosition(position);
								adapter.notifyDataSetChanged();
								edit_bianjikuang.setText("");
								edit_bianjikuang.clearFocus();
								hideInput();
							}
						});
					} else {
						LogDetect.send(LogDetect.DataType.specialType, "微咨询二级分类标签出错: ",
								"微咨询二级分类标签出错!!");
					}

					// 监听当前状态
					gridView_biaoqian.setOnScrollListener(new AbsListView.OnScrollListener() {

						@Override
						public void onScrollStateChanged(AbsListView view, int scrollState) {
							if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
								// Example: with 20 items, the last visible position 19 gives 19 +
								// 1 == 20, so a fetch is attempted once scrolling stops.
								if (lastVisibleItem + 1 == adapter.getCount()) {
									// Example: pageno 2 and totlepage 3 requests page 3, while
									// pageno 3 requests nothing.
									if (pageno != totlepage && canPull) {
										canPull = false;
										pageno += 1;
										duozhangjie_list();
									}
								}
							}
						}

						@Override
						public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
								int totalItemCount) {
							lastVisibleItem = view.getLastVisiblePosition();// 获取当前可见的item中最后的position
						}
					});
				} else {
					// 第二次进来
					List<duoji01215> listnew = page.getList();
					if (listnew != null && listnew.size() != 0) {
						for (int i = 0; i < listnew.size(); i++) {
							list.add(listnew.get(i));
						}
						adapter.notifyDataSetChanged();
						canPull = true;
					}
				}

				LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回 按钮
		case R.id.linear_fanhui:
			finish();
			break;
		case R.id.tv_tijiao:
			String str = edit_bianjikuang.getText().toString();
			// A typed name that exactly matches an existing label (case-sensitive String.equals)
			// is rejected, and nothing is returned.
			if (!"".equals(str) && list != null) {// 编辑框是否为空
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).getMicro_name().equals(str)) {
						Toast.makeText(this, "请输入的名字已经存在", Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
			// Typed text wins over any selection. It is returned as type "1" with an empty
			// video_id and first_level_id "0".
			if (!"".equals(str)) {// 编辑框不为空
				Intent data = new Intent();
				data.putExtra("title", str);
				data.putExtra("X_position", mPosition);// 位置
				data.putExtra("video_id",  "");
				data.putExtra("leixing_x", "1");// 1类型是
				// 不是
				data.putExtra("first_level_id", "0");
				// Both success branches use result code 7 and close the screen.
				setResult(7, data);
				finish();
			} else {
				// With an empty box, the selected label is returned as type "2", with its id,
				// first-level id and pending value.
				if (mPosition != -1) {
					Intent data = new Intent(); // 回传数据到上级页面
					data.putExtra("title", list.get(mPosition).getMicro_name());
					data.putExtra("video_id", list.get(mPosition).getId());
					data.putExtra("first_level_id", list.get(mPosition).getFirst_level_id());
					data.putExtra("X_position", mPosition);// 位置
					data.putExtra("video_padding", video_padding);
					data.putExtra("leixing_x", "2");// 2类型是
					// 已选的二级标签
					setResult(7, data);
					finish();
				} else {
					Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity__bianji_edit_text01215;
	}

}
