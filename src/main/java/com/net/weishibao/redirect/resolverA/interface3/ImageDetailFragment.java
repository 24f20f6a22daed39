/*
 * Shows one image full screen from an address kept in the fragment's arguments. newInstance stores
 * the address under ARG_URL. onCreateView builds the layout in code: a black FrameLayout holding a
 * full-size ImageView with a centred ProgressBar on top. It then asks Glide to load the address
 * into the ImageView. The spinner is hidden from the Glide listener when loading ends, whether it
 * worked or failed.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 看大图中的一页：整屏显示一张图片（网络地址或本地路径），加载时显示进度圈。
 */
public class ImageDetailFragment extends Fragment {

	/**
	 * Argument key that newInstance writes and onCreateView reads.
	 */
	private static final String ARG_URL = "url";

	public static ImageDetailFragment newInstance(String url) {
		ImageDetailFragment fragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(inflater.getContext());
		root.setBackgroundColor(Color.BLACK);
		ImageView imageView = new ImageView(inflater.getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		root.addView(imageView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Final so the anonymous Glide listener below can hide it when loading ends.
		final ProgressBar progressBar = new ProgressBar(inflater.getContext());
		root.addView(progressBar, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		// If the fragment was created without newInstance there is no bundle, and a null address
		// is passed to load.
		String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
		Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
			// Both callbacks return false, so Glide still updates the ImageView itself; the
			// listener only removes the spinner.
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				progressBar.setVisibility(View.GONE);
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				progressBar.setVisibility(View.GONE);
				return false;
			}
		}).into(imageView);
		return root;
	}
}
