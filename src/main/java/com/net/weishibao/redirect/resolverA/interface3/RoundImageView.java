/*
 * An ImageView whose drawing is clipped to a circle centred in the view, with the shorter side as
 * its diameter; for a 200x100 view only a circle of radius 50 at (100, 50) shows.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像等）：只显示以 View 中心为圆心、短边为直径的圆内部分。
 */
public class RoundImageView extends ImageView {

	/**
	 * Reset and reused on every draw instead of building a new Path each frame.
	 */
	private final Path clipPath = new Path();

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// A view with zero width or height draws nothing at all, not even the image.
		if (w == 0 || h == 0) {
			return;
		}
		clipPath.reset();
		clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
		// Restoring to the saved count removes the clip, so it does not affect later drawing on
		// the same canvas.
		int save = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
