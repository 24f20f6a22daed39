package com.baidu.arview.highbeauty.bean;

import java.util.List;

public interface OnDataChangedListener {
    /** 当前方案变化 */
    void onCurrentDataChanged(IBeautyDataManage baseDataManage, DuBeautyGroupEntity duBeautyGroupEntity);

    /** 全部方案加载或更新 */
    void onDataUpdate(IBeautyDataManage baseDataManage, List<DuBeautyGroupEntity> list);
}
