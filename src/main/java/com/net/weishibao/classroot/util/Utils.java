/*
 * Maps the first character of a string to an uppercase index letter. Latin letters pass through,
 * Chinese characters are looked up with pinyin4j, and anything else falls back to '#'.
 */
package com.net.weishibao.classroot.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Utils {

	/**
	 * Public and non-final, so any caller can change these shared values.
	 */
	public static float[] EARTH_WEIGHT = new float[] { 0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
	public static final String CoorType_GCJ02 = "gcj02"; // 国测局坐标
	public static final String CoorType_BD09LL = "bd09ll"; // 百度经纬度坐标
	public static final String CoorType_BD09MC = "bd09"; // 百度墨卡托坐标

	/**
	 * 转换为拼音首字母
	 */
	public static char getHeadChar(String sourceStr) {
	    // A null or all-whitespace string gives '#'. The trim is used only for this check, so " a"
	    // still reaches the next step with a space as its first character and also returns '#'.
	    if(sourceStr == null || sourceStr.trim().length() == 0){
	        return '#';
        }

		// 获取第一个字
		char c1 = sourceStr.toCharArray()[0];
        // Character.isUpperCase and isLowerCase accept letters beyond ASCII, so a Greek or
        // Cyrillic first letter is returned in uppercase here.
        if (Character.isUpperCase(c1)) {
            return c1;
        } else if(Character.isLowerCase(c1)){
            return Character.toUpperCase(c1);
        }

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        // Only characters from U+4E00 to U+9FA5 are looked up. Other characters skip the lookup
        // and return '#'.
        if(String.valueOf(c1).matches("[\\u4E00-\\u9FA5]+")) {
            try {
            	// A character with several readings yields several entries, and only the first is
            	// used. For example, "张三" gives "ZHANG", so the result is 'Z'. A thrown format
            	// exception also ends in '#'.
            	String[] temp = PinyinHelper.toHanyuPinyinStringArray(c1, format);
            	if(temp != null && temp[0] != null) {
                    return temp[0].charAt(0);
                }
			} catch (BadHanyuPinyinOutputFormatCombination e) {
			}
        }
		return '#';
	}


}
