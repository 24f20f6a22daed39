/*
 * Extends IBaseView with setters for a guide bar's entry count and its per-entry texts, default
 * and selected colours and images, and links, plus updateGuideBatStyle.
 */
package com.hz.general.mvp.view.base;

public interface IGuideBar extends IBaseView{
    //设置引导条数
    void setGuideNum(int guideNum);
    void setShowTexts(String[] texts);
    void setColorsDefault(String[] colors);
    void setColorsSelect(String[] colors);
    void setImagesDefaults(String[] imgUrls);
    void setImagesSelected(String[] imgUrls);
    void setLinks(String[] links);
    public void updateGuideBatStyle();
}
