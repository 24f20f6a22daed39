/*
 * Holds public static strings read elsewhere; none is final, so any code can reassign them at
 * runtime.
 */
package com.net.weishibao.lzl.utils;

public class Config {
    public static String QN_DAWUTAI = "dawutai";
    public static String QN_SHUOSHU = "shuoshu";
    public static String QN_SHUOCHANG = "SHUOCHANG";
    public static String QN_SPACE = "123456wq";

    public static String JG_PASSWORD = "YOUR_JG_PASSWORD";
}
