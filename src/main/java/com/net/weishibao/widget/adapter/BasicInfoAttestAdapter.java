/*
 * Fills each row of a list of identity records with a verification badge image chosen by the
 * record's channel id. BaseQuickAdapter calls convert for each bound row. onViewRecycled cancels
 * any Glide load on the row's cover image when the row is recycled.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

/**
 * 详情认证的标供
 */

public class BasicInfoAttestAdapter extends BaseQuickAdapter<SearchUserAllIdentity, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and every row is inflated from
     * item_basic_info_attest.
     */
    public BasicInfoAttestAdapter(List<SearchUserAllIdentity> list) {
        super(R.layout.item_basic_info_attest, list);
    }
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView niv = holder.getView(R.id.cover_iv);
        if(niv != null) {
            try {
                Glide.with(mContext).clear(niv);
            } catch (Exception e) {

            }
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchUserAllIdentity item) {


        // channel_id must not be null, because switching on a null String throws
        // NullPointerException. An id not listed here clears the badge image.
        switch (item.getChannel_id()){
            // Every branch, including default, writes iv_attest, so a reused row never keeps the
            // badge of the item it showed before. For example, "7" shows ic_teacher and "5" shows
            // no image.
            case "3":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_pro); //实名认证
                break;
            case "4":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_talent); //才艺认证
                break;
            case "7":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_teacher); //教育认证
                break;
            case "9":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_business); //商家认证
                break;
            case "12":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_army_pass); //军人认证
                break;
            case "13":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_ty_pass); //文体认证
                break;
            case "10":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_student); //学生认证
                break;
            case "8":
                ((ImageView) helper.getView(R.id.iv_attest)).setImageResource(R.drawable.ic_host); //主播认证
                break;
            default:
                ((ImageView) helper.getView(R.id.iv_attest)).setImageDrawable(null);
                break;

        }

    }
}
