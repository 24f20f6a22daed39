// Stand-in for Boxing (com.bilibili, not served by Maven): the crop engine the app plugs in (BoxingCrop.init).
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {
    /** Start cropping the image at path into option.getDestination(); the result must come back to
     * fragment.onActivityResult with requestCode. */
    void onStartCrop(Context context, Fragment fragment, BoxingCropOption option, String path, int requestCode);

    /** The cropped image's Uri from the crop screen's result, or null when there is none. */
    Uri onCropFinish(int resultCode, Intent data);
}
