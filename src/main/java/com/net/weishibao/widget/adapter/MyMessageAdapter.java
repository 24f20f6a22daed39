/*
 * Shows a list of message rows, each with a text line, a relative date label and a circular avatar
 * loaded by Glide. convert fills the row each time it is bound. onViewRecycled cancels the avatar
 * request when the row leaves the screen, so a slow load cannot appear in a reused row. A failed
 * avatar load falls back to the default image through a request listener rather than through an
 * error drawable.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyMessageAdapter(List<String> data) {
        super(R.layout.my_message_item, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        CircleImageView circleImageView = holder.getView(R.id.head_portrait_iv);
        if (circleImageView != null) {
            try { // 忽略清除失败
                // A failure while clearing is swallowed, so recycling never throws from here.
                Glide.with(mContext).clear(circleImageView);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.msg_tv,"爱的发的发的发生的发发啥大法师打发斯蒂芬");
        helper.setText(R.id.date_tv,"10天前");

        CircleImageView headPortraitIv = helper.getView(R.id.head_portrait_iv);
        String url="http://b-ssl.duitang.com/uploads/item/201810/08/20181008173144_rMwET.thumb.700_0.jpeg";
        Glide.with(mContext)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        // Sets the default image directly on the view this listener was created
                        // for.
                        headPortraitIv.setImageResource(R.drawable.png_default_img);
                        // Returning true keeps Glide from clearing the target with its error drawable.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                })
                .into(headPortraitIv);
    }
}
