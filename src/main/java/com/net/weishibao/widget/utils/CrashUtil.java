/*
 * Installs a process-wide handler for uncaught exceptions. It appends the stack trace, followed by
 * each cause's trace, to a per-day log file in a crash directory. It then passes the exception on
 * to the handler that was installed before. initCrashHandler installs it, writeLocal formats the
 * trace, and writeFile appends it to the directory from getCrashFile.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;

import com.baidu.ugc.utils.FileUtils;
import com.net.weishibao.classroot.core.YhApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashUtil {

    private Thread.UncaughtExceptionHandler oldExceptionHandler;

    public void initCrashHandler() {

        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (null != defaultHandler) {
            // The previous default handler is kept so the usual crash handling still runs after
            // logging; if there was none, only the log is written.
            oldExceptionHandler = defaultHandler;
        }

        //设置未捕获异常的默认处理程序。
        Thread.setDefaultUncaughtExceptionHandler(new MUnCaughtExceptionHandler());
    }

    private class MUnCaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            writeLocal(t, e);

            if (oldExceptionHandler != null) {
                oldExceptionHandler.uncaughtException(t, e);
            }
        }
    }

    private void writeLocal(Thread t, Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        e.printStackTrace(pw);

        // 循环输出所有异常原因
        Throwable cause = e.getCause();
        // Each cause, then its own cause and so on, is printed as a separate trace after the
        // top-level one.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.flush();
        pw.close();
        writeFile(sw.toString());
    }

    private void writeFile(String data) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        Date curDate = new Date();
        String date = formatter.format(curDate);

        File dir = getCrashFile(YhApplication.getInstance());

        // Files are named crash-<yyyy-MM-dd>.log, formatted with the default locale, so every
        // crash on one day goes into the same file.
        String fullPath = dir.getAbsolutePath() + File.separator + "crash" + "-" + date + ".log";

        FileOutputStream fos = null;
        try {
            // The file is opened in append mode, so earlier crashes from the same day are kept;
            // write failures are only printed.
            fos = new FileOutputStream(fullPath, true);
            fos.write(data.getBytes());
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static File getCrashFile(Context context) {

        // If storage is not mounted, sdCardDir falls back to the app's internal files directory.
        File sdCardDir = null;

        // 判断SDCard是否已挂载
        if (FileUtils.isSDMounted()) {
            // getExternalFilesDir can return null even when storage reports mounted, and the null
            // check below covers that case.
            sdCardDir = context.getApplicationContext().getExternalFilesDir(null);
        }
        if (sdCardDir == null) {
            sdCardDir = context.getApplicationContext().getFilesDir();
        }

        File file = new File(sdCardDir, "crash");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
