/*
 * Shows a list of image URLs in item_vote_detail_image, center-cropped, with a default drawable
 * while loading and on error; two helpers do integer arithmetic for sizing.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hz.general.mvp.util.DensityUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class VoteDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


	public VoteDetailAdapter(List<String> datas) {
		super(R.layout.item_vote_detail_image, datas);
	}

	@Override
	protected void convert(BaseViewHolder viewHolder, String data) {
		Glide.with(mContext).load(data)
				.placeholder(R.drawable.moren)
				.error(R.drawable.moren)
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.transform(new CenterCrop())
				.into((ImageView)viewHolder.getView(com.wsb.common.R.id.iv_image));

	}

	public void getCompressPicSize(String imagePath, final BaseViewHolder holder) {

		try {
			DensityUtil.getScreenWidth(mContext);
			DensityUtil.dip2px(mContext, 10.0F);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Euclid's algorithm: getGCD(12, 18) steps from 12,18 to 18,12, then 12,6, then 6,0, and
	 * returns 6; getGCD(a, 0) returns a.
	 */
	public int getGCD(int a, int b) {
		while (true) {
			if (b == 0) {
				return a;
			}
			int temp = a % b;
			a = b;
			b = temp;
		}
	}

	/**
	 * 返回（屏幕宽度 - 10dp）除以 width 的值
	 */
	public int getOptimumGCD(int width) {
		int screenWidth = DensityUtil.getScreenWidth(mContext);
		int dip2pxInt10 = DensityUtil.dip2px(mContext, 10.0F);
		// Integer division truncates: with a 1080 px screen and 10dp coming to 30 px, width 350
		// gives 1050 / 350 = 3, width 400 gives 2, and width 0 throws ArithmeticException.
		return (screenWidth - dip2pxInt10) / width;
	}

}
