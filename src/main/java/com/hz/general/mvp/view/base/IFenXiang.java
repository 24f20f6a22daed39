package com.hz.general.mvp.view.base;

/**
 * Share-menu actions, with one method per menu entry.
 */
public interface IFenXiang {
    // 分享给朋友
    void send2friend();
    // 分享到微信
    void share2Wexin();
    // 收藏
    void collection();
    // 使用浏览器打开
    void openInBrowser();
    // 复制链接
    void copyLink();
}
