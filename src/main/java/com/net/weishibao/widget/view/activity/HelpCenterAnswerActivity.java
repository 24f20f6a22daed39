/*
 * Shows a help answer built from intent extras: either a plain title and answer string, or a
 * parcelled help item whose issue, answer text, picture list and optional video are shown. The
 * item extra takes precedence whenever it is present. If the item has a video, the player replaces
 * the answer text. The player is paused in onPause and released in onDestroy, except that a player
 * in system floating-window mode keeps running through onPause.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HelpCenterImageAdapter;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.song.videoplayer.DemoQSVideoView;

public class HelpCenterAnswerActivity extends BaseActivity {

    // 返回
    @BindView(com.wsb.common.R.id.rl_left_btn)
    RelativeLayout rl_left_btn;
    @BindView(com.wsb.common.R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.answer_tv)
    TextView answerTv;
    @BindView(R.id.videoView)
    DemoQSVideoView videoView;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This entry point sets no item extra, so initView falls back to the title and answer strings.
     */
    public static void start(Context context, String title, String answer) {
        Intent intent = new Intent();
        intent.setClass(context, HelpCenterAnswerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("answer", answer);
        context.startActivity(intent);
    }

    public static void start(Context context, HelpCenterItem item) {
        Intent intent = new Intent();
        intent.setClass(context, HelpCenterAnswerActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return  R.layout.activity_help_center_answer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

        // Both sets of extras are read; which set is shown depends only on whether the item parcel
        // is present.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String answer = intent.getStringExtra("answer");

        // This is null when the activity was started through the title/answer overload.
        HelpCenterItem item = intent.getParcelableExtra("item");
        if (item != null) {
            titleTxt.setText(item.getIssue());
            answerTv.setText(item.getAnswer());
            // The picture list is set up and shown only when there is at least one picture;
            // otherwise the recycler view keeps the visibility it has in the layout.
            if (item.getPics().size() > 0){
                HelpCenterImageAdapter adapter = new HelpCenterImageAdapter(item.getPics());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                HorizontalDividerItemDecoration horItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(com.wsb.common.R.dimen.dimen_10)
                        .colorResId(com.wsb.common.R.color.white)
                        .build();
                recyclerView.addItemDecoration(horItemDecoration);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.getVideo())) {
                // The player's back view starts hidden. The double-click handler shows it only
                // while the player is in mode 101 and hides it in every other mode.
                videoView.setBackViewVisibility(View.GONE);
                videoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                    @Override
                    public void onDoubleClick() {
                        // 101：全屏模式
                        if (videoView.getCurrentMode() == 101){
                            videoView.setBackViewVisibility(View.VISIBLE);
                        } else {
                            videoView.setBackViewVisibility(View.GONE);
                        }
                    }
                });
                new VideoPlay(videoView, this).setVideoStart(item.getVideo(), 10, new ArrayList(), false);
                videoView.setVisibility(View.VISIBLE);
                // With a video present the answer text is hidden, so only the video and any
                // pictures appear.
                answerTv.setVisibility(View.GONE);
            }
         } else {
            titleTxt.setText(title);
            answerTv.setText(answer);
        }

        // The back button's listener is set here in code; the binding class only assigns the
        // fields.
        rl_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView!=null){
            // A player in floating-window mode keeps playing after the activity is paused.
            if (videoView.isSystemFloatMode()) return;
            videoView.pause();
        }
    }
    @Override
    public void onDestroy() {
        // Released before super.onDestroy, which unbinds the views and clears videoView. A player
        // in floating window mode has its window closed first.
        if (videoView!=null){
            if (videoView.isSystemFloatMode()) {
                videoView.quitWindowFloat();
                videoView.release();
                videoView.removeCallbacks(runnable);
            } else {
                videoView.release();
            }
        }
        super.onDestroy();
    }
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if (videoView!=null && videoView.getCurrentState()!=5){
                videoView.release();
            }
        }
    };

}
