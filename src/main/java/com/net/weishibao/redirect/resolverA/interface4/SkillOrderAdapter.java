/*
 * Binds skill orders into ji_neng_ding_dan_item rows through BaseQuickAdapter, which calls convert
 * for each visible item. convert writes the service time, unit price times count and total, shows
 * the remarks and loads the user photo. The order state picks the main button's label and
 * background and whether the cancel button shows. Taps on the cancel button, main button and logo
 * go to the host's item-child-click listener, which tells them apart by view id.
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

public class SkillOrderAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {



	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.displayer(new RoundedBitmapDisplayer(20))// 设置成圆角图片
			.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
	public SkillOrderAdapter(List<Member_01215A> data) {
		super(R.layout.ji_neng_ding_dan_item, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, Member_01215A item) {
		// Concatenating "" turns the service time into text, so a null value shows as "null".
		helper.setText(com.jiangdg.libusbcamera.R.id.textView1,item.getService_time()+"");
		// E.g. money 5 and num 3 give "5豆/首*3".
		helper.setText(R.id.textView2,item.getMoney()+"豆/首"+"*"+item.getNum());
		helper.setText(R.id.zonge,item.getTotal_money()+"豆");
			helper.setVisible(R.id.beizhu,true);
			helper.setText(R.id.beizhu,"备注:"+item.getRemarks());
			GlideUtils.loadCircleImage_px(mContext, item.getUser_photo(),(ImageView) helper.getView(R.id.logo),10);
			// States 0 and 1 show the cancel button; 2, 3 and 5 hide it. Any other state changes
			// neither the button nor the cancel view, so a recycled row keeps what it last showed.
			if ("1".equals(item.getState())){
		helper.setText(R.id.lijizhifu,"立即接单");
		helper.setVisible(R.id.qvxiaodingdan,true);
		helper.setBackgroundRes(R.id.lijizhifu,R.drawable.blue_gradient_triangle_01215);
			}else if ("2".equals(item.getState())){
		helper.setText(R.id.lijizhifu,"完成服务");
		helper.setVisible(R.id.qvxiaodingdan,false);
		helper.setBackgroundRes(R.id.lijizhifu,R.drawable.blue_gradient_triangle_01215);
			}else if ("3".equals(item.getState())){
		helper.setText(R.id.lijizhifu,"已经成交");
		helper.setVisible(R.id.qvxiaodingdan,false);
		helper.setBackgroundRes(R.id.lijizhifu,R.drawable.blue_gradient_triangle_01215);
			}else if ("0".equals(item.getState())){
		helper.setText(R.id.lijizhifu,"等待付款");
		helper.setVisible(R.id.qvxiaodingdan,true);
		helper.setBackgroundRes(R.id.lijizhifu,R.drawable.hui_gradient_triangle_01215);
			}else if ("5".equals(item.getState())){
		helper.setText(R.id.lijizhifu,"等待确认");
		helper.setVisible(R.id.qvxiaodingdan,false);
		helper.setBackgroundRes(R.id.lijizhifu,R.drawable.hui_gradient_triangle_01215);
			}
		// The host's child-click listener receives these three views by id.
		helper.addOnClickListener(R.id.qvxiaodingdan).addOnClickListener(R.id.lijizhifu).addOnClickListener(R.id.logo);

	}
}
