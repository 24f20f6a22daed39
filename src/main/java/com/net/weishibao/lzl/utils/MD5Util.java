/*
 * Returns the MD5 digest of a string's UTF-8 bytes as a 32-character lowercase hex string.
 */
package com.net.weishibao.lzl.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要。
 */
public class MD5Util {

    /**
     * 文本(UTF-8)的 MD5，32 位小写十六进制；null 按 "" 处理。
     */
    public static String md5Decode(String content) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // null is hashed as the empty string, so null and "" give the same result.
            byte[] digest = md.digest((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending, and %02x keeps the
                // leading zero. For example, byte -1 becomes 255, written "ff", and byte 5 is
                // written "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
