/*
 * Adapter that shows a list of Member_weishibao_01192 entries as rows of text, one row per list
 * element, with only first_name displayed. getView inflates a row once, stores a HolderView with
 * its TextView in the row's tag, and reuses it when the ListView hands back a recycled row.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.LogDetect.DataType;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class Mylistview_Adapter_01201 extends BaseAdapter {
	private Context context;
	private List<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound during that call.
	 */
	private HolderView holderView;
	Resources resources;
	private DisplayImageOptions options;
	private Handler handler;

	public Mylistview_Adapter_01201(Context context,
                                    ArrayList<Member_weishibao_01192> typelist, Handler handler) {
		LogDetect.send(DataType.specialType, "进入Mylistview_Adapter_01201", "Mylistview_Adapter_01201适配器");
		this.context = context;
		// The caller's list is kept by reference, replacing the empty default, so changes to it
		// appear after notifyDataSetChanged; a null list makes getCount throw.
		this.list = typelist;
		this.handler = handler;
		resources = context.getResources();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so an id does not follow its item if the list is
		// reordered.
		return position;
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			// Inflating with a null parent means the row root's layout_* attributes are ignored,
			// which the class-level lint suppression covers.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mylistview_01201, null);
			
			LogDetect.send(DataType.specialType, " -----convertView：", convertView);
			
			holderView.itemmenu = (TextView) convertView
					.findViewById(R.id.itemmenu);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		
		LogDetect.send(DataType.specialType, " 进入 适配器：", "-----");
		
		holderView.itemmenu.setText(list.get(position).getFirst_name());

		LogDetect.send(DataType.specialType, " 进入 适配器：", list.get(position).getFirst_name());
		return convertView;
	}

	public class HolderView {
		private TextView itemmenu; 

	}
}
