/*
 * Maps each payment kind to the lowercase string code returned by value(); codes may start with
 * digits, as in "1to1yuyin_money", which is why identifiers and codes differ in spelling.
 */
package com.net.weishibao.redirect.resolverC.interface4;

public enum PayType {
	ShiPin_NO_Money("shipin_nomoney"),
	ShiPin_Money_MICRO("shipin_money_micro"),
	ShiPin_Money_LONG("shipin_money_long"),
	ZhiBo_NO_Money("zhibo_nomoney"),
	ZhiBo_ShiPin_Money("zhibo_shipin_money"),
	ZhiBo_YuYin_Money("zhibo_yuyin_money"),
	OneToOneYuYin_Money("1to1yuyin_money"),
	OneToOneShiPin_Money("1to1shipin_money"),
	DaShang_Money("dashang_money"),
	Share_Money("share_money"),
	GouMai_MenPiao("goumai_menpiao"),
	GouMai_ShangPin("goumai_shangpin"),
	RESERVATION("reservation");
	private String text;

	private PayType(String text) {
		this.text = text;
	}
	public String value(){
		return this.text;
	}
}
