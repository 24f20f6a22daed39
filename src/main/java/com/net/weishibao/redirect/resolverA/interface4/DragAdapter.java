/*
 * Shows a list of Bean_wenhuaquan_Bianji entries as rows of the item_wenhuaquan_bianji layout. The
 * list is a public field that every count and item call reads, so callers can replace or edit it
 * directly. Each row's title and close views are cached in a ViewHolder stored as the view's tag.
 * Every bind attaches click listeners, and tapping the close area shows a short "guanbi" toast.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_Bianji;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class DragAdapter extends BaseAdapter{
	public List<Bean_wenhuaquan_Bianji> list_wenhuaquan_bianji;
	private Context context;
	
	public DragAdapter(Context context,List<Bean_wenhuaquan_Bianji> list_wenhuaquan_bianji) {
		this.context=context;
		this.list_wenhuaquan_bianji=list_wenhuaquan_bianji;
	}
	
	
	@Override
	public int getCount() {
		return list_wenhuaquan_bianji.size();
	}

	@Override
	public Object getItem(int position) {
		return list_wenhuaquan_bianji.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView==null) {
			// Inflating with the parent but attachToRoot false lets the layout's root take its
			// size parameters from the parent without being added to it, as an adapter requires.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_wenhuaquan_bianji, parent, false);
			holder=new ViewHolder();
			// The title id comes from the shared common module's R, while the close area uses this
			// app's R.
			holder.tv_title=(TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
			holder.linear_guanbi=(LinearLayout) convertView.findViewById(R.id.linear_guanbi);
			
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
			
		}
		// Listeners are set on every bind, not only on creation, because a recycled row keeps the
		// listeners of the row it last showed.
		holder.linear_guanbi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(context, "guanbi", Toast.LENGTH_SHORT).show();
				
			}
		});
		holder.tv_title.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		

		return convertView;
	}
	
	
	class ViewHolder{
		TextView tv_title;
		LinearLayout linear_guanbi;
	}

}
