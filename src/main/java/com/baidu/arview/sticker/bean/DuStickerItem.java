package com.baidu.arview.sticker.bean;

/**
 * 一个 AR 贴纸素材：stickerPath 为素材目录。
 */
public class DuStickerItem {
    public String id;
    public String name;
    public String stickerPath;

    public DuStickerItem() {
    }

    public DuStickerItem(String id, String name, String stickerPath) {
        this.id = id;
        this.name = name;
        this.stickerPath = stickerPath;
    }

    /** 交给 AR 引擎的贴纸（素材目录） */
    public Object getSticker() {
        return stickerPath;
    }
}
