package com.dalritor.zego.rongmeiti.fragment;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.gson.Gson;
import com.dalritor.zego.bean.rongemeiti.RongMeiTiZhiBoXinXiBean;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.PreferenceUtil;
import com.dalritor.zego.utils.ZegoRoomUtil;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wsb.common.utils.OKGOUtils;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.svgaimage)
    SVGAImageView animationView;

    private RongMeiTiZhiBoXinXiBean boXinXiBean;

    //zego
    public LoginBean loginBean;
    public ZegoLiveRoom mZegoLiveRoom;
    private String mediaId;
    private String mPublishTitle;//推流的标题（name）
    public boolean isShow = false;
    public boolean isZhubo = false;
    private String mRoomID;
    private String mPublishStreamID;
    protected boolean mIsPublishing = false;
    protected int mLiveCount = 0;
    RelativeLayout rlBigView;
    protected LinkedList<ViewLive> mListViewLive;


    LinearLayout llViewList;
    private boolean isUsbLianMai;



    private void attenTion(TextView attTextView, String followPerson) {
        String url = HttpUrlUtils.attention_01165;
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), followPerson, "0"};
        OKGOUtils.getInstance().setHttp(url, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                String messages = com.alibaba.fastjson.JSONObject.parseObject(result).getString("success");
                // "1" means the follow succeeded. The button is then disabled so it cannot be
                // pressed again.
                if ("1".equals(messages)) {//关注成功
                    attTextView.setText("已关注");
                    attTextView.setClickable(false);
                } else if (messages.contains("2")) {
                    attTextView.setText("+关注");

                }
            }

            @Override
            public void error(String result) {

            }
        });
    }


    protected void handlePublishQualityUpdate(String stream, int quality, double videoKBPS, double audioKBPS) {
        ViewLive item = getViewLiveByStreamID(stream);
        if (item != null) {
            item.setLiveQuality(quality, videoKBPS, audioKBPS);
        }

    }

    /**
     * Each successful play sends this user's id, nickname and photo as JSON to the room. The send
     * result is ignored.
     */
    protected void handlePlaySucc(String streamID) {
        mLiveCount += 1;
        setPublishEnabled();
        UserBean bean = new UserBean(loginBean.getId(), loginBean.getNickname(), loginBean.getUser_photo());
        String s4 = new Gson().toJson(bean);
        mZegoLiveRoom.sendRoomMessage(1, 100, s4, new IZegoRoomMessageCallback() {
            @Override
            public void onSendRoomMessage(int i, String s, long l) {

            }
        });
    }

    protected void handleVideoSizeChanged(String streamID, int width, int height) {
        // Only landscape frames change the view mode. Portrait frames are left as they are.
        if (width > height) {
            ViewLive viewLiveByStreamID = getViewLiveByStreamID(streamID);
            if (viewLiveByStreamID != null) {
                if (viewLiveByStreamID.getWidth() < viewLiveByStreamID.getHeight()) {
                    viewLiveByStreamID.setZegoVideoViewMode(true, 0);
                    mZegoLiveRoom.setViewMode(0, streamID);
                } else {
                    viewLiveByStreamID.setZegoVideoViewMode(true, 0);
                    mZegoLiveRoom.setViewMode(0, streamID);

                }
            }
        }
    }


    protected void handlePublishStop(int stateCode, String stream) {
        mIsPublishing = false;
        releaseLiveView(stream);// 释放Video
        // Every non-anchor slot stops playing and is freed. Slots flagged as anchor stay as they
        // are and only clear isZhubo.
        for (ViewLive item : mListViewLive) {
            if (!item.ismIsAnchor()) {
                stopPlay(item.getStreamID());
                item.setFree();
            } else {
                isZhubo = false;
            }
        }
    }


    protected void handleStreamAdded(ZegoStreamInfo[] streamList, String roomID) {
        int i = 0;
        if (streamList != null && streamList.length > 0) {
            for (i = 0; i < streamList.length; ++i) {
                // Remote streams are only played or stopped once this client publishes, because
                // isZhubo is set only after startPublishing returns true.
                if (isZhubo) {
                    startPlay(streamList[i].streamID);
                }
            }
        }

    }

    protected void handleStreamDeleted(ZegoStreamInfo[] streamList, String roomID) {
        int i = 0;
        if (streamList != null && streamList.length > 0) {
            for (i = 0; i < streamList.length; ++i) {
                if (isZhubo) {
                    stopPlay(streamList[i].streamID);

                }
            }
        }
    }

    protected void stopPlay(String streamID) {
        if (!TextUtils.isEmpty(streamID)) {
            handlePlayStop(1, streamID);
            mZegoLiveRoom.stopPlayingStream(streamID);
        }

    }

    /**
     * Paired with the increment in handlePlaySucc. Every stopPlay call lowers mLiveCount through
     * here, even if the stream never played.
     */
    protected void handlePlayStop(int stateCode, String streamID) {
        releaseLiveView(streamID);// 释放Video
        --this.mLiveCount;
        this.setPublishEnabled();
    }

    /**
     * Only swaps contents and frees slots, never adds or removes list entries, so callers may run
     * it inside a for-each over mListViewLive.
     */
    protected void releaseLiveView(String streamID) {
        if (!TextUtils.isEmpty(streamID)) {
            int count = mListViewLive.size();


            for (int i = 0; i < count; i++) {
                ViewLive viewLive = mListViewLive.get(i);
                if (streamID.equals(viewLive.getStreamID())) {

                    // shift the following occupied views forward so the freed slot ends up last
                    while (i < count - 1) {
                        ViewLive viewLiveNext = mListViewLive.get(i + 1);

                        if (viewLiveNext.isFree()) {
                            break;
                        }

                        if (viewLiveNext.isPublishView()) {
                            mZegoLiveRoom.setPreviewView(viewLive.getTextureView());
                        } else {
                            mZegoLiveRoom.updatePlayView(viewLiveNext.getStreamID(), viewLive.getTextureView());
                        }

                        viewLive.toExchangeView(viewLiveNext, new CreateRoomBean());

                        viewLive = viewLiveNext;
                        ++i;
                    }


                    // i now points at the last occupied slot of the run, or at the matched slot if
                    // the next one was already free.
                    mListViewLive.get(i).setFree();
                    break;
                }
            }
        }
    }

    protected void startPlay(String streamID) {
        startPlay(streamID, false);
    }

    protected void startPlay(String streamID, boolean isMixStream) {
        if (!TextUtils.isEmpty(streamID)) {
            // Duplicate stream IDs are ignored. If every slot is busy, the stream is silently not
            // played.
            if (!isStreamExisted(streamID)) {
                ViewLive viewLive = getFreeViewLive();
                if (viewLive != null) {
                    viewLive.setStreamID(streamID);
                    viewLive.setUserId("");

                    viewLive.setPlayView(true);


                    viewLive.setmIsAnchor(isMixStream);


                    viewLive.getTextureView().setVisibility(View.VISIBLE);
                    ZegoStreamExtraPlayInfo info = new ZegoStreamExtraPlayInfo();
                    info.params = "";
                    // The play URL uses the bare stream ID.
                    info.rtmpUrls = new String[]{HttpUrlUtils.publish_url + streamID};
                    mZegoLiveRoom.startPlayingStream(streamID, viewLive.getTextureView(), info);
                    mZegoLiveRoom.setViewMode(1, streamID);
                }

            }
        }
    }


    /**
     * Coordinates are divided by the first slot's size. Example: x=270 on a 1080-wide view gives
     * 0.25. An empty slot list gives an empty result.
     */
    protected List<Float> focusPointNormalize(float x, float y) {
        List<Float> arr = new ArrayList<>();
        ViewLive viewLive;
        if (mListViewLive.size() > 0) {
            viewLive = mListViewLive.get(0);
            float w = (float) viewLive.getWidth();
            float h = (float) viewLive.getHeight();
            float nx = x / w;
            float ny = y / h;
            arr.add((float) nx);
            arr.add((float) ny);
        }
        return arr;
    }

    /**
     * Slots come from direct ViewLive children, or from ConstraintLayouts whose first child must
     * be a ViewLive. Their layout order becomes the slot order of mListViewLive.
     */
    private void initViewList(final ViewLive vlBigView) {
        List<ViewLive> VideoListView = new ArrayList<>();
        int childCount = llViewList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (llViewList.getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) llViewList.getChildAt(i);
                int linearLayoutChildCount = linearLayout.getChildCount();
                for (int j = 0; j < linearLayoutChildCount; j++) {
                    if (linearLayout.getChildAt(j) instanceof ViewLive) {
                        ViewLive viewLive = (ViewLive) linearLayout.getChildAt(j);
                        viewLive.setActivityHost(getActivity());
                        viewLive.setZegoLiveRoom(mZegoLiveRoom);
                        viewLive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In USB mode, tapping a thumbnail moves the views between
                                // parents. Otherwise it exchanges contents with the big view.
                                if (isUsbLianMai) {
                                    toView(viewLive);
                                } else {
                                    viewLive.toExchangeView(vlBigView, new CreateRoomBean());
                                }

                            }
                        });
                        VideoListView.add(((ViewLive) linearLayout.getChildAt(j)));
                    }
                    if (linearLayout.getChildAt(j) instanceof ConstraintLayout) {
                        ViewLive viewLive = (ViewLive) ((ConstraintLayout) linearLayout.getChildAt(j)).getChildAt(0);
                        viewLive.setActivityHost(getActivity());
                        viewLive.setZegoLiveRoom(mZegoLiveRoom);
                        viewLive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isUsbLianMai) {
                                    toView(viewLive);
                                } else {
                                    viewLive.toExchangeView(vlBigView, new CreateRoomBean());
                                }
                            }
                        });

                        VideoListView.add(viewLive);
                    }
                }
            }
        }
        for (int i = 0; i < VideoListView.size(); i++) {
            mListViewLive.add(VideoListView.get(i));
        }

    }

    /**
     * Swaps cView with the first child of the big container, including their layout params. Both
     * parents end up holding only the swapped-in view, so any other children are removed.
     */
    private void toView(final ViewLive cView) {
        ViewGroup vRootView = (ViewGroup) mRootView.findViewById(R.id.v_root_view);
        ViewGroup llParent = (ViewGroup) cView.getParent();

        llParent.removeView(cView);


        rlBigView = (RelativeLayout) vRootView.findViewById(R.id.rl_video_container);
        ViewLive bView = (ViewLive) rlBigView.getChildAt(0);
        rlBigView.removeView(bView);

        ViewGroup.LayoutParams cParams = cView.getLayoutParams();
        ViewGroup.LayoutParams bParams = bView.getLayoutParams();

        bView.setLayoutParams(cParams);
        llParent.removeAllViews();
        llParent.addView(bView);

        cView.setLayoutParams(bParams);
        rlBigView.removeAllViews();
        rlBigView.addView(cView);
        // The view now in the strip swaps back when tapped. The view now in the big container
        // toggles the strip's visibility instead.
        bView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toView(bView);
            }
        });
        cView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = !isShow;
                llViewList.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void initPublish() {
        // mRoomID must contain at least one "_", or split[1] throws. Example: "abc_123" gives the
        // title "MD_123_" plus the user id.
        String[] split = mRoomID.split("_");
        mPublishTitle = "MD_" + split[1] + "_" + loginBean.getId();
        mPublishStreamID = ZegoRoomUtil.getPublishStreamID(mContext, split[1]);

        Map<String, Object> config = new HashMap<String, Object>();
        // The custom target and the startPublishing call both use the "G" prefix. The view slot
        // stores the unprefixed mPublishStreamID.
        config.put("publishCustomTarget", HttpUrlUtils.publish_url + "G" + mPublishStreamID);
        mZegoLiveRoom.setPublishConfig(config);

        startPublish();
    }

    protected void startPublish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                publishStream();
            } else {
                // Publishing is not started here when a permission is missing.
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        101);
            }
        } else {
            publishStream();
        }
    }

    public boolean isStreamExisted(String streamID) {
        // An empty ID counts as existing, so callers skip it instead of binding it to a slot.
        if (TextUtils.isEmpty(streamID)) return true;
        boolean isStreamExisted = false;
        for (ViewLive item : mListViewLive) {
            if (streamID.equals(item.getStreamID())) {
                isStreamExisted = true;
                break;
            }
        }
        return isStreamExisted;
    }

    /**
     * Returns the first free slot in layout order, or null when all are busy. The returned view is
     * made visible as a side effect.
     */
    protected ViewLive getFreeViewLive() {
        ViewLive freeItem = null;
        int count = mListViewLive.size();
        for (int i = 0; i < count; i++) {
            ViewLive item = mListViewLive.get(i);
            if (item.isFree()) {
                freeItem = item;
                freeItem.setVisibility(View.VISIBLE);

                break;
            }
        }

        return freeItem;
    }

    protected ViewLive getViewLiveByStreamID(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return null;
        }

        ViewLive viewLive = null;
        for (ViewLive item : mListViewLive) {
            if (streamID.equals(item.getStreamID())) {
                viewLive = item;
                break;
            }
        }

        return viewLive;
    }


    protected List<String> getShareUrlList(HashMap<String, Object> info) {
        List<String> arr = new ArrayList<>();
        if (info != null) {
            // Order matters: HLS goes in first, then RTMP. handlePublishSucc reads index 0 as HLS
            // and 1 as RTMP.
            String[] hlsList = (String[]) info.get("hlsList");
            if (hlsList != null && hlsList.length > 0) {
                arr.add(hlsList[0]);
            }
            String[] rtmpList = (String[]) info.get("rtmpList");
            if (rtmpList != null && rtmpList.length > 0) {
                arr.add(rtmpList[0]);
            }
        }

        return arr;
    }

    protected void handlePublishSucc(String stream, HashMap<String, Object> info) {
        mIsPublishing = true;
        ViewLive viewLive = getViewLiveByStreamID(stream);
        List<String> shareListUrls = getShareUrlList(info);
        // Both URLs are required. With only one list present the extra info is not updated, though
        // mIsPublishing is still set.
        if (viewLive != null && shareListUrls.size() >= 2) {
            viewLive.setListShareUrls(shareListUrls);

            Map<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("first", String.valueOf(false));
            extraInfo.put("Hls", shareListUrls.get(0));
            extraInfo.put("rtmp", shareListUrls.get(1));
            String currentExtraInfo = new Gson().toJson(extraInfo);
            mZegoLiveRoom.updateStreamExtraInfo(currentExtraInfo);
        }
    }


    protected void publishStream() {
        if (TextUtils.isEmpty(mPublishStreamID)) return;
        // Refuses to publish twice under the same stream ID.
        if (isStreamExisted(mPublishStreamID)) {
            Toast.makeText(mContext, "流已存在", Toast.LENGTH_LONG).show();
            return;
        }

        ViewLive freeViewLive = getFreeViewLive();
        if (freeViewLive != null) {
            freeViewLive.setStreamID(mPublishStreamID);
            freeViewLive.setPublishView(true);

            mZegoLiveRoom.setPreviewViewMode(1);
            // A USB camera source skips the preview, filter, mic and camera setup of the engine
            // path.
            if (isUsbLianMai) {
                // USB camera source: only the camera texture is shown
                freeViewLive.getCameraTextureView().setVisibility(View.VISIBLE);
            } else {
                //AV引擎配置
                freeViewLive.getTextureView().setVisibility(View.VISIBLE);
                mZegoLiveRoom.enableTrafficControl(3, true);
                mZegoLiveRoom.setAudioChannelCount(2);
                //设置预览view
                mZegoLiveRoom.setPreviewView(freeViewLive.getTextureView());
                //开启预览
                mZegoLiveRoom.startPreview();
                if (PreferenceUtil.getInstance().getVideoFilter(false)) {
                    mZegoLiveRoom.setFilter(7, 0);  //设置美颜
                }
                //开启麦克风
                mZegoLiveRoom.enableMic(true);
                //开启摄像头
                mZegoLiveRoom.enableCamera(true);
            }

            boolean ret = mZegoLiveRoom.startPublishing("G" + mPublishStreamID, mPublishTitle, 0);
            if (ret) {
                // isZhubo becomes true only on a successful start, which enables remote play in
                // handleStreamAdded.
                isZhubo = true;
            }
        }
    }


    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser svgaParser = new SVGAParser(mContext);
        try {
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    animationView.setVideoItem(videoEntity);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void showPopupspWindow_fenxiang(View view) {
        String stringExtra = "{\"roomID\":\"" + mRoomID + "\",\"ronesumeid\":\"" + mediaId + "\"}";
        new ShareUtils(mContext, mActivity)
                .setShareType(10)//分享类型
                .setTitleApplets(loginBean.getNickname() + "邀请您观看（" + boXinXiBean.getTitle() + "）的现场直播，赶快打开观看吧！")//分享小程序链接标题
                .setTitle(loginBean.getNickname())
                .setText("邀请您观看（" + boXinXiBean.getTitle() + "）的现场直播，赶快打开观看吧！")
                .setShareImage(TextUtils.isEmpty(boXinXiBean.getOwn_photo()) ? boXinXiBean.getPhoto() : boXinXiBean.getOwn_photo())
                .setShareLocalImage(R.drawable.logo_001)//本地分享图片
                .setUrl(HttpUrlUtils.shareLive + "fusionMedia_live?r_userid=" + boXinXiBean.getUser_id() + "&r_id=" + mediaId + "&r_title=" + boXinXiBean.getTitle())
                .setMiniProgramPath("pages/shiangu/shiangu?data=" + stringExtra).showShare(view);
    }


}
