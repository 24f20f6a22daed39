package com.baidu.arview.highbeauty;

import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页的美颜方案：一个“自然”方案，包含 AR 引擎支持的四项（美白、磨皮、大眼、瘦脸），初始都为 0。
 */
public class EditFacialBeautyDataManager implements IBeautyDataManage {
    private static final EditFacialBeautyDataManager INSTANCE = new EditFacialBeautyDataManager();

    private List<DuBeautyGroupEntity> mGroups;

    public static EditFacialBeautyDataManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void getData(OnDataChangedListener listener) {
        if (mGroups == null) {
            DuBeautyGroupEntity group = new DuBeautyGroupEntity();
            group.name = "自然";
            group.isDefault = true;
            group.beautyList.add(new DuBeautyEntity(BeautyType.whiten, "美白", DuBeautyEntity.GROUP_FACE_SKIN, 0));
            group.beautyList.add(new DuBeautyEntity(BeautyType.smooth, "磨皮", DuBeautyEntity.GROUP_FACE_SKIN, 0));
            group.beautyList.add(new DuBeautyEntity(BeautyType.eye, "大眼", DuBeautyEntity.GROUP_FEATURES, 0));
            group.beautyList.add(new DuBeautyEntity(BeautyType.thinFace, "瘦脸", DuBeautyEntity.GROUP_FEATURES, 0));
            List<DuBeautyGroupEntity> groups = new ArrayList<>();
            groups.add(group);
            mGroups = groups;
        }
        if (listener != null) {
            listener.onDataUpdate(this, mGroups);
        }
    }
}
