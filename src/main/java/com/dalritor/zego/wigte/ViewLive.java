/*
 * A tile in the live-video grid that owns its child views and the record of which stream it shows.
 * init stacks a full-size texture view for SDK preview or playback, a hidden full-size USB camera
 * view above it, and a small quality label in the top-left corner. Callers fill in the stream
 * fields and the live-room handle through setters. setFree clears them, and a tile with an empty
 * stream id counts as free. Swapping two tiles exchanges those fields and then rebinds each one,
 * so the SDK draws each stream into the view that now holds it.
 */
package com.dalritor.zego.wigte;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.serenegiant.usb.widget.UVCCameraTextureView;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播画面的一个格子：里面有给 SDK 预览/拉流用的 TextureView、给 USB 摄像头用的
 * UVCCameraTextureView 和一行质量提示。格子记着它正在显示的流（流名、用户、推流还是拉流、是否主播、
 * 分享地址），没有流时为空闲。toExchangeView 与另一个格子互换显示的流，并让 SDK 改画到新的格子上。
 */
public class ViewLive extends RelativeLayout {

    /** 分享时取房间号 */
    public interface IShareToQQCallback {
        String getRoomID();
    }

    private TextureView mTextureView;
    private UVCCameraTextureView mCameraTextureView;
    private TextView mTvQuality;

    private Activity mActivityHost;
    private ZegoLiveRoom mZegoLiveRoom;
    private IShareToQQCallback mShareToQQCallback;

    private String mStreamID;
    private String mUserId;
    private boolean mIsPublishView;
    private boolean mIsPlayView;
    private boolean mIsAnchor;
    /**
     * The fill mode last requested for this tile. It is kept even when the SDK is not told, and it
     * moves with the stream on a swap.
     */
    private int mViewMode = 1;
    /**
     * Never null: the setter and setFree replace it with an empty list rather than null.
     */
    private List<String> mListShareUrls = new ArrayList<>();

    public ViewLive(Context context) {
        super(context);
        init(context);
    }

    public ViewLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Child order sets drawing order: the texture view is at the bottom, the camera view is over
     * it and the label is on top.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCameraTextureView = new UVCCameraTextureView(context);
        mCameraTextureView.setVisibility(View.GONE);
        addView(mCameraTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvQuality = new TextView(context);
        mTvQuality.setTextColor(Color.WHITE);
        mTvQuality.setTextSize(10);
        mTvQuality.setGravity(Gravity.START);
        mTvQuality.setVisibility(View.GONE);
        LayoutParams qualityParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        qualityParams.addRule(ALIGN_PARENT_TOP);
        qualityParams.addRule(ALIGN_PARENT_LEFT);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        mTvQuality.setPadding(pad, pad, pad, pad);
        addView(mTvQuality, qualityParams);
    }

    public void setActivityHost(Activity activity) {
        mActivityHost = activity;
    }

    public Activity getActivityHost() {
        return mActivityHost;
    }

    public void setZegoLiveRoom(ZegoLiveRoom zegoLiveRoom) {
        mZegoLiveRoom = zegoLiveRoom;
    }

    public void setShareToQQCallback(IShareToQQCallback callback) {
        mShareToQQCallback = callback;
    }

    /** 分享用的房间号；没有设置回调时为 null */
    public String getShareRoomID() {
        return mShareToQQCallback == null ? null : mShareToQQCallback.getRoomID();
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public UVCCameraTextureView getCameraTextureView() {
        return mCameraTextureView;
    }

    public String getStreamID() {
        return mStreamID;
    }

    public void setStreamID(String streamID) {
        mStreamID = streamID;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public boolean isPublishView() {
        return mIsPublishView;
    }

    public void setPublishView(boolean publishView) {
        mIsPublishView = publishView;
    }

    public boolean isPlayView() {
        return mIsPlayView;
    }

    public void setPlayView(boolean playView) {
        mIsPlayView = playView;
    }

    public boolean ismIsAnchor() {
        return mIsAnchor;
    }

    public void setmIsAnchor(boolean isAnchor) {
        mIsAnchor = isAnchor;
    }

    public List<String> getListShareUrls() {
        return mListShareUrls;
    }

    public void setListShareUrls(List<String> listShareUrls) {
        // A copy is stored, so later changes to the caller's list do not affect this tile; null
        // becomes an empty list.
        mListShareUrls = listShareUrls == null ? new ArrayList<String>() : new ArrayList<>(listShareUrls);
    }

    /** 没有在显示流 */
    public boolean isFree() {
        return TextUtils.isEmpty(mStreamID);
    }

    /** 清空格子：不再显示任何流 */
    public void setFree() {
        mStreamID = null;
        mUserId = null;
        mIsPublishView = false;
        mIsPlayView = false;
        mIsAnchor = false;
        mListShareUrls = new ArrayList<>();
        mTvQuality.setText("");
        mTvQuality.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the texture view's place and size in the layout.
        mTextureView.setVisibility(View.INVISIBLE);
        mCameraTextureView.setVisibility(View.GONE);
    }

    /**
     * 画面填充方式：mode 1 铺满裁剪，0 等比完整显示。needToChange 为 true 时立即让 SDK 采用。
     */
    public void setZegoVideoViewMode(boolean needToChange, int mode) {
        mViewMode = mode;
        // The mode is always remembered. The SDK is told only when the caller asks, a room handle
        // exists and the tile shows a stream.
        if (needToChange && mZegoLiveRoom != null && !isFree()) {
            if (mIsPublishView) {
                // A publishing tile changes the local preview; any other tile changes playback of
                // its own stream id.
                mZegoLiveRoom.setPreviewViewMode(mode);
            } else {
                mZegoLiveRoom.setViewMode(mode, mStreamID);
            }
        }
    }

    public int getZegoVideoViewMode() {
        return mViewMode;
    }

    /** 显示推拉流质量：quality 0 优，1 良，2 中，3 差 */
    public void setLiveQuality(int quality, double videoKBPS, double audioKBPS) {
        String[] names = {"优", "良", "中", "差"};
        // An out-of-range quality, e.g. 4 or -1, shows a fallback label instead of throwing.
        String name = quality >= 0 && quality < names.length ? names[quality] : "未知";
        mTvQuality.setText(String.format("质量：%s  视频：%.0fkb/s  音频：%.0fkb/s", name, videoKBPS, audioKBPS));
        mTvQuality.setVisibility(View.VISIBLE);
    }

    /**
     * 与 other 互换显示的流：流名、用户、推拉流标记、主播标记、分享地址和填充方式互换，SDK 改画到
     * 新的格子上。USB 摄像头推流（bean.isUSB()）时摄像头画面的显隐随推流格子一起换。
     */
    public void toExchangeView(ViewLive other, CreateRoomBean bean) {
        if (other == null || other == this) {
            return;
        }
        String streamID = mStreamID;
        String userId = mUserId;
        boolean publish = mIsPublishView;
        boolean play = mIsPlayView;
        boolean anchor = mIsAnchor;
        // USB state is read from the camera views' visibility before any field changes, because
        // rebind rewrites that visibility.
        boolean usb = mCameraTextureView.getVisibility() == View.VISIBLE;
        boolean otherUsb = other.mCameraTextureView.getVisibility() == View.VISIBLE;
        int mode = mViewMode;
        List<String> urls = mListShareUrls;
        CharSequence quality = mTvQuality.getText();

        mStreamID = other.mStreamID;
        mUserId = other.mUserId;
        mIsPublishView = other.mIsPublishView;
        mIsPlayView = other.mIsPlayView;
        mIsAnchor = other.mIsAnchor;
        mViewMode = other.mViewMode;
        // Share lists are swapped by reference, not copied, so each list moves with its stream.
        mListShareUrls = other.mListShareUrls;
        mTvQuality.setText(other.mTvQuality.getText());

        other.mStreamID = streamID;
        other.mUserId = userId;
        other.mIsPublishView = publish;
        other.mIsPlayView = play;
        other.mIsAnchor = anchor;
        other.mViewMode = mode;
        other.mListShareUrls = urls;
        other.mTvQuality.setText(quality);

        // When the room bean says USB, both tiles treat a publish view as USB camera output;
        // otherwise each tile inherits the USB state the other tile had.
        boolean usbBean = bean != null && bean.isUSB();
        // This tile now holds the other tile's stream, so it takes the other's former USB state.
        // E.g. if the other tile showed the USB camera while publishing, this tile shows the
        // camera next.
        rebind(otherUsb || usbBean);
        other.rebind(usb || usbBean);
    }

    /** 让 SDK 把本格子的流画到本格子上，并按内容显示各层；usbCamera 表示推流画面来自 USB 摄像头 */
    private void rebind(boolean usbCamera) {
        if (isFree()) {
            mTextureView.setVisibility(View.INVISIBLE);
            mCameraTextureView.setVisibility(View.GONE);
            mTvQuality.setVisibility(View.GONE);
            return;
        }
        // Only a publishing tile can show the USB camera view; a playing tile always uses the
        // texture view.
        boolean showCamera = mIsPublishView && usbCamera;
        mCameraTextureView.setVisibility(showCamera ? View.VISIBLE : View.GONE);
        mTextureView.setVisibility(showCamera ? View.INVISIBLE : View.VISIBLE);
        // The label reappears only when it has text, e.g. after setLiveQuality has run for the
        // stream now shown here.
        mTvQuality.setVisibility(TextUtils.isEmpty(mTvQuality.getText()) ? View.GONE : View.VISIBLE);
        // Without a room handle only the visibility changes, and the SDK keeps drawing where it
        // did before.
        if (mZegoLiveRoom == null) {
            return;
        }
        if (mIsPublishView) {
            // When the USB camera view shows the preview, the SDK preview target is left as it
            // was.
            if (!showCamera) {
                mZegoLiveRoom.setPreviewView(mTextureView);
                mZegoLiveRoom.setPreviewViewMode(mViewMode);
            }
        } else if (mIsPlayView) {
            // Playback of this stream id moves to this tile's texture view, and its fill mode is
            // applied again.
            mZegoLiveRoom.updatePlayView(mStreamID, mTextureView);
            mZegoLiveRoom.setViewMode(mViewMode, mStreamID);
        }
    }
}
