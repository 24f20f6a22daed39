/*
 * Pairs each constant with a fixed Chinese text label kept in its private field.
 */
package com.net.weishibao.redirect.resolverC.interface4;

public enum ContentNote {
	QUERY_DEDUCTION("支出明细查询"), QUERY_INCOME("收益明细查询"), QUERY_WITHDRAW(
			"提现明细查询"), WITH_DRAW("APP提现"), NULL("进入各种扣费");
	private String text;

	private ContentNote(String text) {
		this.text = text;
	}
}
