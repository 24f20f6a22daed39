/*
 * Turns a Uri returned by a picker into a local file path. getPath handles file Uris first, then
 * document Uris by provider, then plain content Uris. Every lookup goes through queryData, which
 * accepts only a non-empty _data value naming a file that exists. When no such path is found,
 * copyToCache streams the content into the cache directory and returns the copy's path. The result
 * is null for null input, for other schemes, or when the copy fails.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选择器返回的 Uri 转成本地文件路径：file Uri 直接取路径；媒体库和文档 Uri 查 _data 列；
 * 查不到路径的内容 Uri 复制到应用缓存目录后返回副本的路径。失败返回 null。
 */
public class GetPathFromUri {

    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // This check comes before the generic content branch because document Uris also use the
        // content scheme.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids look like "primary:DCIM/a.mp4", which becomes the storage
                // root plus "/DCIM/a.mp4"; ids on other volumes fall through to the copy.
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already holds the path after its prefix, so "raw:/storage/x.mp4"
                // gives "/storage/x.mp4".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are looked up in the public downloads table; a non-numeric id
                    // throws here and falls through to the copy.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = queryData(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException ignored) {
                    // not a numeric id: copied below
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like "video:42": the part before the colon picks the table and
                // the number is matched against _id.
                String[] split = docId.split(":");
                if (split.length > 1) {
                    Uri contentUri;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // Any type other than image or video is looked up in the audio table.
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    String path = queryData(context, contentUri, "_id=?", new String[]{split[1]});
                    if (path != null) {
                        return path;
                    }
                }
            }
            // This line is reached whenever no branch above returned a path.
            return copyToCache(context, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String path = queryData(context, uri, null, null);
            return path != null ? path : copyToCache(context, uri);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    String path = cursor.getString(index);
                    // The existence check turns down paths that are stale or cannot be reached, so
                    // the caller gets a copied file instead.
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        return path;
                    }
                }
            }
        } catch (Exception ignored) {
            // the provider has no _data column or refuses the query
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // The copy is named from the Uri's last path segment. Copying the same Uri again
        // overwrites the earlier copy, and different Uris with the same last segment share one
        // file.
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "picked";
        }
        // A slash would make the name point into a subdirectory, so slashes and colons become
        // underscores; for example "video:42" becomes "uri_video_42".
        name = name.replace('/', '_').replace(':', '_');
        File out = new File(context.getCacheDir(), "uri_" + name);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the loop also stops if read returns 0.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
                // nothing more to do
            }
        }
    }
}
