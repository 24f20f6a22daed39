/*
 * Binds a list of Member_01215A entries to friend-request rows in a ListView. Each row shows
 * either an accept label or an add label, chosen by the entry's type, along with the nickname and
 * a photo loaded through ImageLoader. Rows are reused through a HolderView stored as each view's
 * tag. Tapping accept calls ContactManager.acceptInvitation for that member. On a zero result code
 * it posts message 1016, carrying the row position, to the Handler given to the constructor.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.api.BasicCallback;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class New_Friend_Adapter_01168 extends BaseAdapter {

	private Context context;
	private List<Member_01215A> list;
	private ListView listview;
	private String s_photo;
	private Intent intent;
	private DisplayImageOptions options;
	/**
	 * Holds only the holder of the row bound most recently; getView reassigns it before any use,
	 * so it carries no state from one call to the next.
	 */
	private HolderView holderView = null;
	private List<String> list1;
	private Handler handler;

	/**
	 * The list is kept by reference, so the caller's later edits show up once the adapter is told
	 * its data changed.
	 */
	public New_Friend_Adapter_01168(Context context,
			List<Member_01215A> list, Handler handler) {
		super();
		this.context = context;
		this.list = list;
		this.handler = handler;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			holderView = new HolderView();
			view = LayoutInflater
					.from(context)
					.inflate(R.layout.new_friend_item_01168,
							null);
			holderView.friendname = (TextView) view
					.findViewById(R.id.friendname);
			holderView.tv_tianjia = (TextView) view
					.findViewById(R.id.tv_tianjia);
			holderView.tv_jieshou = (TextView) view
					.findViewById(R.id.tv_jieshou);
			holderView.frienduri = (ImageView) view.findViewById(R.id.frienduri);
			holderView.frienditem = (LinearLayout) view
					.findViewById(R.id.frienditem);
			view.setTag(holderView);
		} else {
			// A recycled view whose tag is not a HolderView is dropped and a fresh row is
			// inflated, so the casts below always act on this layout's views.
			if (view.getTag() instanceof HolderView) {
				holderView = (HolderView) view.getTag();
			} else {
				holderView = new HolderView();
				view = LayoutInflater
						.from(context)
						.inflate(R.layout.new_friend_item_01168,
								null);
				holderView.friendname = (TextView) view
						.findViewById(R.id.friendname);
				holderView.tv_tianjia = (TextView) view
						.findViewById(R.id.tv_tianjia);
				holderView.tv_jieshou = (TextView) view
						.findViewById(R.id.tv_jieshou);
				holderView.frienduri = (ImageView)view.findViewById(R.id.frienduri);
				holderView.frienditem = (LinearLayout) view
						.findViewById(R.id.frienditem);
				view.setTag(holderView);
			}
		}
		// Type "0" shows only the accept label; any other value, null included, shows only the add
		// label.
		if("0".equals(list.get(position).getType())){
					holderView.tv_tianjia.setVisibility(View.GONE);
					holderView.tv_jieshou.setVisibility(View.VISIBLE);
				}else{
					holderView.tv_tianjia.setVisibility(View.VISIBLE);
					holderView.tv_jieshou.setVisibility(View.GONE);
				}
		holderView.friendname.setText(list.get(position).getNickname()
				.toString());
		// A value that already holds an http or https scheme is loaded as given; anything else is
		// treated as a file name and appended to the server's upload path.
		if(list.get(position).getUser_photo().contains("http://") || list.get(position).getUser_photo().contains("https://")){
			ImageLoader.getInstance().displayImage(
					list.get(position).getUser_photo(),
					holderView.frienduri, options);
		}else{
			ImageLoader.getInstance().displayImage(
					"http://203.0.113.10:8090/img/imageUpload/" + list.get(position).getUser_photo(),
					holderView.frienduri, options);
		}
		
		// The listener is set again on every bind so that a recycled row answers for its current
		// position, not the one it was first created for.
		holderView.tv_jieshou.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ContactManager.acceptInvitation(list.get(position).getUser_id(), "", new BasicCallback() {
					
					@Override
					public void gotResult(int responseCode, String responseMessage) {
						if(responseCode==0){
							// Only a zero response code is reported, and failures send nothing;
							// the position travels as the message's obj, boxed as an Integer.
							handler.sendMessage(handler.obtainMessage(1016, position));
						}
					}
				});
			}
		});
		return view;

	}

	class HolderView {
		private TextView friendname;
		private ImageView frienduri;
		private LinearLayout frienditem;
		private TextView tv_jieshou;
		private TextView tv_tianjia;
	}

	

	/**
	 * Splits s at each comma, e.g. "a, b ,c" gives "a", "b " and "c", because only the remainder
	 * after a comma and the final piece are trimmed. A string with no comma yields one trimmed
	 * entry.
	 */
	private List<String> subStringList(String s) {
		List<String> list = new ArrayList<String>();
		while (true) {
			int index = s.indexOf(",");

			if (index == -1) {
				list.add(s.toString().trim());
				break;
			}
			list.add(s.substring(0, index));
			s = s.substring(index + 1).toString().trim();
		}
		return list;
	}
}
