/*
 * A base audience live screen. It builds on the chat activity and, after the parent's setup, looks
 * up the host video container and a head image. Clicking the head image switches the container
 * between its layout-given size and filling its parent. While the container is enlarged, its
 * original layout params are kept in its tag, so the tag is also the toggle state. initLive does
 * nothing yet.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.net.weishibao.redirect.resolverD.interface4.R;

public abstract class YchAudienceLiveActivity extends YchAudienceChatActivity {

    protected ImageView headpic, room_icon;
    protected LinearLayout remoteContainer;
    protected View liveVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs after super.onCreate, so the parent's views and fields exist before these lookups
        // and listeners are set up.
        init();
    }

    /**
     * 初始化变量
     */
    private void init() {

        initUIandEvent();

        initLive();
    }


    /**
     * Event handling
     */
    private void initUIandEvent() {
        room_icon = FindView(R.id.room_icon);
        remoteContainer = (LinearLayout) FindView(R.id.zhuboview_main);
        BindClickEvent(R.id.zhuboview_main);

        headpic = findViewById(R.id.img_headimg);
        headpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A null tag means the container is at its normal size. Save its current params in
                // the tag, then enlarge it.
                if(remoteContainer.getTag()==null)
                {
                    ViewGroup.LayoutParams params = remoteContainer.getLayoutParams();
                    remoteContainer.setTag(params);

                    // The full-size params are RelativeLayout params, which match a RelativeLayout
                    // parent of the container.
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    remoteContainer.setLayoutParams(params1);

                    // Only the first child, usually the video view, is stretched to fill the
                    // container. Any further children keep their params.
                    View childAt = remoteContainer.getChildAt(0);
                    if (childAt !=null)
                    {
                        childAt.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
                else
                {
                    // Restore the saved params and clear the tag, so the next click enlarges the
                    // container again.
                    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams)remoteContainer.getTag();
                    remoteContainer.setTag(null);
                    remoteContainer.setLayoutParams(params);


                    View childAt = remoteContainer.getChildAt(0);
                    if (childAt !=null)
                    {
                        childAt.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initLive() {


    }


}
