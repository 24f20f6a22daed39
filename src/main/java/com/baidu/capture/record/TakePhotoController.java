package com.baidu.capture.record;

import com.baidu.arview.utils.CToast;
import com.baidu.ugc.record.RecordManager;

/**
 * 拍照模式：切换进出拍照模式并回调。拍照需要 RecordManager 交出当前相机画面，
 * 现用的 RecordManager 没有取画面的接口，所以 takePhoto 只提示拍照失败，不回调 onGetPhoto。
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
        RecordManager recordManager = mCallBack.getRecordManager();
        if (recordManager == null || !recordManager.isPreviewing()) {
            CToast.showToastMessage("拍照失败：相机未打开");
            return;
        }
        CToast.showToastMessage("拍照失败：当前相机不支持拍照");
    }
}
