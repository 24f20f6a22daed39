/*
 * Picks camera preview and picture sizes from a USB camera's supported list, through a shared
 * instance created on first use. Both pickers sort the list by width with the inner comparator.
 * They then scan it for the first size wider than a threshold whose aspect ratio is within 0.2 of
 * 1.33. If no size matches, they fall back to the widest one.
 */
package com.jiangdg.usbcamera.utils;

import android.util.Log;

import com.serenegiant.usb.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyCamPara {

    private static MyCamPara myCamPara = null;

    private CameraSizeComparator sizeComparator = new CameraSizeComparator();

    private static final String tag = "yan";

    private MyCamPara() {}


    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static MyCamPara getInstance() {
        if (myCamPara == null) {
            myCamPara = new MyCamPara();
        }
        return myCamPara;
    }

    /**
     * 功能说明 : 获取预览尺寸
     * @param th w尺寸阈值
     */
    public  Size getPreviewSize(List<Size> list, int th) {
        // Sorts the caller's list in place by ascending width, then returns the first entry wider
        // than th with a ratio near 4:3, or the widest entry if none matches.
        Collections.sort(list, sizeComparator);

        int i = 0;
        for(Size s:list){
            if((s.width > th) &&
                    equalRate(s, 1.33f)){
                Log.i(tag, "最终设置预览尺寸:w = " + s.width + "h = " + s.height);
                break;
            }
            i++;
        }
        // i reaches list.size() only when nothing matched; for widths 640 and 1280 with th 1280,
        // nothing is wider, i ends at 2, and index 1 (1280) is returned.
        return list.get(i == list.size() ? i - 1 : i);
    }

    /**
     * 功能说明 : 获取图片尺寸
     * @param th w尺寸阈值
     */
    public  Size getPictureSize(List<Size> list, int th){
        // Same selection as getPreviewSize, and the caller's list is reordered here too.
        Collections.sort(list, sizeComparator);
        int i = 0;
        for(Size s:list){
            if((s.width > th) && equalRate(s, 1.33f)) {
                Log.i(tag, "最终设置图片尺寸:w = " + s.width + "h = " + s.height);
                break;
            }
            i++;
        }
        return list.get(i == list.size() ? i - 1 : i);
    }

    /**
     *  功能说明 : 计算宽高比
     */
    public boolean equalRate(Size s, float rate){
        // For 640x480 the ratio is 1.333 and passes; 1280x720 gives 1.778, which is 0.44 off and
        // fails. The window from 1.13 to 1.53 also admits 1.5-ratio sizes such as 720x480.
        float r = (float)s.width/(float)s.height;
        if(Math.abs(r-rate)<=0.2){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     *  按宽度升序比较Size
     */
    public class CameraSizeComparator implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // Sizes of equal width compare as equal whatever their heights; since Collections.sort
            // is stable, they keep the order they had before sorting.
            if(lhs.width == rhs.width){
                return 0;
            }
            else if(lhs.width > rhs.width){
                return 1;
            }
            else{
                return -1;
            }
        }

    }
}
