/*
 * Binds skill orders into ji_neng_ding_dan_item rows through BaseQuickAdapter, which calls convert
 * for each shown item. Each row shows the service time, unit price times quantity, the total and
 * the avatar. An action button's text and background, and the cancel button's visibility, depend
 * on the order state.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MySkillOrderAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public MySkillOrderAdapter(List<Member_01215A> list) {
        super(R.layout.ji_neng_ding_dan_item,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {
        helper.setText(com.jiangdg.libusbcamera.R.id.textView1,""+item.getService_time1());
        // The price line is the money, the unit text, then the count, so money 5 and num 3 give
        // "5豆/首*3".
        helper.setText(R.id.textView2,item.getMoney()+"豆/首*"+item.getNum());
        helper.setText(R.id.zonge,item.getTotal_money()+"豆");
        // GlideUtils draws the avatar as a circle in the logo view.
        GlideUtils.loadCircleImage_px(mContext,item.getUser_photo(), (ImageView) helper.getView(R.id.logo),10);

        // 按订单状态设置按钮文字、背景和取消按钮的显示
        if ("1".equals(item.getState())){
            // States "0" and "1" keep the cancel button visible. States "0" and "5" use the blue
            // background, and "1", "2" and "3" use the grey one. Any other state changes none of
            // the three views.
            helper.setText(R.id.lijizhifu,"等待接单");
            helper.setVisible(R.id.qvxiaodingdan,true);
            helper.setBackgroundRes(R.id.lijizhifu,R.drawable.hui_gradient_triangle_01215);
        }else if ("5".equals(item.getState())){
            helper.setText(R.id.lijizhifu,"完成服务");
            helper.setVisible(R.id.qvxiaodingdan,false);
            helper.setBackgroundRes(R.id.lijizhifu,R.drawable.blue_gradient_triangle_01215);
        }else if ("3".equals(item.getState())){
            helper.setText(R.id.lijizhifu,"已经成交");
            helper.setVisible(R.id.qvxiaodingdan,false);
            helper.setBackgroundRes(R.id.lijizhifu,R.drawable.hui_gradient_triangle_01215);
        }else if ("0".equals(item.getState())){
            helper.setText(R.id.lijizhifu,"立即支付");
            helper.setVisible(R.id.qvxiaodingdan,true);
            helper.setBackgroundRes(R.id.lijizhifu,R.drawable.blue_gradient_triangle_01215);
        }else if ("2".equals(item.getState())){
            helper.setText(R.id.lijizhifu,"等待服务");
            helper.setVisible(R.id.qvxiaodingdan,false);
            helper.setBackgroundRes(R.id.lijizhifu,R.drawable.hui_gradient_triangle_01215);
        }
        // These ids are reported through the adapter's item child click listener, so the screen
        // tells cancel, action button and avatar taps apart by view id.
        helper .addOnClickListener(R.id.qvxiaodingdan)
                .addOnClickListener(R.id.lijizhifu)
                .addOnClickListener(R.id.logo);
    }
}
