// Stand-in for the Baidu short-video SDK (not served by Maven): answer to VlogEditManager.captureVideoCover.
package com.baidu.ugc.editvideo.record.source;

import android.graphics.Bitmap;

public interface OnMultiMediaCaptureListener {
    /** bitmap is null when no frame could be read. */
    void onCapture(Bitmap bitmap);
}
