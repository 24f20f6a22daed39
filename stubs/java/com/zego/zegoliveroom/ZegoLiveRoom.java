// Stand-in for the Zego LiveRoom SDK (not served by Maven). No streaming server, audio/video engine or
// renderer is rebuilt: rooms, streams and room messages live in this process. Logging in, publishing,
// playing and sending a room message answer through the callbacks the code registers, on the main
// thread, with the room and stream ids it passed; members, streams and messages of a room reach the
// other ZegoLiveRoom instances logged in to the same room id in this process. Preview and play views
// are left as they are (nothing is drawn on them).
package com.zego.zegoliveroom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.constants.ZegoVideoViewMode;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class ZegoLiveRoom {

    /** What the SDK needs from the application. */
    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    /** Answer to initSDK. */
    public interface IZegoInitSDKCompletionCallback {
        void onInitSDK(int errorCode);
    }

    /** Error codes given to the callbacks. */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NOT_INIT = 10000101;
    public static final int ERROR_INVALID_PARAM = 10000106;
    /** onStreamUpdated types. */
    public static final int STREAM_ADDED = 2001;
    public static final int STREAM_DELETED = 2002;
    /** onUserUpdate types. */
    public static final int USER_UPDATE_INCREASE = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong MESSAGE_ID = new AtomicLong();
    /** room id -> instances logged in to it, in login order. */
    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();

    private static SDKContext sSDKContext;
    private static String sUserID = "";
    private static String sUserName = "";

    private boolean mInited;
    private long mAppID;
    private ZegoAvConfig mAvConfig;
    private boolean mAudienceCreateRoom = true;
    private boolean mUserStateUpdate = true;

    private String mRoomID;
    private int mRole;

    private IZegoRoomCallback mRoomCallback;
    private IZegoIMCallback mIMCallback;
    private IZegoLivePublisherCallback mPublisherCallback;
    private IZegoLivePlayerCallback mPlayerCallback;

    private Object mPreviewView;
    private int mPreviewViewMode = ZegoVideoViewMode.ScaleAspectFit;
    private boolean mPreviewing;
    private boolean mPreviewMirror = true;
    private int mAppOrientation;
    private ZegoVideoCaptureDevice mCaptureDevice;
    private ZegoVideoCaptureFactory mCaptureFactory;

    private String mPublishStreamID;
    private String mPublishTitle;
    private int mPublishFlag;
    private String mPublishExtraInfo = "";
    private Map<String, Object> mPublishConfig = new HashMap<>();

    /** stream id -> view it is played in. */
    private final Map<String, Object> mPlayViews = new LinkedHashMap<>();
    private final Map<String, Integer> mPlayViewModes = new HashMap<>();

    private boolean mCameraEnabled = true;
    private boolean mMicEnabled = true;
    private boolean mSpeakerEnabled = true;
    private boolean mTorchEnabled;
    private boolean mLoopbackEnabled;
    private boolean mFrontCam = true;
    private int mAudioChannelCount = 1;
    private int mBeautifyFeature;
    private int mFilter;
    private float mPolishFactor;
    private float mPolishStep;
    private float mWhitenFactor;
    private float mSharpenFactor;
    private int mTrafficControlProperties;
    private boolean mTrafficControlEnabled;
    private int mPausedModules;

    // ---------------------------------------------------------------- SDK and user

    public static boolean setSDKContext(SDKContext context) {
        sSDKContext = context;
        return context != null;
    }

    /** The user every instance of this process logs in as. */
    public static boolean setUser(String userID, String userName) {
        if (TextUtils.isEmpty(userID)) {
            return false;
        }
        synchronized (ROOMS) {
            sUserID = userID;
            sUserName = userName == null ? "" : userName;
        }
        return true;
    }

    public boolean initSDK(long appID, byte[] appSignature) {
        return initSDK(appID, appSignature, null);
    }

    public boolean initSDK(long appID, byte[] appSignature, final IZegoInitSDKCompletionCallback callback) {
        // Here any non-empty signature is accepted, and appID is only stored. The real SDK checks
        // the app id and signature and reports a failure through onInitSDK when they do not match.
        final int error = appSignature == null || appSignature.length == 0 ? ERROR_INVALID_PARAM : ERROR_NONE;
        mInited = error == ERROR_NONE;
        mAppID = appID;
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitSDK(error);
                }
            });
        }
        return mInited;
    }

    public boolean unInitSDK() {
        logoutRoom();
        mInited = false;
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        if (config == null) {
            return false;
        }
        mAvConfig = config;
        return true;
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
        mAudienceCreateRoom = audienceCreateRoom;
        mUserStateUpdate = userStateUpdate;
    }

    // ---------------------------------------------------------------- callbacks

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        mRoomCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        mIMCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        mPublisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        mPlayerCallback = callback;
    }

    // ---------------------------------------------------------------- room

    /** role: 1 anchor, 2 audience. */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        return loginRoom(roomID, roomID, role, callback);
    }

    public boolean loginRoom(final String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (TextUtils.isEmpty(roomID)) {
            return false;
        }
        final int error;
        final ZegoStreamInfo[] streams;
        final List<ZegoLiveRoom> others;
        synchronized (ROOMS) {
            List<ZegoLiveRoom> members = ROOMS.get(roomID);
            if (!mInited || TextUtils.isEmpty(sUserID)) {
                error = ERROR_NOT_INIT;
            } else if ((members == null || members.isEmpty()) && role != 1 && !mAudienceCreateRoom) {
                // an audience member may not open a room that nobody is in
                error = ERROR_INVALID_PARAM;
            } else {
                error = ERROR_NONE;
            }
            if (error == ERROR_NONE) {
                if (mRoomID != null) {
                    leaveRoomLocked();
                }
                if (members == null) {
                    members = new ArrayList<>();
                    ROOMS.put(roomID, members);
                }
                others = new ArrayList<>(members);
                members.add(this);
                mRoomID = roomID;
                mRole = role;
                streams = streamsOf(others);
            } else {
                others = new ArrayList<>();
                streams = new ZegoStreamInfo[0];
            }
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginCompletion(error, streams);
                }
            }
        });
        if (error == ERROR_NONE) {
            final ZegoUserState joined = userState(1, role);
            for (final ZegoLiveRoom other : others) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        IZegoIMCallback cb = other.mIMCallback;
                        if (cb != null && roomID.equals(other.mRoomID)) {
                            if (other.mUserStateUpdate) {
                                cb.onUserUpdate(new ZegoUserState[]{joined}, USER_UPDATE_INCREASE, roomID);
                            }
                            cb.onUpdateOnlineCount(roomID, onlineCount(roomID));
                        }
                    }
                });
            }
        }
        return error == ERROR_NONE;
    }

    public boolean logoutRoom() {
        synchronized (ROOMS) {
            if (mRoomID == null) {
                return false;
            }
            leaveRoomLocked();
        }
        return true;
    }

    /** Stops publishing and playing in the room and tells the other members. Holds ROOMS. */
    private void leaveRoomLocked() {
        final String roomID = mRoomID;
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                ROOMS.remove(roomID);
            }
        }
        final ZegoStreamInfo published = mPublishStreamID == null ? null : streamInfo();
        mPublishStreamID = null;
        mPlayViews.clear();
        mRoomID = null;
        final ZegoUserState left = userState(2, mRole);
        if (members == null) {
            return;
        }
        for (final ZegoLiveRoom other : new ArrayList<>(members)) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (!roomID.equals(other.mRoomID)) {
                        return;
                    }
                    if (published != null && other.mRoomCallback != null) {
                        other.mRoomCallback.onStreamUpdated(STREAM_DELETED, new ZegoStreamInfo[]{published}, roomID);
                    }
                    IZegoIMCallback cb = other.mIMCallback;
                    if (cb != null) {
                        if (other.mUserStateUpdate) {
                            cb.onUserUpdate(new ZegoUserState[]{left}, USER_UPDATE_INCREASE, roomID);
                        }
                        cb.onUpdateOnlineCount(roomID, onlineCount(roomID));
                    }
                }
            });
        }
    }

    /**
     * Sends a message to the room. It is delivered to IZegoIMCallback.onRecvRoomMessage of the other
     * instances logged in to the room (the sender does not receive its own message).
     */
    public boolean sendRoomMessage(int type, int category, String content, final IZegoRoomMessageCallback callback) {
        final String roomID;
        final List<ZegoLiveRoom> others;
        final ZegoRoomMessage message = new ZegoRoomMessage();
        synchronized (ROOMS) {
            roomID = mRoomID;
            if (roomID == null || content == null) {
                return false;
            }
            others = new ArrayList<>(ROOMS.get(roomID));
            others.remove(this);
            message.fromUserID = sUserID;
            message.fromUserName = sUserName;
        }
        message.messageID = MESSAGE_ID.incrementAndGet();
        message.content = content;
        message.messageType = type;
        message.messageCategory = category;
        message.messagePriority = 2;
        for (final ZegoLiveRoom other : others) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (other.mIMCallback != null && roomID.equals(other.mRoomID)) {
                        other.mIMCallback.onRecvRoomMessage(roomID, new ZegoRoomMessage[]{message});
                    }
                }
            });
        }
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSendRoomMessage(ERROR_NONE, roomID, message.messageID);
                }
            });
        }
        return true;
    }

    // ---------------------------------------------------------------- preview

    /** A TextureView or SurfaceView; null detaches the preview. */
    public boolean setPreviewView(Object view) {
        mPreviewView = view;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        mPreviewViewMode = mode;
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        mPreviewMirror = enable;
        return true;
    }

    public boolean setAppOrientation(int orientation) {
        mAppOrientation = orientation;
        return true;
    }

    public boolean startPreview() {
        if (!mInited) {
            return false;
        }
        if (mPreviewing) {
            return true;
        }
        mPreviewing = true;
        ZegoVideoCaptureFactory factory = ZegoExternalVideoCapture.getVideoCaptureFactory(0);
        if (factory != null) {
            final ZegoVideoCaptureDevice device = factory.create(String.valueOf(mFrontCam ? 1 : 0));
            if (device != null) {
                mCaptureFactory = factory;
                mCaptureDevice = device;
                device.allocateAndStart(new ZegoVideoCaptureDevice.Client() {
                    @Override
                    public void destroy() {
                        if (mCaptureDevice == device) {
                            mCaptureDevice = null;
                        }
                    }
                });
                device.startCapture();
            }
        }
        final IZegoLivePublisherCallback cb = mPublisherCallback;
        if (cb != null && mAvConfig != null) {
            final int width = mAvConfig.getVideoCaptureResolutionWidth();
            final int height = mAvConfig.getVideoCaptureResolutionHeight();
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    cb.onCaptureVideoSizeChangedTo(width, height);
                }
            });
        }
        return true;
    }

    public boolean stopPreview() {
        if (!mPreviewing) {
            return false;
        }
        mPreviewing = false;
        ZegoVideoCaptureDevice device = mCaptureDevice;
        if (device != null) {
            device.stopCapture();
            device.stopAndDeAllocate();
            mCaptureFactory.destroy(device);
            mCaptureDevice = null;
            mCaptureFactory = null;
        }
        return true;
    }

    // ---------------------------------------------------------------- publish

    public void setPublishConfig(Map<String, Object> config) {
        mPublishConfig = config == null ? new HashMap<String, Object>() : new HashMap<>(config);
    }

    /** flag: 0 join publish, 2 single anchor, 4 mix stream. */
    public boolean startPublishing(final String streamID, String title, int flag) {
        final List<ZegoLiveRoom> others;
        synchronized (ROOMS) {
            if (TextUtils.isEmpty(streamID) || mRoomID == null || mPublishStreamID != null) {
                return false;
            }
            mPublishStreamID = streamID;
            mPublishTitle = title;
            mPublishFlag = flag;
            others = new ArrayList<>(ROOMS.get(mRoomID));
            others.remove(this);
        }
        final String roomID = mRoomID;
        final ZegoStreamInfo info = streamInfo();
        // Only a publishCustomTarget fills rtmpList here, so without one the map is empty. The
        // SDK's publish state callback also carries the address lists the stream is published to.
        final HashMap<String, Object> urls = new HashMap<>();
        Object target = mPublishConfig.get("publishCustomTarget");
        if (target instanceof String && !TextUtils.isEmpty((String) target)) {
            urls.put("rtmpList", new String[]{(String) target});
        }
        // The stub reports quality once, copied from the configured frame rate and bitrate. The
        // SDK calls onPublishQualityUpdate repeatedly while publishing, with measured values.
        final ZegoPublishStreamQuality quality = new ZegoPublishStreamQuality();
        if (mAvConfig != null) {
            quality.vnetFps = mAvConfig.getVideoFPS();
            quality.vkbps = mAvConfig.getVideoBitrate() / 1000.0;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePublisherCallback cb = mPublisherCallback;
                if (cb != null && streamID.equals(mPublishStreamID)) {
                    cb.onPublishStateUpdate(ERROR_NONE, streamID, urls);
                    cb.onCaptureVideoFirstFrame();
                    cb.onCaptureAudioFirstFrame();
                    cb.onPublishQualityUpdate(streamID, quality);
                }
            }
        });
        for (final ZegoLiveRoom other : others) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (other.mRoomCallback != null && roomID.equals(other.mRoomID)) {
                        other.mRoomCallback.onStreamUpdated(STREAM_ADDED, new ZegoStreamInfo[]{info}, roomID);
                    }
                }
            });
        }
        return true;
    }

    public boolean stopPublishing() {
        final String streamID;
        final String roomID;
        final List<ZegoLiveRoom> others;
        final ZegoStreamInfo info;
        synchronized (ROOMS) {
            streamID = mPublishStreamID;
            roomID = mRoomID;
            if (streamID == null || roomID == null) {
                return false;
            }
            info = streamInfo();
            mPublishStreamID = null;
            others = new ArrayList<>(ROOMS.get(roomID));
            others.remove(this);
        }
        for (final ZegoLiveRoom other : others) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (other.mRoomCallback != null && roomID.equals(other.mRoomID)) {
                        other.mRoomCallback.onStreamUpdated(STREAM_DELETED, new ZegoStreamInfo[]{info}, roomID);
                    }
                }
            });
        }
        return true;
    }

    public boolean updateStreamExtraInfo(String extraInfo) {
        final String roomID;
        final List<ZegoLiveRoom> others;
        final ZegoStreamInfo info;
        synchronized (ROOMS) {
            mPublishExtraInfo = extraInfo == null ? "" : extraInfo;
            roomID = mRoomID;
            if (roomID == null || mPublishStreamID == null) {
                return true;
            }
            info = streamInfo();
            others = new ArrayList<>(ROOMS.get(roomID));
            others.remove(this);
        }
        for (final ZegoLiveRoom other : others) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (other.mRoomCallback != null && roomID.equals(other.mRoomID)) {
                        other.mRoomCallback.onStreamExtraInfoUpdated(new ZegoStreamInfo[]{info}, roomID);
                    }
                }
            });
        }
        return true;
    }

    // ---------------------------------------------------------------- play

    public boolean startPlayingStream(String streamID, Object view) {
        return startPlayingStream(streamID, view, null);
    }

    /** Plays a stream of the room, or, with rtmpUrls in extraInfo, one from outside it. */
    public boolean startPlayingStream(final String streamID, Object view, ZegoStreamExtraPlayInfo extraInfo) {
        if (TextUtils.isEmpty(streamID) || !mInited) {
            return false;
        }
        boolean fromUrl = extraInfo != null && extraInfo.rtmpUrls != null && extraInfo.rtmpUrls.length > 0;
        if (mRoomID == null && !fromUrl) {
            return false;
        }
        // The stub reports success for any stream id, whether or not anyone in the room publishes
        // it. The SDK reports an error for a stream it cannot find, and after success keeps
        // sending play quality updates, which the stub never sends.
        mPlayViews.put(streamID, view);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePlayerCallback cb = mPlayerCallback;
                if (cb != null && mPlayViews.containsKey(streamID)) {
                    cb.onPlayStateUpdate(ERROR_NONE, streamID);
                }
            }
        });
        return true;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!mPlayViews.containsKey(streamID)) {
            return false;
        }
        mPlayViews.put(streamID, view);
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        mPlayViewModes.remove(streamID);
        return streamID != null && mPlayViews.remove(streamID) != null;
    }

    public boolean setViewMode(int mode, String streamID) {
        if (streamID == null) {
            return false;
        }
        mPlayViewModes.put(streamID, mode);
        return true;
    }

    // ---------------------------------------------------------------- devices and effects (kept only)

    public boolean enableCamera(boolean enable) {
        mCameraEnabled = enable;
        return true;
    }

    public boolean enableMic(boolean enable) {
        mMicEnabled = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        mSpeakerEnabled = enable;
        return true;
    }

    public boolean enableTorch(boolean enable) {
        // the torch of the front camera cannot be lit
        mTorchEnabled = enable && !mFrontCam;
        return mTorchEnabled == enable;
    }

    public void enableLoopback(boolean enable) {
        mLoopbackEnabled = enable;
    }

    public boolean setFrontCam(boolean front) {
        mFrontCam = front;
        if (front) {
            mTorchEnabled = false;
        }
        return true;
    }

    public void setAudioChannelCount(int count) {
        mAudioChannelCount = count;
    }

    /** feature: a bit mask of beauty features (0 turns beautifying off). */
    public boolean enableBeautifying(int feature) {
        mBeautifyFeature = feature;
        return true;
    }

    public boolean setFilter(int filter) {
        return setFilter(filter, 0);
    }

    public boolean setFilter(int filter, int channelIndex) {
        mFilter = filter;
        return true;
    }

    public boolean setPolishFactor(float factor, int channelIndex) {
        mPolishFactor = factor;
        return true;
    }

    public boolean setPolishStep(float step) {
        mPolishStep = step;
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        mWhitenFactor = factor;
        return true;
    }

    public boolean setSharpenFactor(float factor) {
        mSharpenFactor = factor;
        return true;
    }

    public void enableTrafficControl(int properties, boolean enable) {
        mTrafficControlProperties = properties;
        mTrafficControlEnabled = enable;
    }

    public void pauseModule(int moduleType) {
        mPausedModules |= moduleType;
    }

    public void resumeModule(int moduleType) {
        mPausedModules &= ~moduleType;
    }

    // ---------------------------------------------------------------- helpers

    private ZegoStreamInfo streamInfo() {
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = sUserID;
        info.userName = sUserName;
        info.streamID = mPublishStreamID;
        info.extraInfo = mPublishExtraInfo;
        return info;
    }

    private ZegoUserState userState(int updateFlag, int role) {
        ZegoUserState state = new ZegoUserState();
        state.userID = sUserID;
        state.userName = sUserName;
        state.updateFlag = updateFlag;
        state.roomRole = role;
        return state;
    }

    private static ZegoStreamInfo[] streamsOf(List<ZegoLiveRoom> members) {
        List<ZegoStreamInfo> list = new ArrayList<>();
        for (ZegoLiveRoom member : members) {
            if (member.mPublishStreamID != null) {
                list.add(member.streamInfo());
            }
        }
        return list.toArray(new ZegoStreamInfo[0]);
    }

    private static int onlineCount(String roomID) {
        synchronized (ROOMS) {
            List<ZegoLiveRoom> members = ROOMS.get(roomID);
            return members == null ? 0 : members.size();
        }
    }
}
