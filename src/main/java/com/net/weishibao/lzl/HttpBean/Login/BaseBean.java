package com.net.weishibao.lzl.HttpBean.Login;

import java.io.Serializable;

/**
 * 接口数据实体的基类：可序列化，便于放进 Intent。
 */
public class BaseBean implements Serializable {
}
