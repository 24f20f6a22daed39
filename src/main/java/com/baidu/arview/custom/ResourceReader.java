package com.baidu.arview.custom;

import com.baidu.arview.custom.ContextConstant;

public class ResourceReader {

    public static float getDimension(int resId) {
        return ContextConstant.getContext().getResources().getDimension(resId);
    }
}
