/*
 * build stores the host and must be called before pickIcon. pickIcon resolves the host to an
 * Activity, installs a crop handler for the given type, and starts the Boxing picker from that
 * Activity.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 打开图片选择页（多选，最多 9 张，可拍照），结果以请求码 {@link #REQUEST_CODE} 回到宿主页面的
 * onActivityResult，用 Boxing.getResult 取出。宿主是 Activity，或者 Fragment（结果回到它所在的 Activity）。
 */
public class BoxingCropHelper<T> {

    public static final int REQUEST_CODE = 1024;
    private static final int MAX_COUNT = 9;

    private T mHost;

    public BoxingCropHelper<T> build(T host) {
        mHost = host;
        return this;
    }

    /**
     * @param type 裁剪类型，交给 {@link BoxingUcrop}
     */
    public void pickIcon(int type) {
        Activity activity;
        if (mHost instanceof Activity) {
            activity = (Activity) mHost;
        } else if (mHost instanceof Fragment) {
            activity = ((Fragment) mHost).getActivity();
        } else {
            // A host that is neither an Activity nor a Fragment fails here, and so does a null
            // host left by never calling build.
            throw new IllegalArgumentException("BoxingCropHelper needs an Activity or a Fragment, got " + mHost);
        }
        // A Fragment that is no longer attached returns null from getActivity, and the pick is
        // then dropped without any callback.
        if (activity == null) {
            return;
        }
        // The crop handler is set on a shared singleton, so the type from the latest call applies
        // to whichever picker is open.
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(MAX_COUNT);
        Boxing.of(config).withIntent(activity, BoxingActivity.class).start(activity, REQUEST_CODE);
    }
}
