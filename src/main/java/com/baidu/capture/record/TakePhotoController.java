/*
 * Tracks whether photo mode is on and notifies the callback only on a real change, so repeated
 * calls in the same mode do nothing. takePhoto asks the callback for the RecordManager on every
 * call. It shows a toast and stops when the manager is null or not previewing. Otherwise it passes
 * the saved image path and size to onGetPhoto, or shows the failure tip.
 */
package com.baidu.capture.record;

import com.baidu.arview.utils.CToast;
import com.baidu.ugc.record.RecordManager;

/**
 * 拍照模式：切换进出拍照模式并回调。拍照时 RecordManager 把当前相机画面存成图片，成功后回调 onGetPhoto。
 */
public class TakePhotoController {

    public interface TakePhotoCallBack {
        void onChangeToTakePhotoMode();

        void onExitTakePhotoMode();

        void onGetPhoto(String photoPath, int width, int height);

        RecordManager getRecordManager();
    }

    private final TakePhotoCallBack mCallBack;
    private boolean mTakePhotoMode;

    public TakePhotoController(TakePhotoCallBack callBack) {
        mCallBack = callBack;
    }

    public boolean isTakePhotoMode() {
        return mTakePhotoMode;
    }

    public void changeToTakePhotoMode() {
        // The guard makes onChangeToTakePhotoMode fire once per transition.
        if (!mTakePhotoMode) {
            mTakePhotoMode = true;
            mCallBack.onChangeToTakePhotoMode();
        }
    }

    public void exitTakePhotoMode() {
        if (mTakePhotoMode) {
            mTakePhotoMode = false;
            mCallBack.onExitTakePhotoMode();
        }
    }

    public void takePhoto() {
        // Fetched on each call rather than stored, so the callback can supply a different manager
        // later.
        RecordManager recordManager = mCallBack.getRecordManager();
        if (recordManager == null || !recordManager.isPreviewing()) {
            CToast.showToastMessage("拍照失败：相机未打开");
            return;
        }
        recordManager.takePicture(new RecordManager.OnTakePictureListener() {
            @Override
            public void onPicture(String path, int width, int height) {
                mCallBack.onGetPhoto(path, width, height);
            }

            @Override
            public void onFaile(String tip) {
                CToast.showToastMessage("拍照失败：" + tip);
            }
        });
    }
}
