package com.net.weishibao.redirect.resolverB.getset;

import java.io.Serializable;

/**
 * 个人详情/爱豆明细/充值记录的列表项，由 HelpManager_01198B 解析得到；界面目前不读取其中的字段。
 */
public class User_01198B implements Serializable {
}
