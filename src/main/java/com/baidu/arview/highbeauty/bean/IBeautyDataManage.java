package com.baidu.arview.highbeauty.bean;

/**
 * 美颜方案数据
 */
public interface IBeautyDataManage {
    /** 取全部方案，结果通过 listener.onDataUpdate 回调 */
    void getData(OnDataChangedListener listener);
}
