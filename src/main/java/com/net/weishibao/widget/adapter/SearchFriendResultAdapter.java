/*
 * Binds two kinds of search result from MultipleItem: type 1 is a friend row with avatar and
 * nickname, and type 2 is a skill provider card with profile text, a voice clip and buy/chat
 * buttons. Each type 2 binding creates a MediaPlayer and stores it in the voice view's tag, so the
 * next binding of that view can release it. The player is prepared asynchronously to show the clip
 * length. Tapping the voice view prepares the same player again and starts it once ready. Recycled
 * type 1 rows have their avatar load cleared.
 */
package com.net.weishibao.widget.adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.SearchFriendBean;

import java.io.IOException;
import java.util.ArrayList;

public class SearchFriendResultAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public SearchFriendResultAdapter(ArrayList<MultipleItem> data) {
        super(data);
        addItemType(1, R.layout.my_friends_01201);
        addItemType(2, R.layout.item_talent_skills);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Only type 1 rows clear their avatar request here, so a pending load does not land on a
        // reused view; any exception from clear is ignored.
        int type = holder.getItemViewType();//使用View Recycling机制
        if (type == 1) {//搜索朋友界面
            RoundImageView iv_head = (RoundImageView) holder.getView(R.id.touxiang);
            if (iv_head!= null) {
                try {
                    Glide.with(mContext).clear(iv_head);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item1) {
        // Type 1 payload is a SearchFriendBean.ListBean; every other type falls to the else branch
        // and is cast to Member_01215A.
        if (item1.getItemType() == 1) {
            SearchFriendBean.ListBean item = (SearchFriendBean.ListBean) item1.getObject();
            ImageView iv_head = helper.getView(R.id.touxiang);
            GlideUtils.loadDefault(mContext, item.getUser_photo(),iv_head);
            helper.setText(R.id.nickname, item.getNickname());
        } else {
            Member_01215A item = (Member_01215A) item1.getObject();
            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_user_id, "ID："+item.getUser_id());
            helper.setText(R.id.tv_profession, item.getJob());
            helper.setText(R.id.tv_order, item.getNum()+"次");
            // Price reads as amount, 豆/ and unit, e.g. price 20 and unit 小时 give 20豆/小时.
            helper.setText(R.id.tv_price, item.getPrice()+"豆/"+item.getUnit());

            // Work info and service time are joined by two full-width spaces, then 可接单 is
            // appended.
            helper.setText(R.id.tv_time, item.getService_work()+"　　"+item.getService_time()+"可接单");

            helper.setText(R.id.tv_good_at,item.getHobby());

            // 录音
            View voiceView = helper.getView(R.id.tv_voice_player);
            // Holders are reused, so the player left by an earlier binding of this same view is
            // released before a new one takes its tag.
            Object oldPlayer = voiceView.getTag(R.id.tv_voice_player);
            if (oldPlayer instanceof MediaPlayer) {
                ((MediaPlayer) oldPlayer).release();
            }
            final MediaPlayer mPlayer = new MediaPlayer();
            voiceView.setTag(R.id.tv_voice_player, mPlayer);
            final BaseViewHolder helper1 = helper;
            try {
                // Preparation runs asynchronously after binding. On IOException the trace is printed
                // and the row still binds.
                mPlayer.setDataSource(item.getVoice());
                mPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    // getDuration is in milliseconds, so integer division gives whole seconds,
                    // e.g. 7500 becomes 7''.
                    helper1.setText(R.id.tv_voice_player, mPlayer.getDuration()/1000+"''");
                }
            });

            helper.getView(R.id.tv_voice_player).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {
                        // reset returns the player to idle so a data source can be set again after
                        // an earlier prepare or playback; the new prepared listener replaces the
                        // duration one and starts playback, and any failure is only logged.
                        mPlayer.reset();
                        mPlayer.setDataSource(item.getVoice());
                        mPlayer.prepareAsync();
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            public void onPrepared(MediaPlayer mp) {
                                mPlayer.start();
                            }
                        });
                    } catch (Exception e) {
                        Log.e("Audio Tag", "播放失败");
                    }
                }
            });

            GlideUtils.loadImageNoDefault(mContext,item.getUser_photo(),(ImageView) helper.getView(R.id.iv_user_photo));

            helper.addOnClickListener(R.id.tv_buy);
            helper.addOnClickListener(R.id.tv_chat);
        }
    }
}
