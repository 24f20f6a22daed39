/*
 * Lists followed users with an avatar and nickname. Tapping the L1 area logs an event with the
 * logged-in account's id and opens PersonaldetailsActivity with the user's id under the key "id".
 * Avatars load through Universal Image Loader using one options object built in the constructor.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<Member_01152, BaseViewHolder> {

    private DisplayImageOptions options;

    public AttentionAdapter(List<Member_01152> list) {
        super(R.layout.my_friends_01201, list);
        // Built once and shared by all rows: images are cached in memory and on disk, and RGB_565
        // uses two bytes per pixel instead of four by dropping alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Member_01152 item) {
        // A photo value containing "http" anywhere is used as a full URL. Otherwise it is treated
        // as a file name, e.g. "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
        if (item.getUserphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(item.getUserphoto(), (ImageView) helper.getView(R.id.touxiang), options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + item.getUserphoto(), (ImageView) helper.getView(R.id.touxiang), options);
        }
        helper.getView(R.id.L1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                intent.putExtra("id", item.getUserid());
                // The log call dereferences the login bean, so a logged-in account must exist
                // before a row is tapped; logging happens before the activity starts.
                LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", MyAccountModel.getInstance().getLoginBean().getId());
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.nickname, item.getNickname());
    }
}
