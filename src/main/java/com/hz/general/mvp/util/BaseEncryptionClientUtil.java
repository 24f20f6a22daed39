/*
 * Builds a request signature from a parameter array. enCoding wraps the parameters in the key
 * constant and a trailing &key= part, then hashes the text with MD5. The 16-byte digest is
 * rendered as 32 uppercase hex characters through byteArrayToHexString and byteToHexString. The
 * class holds no state beyond its two constants.
 */
package com.hz.general.mvp.util;

import java.security.MessageDigest;

public class BaseEncryptionClientUtil {

    private static final String key = "YOUR_SIGN_KEY";

    /**
     * 签名规则
     * 参与加密的明文为: 秘钥 + 所有请求参数(&a2=..&a3=.. 排序名从a2开始) + "&key=" + 秘钥
     * 拼接好后,使用md5加密,并转为全大写16进制
     *
     * @return 结果为MD5结果,参数为空时返回空字符串
     */


    public static String enCoding(String[] arg) {
        String result;
        if (arg == null || arg.length < 1) {
            return "";
        } else {
            StringBuilder api = new StringBuilder(key);
            for (int i = 0; i < arg.length; i++) {
                // Names are numbered from a2, so ["x","y"] appends &a2=x&a3=y, and the array order
                // fixes the signed text.
                api.append("&").append("a").append(i + 2).append("=").append(arg[i]);
            }

            api.append("&key=").append(key);
            result = BaseEncryptionClientUtil.encodeByMD5(api.toString());

        }

        return result;
    }


    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6",

            "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    /**
     * 用来将字节转换成 16 进制表示的字符
     *
     * @param b 要转换的字节
     * @return 返回两位16进制字符
     */
    private static String byteToHexString(byte b) {

        int n = b;

        // Java bytes are signed, so -1 becomes 255, giving d1 = 15 and d2 = 15, that is "FF"; 10
        // gives "0A".
        if (n < 0)
            n = 256 + n;

        int d1 = n / 16;

        int d2 = n % 16;

        return hexDigits[d1] + hexDigits[d2];

    }

    /**
     * 用来将字节类型的加密结果转换为String类型
     *
     * @param b 要转换的字节数组
     * @return 返回String类型的加密结果
     */
    private static String byteArrayToHexString(byte[] b) {

        StringBuffer resultSb = new StringBuffer();

        for (int i = 0; i < b.length; i++)

            resultSb.append(byteToHexString(b[i]));

        return resultSb.toString();

    }

    /**
     * 用来实现md5加密
     *
     * @param origin 需要加密的原文
     * @return String md5加密后的结果
     */
    private static String encodeByMD5(String origin) {

        if (origin != null) {

            try {

                MessageDigest md = MessageDigest.getInstance("MD5");

                return byteArrayToHexString(md.digest(origin.getBytes()));

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

        // Reached when origin is null or the digest throws, so enCoding then returns null, unlike
        // the empty string it returns for a null or empty array.
        return null;

    }
}
