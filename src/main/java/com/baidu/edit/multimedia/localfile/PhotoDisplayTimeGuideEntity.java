/*
 * Chooses a per-photo display time from the photo count: 0 or 1 photos give 3000 ms, exactly 2
 * give 2500 ms, and 3 or more give 2000 ms.
 */
package com.baidu.edit.multimedia.localfile;

/**
 * 只选图片时每张图片的展示时长：图片越多每张越短。
 */
public class PhotoDisplayTimeGuideEntity {
    /** 1 张、2 张、更多张时每张的展示时长（毫秒） */
    public long singlePhotoTime = 3000;
    public long doublePhotoTime = 2500;
    public long morePhotoTime = 2000;

    public long getPhotoDisplayTime(int photoCount) {
        if (photoCount <= 1) {
            return singlePhotoTime;
        } else if (photoCount == 2) {
            return doublePhotoTime;
        }
        return morePhotoTime;
    }
}
