package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * Bean_rencaiku 的分类列表项。调用方目前不读取其中的字段。
 */
public class fenlei implements Serializable {
}
