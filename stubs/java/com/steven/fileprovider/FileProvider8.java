// Stand-in for FileProvider8 (com.steven, not served by Maven): puts a file into an Intent as a content:// Uri
// of the app's FileProvider (authority "<package name>.file.provider") and grants the receiver access to it.
package com.steven.fileprovider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProvider8 {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file);
    }

    /** writeAble: the receiver may also write the file. */
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        intent.setDataAndType(getUriForFile(context, file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
