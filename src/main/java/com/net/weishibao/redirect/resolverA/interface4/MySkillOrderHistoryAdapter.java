/*
 * Binds past skill orders into ji_neng_lishijilu_item rows: service time, unit price times
 * quantity, total, nickname, avatar and a status text. The status reads cancelled for state "4"
 * and purchased for any other state. Only avatar taps are forwarded to the adapter's child click
 * listener.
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

public class MySkillOrderHistoryAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//显示方式options
    public MySkillOrderHistoryAdapter(List<Member_01215A> list) {
        super(R.layout.ji_neng_lishijilu_item,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {
        helper.setText(com.jiangdg.libusbcamera.R.id.textView1,""+item.getService_time1());
        helper.setText(R.id.textView2,item.getMoney()+"豆/首*"+item.getNum());
        helper.setText(R.id.zonge,item.getTotal_money()+"豆");
        helper.setText(R.id.nicheng,item.getNickname());
        GlideUtils.loadCircleImage_px(mContext,item.getUser_photo(), (ImageView) helper.getView(R.id.logo),10);

        // Only state "4" counts as cancelled. A null or any other state shows the purchased text,
        // because equals is called on the literal.
        if ("4".equals(item.getState())){
            helper.setText(R.id.text_state,"已取消");
        }else {
            helper.setText(R.id.text_state,"已购买");
        }
        helper  .addOnClickListener(R.id.logo);
    }
}
