package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * Bean_weizixun_01198 的列表项。调用方目前不读取其中的字段。
 */
public class A1_01198 implements Serializable {
}
