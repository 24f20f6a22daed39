/*
 * Shows one member order per row in item_view_members, with each field after its own label and a
 * final line pairing a custom field's name and value.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ViewMembersBean;
import com.net.weishibao.widget.utils.DateUtil;

import java.util.ArrayList;

public class VeiwMembersAdapter extends BaseQuickAdapter<ViewMembersBean.ListBean, BaseViewHolder> {
	public VeiwMembersAdapter(ArrayList<ViewMembersBean.ListBean> datas) {
		super(R.layout.item_view_members, datas);
	}
	
	@Override
	protected void convert(BaseViewHolder viewHolder, ViewMembersBean.ListBean data) {
		// An exception anywhere in the chain is only printed; the setText calls after the failing
		// one are skipped, so those views keep whatever the row showed before.
		try {
			viewHolder.setText(R.id.tv_name, "姓名：" + data.getName())
					.setText(R.id.tv_phone, "电话：" + data.getPhone())
					.setText(R.id.tv_id_card, "身份证号：" + data.getId_card())
					.setText(R.id.tv_time, "下单：" + DateUtil.dateFormat(DateUtil.getDateFromString(data.getCreate_time(), "yyyy-MM-dd"), "yyyy-MM-dd"))
					.setText(R.id.tv_state, "状态：" + data.getOrder_state())
					.setText(R.id.tv_address, "地址：" + data.getContact_address())
					.setText(R.id.tv_vip_number, "会员卡号：" + data.getMember())
					.setText(R.id.tv_customize, data.getCustom_fields_name() + "：" + data.getCustom_fields_value());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
