/*
 * A broadcaster live layer that places video views into one master container and six assistant
 * slots. HoldView puts the view of the user whose uid matches masterID into the master container.
 * Any other uid goes into the first empty assistant slot, and the code records uid to slot in
 * idToIdx and uid to view in videoViewMap. RemoveView undoes that placement and hides the emptied
 * container. initLive does nothing yet.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class YchBroadcasterLiveActivity extends YchBroadcasterChatActivity {
    private LinearLayout masterContainer;
    /**
     * Assistant slots in fill order, from zhuboview_1 through zhuboview_6.
     */
    private List<LinearLayout> assistZhuboContainers = new ArrayList<>();
    /**
     * Maps each placed uid to its video view, for the master and for assistants.
     */
    private Map<Integer, View> videoViewMap = new ConcurrentHashMap<>();
    protected FrameLayout localContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        localContainer = (FrameLayout) findViewById(R.id.local_video_view_container);
        masterContainer = (LinearLayout) findViewById(R.id.zhuboview_main);
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_1));
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_2));
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_3));
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_4));
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_5));
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_6));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    private void initLive() {


    }

    // 副主播
    private Map<Integer, Integer> idToIdx = new ConcurrentHashMap<Integer, Integer>();

    /**
     * masterID is parsed to an int on every call, so a non-numeric masterID throws
     * NumberFormatException. The uid is also dropped from videoViewMap when it had no view.
     */
    private void RemoveView(int uid) {
        View view = videoViewMap.get(uid);
        if (view != null) {
            if (uid == Integer.valueOf(masterID)) {
                masterContainer.removeView(view);
                masterContainer.setVisibility(View.INVISIBLE);
            } else {

                // Every assistant view in videoViewMap was stored with a slot index at the same
                // time, so this lookup finds it.
                int idx = idToIdx.get(uid);
                LinearLayout ll = assistZhuboContainers.get(idx);
                ll.removeView(view);
                ll.setVisibility(View.INVISIBLE);

                idToIdx.remove(uid);
            }
        }

        videoViewMap.remove(uid);
    }

    /**
     * Example: if slots 0 and 1 already hold a child, a new assistant uid goes into slot 2. If all
     * six are full, the view is neither shown nor recorded.
     */
    private void HoldView(View view,int uid) {

        LogDetect.send("01205",  "HoldView - 0  " + uid);

        // Stretches the view to fill whichever container it ends up in.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LogDetect.send("01205",  "HoldView - 1  " + masterID);

        int mstid = Integer.valueOf(masterID);

        LogDetect.send("01205",  "HoldView - 2  ");

        if (uid != mstid) {

            for (int i = 0; i < assistZhuboContainers.size(); i++) {
                LinearLayout ll = assistZhuboContainers.get(i);

                LogDetect.send("01205", "ll.addView - 0" + ll.getChildCount());

                // A slot counts as free only when it has no children.
                if (ll.getChildCount() == 0) {
                    ll.setVisibility(View.VISIBLE);
                    ll.addView(view);
                    idToIdx.put(uid, i);
                    videoViewMap.put(uid, view);
                    LogDetect.send("01205",    "HoldView - 5");
                    break;
                }
            }

        } else {
            LogDetect.send("01205",  "HoldView - 3  ");
            // Master views go into the single master container with no slot bookkeeping, since
            // RemoveView finds them through masterID.
            masterContainer.addView(view);
            videoViewMap.put(uid, view);
            masterContainer.setVisibility(View.VISIBLE);
            LogDetect.send("01205",  "HoldView - 4  ");
        }
    }

}
