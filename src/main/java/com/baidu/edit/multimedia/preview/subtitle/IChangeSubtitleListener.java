/*
 * Callbacks fired by the subtitle style panel, one for each text, stroke and shadow property
 * changed.
 */
package com.baidu.edit.multimedia.preview.subtitle;

/**
 * 字幕样式面板的修改回调
 */
public interface IChangeSubtitleListener {
    void onChangeTextColor(int color);

    void onChangeTextSize(int size);

    void onChangeStrokeColor(int color);

    void onChangeStrokeThickness(int thickness);

    /** alpha 0~255 */
    void onChangeStrokeTrans(int alpha);

    void onChangeShadowColor(int color);

    void onChangeShadowSize(int shadowSize);

    /** alpha 0~255 */
    void onChangeShadowTrans(int shadowTran);
}
