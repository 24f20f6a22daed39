/*
 * Adapts the Member_01215A list articles2 into grid cells that show a media name, fan count,
 * traffic count, statement and a circular photo. Views are reused through a HolderView tag.
 * Tapping a cell's team layout opens MediaPersonalDetailsActivity with the item's fields passed as
 * extras.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.utils.StringUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01215;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

@Deprecated
public class Skill_info_gridview_adapter_01215 extends BaseAdapter {

	/**
	 * Overwritten on each getView call, and refers only to the cell being bound at that moment.
	 */
	private HolderView holderView = null;

	private Context context;
	protected Handler requestHandler;
	/**
	 * Stored by the second constructor only; count, items and cells all come from articles2.
	 */
	private java.util.List<Member_01215A> articles;
	private java.util.List<Member_01215A> articles2;
	/**
	 * Reassigned with a new Intent on every click, so no extras carry over from an earlier tap.
	 */
	private Intent intent;

	/**
	 * Only context and articles2 are kept from this constructor.
	 */
	public Skill_info_gridview_adapter_01215(Context context,
										   GridView gridview, List<Member_01215A> articles2) {
		this.context = context;
		this.articles2 = articles2;
	}

	public Skill_info_gridview_adapter_01215(Context context,
										   List<Member_01215A> articles, List<Member_01215A> articles2) {
		this.context = context;
		this.articles = articles;
		this.articles2 = articles2;
	}

	@Override
	public int getCount() {

		// articles2 must be non-null, since both constructors store it as given.
		return articles2.size();
	}

	@Override
	public Object getItem(int position) {
		return articles2.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses or inflates media_square_gridview_01215, binds text and photo inside a try, then
	 * attaches the click listener.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_gridview_01215, null);
			holderView.fensishu = (TextView) convertView
					.findViewById(R.id.fensishu);
			holderView.liulanshu = (TextView) convertView
					.findViewById(R.id.liulanshu);
			holderView.mingcheng = (TextView) convertView
					.findViewById(R.id.mingcheng);
			holderView.photo = (YuanjiaoImageView_01215) convertView
					.findViewById(R.id.photo);
			holderView.team = (LinearLayout) convertView
					.findViewById(R.id.team);
			holderView.media_statement = (TextView) convertView
					.findViewById(R.id.media_statement);
			convertView.setTag(holderView);

		} else {
			// A recycled view without a HolderView tag is replaced by a newly inflated cell.
			if (convertView.getTag() instanceof HolderView) {
				holderView = (HolderView) convertView.getTag();
			} else {

				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.media_square_gridview_01215, null);
				holderView.fensishu = (TextView) convertView
						.findViewById(R.id.fensishu);
				holderView.liulanshu = (TextView) convertView
						.findViewById(R.id.liulanshu);
				holderView.mingcheng = (TextView) convertView
						.findViewById(R.id.mingcheng);
				holderView.photo = (YuanjiaoImageView_01215) convertView
						.findViewById(R.id.photo);
				holderView.team = (LinearLayout) convertView
						.findViewById(R.id.team);
				holderView.media_statement = (TextView) convertView
						.findViewById(R.id.media_statement);
				convertView.setTag(holderView);

			}
		}

		// If an exception is thrown here, its stack trace is printed and the rest of the binding
		// is skipped. The cell keeps whatever a recycled view showed before, but the click
		// listener below is still attached.
		try {
			holderView.mingcheng.setText(articles2.get(position).getMedia_name());
			holderView.fensishu.setText(articles2.get(position).getFans_number());
			holderView.liulanshu.setText(articles2.get(position).getTraffic_number1());
			holderView.media_statement.setText(articles2.get(position).getMedia_statement());

			// An empty photo skips the load and clears whatever image the recycled view already
			// holds.
			if (!StringUtils.isEmpty(articles2.get(position).getMedia_photo())) {
				// Loads the photo as a circle through GlideUtils.
				GlideUtils.loadCircleImage(context,
						articles2.get(position).getMedia_photo(),
						holderView.photo);
			} else {
				holderView.photo.setImageDrawable(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reads articles2.get(position) at click time, so the extras reflect the list's contents
		// when tapped.
		holderView.team.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.setClass(context, MediaPersonalDetailsActivity.class);
				intent.putExtra("name", articles2.get(position).getMedia_name());
				intent.putExtra("media_id", articles2.get(position).getMedia_id());
				intent.putExtra("fans_number", articles2.get(position).getFans_number());
				intent.putExtra("traffic_number", articles2.get(position).getTraffic_number1());
				// Keys here match the ones Shouyegengduo_Adapter_01215 sends for its type "6"
				// cards, and are kept spelled exactly the same.
				intent.putExtra("media_hoto", articles2.get(position).getMedia_photo());
				intent.putExtra("is_attention", articles2.get(position).getIs_attention());
				intent.putExtra("head_id", articles2.get(position).getHead_id());
				context.startActivity(intent);
			}

		});


		return convertView;
	}

	/**
	 * Holds the cell's child views so that a reused cell skips findViewById.
	 */
	class HolderView {
		private LinearLayout team;
		private TextView media_statement;
		private TextView liulanshu;
		private TextView fensishu;
		private TextView mingcheng;
		private YuanjiaoImageView_01215 photo;

	}
}
