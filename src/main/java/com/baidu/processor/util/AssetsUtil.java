/*
 * Copies one asset file out to the file system, using the app Context from VideoSdkManager.
 */
package com.baidu.processor.util;

import com.baidu.processor.VideoSdkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {

    /**
     * 把 assets/assetDir/fileName 复制到 destPath；返回是否复制成功（assets 中没有该文件时为 false）。
     */
    public static boolean copyFileFormAssetsToSdcard(String assetDir, String fileName, String destPath) {
        // A null or empty assetDir means the root of assets: (null, "a.json") opens "a.json", and
        // ("fx", "a.json") opens "fx/a.json".
        String assetPath = assetDir == null || assetDir.length() == 0 ? fileName : assetDir + "/" + fileName;
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the folder is still missing, opening the output
            // fails and the method returns false.
            parent.mkdirs();
        }
        try (InputStream in = VideoSdkManager.getAppContext().getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Removes the partial copy on any open, read or write failure. When the asset is
            // missing, this also deletes a file already at destPath.
            dest.delete();
            return false;
        }
    }
}
