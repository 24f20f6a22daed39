/*
 * BaseAdapter for a list of User_01198 items, each row built in code rather than inflated: a
 * YuanjiaoImageView cover on the left, and the title, nickname and a counts line on the right.
 * getView builds a row with createRow only when no view is recycled, and stores a Holder as its
 * tag so recycled rows reuse their views. A null list counts as zero rows.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.List;

/**
 * 热门推荐文章列表：左边封面，右边标题、作者和阅读/点赞/评论数。getItem 返回该行的 User_01198。
 */
public class HotArticle_TuiJian_Adapter_01205 extends BaseAdapter {

	private Context context;
	private List<User_01198> list;

	public HotArticle_TuiJian_Adapter_01205(Context context, List<User_01198> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = createRow(holder);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		User_01198 item = list.get(position);
		holder.title.setText(item.getArticle_title());
		holder.author.setText(item.getNickname());
		// Missing counts show as 0, so values of 12, null and 3 give "12阅读 · 0点赞 · 3评论".
		holder.counts.setText(nonNull(item.getTraffic_number()) + "阅读 · " + nonNull(item.getLike_num()) + "点赞 · "
				+ nonNull(item.getComment_number()) + "评论");
		String cover = item.getCover();
		// A cover with no "http" in it is taken as a bare image name and prefixed with the server
		// image path; an empty or null cover is passed to Glide unchanged.
		if (!TextUtils.isEmpty(cover) && !cover.contains("http")) {
			cover = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + cover;
		}
		Glide.with(context).load(cover).into(holder.cover);
		return convertView;
	}

	private static String nonNull(String s) {
		return s == null ? "0" : s;
	}

	private View createRow(Holder holder) {
		int pad = dp(10);
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setPadding(pad, pad, pad, pad);

		holder.cover = new YuanjiaoImageView(context);
		holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
		row.addView(holder.cover, new LinearLayout.LayoutParams(dp(110), dp(74)));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_VERTICAL);
		texts.setPadding(pad, 0, 0, 0);
		holder.title = text(16, Color.parseColor("#333333"));
		holder.title.setMaxLines(2);
		holder.title.setEllipsize(TextUtils.TruncateAt.END);
		holder.author = text(13, Color.parseColor("#666666"));
		holder.counts = text(12, Color.parseColor("#999999"));
		texts.addView(holder.title);
		texts.addView(holder.author);
		texts.addView(holder.counts);
		// Width 0 with weight 1 lets the text column take all the width left over after the fixed
		// 110 by 74 dp cover.
		row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return row;
	}

	private TextView text(int sp, int color) {
		TextView tv = new TextView(context);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		tv.setTextColor(color);
		// Only the 16 sp title may wrap, up to the two lines set in createRow; the 13 and 12 sp
		// lines stay on one line.
		tv.setSingleLine(sp != 16);
		return tv;
	}

	/**
	 * Converts dp to pixels for this device and truncates the result; at density 1.5, 10 dp
	 * becomes 15 px.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	private static class Holder {
		ImageView cover;
		TextView title;
		TextView author;
		TextView counts;
	}
}
