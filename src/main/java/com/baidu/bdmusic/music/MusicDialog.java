package com.baidu.bdmusic.music;

import android.app.Dialog;
import android.content.Context;

/**
 * 拍摄页的选音乐弹框（拍摄页现用 MusicListPopup 选音乐）
 */
public class MusicDialog extends Dialog {

    public MusicDialog(Context context) {
        super(context);
    }
}
