/*
 * Groups a ShouRuBean and a ChongZhiMingXiActivity in two public fields, both null until assigned.
 */
package com.dalritor.zego.bean.qianbao;

import com.dalritor.zego.gerenzhongxin.ChongZhiMingXiActivity;

public class BaseQianBaobean {
    public ShouRuBean shouRuBean;
    public ChongZhiMingXiActivity chongZhiMingXiActivity;
}
