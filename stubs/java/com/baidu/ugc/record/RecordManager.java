// Stand-in for the Baidu short-video SDK (not served by Maven): records video segments from the camera.
// No filter engine is rebuilt: it keeps the settings it is given and runs the recording life cycle on
// the main thread (start, progress in ms of recorded video at the chosen speed, stop). The camera is a
// plain stand-in that sees a flat grey picture: each segment is that picture as an MP4 of the recorded
// length (CameraSegment) under the given folder, and a photo is that picture as a JPEG.
package com.baidu.ugc.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.ugc.MediaProcessorSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RecordManager {
    /** Recording life cycle, on the main thread. */
    public interface OnRecordListener {
        void onStartSuccess();

        void onStopSuccess();

        /** length of the segment being recorded, ms */
        void onProgress(long recordedMs);

        void onFaile(String tip);
    }

    private static final long PROGRESS_MS = 50;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private OnRecordListener mListener;
    private String mOutputDir;
    private boolean mPreviewing;
    private boolean mRecording;
    private long mStartTime;
    private String mVideoAbsoluteFile;
    private float mSpeed = 1f;
    private float mVideoRatio = 16f / 9f;
    private boolean mFlash;
    private Object mFilter;
    private float mFilterLevel = 1f;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mRecording) {
                if (mListener != null) {
                    mListener.onProgress(recordedMs());
                }
                mMain.postDelayed(this, PROGRESS_MS);
            }
        }
    };

    public RecordManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    /** Folder of the segment files (default: "record" in the SDK cache folder). */
    public void setOutputDir(String dir) {
        mOutputDir = dir;
    }

    public void startPreview() {
        mPreviewing = true;
    }

    public void stopPreview() {
        if (mRecording) {
            stopRecording();
        }
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** false when not previewing or already recording. */
    public boolean startRecording() {
        if (!mPreviewing || mRecording) {
            return false;
        }
        File dir = new File(mOutputDir != null ? mOutputDir : MediaProcessorSdk.getInstance().getCacheDir() + File.separator + "record");
        dir.mkdirs();
        mVideoAbsoluteFile = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mRecording = true;
        mStartTime = SystemClock.uptimeMillis();
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onStartSuccess();
                }
            }
        });
        mMain.postDelayed(mProgress, PROGRESS_MS);
        return true;
    }

    /** false when not recording. */
    public boolean stopRecording() {
        if (!mRecording) {
            return false;
        }
        final long recorded = recordedMs();
        mRecording = false;
        mMain.removeCallbacks(mProgress);
        boolean written;
        try {
            CameraSegment.write(mVideoAbsoluteFile, recorded);
            written = true;
        } catch (IOException e) {
            written = false;
        }
        final boolean ok = written;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (ok) {
                    mListener.onProgress(recorded);
                    mListener.onStopSuccess();
                } else {
                    mListener.onFaile("cannot write " + mVideoAbsoluteFile);
                }
            }
        });
        return true;
    }

    /** Called on the main thread with the photo taken, or with why none was. */
    public interface OnTakePictureListener {
        void onPicture(String path, int width, int height);

        void onFaile(String tip);
    }

    /** Takes a photo of what the camera sees (720 px wide, at the video ratio) as a JPEG in the output folder. */
    public void takePicture(final OnTakePictureListener listener) {
        final int width = 720;
        final int height = Math.round(width * mVideoRatio);
        File dir = new File(mOutputDir != null ? mOutputDir : MediaProcessorSdk.getInstance().getCacheDir() + File.separator + "record");
        final File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        String error = mPreviewing ? null : "the camera is not previewing";
        if (error == null) {
            dir.mkdirs();
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(photo)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                error = "cannot write " + photo;
            } finally {
                picture.recycle();
            }
        }
        final String failure = error;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.onPicture(photo.getAbsolutePath(), width, height);
                } else {
                    listener.onFaile(failure);
                }
            }
        });
    }

    /** The file of the last segment recorded. */
    public String getVideoAbsoluteFile() {
        return mVideoAbsoluteFile;
    }

    /** speed of the recorded video: 2 records twice as fast (half the length) */
    public void setSpeed(float speed) {
        if (speed > 0) {
            mSpeed = speed;
        }
    }

    public void setVideoRatio(float ratio) {
        mVideoRatio = ratio;
    }

    /** height / width of the recorded video */
    public float getVideoRatio() {
        return mVideoRatio;
    }

    public void switchFlash(boolean on) {
        mFlash = on;
    }

    /** null: no filter. */
    public void setFilter(Object filter) {
        mFilter = filter;
    }

    public void setFilterLevel(float level) {
        mFilterLevel = level;
    }

    private long recordedMs() {
        return (long) ((SystemClock.uptimeMillis() - mStartTime) / mSpeed);
    }
}
