/*
 * Starts a uCrop session for an image picked in Boxing and reads back the cropped result. The type
 * given to the constructor selects either free-style cropping or one fixed aspect ratio. The crop
 * is written to the destination held by the BoxingCropOption, and the later activity result is
 * passed to onCropFinish to get its URI.
 */
package com.net.weishibao.classroot.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.wsb.common.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

public class BoxingUcrop implements IBoxingCrop {
    /**
     * Crop mode code, fixed at construction and read on each onStartCrop call.
     */
    private int type = 0;

    public BoxingUcrop(int type) {
        this.type = type;
    }

    @Override
    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption option, String path, int requestCode) {
        // Builds a file-scheme URI from the picked path, which uCrop uses as its source image.
        Uri sourceUri = new Uri.Builder().scheme("file").appendPath(path).build();
        UCrop.Options options = new UCrop.Options();
        // The cropped output is compressed as PNG in every mode.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        // Type 0 is the only mode with free-style cropping; every other branch fixes a ratio and
        // turns free-style off.
        if (type == 0) {
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            options.setFreeStyleCropEnabled(true);
        } else if (type == 1) {
            options.withAspectRatio(1.0f, 1.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 10) {
            options.withAspectRatio(16.0f, 10.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 11) {
            options.withAspectRatio(16.0f, 11.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 2) {
            // Ratios are width to height, e.g. type 2 gives 160:114, about 1.40 units of width per
            // unit of height.
            options.withAspectRatio(160.0f, 114.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 3) {
            options.withAspectRatio(2.0f, 1.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 4) {
            options.withAspectRatio(64.0f, 11.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 5) {
            options.withAspectRatio(64.0f, 12.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 6) {
            options.withAspectRatio(30.0f, 13.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 999) {
            options.withAspectRatio(45.0f, 80.0f);
            options.setFreeStyleCropEnabled(false);
        } else if (type == 7) {
            options.withAspectRatio(9.0f, 16.0f);
            options.setFreeStyleCropEnabled(false);
        } else {
            options.withAspectRatio(16.0f, 9.0f);
            options.setFreeStyleCropEnabled(false);
        }
        // Gestures are set again here for every type, after the branch above.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true); //隐藏控制器
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.black));
        // uCrop is started from the fragment, so the result comes back to that fragment under
        // requestCode.
        UCrop.of(sourceUri, option.getDestination())
                .withOptions(options)
                .start(context, fragment, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent result) {
        // resultCode is not checked; a null Intent or an error recorded by uCrop both give null,
        // otherwise the output URI stored by uCrop is returned.
        if (null == result) {
            return null;
        }
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            return null;
        }
        return UCrop.getOutput(result);
    }
}
