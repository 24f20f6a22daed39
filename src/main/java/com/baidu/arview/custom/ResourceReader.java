package com.baidu.arview.custom;

public class ResourceReader {

    public static float getDimension(int resId) {
        return ContextConstant.getContext().getResources().getDimension(resId);
    }
}
