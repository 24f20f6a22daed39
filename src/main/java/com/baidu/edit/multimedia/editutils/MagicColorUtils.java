/*
 * Maps a magic-music effect type to the ARGB color int used for it, taking a few from fixed Color
 * constants and most from the app's color resources through the application-wide context. The
 * single static method keeps no state of its own, but its resource lookups need
 * MyApplication.get() to be ready when it is called.
 */
package com.baidu.edit.multimedia.editutils;

import android.graphics.Color;

import com.baidu.bdvideo.R;
import com.baidu.ugc.MyApplication;
import com.baidu.ugc.editvideo.magicmusic.EffectType;

public class MagicColorUtils {

    /**
     * Several effects share one resource, so the returned color alone can't tell them apart. For
     * example SCALE_BIG, D_FAKE, HALLUCINATION and TB_MIRROR all give color_73e6ba.
     */
    public static int getMagicColor(EffectType type) {
        // Checked before the switch because switching on a null enum throws a
        // NullPointerException; null gets the same white as the default branch.
        if (type == null) {
            return Color.WHITE;
        }
        switch (type) {
            // NO_MATCH is the only case that returns a fully transparent color (alpha 0), so
            // anything drawn with it shows nothing.
            case NO_MATCH:
                return Color.TRANSPARENT;
            case HORIZONTAL_TRANSLATION:  // sock need check
                return Color.DKGRAY;
            case VERTICAL_TRANSLATION: //scream need check
                return Color.BLUE;
            case SCALE_BIG://机器人
                // From here most cases resolve a color resource through the application's
                // Resources on every call; nothing is cached, so each call does a lookup.
                return MyApplication.get().getResources().getColor(R.color.color_73e6ba);
            case NINE_FRAME: //9生宫格
                return MyApplication.get().getResources().getColor(R.color.color_eb5ff2);
            case THREE_FRAME://3分身
                return MyApplication.get().getResources().getColor(R.color.color_b726ff);
            case FOUR_FRAME: //四分屏
                return MyApplication.get().getResources().getColor(R.color.color_e2be1b);
            case SIX_FRAME:  //6生宫格
                return MyApplication.get().getResources().getColor(R.color.color_fea249);
            case ROTATE:
                return Color.GREEN;
            case SOUL_OUT:  //soul out
                return MyApplication.get().getResources().getColor(R.color.color_0083ff);
            case WHITE_BLACK:  //white and black
                return MyApplication.get().getResources().getColor(R.color.color_00bfe6);
            case TIME_REPEAT:   //啵啵
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TIME_REVERSE: //时间倒流
                return MyApplication.get().getResources().getColor(R.color.color_b726ff);
            case NO:
                return MyApplication.get().getResources().getColor(R.color.color_ff1e66);
            case D_FAKE:
                return MyApplication.get().getResources().getColor(R.color.color_73e6ba);

            case D_SKIN_NEEDLING:
                return MyApplication.get().getResources().getColor(R.color.color_00bfe6);
            case HALLUCINATION:
                return MyApplication.get().getResources().getColor(R.color.color_73e6ba);

            case WAGGLE:
                return MyApplication.get().getResources().getColor(R.color.color_b726ff);
            case DIZZINESS:
                return MyApplication.get().getResources().getColor(R.color.color_e2be1b);

            //转场
            case TRANSITION_TRAN_LEFT://向左划入
                // The left, right and repeat slides, the three alpha cases, TRANSITION_SHADOW and
                // TRANSITION_BIG_SMALL_SCREEN all share color_2c87d8, which TIME_REPEAT also uses.
                // The remaining transition cases each take a different resource.
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_TRAN_RIGHT:
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_TRAN_REPEAT:
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_ALPHA_ONE:
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_ALPHA_TWO:
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_ALPHA_REPEAT:
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_BOTH_SCREEN://双屏逆左旋转
                return MyApplication.get().getResources().getColor(R.color.color_ff1e66);
            case TRANSITION_ONE:        //窗格翻转
                return MyApplication.get().getResources().getColor(R.color.color_73e6ba);
            case TRANSITION_TWO:        //页面旋转
                return MyApplication.get().getResources().getColor(R.color.color_00bfe6);
            case TRANSITION_SHADOW://推近
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            case TRANSITION_BIG_SMALL_SCREEN://大小屏渐变
                return MyApplication.get().getResources().getColor(R.color.color_2c87d8);
            // LR_MIRROR is the only case using color_fd5294; the other two mirror modes reuse
            // colors of earlier effects.
            case LR_MIRROR:
                return MyApplication.get().getResources().getColor(R.color.color_fd5294);

            case TB_MIRROR:
                return MyApplication.get().getResources().getColor(R.color.color_73e6ba);
            case LR_TB_MIRROR:
                return MyApplication.get().getResources().getColor(R.color.color_00bfe6);

            // Any enum constant not listed above falls back to white, matching the null case.
            default:
                return Color.WHITE;
        }
    }

}
