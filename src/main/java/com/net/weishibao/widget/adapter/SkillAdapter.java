/*
 * Binds each skill listing row: profile text, price and service hours, an avatar, and a voice clip
 * button backed by a MediaPlayer. Each bind releases the player left on the recycled row's voice
 * view, creates a fresh one and stores it in that view's tag, so a row holds at most one player.
 * Tapping the voice view resets that player, loads the clip asynchronously and starts playback
 * once prepared. Buy and chat taps go to the adapter's child-click listener.
 */
package com.net.weishibao.widget.adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.SkillBean;

import java.io.IOException;
import java.util.List;

/**
 * 技能展示
 */
@Deprecated
public class SkillAdapter extends BaseQuickAdapter<SkillBean.ListBean, BaseViewHolder> {


    public SkillAdapter(List<SkillBean.ListBean> data) {
        super(R.layout.item_talent_skills, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SkillBean.ListBean item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_user_id, "ID：" + item.getUser_id());
        helper.setText(R.id.tv_profession, item.getJob());
        helper.setText(R.id.tv_order, item.getNum() + "次");
        helper.setText(R.id.tv_price, item.getPrice() + "豆/" + item.getUnit());
        helper.setText(R.id.tv_time, item.getService_work() + "　　" + item.getService_time() + "可接单");
        helper.setText(R.id.tv_good_at, item.getHobby());
        View voiceView = helper.getView(R.id.tv_voice_player);
        // The player is kept as a tag keyed by the view's own id, so a recycled row can find and
        // release the player from its previous bind before a new one replaces it.
        Object oldPlayer = voiceView.getTag(R.id.tv_voice_player);
        if (oldPlayer instanceof MediaPlayer) {
            ((MediaPlayer) oldPlayer).release();
        }
        final MediaPlayer mPlayer = new MediaPlayer();
        voiceView.setTag(R.id.tv_voice_player, mPlayer);
        try {
            // A synchronous prepare; an IOException is only printed, which leaves the player
            // unprepared until a tap runs the click handler.
            mPlayer.setDataSource(item.getVoice());        //设置指定音频文件的路径
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration is in milliseconds and is cut to whole seconds, so 12500 ms shows
                // as 12''.
                helper.setText(R.id.tv_voice_player, mPlayer.getDuration() / 1000 + "''");
            }

        });

        helper.getView(R.id.tv_voice_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reset puts the player back to idle, so a new data source can be set even
                    // after earlier playback. The prepared listener set below replaces the
                    // duration listener.
                    mPlayer.reset();
                    //获得播放路径：一般为网络链接 或SD卡下载的路径
                    mPlayer.setDataSource(item.getVoice());
                    mPlayer.prepareAsync();//播放前载入缓冲区,一定要有此行代码

                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//当MediaPlayer的流媒体缓冲完毕回调此方法开始播放音频
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mPlayer.start();
                        }
                    });
                } catch (Exception e) {
                    Log.e("Audio Tag", "播放失败");
                }
            }
        });

        GlideUtils.loadImageNoDefault(mContext, item.getUser_photo(), (ImageView) helper.getView(R.id.iv_user_photo));
        // Taps on the buy and chat views go to the child-click listener that the code owning this
        // adapter registers.
        helper.addOnClickListener(R.id.tv_buy, R.id.tv_chat);
    }
}
