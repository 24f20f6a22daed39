/*
 * Converts text to pinyin for sorting by initial letter: each Chinese char is looked up with
 * pinyin4j in a lowercase, toneless format and its first reading is appended, while every other
 * char is copied unchanged; null input returns null.
 */
package com.net.weishibao.redirect.resolverA.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（用于按拼音首字母排序）。
 */
public class Cn2Spell {

	/**
	 * 把字符串中的汉字换成不带声调的小写全拼（多音字取第一个读音），其他字符原样保留。
	 * 例如 "张三abc" 得到 "zhangsanabc"。
	 */
	public static String getPinYin(String chinese) {
		if (chinese == null) {
			return null;
		}
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so 绿 gives lv.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		for (char c : chinese.toCharArray()) {
			String[] pinyins = null;
			// Tests one char against the CJK range U+4E00–U+9FA5; chars outside it, including each
			// half of a surrogate pair, are never looked up.
			if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
				try {
					pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			}
			// pinyin4j gives null for a char it has no entry for; such a char is appended as it
			// is.
			if (pinyins != null && pinyins.length > 0) {
				sb.append(pinyins[0]);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
