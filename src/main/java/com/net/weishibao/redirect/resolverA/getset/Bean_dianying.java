package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 微电影数据（fastjson 解析）。调用方目前不读取其中的字段。
 */
public class Bean_dianying implements Serializable {
}
