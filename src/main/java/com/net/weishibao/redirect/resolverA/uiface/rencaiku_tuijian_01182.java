package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 人才库推荐。各列表适配器只把它声明为字段类型（rencaiku_list），从不创建、赋值或调用它，
 * 所以这里没有任何成员。
 */
public class rencaiku_tuijian_01182 {
}
