/*
 * An ImageView clipped to a rounded rectangle covering the whole view. The corner radius is
 * RADIUS_DP, converted to pixels once in the constructor, and onDraw rebuilds the clip from the
 * current size on each draw.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 圆角图片（封面等）：四个角按 RADIUS_DP 的半径裁成圆角。
 */
public class YuanjiaoImageView_01215 extends ImageView {

	private static final float RADIUS_DP = 6;

	private final Path clipPath = new Path();
	private final RectF rect = new RectF();
	private final float radius;

	public YuanjiaoImageView_01215(Context context) {
		// The one- and two-argument constructors chain into the three-argument one, so radius is
		// set on every path.
		this(context, null);
	}

	public YuanjiaoImageView_01215(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public YuanjiaoImageView_01215(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// dp to pixels using the screen density; at density 2 the 6 dp radius becomes 12 pixels.
		radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP,
				context.getResources().getDisplayMetrics());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// A view with zero width or height draws nothing.
		if (w == 0 || h == 0) {
			return;
		}
		rect.set(0, 0, w, h);
		clipPath.reset();
		clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
		// The clip is undone after drawing by restoring to the saved count.
		int save = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
