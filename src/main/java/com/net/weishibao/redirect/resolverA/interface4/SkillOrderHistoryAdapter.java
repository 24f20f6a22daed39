/*
 * Binds past skill orders into ji_neng_lishijilu_item rows through BaseQuickAdapter. convert
 * writes the service time, unit price times count, total, nickname and user photo, then chooses
 * the status text from the order state. Only the logo forwards taps, to the host's
 * item-child-click listener.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class SkillOrderHistoryAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {



	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
					.displayer(new RoundedBitmapDisplayer(20))// 设置成圆角图片
					.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
	public SkillOrderHistoryAdapter(List<Member_01215A> data) {
		super(R.layout.ji_neng_lishijilu_item, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, Member_01215A item) {
		// Uses getService_time1, where the open-order adapter uses getService_time.
		helper.setText(com.jiangdg.libusbcamera.R.id.textView1,item.getService_time1()+"");
		helper.setText(R.id.textView2,item.getMoney()+"豆/首"+"*"+item.getNum());
		helper.setText(R.id.zonge,item.getTotal_money()+"豆");
		helper.setText(R.id.nicheng,item.getNickname());
		GlideUtils.loadCircleImage_px(mContext, item.getUser_photo(),(ImageView) helper.getView(R.id.logo),10);
		// Only state "4" reads as cancelled; every other state, null included, reads as purchased.
		if ("4".equals(item.getState())){
			helper.setText(R.id.text_state,"已取消");
		}else {
			helper.setText(R.id.text_state,"已购买");
		}
		helper.addOnClickListener(R.id.logo);

	}
}
