/*
 * Binds mixed talent-pool rows. Each item wraps an entity cast from its object, and the item type
 * picks one of three layouts and the fields shown. Skill rows (type 17) also own a MediaPlayer
 * kept in the row view's tag, so a later bind of the same row can release it before making a new
 * one. Grid spans come from a lookup installed when the adapter is attached, and that lookup reads
 * the modelType fixed at construction.
 */
package com.net.weishibao.widget.adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.list_rck_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.IOException;
import java.util.List;

public class TalentPoolMoreAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Set once by the constructor; a value of 17 or 18 makes every grid item span 2, as
     * onAttachedToRecyclerView shows.
     */
    private int modelType;

    public TalentPoolMoreAdapter(List<MultipleItem> data, int modelType) {
        super(data);
        this.modelType = modelType;
        // Types 6 and 4 share one layout and both fall through to the final else branch of
        // convert, as does any type without its own branch.
        addItemType(6, R.layout.c_rencaiku_tuijian_item_01182);
        addItemType(4, R.layout.c_rencaiku_tuijian_item_01182);
        addItemType(17, R.layout.item_talent_skills);
        addItemType(18, R.layout.item_certified_talent);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItem item) {
        // The cast assumes every item's object is this entity type; any other object makes it
        // throw ClassCastException.
        final list_rck_01215 entity = (list_rck_01215) item.getObject();
        if (item.getItemType() == 17) {
            helper.setText(R.id.tv_user_name, entity.getNickname())
                    .setText(R.id.tv_user_id, "ID：" + entity.getUser_id())
                    .setText(R.id.tv_profession, entity.getJob())
                    .setText(R.id.tv_order, entity.getNum() + "次")
                    .setText(R.id.tv_price, entity.getPrice() + "豆/" + entity.getUnit())
                    .setText(R.id.tv_time, entity.getService_work() + "　　" + entity.getService_time() + "可接单")
                    .setText(R.id.tv_good_at, entity.getHobby());

            // A new player is made on every bind, replacing and releasing the one this row held
            // before, and the click handler below keeps this instance.
            Object oldPlayer = helper.itemView.getTag(R.id.tv_voice_player);
            // The instanceof test also covers a first bind, where the tag is still null.
            if (oldPlayer instanceof MediaPlayer) {
                ((MediaPlayer) oldPlayer).release();
            }
            final MediaPlayer mPlayer = new MediaPlayer();
            helper.itemView.setTag(R.id.tv_voice_player, mPlayer);
            try {
                mPlayer.setDataSource(entity.getVoice()); /*播放音频文件的路径*/
                // Preparing runs in the background, and the listener set below fills in the
                // duration when it finishes, so the label keeps its old text until then; if
                // setDataSource throws, prepareAsync is skipped and no duration appears.
                mPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Duration is in milliseconds and integer division drops the remainder, so
                    // 12500 ms shows as 12''.
                    helper.setText(R.id.tv_voice_player, mPlayer.getDuration() / 1000 + "''");
                }
            });

            helper.getView(R.id.tv_voice_player).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Reset returns the player to idle so the source can be set again, and the
                        // new prepared listener replaces the one that set the duration, so
                        // playback starts once preparing finishes.
                        mPlayer.reset();
                        mPlayer.setDataSource(entity.getVoice());
                        mPlayer.prepareAsync();
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                mPlayer.start();
                            }
                        });
                    } catch (Exception e) {
                        Log.e("Audio Tag", "播放失败");
                    }
                }
            });

            GlideUtils.loadImageNoDefault(mContext, entity.getUser_photo(), (ImageView) helper.getView(R.id.iv_user_photo));
            // These child clicks go to the adapter's item-child click listener rather than being
            // handled here.
            helper.addOnClickListener(R.id.tv_buy, R.id.tv_chat);

        } else if (item.getItemType() == 18) {
            helper.setText(R.id.tv_user_name, entity.getNickname())
                    .setText(R.id.tv_user_id, "ID：" + entity.getUser_id())
                    .setText(R.id.tv_voice_price, entity.getVoicechat_price() + "豆/分钟")
                    .setText(R.id.tv_video_price, entity.getVideochat_price() + "豆/分钟");
            GlideUtils.loadImageNoDefault(mContext, entity.getUser_photo(), (ImageView) helper.getView(R.id.iv_user_photo));
            helper.addOnClickListener(R.id.tv_voice)
                    .addOnClickListener(R.id.tv_video)
                    .addOnClickListener(R.id.tv_gift);
        } else {
            helper.setText(R.id.nickname, entity.getNickname());
            // Rounded corners of radius 5 are applied, and the RESOURCE strategy caches the
            // transformed image on disk; the same default drawable shows while loading and on
            // error.
            Glide
                    .with(mContext)
                    .load(entity.getUser_photo())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into((ImageView) helper.getView(R.id.img1));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With any other layout manager, or none set yet at attach time, no span lookup is
        // installed.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with modelType 6, view type 273 takes span 2 and all other rows
                    // span 1; with modelType 17 or 18, every position spans 2.
                    return (getItemViewType(position) == 273
                            || modelType == 17
                            || modelType == 18) ? 2 : 1;
                }
            });
        }
    }

}
