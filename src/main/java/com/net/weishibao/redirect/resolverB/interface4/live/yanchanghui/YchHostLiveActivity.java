/*
 * Adds video slots to the host chat screen: a start button, one master container and six assist
 * containers. HoldView places a view by comparing the given user id with the logged-in account id.
 * A match goes to the master container; any other id takes the first empty assist slot, recorded
 * in idToIdx. videoViewMap tracks every placed view, and RemoveView undoes a placement through the
 * same maps, so both calls must use the same id.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class YchHostLiveActivity extends YchHostChatActivity implements View.OnClickListener{
    private TextView btnStartLive;


    /**
     * startLive refuses to proceed while this is false.
     */
    private boolean isEnterAgoraChannelSuccess = false;

    /**
     * Maps each user id to the video view placed for it, so RemoveView can find it.
     */
    private Map<Integer, View> videoViewMap = new ConcurrentHashMap<Integer, View>();


    private LinearLayout masterContainer;
    private List<LinearLayout> assistZhuboContainers = new ArrayList<>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the chat views are already set up; both init methods are
        // private, so neither overrides the other.
        init();
    }

    /**
     * 初始化页面控件及视图控件
     */

    private void init() {
        initUIandEvent();
        initLive();
    }

    private void initUIandEvent() {
        //开始直播按钮
        btnStartLive = (TextView) findViewById(R.id.startlive);
        btnStartLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLive();
            }
        });


        // Protected so subclasses can reach the local preview container.
        localContainer = (FrameLayout) findViewById(R.id.local_video_view_container);
        //构建主播视图
        masterContainer = (LinearLayout) findViewById(R.id.zhuboview_main);
        //构建连麦者视图
        assistZhuboContainers.add((LinearLayout) findViewById(R.id.zhuboview_1));
        // List order sets the fill order: HoldView scans zhuboview_1 through zhuboview_6 as
        // indexes 0 to 5.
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




    // userid 对应的连麦者容器下标
    private Map<Integer, Integer> idToIdx = new ConcurrentHashMap<Integer, Integer>();
    protected FrameLayout localContainer;

    // 把视图放入主播容器或第一个空的连麦者容器
    private void HoldView(View view, int userid) {
        //主播和连麦者的占用view
        LogDetect.send("01205", "HoldView - 0  " + userid);
        // Makes the video view fill whichever container receives it.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSurfaceViewClick(view);
        // Integer.valueOf throws NumberFormatException if the stored account id is not numeric.
        int myUserId = Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId());
        LogDetect.send("01205", "HoldView - 2  ");
        if (userid != myUserId) {
            //证明是麦上的其他人
            for (int i = 0; i < assistZhuboContainers.size(); i++) {
                LinearLayout ll = assistZhuboContainers.get(i);
                LogDetect.send("01205", "ll.addView - 0" + ll.getChildCount());
                if (ll.getChildCount() == 0) {
                    ll.setVisibility(View.VISIBLE);
                    ll.addView(view);
                    idToIdx.put(userid, i);
                    videoViewMap.put(userid, view);
                    LogDetect.send("01205", "HoldView - 5");
                    break;
                }
            }
        } else {//麦上的是主播
            LogDetect.send("01205", "HoldView - 3  ");
            masterContainer.addView(view);
            videoViewMap.put(userid, view);
            masterContainer.setVisibility(View.VISIBLE);
            LogDetect.send("01205", "HoldView - 4  ");
        }
    }

    /**
     * No-op for unknown ids; the map entry is removed in all cases, so a second call for the same
     * id does nothing.
     */
    private void RemoveView(int userid) {
        View view = videoViewMap.get(userid);
        if (view != null) {
            //需要区分是连麦者还是主播
            int masterId = Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId());
            if (userid == masterId) {//看到是主播
                masterContainer.removeView(view);
                masterContainer.setVisibility(View.INVISIBLE);
            } else {//连麦者
                // Assist views are recorded in both maps together, so a view found in videoViewMap
                // for a non-master id has an index here.
                int assistIdx = idToIdx.get(userid);
                LinearLayout ll = assistZhuboContainers.get(assistIdx);
                ll.removeView(view);
                // INVISIBLE keeps the slot's space in the layout, unlike GONE.
                ll.setVisibility(View.INVISIBLE);
                idToIdx.remove(userid);
            }
        }
        //避免重复移除view
        videoViewMap.remove(userid);
    }

    private void setSurfaceViewClick(View view) {
        // Setting any listener makes the view clickable, so taps on a video view are consumed
        // here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }



    private void startLive() {

        // Shows a notice and stops until the host has joined the channel.
        if (!isEnterAgoraChannelSuccess) {
            Toast.makeText(YchHostLiveActivity.this, "主持人尚未进入声网频道", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(YchHostLiveActivity.this, "开始直播", Toast.LENGTH_SHORT).show();
        ArrayList<Object> list = new ArrayList<Object>();
        int conut = list.size();
        switch (conut) {
            case 0:
                Toast.makeText(YchHostLiveActivity.this, "没有选择任何视频", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                for (int i = 0; i < list.size(); i++) {
                    int col = i / 3;
                    int row = i % 3;
                }
        }
    }

    //设置选择框的显示
    private void addSelectIcon(SurfaceView sv) {

        if (sv == null) {
            return;
        }
        // The cast throws ClassCastException if the SurfaceView's parent is not a RelativeLayout;
        // a null parent returns early.
        RelativeLayout parent = (RelativeLayout) (sv.getParent());
        if (parent == null) {
            return;

        }
        ImageView icon = new ImageView(this);

        Bitmap iconBitmap = getBitmapFromId(R.drawable.selectview);
        icon.setImageBitmap(iconBitmap);
        // Places a 100 by 100 px icon in the parent's bottom-right corner.
        RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams(100, 100);
        ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        icon.setLayoutParams(ivLayoutParams);
        parent.addView(icon);
    }

    private void removeSelectIcon(SurfaceView sv) {
    }

    //图片读取
    private Bitmap getBitmapFromId(int id) {
        Resources r = this.getResources();
        // Decodes the resource by opening its raw stream.
        return new BitmapDrawable(r.openRawResource(id)).getBitmap();
    }

    /**
     * 初始化直播
     */

    private void initLive() {

    }
}
