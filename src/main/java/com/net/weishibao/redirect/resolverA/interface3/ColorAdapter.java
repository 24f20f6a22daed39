/*
 * RecyclerView adapter that turns a list of color strings into round swatches with a white
 * outline. Each swatch gets its own GradientDrawable when it is created. Binding recolors that
 * drawable, stores the position under TAG_INDEX and attaches the one shared click listener, so the
 * listener learns which color was tapped by reading that tag.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 聊天文字颜色选择条：每个颜色一个圆形色块。点击色块时回调 setOnClickListener 给出的监听，
 * 色块在颜色列表中的下标存放在 view.getTag(TAG_INDEX) 中。
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

	/** 色块下标的 tag key */
	public static final int TAG_INDEX = 251658242;

	private Context context;
	private List<String> colors;
	private View.OnClickListener onClickListener;

	public ColorAdapter(Context context, List<String> colors) {
		this.context = context;
		this.colors = colors;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
				context.getResources().getDisplayMetrics());
		// The margin is a quarter of the 28 dp size: at a density of 2 this gives 56 px squares
		// with 14 px on each side.
		int margin = size / 4;
		View swatch = new View(context);
		RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
		lp.setMargins(margin, margin, margin, margin);
		swatch.setLayoutParams(lp);
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setStroke(2, Color.WHITE);
		swatch.setBackground(drawable);
		return new ColorHolder(swatch);
	}

	@Override
	public void onBindViewHolder(ColorHolder holder, int position) {
		((GradientDrawable) holder.itemView.getBackground()).setColor(Color.parseColor(colors.get(position)));
		holder.itemView.setTag(TAG_INDEX, position);
		holder.itemView.setOnClickListener(onClickListener);
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}

	static class ColorHolder extends RecyclerView.ViewHolder {
		ColorHolder(View itemView) {
			super(itemView);
		}
	}
}
