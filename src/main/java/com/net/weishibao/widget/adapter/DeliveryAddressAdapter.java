/*
 * Binds delivery address rows showing recipient, phone and full address, exposes delete,
 * set-default and edit as child clicks, and marks the default address through the selected state
 * of its icon.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.DeliveryAddress;

import java.util.List;

public class DeliveryAddressAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {

    public DeliveryAddressAdapter(int layoutResId, List<DeliveryAddress> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryAddress item) {
        // Name and phone are joined by a full-width comma; province and street address are joined
        // with no separator, e.g. "浙江省杭州市" + "某路1号".
        helper.setText(R.id.personal_info_tv, String.format("%s，%s"
                , item.getRecipientName(), item.getPhoneNumber()))
                .setText(R.id.address_tv, String.format("%s%s", item.getProvinces(), item.getAddress()))
                .addOnClickListener(R.id.delete_iv)
                .addOnClickListener(R.id.set_default_iv)
                .addOnClickListener(R.id.set_default_tv)
                .addOnClickListener(R.id.edit_tv);
        ImageView defaultIv = (ImageView) helper.getView(R.id.set_default_iv);
        // Only an isDefault value of 1 marks the icon selected; both branches are set because
        // holders are reused.
        if (item.getIsDefault() == 1) {
            defaultIv.setSelected(true);
        } else {
            defaultIv.setSelected(false);
        }
    }
}
