package com.baidu.arview.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件工具：存在判断、复制、删除、解压、空间检查
 */
public class FileUtils {

    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** 是否为存在的普通文件 */
    public static boolean isExistFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** 文件存在且不为空 */
    public static boolean checkFile(String path) {
        return isExistFile(path) && new File(path).length() > 0;
    }

    public static long getFileLength(String path) {
        return isExistFile(path) ? new File(path).length() : 0;
    }

    /** 外部存储是否可用 */
    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 存储空间是否还能放下 size 字节；external 为 true 时查外部存储，否则查内部数据分区。
     */
    public static boolean haveSpace(long size, boolean external) {
        File dir = external && checkSDCard() ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBytes() > size;
        } catch (Exception e) {
            return false;
        }
    }

    public static InputStream openFileInputStream(String path) throws FileNotFoundException {
        return new FileInputStream(path);
    }

    /** 父目录不存在时先创建 */
    public static FileOutputStream openFileOutputStream(String path) throws FileNotFoundException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    public static boolean copyFile(String srcPath, String dstPath) {
        return copyFile(srcPath, dstPath, null);
    }

    /**
     * 复制文件；失败时返回 false，并把原因追加到 error（可为 null）。
     */
    public static boolean copyFile(String srcPath, String dstPath, StringBuilder error) {
        if (!isExistFile(srcPath) || TextUtils.isEmpty(dstPath)) {
            if (error != null) {
                error.append("copy ").append(srcPath).append(": no such file");
            }
            return false;
        }
        try (InputStream in = openFileInputStream(srcPath); OutputStream out = openFileOutputStream(dstPath)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            if (error != null) {
                error.append(e.getMessage());
            }
            new File(dstPath).delete();
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /** 删除文件或整个目录 */
    public static boolean deleteFileOrDir(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFileOrDir(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteDir(File dir) {
        return deleteFileOrDir(dir);
    }

    public static boolean deleteAllFiles(File file) {
        return deleteFileOrDir(file);
    }

    /** 删除文件并通知媒体库移除该条目 */
    public static void removeFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new File(path).delete();
        if (context != null) {
            android.media.MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
        }
    }

    /** 把 zip 解压到目标目录（条目路径不能跳出目标目录） */
    public static void unzipFile(File zipFile, String dstDirPath) throws IOException {
        File dstDir = new File(dstDirPath);
        if (!dstDir.exists() && !dstDir.mkdirs()) {
            throw new IOException("cannot create " + dstDirPath);
        }
        String root = dstDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[64 * 1024];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dstDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
