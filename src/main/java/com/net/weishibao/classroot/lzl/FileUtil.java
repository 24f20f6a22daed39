/*
 * Reads a whole asset file into a string.
 */
package com.net.weishibao.classroot.lzl;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取工具。
 */
public class FileUtil {

    /**
     * 读取 assets 下的文本文件(UTF-8)；文件不存在或读取失败时返回 ""。
     */
    public static String readAssets(String fileName, Context context) {
        // Declared outside the try so finally can close the stream whether reading succeeds or
        // fails; a failure to close is ignored because the result is already settled.
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all bytes are read keeps multibyte UTF-8 characters that
            // straddle 4096-byte chunks intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
