/*
 * Shows a list of friends to invite, each row with a photo, a nickname and a check box. The beans
 * keep their own checked flag, and getBean hands the same list back so a caller can read which
 * friends were picked. One counter, number, is shared by all rows and counts selections. The type
 * string is parsed as the upper bound for that counter, and any check that would go past the bound
 * is undone. The adapter holds no per-row holder: views are looked up again on each bind.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ItemTheInvitationAdapter extends BaseAdapter {
    Context baseContext;
    List<TheInvitationBean> bean;

    private ImageView ivPhoto;
    private TextView tvName;

    private CheckBox checkBox;
    /**
     * Selection counter shared by every row; it starts at 1, so it equals the number of checked
     * friends plus one.
     */
    private int number;

    String type;

    public ItemTheInvitationAdapter(Context baseContext, List<TheInvitationBean> bean, String type) {
        this.baseContext = baseContext;
        this.bean = bean;
        // type must be a numeric string; Integer.parseInt throws NumberFormatException on the
        // first check change if it is not.
        this.type = type;
        number = 1;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = LayoutInflater.from(baseContext).inflate(R.layout.item_list_invitation, null);
        }
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        checkBox = (CheckBox) view.findViewById(R.id.ched);
        // A null photo or nickname is passed on as an empty string instead of null.
        Glide.with(baseContext).load(bean.get(position).getUser_photo() == null ? "" : bean.get(position).getUser_photo()).into(ivPhoto);
        tvName.setText(bean.get(position).getNickname() == null ? "" : bean.get(position).getNickname());
        // The old listener is removed first so that restoring a recycled row's checked state does
        // not fire a listener and change number.
        checkBox.setOnCheckedChangeListener(null);
        // The box's state comes from the bean, not the view, so scrolling keeps each friend's
        // selection.
        checkBox.setChecked(bean.get(position).isChed());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Because number starts at 1, a type of "8" allows seven checks (1 to 8). The next
                // check is reverted and its bean stays unchecked. Unchecking a checked friend decrements.
                if (number >= Integer.parseInt(type)) {
                    if (b) {
                        // This call fires the listener again with b false. number is still at the
                        // limit and the bean was never marked checked, so that inner call changes
                        // nothing.
                        compoundButton.setChecked(false);
                        bean.get(position).setChed(false);
                        ToastUtils.s(baseContext, "最多邀请八名好友！");
                    } else if (bean.get(position).isChed()) {
                        bean.get(position).setChed(false);
                        number--;
                    }
                } else {
                    if (b) {
                        bean.get(position).setChed(true);
                        number++;
                    } else {
                        bean.get(position).setChed(false);
                        number--;
                    }
                }
            }
        });
        return view;
    }

    /**
     * Returns the same list the adapter was built with, with each bean's checked flag set by the
     * user's taps.
     */
    public List<TheInvitationBean> getBean() {
        return bean;
    }
}
