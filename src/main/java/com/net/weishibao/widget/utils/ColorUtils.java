/*
 * Returns a random opaque color built from three channels in the range 0–1. If a Color is given,
 * each channel is averaged with that color's channel, so a random red of 1.0 with a base red of
 * 0.0 gives 0.5.
 */
package com.net.weishibao.widget.utils;

import android.graphics.Color;

import java.util.Random;

public class ColorUtils {
    /**
     * 生成随机颜色
     * @return  随机颜色
     */
    public static int getRandomColor(Color color)  {
        Random random = new Random();
        Float red=random.nextInt(256) / 255.0f;
        Float green=random.nextInt(256) / 255.0f;
        Float blue=random.nextInt(256) / 255.0f;
        if(color!=null){
            red=(red+color.red()) /2.0f;
            green=(green+ color.green())/2.0f;
            blue=(blue+ color.blue())/2.0f;
        }
        return Color.rgb(red,green,blue);
    }
}
