package com.net.weishibao.widget.utils;

import android.graphics.Color;

import java.util.Random;

public class ColorUtils {
    /**
     * 生成随机颜色
     * @return  随机颜色
     */
    public static int getRandomColor(Color color)  {
        // When a base color is given, each random channel is averaged with that color's channel.
        Random random = new Random();
        Float er=random.nextInt(256) / 255.0f;
        Float gr=random.nextInt(256) / 255.0f;
        Float fr=random.nextInt(256) / 255.0f;
        if(color!=null){
            er=(er+color.red()) /2.0f;
            gr=(gr+ color.green())/2.0f;
            fr=(fr+ color.blue())/2.0f;
        }
        return Color.rgb(er,gr,fr);
    }
}
