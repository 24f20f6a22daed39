/*
 * Lays out recommended entries as cells a little under half the screen wide. Each cell's photo is
 * loaded through GlideUtils.loadCircleImage_px with an argument of 5.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.NominateEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class HomeNominateAdapter extends BaseQuickAdapter<NominateEntity, BaseViewHolder> {
    public HomeNominateAdapter(List<NominateEntity> data) {
        super(R.layout.item_home_nominate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NominateEntity item) {
        ConstraintLayout rl_root = (ConstraintLayout) holder.getView(R.id.rl_root);
        // The width is half the screen minus 10.5dp; for example, 1080px at density 3 gives 540
        // minus about 32px. mContext must be an Activity, or the cast throws ClassCastException.
        // New params are built on every bind.
        ConstraintLayout.LayoutParams params = new  ConstraintLayout.LayoutParams(getScreenWidth((Activity) mContext) / 2 - DensityUtil.dp2px(10.5f), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        rl_root.setLayoutParams(params);
        GlideUtils.loadCircleImage_px(mContext,item.getPhoto(),(ImageView) holder.getView(R.id.iv_nominate),5);
    }
    /**
     * Reads the full display width in pixels through the Activity's window manager.
     */
    public static final int getScreenWidth(Activity act) {
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
