package com.baidu.arview.capture.adapter;

/**
 * 拍摄页类别条（拍摄 / 录制）中的一项
 */
public interface IToolCategoryChangeListener {

    /** 类别名，如“拍摄”“录制” */
    String getCategoryName();

    interface ItemChangeListener {
        void selectedChange(IToolCategoryChangeListener clickItem, String name);
    }
}
