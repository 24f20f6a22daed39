/*
 * Static logger that writes to logcat and, optionally, to a file. init builds the tag from the
 * module and app name. Every send variant goes through print, which maps DataType to a Log level
 * and splits long text into chunks. writeFile also echoes to logcat, then appends timestamped text
 * to a per-day file through a single shared Writer that is reopened when the day's file name
 * changes. close releases that Writer. The Context is held weakly, so once it is collected file
 * writing stops and process names fall back to the pid.
 */
package com.net.weishibao.classroot.interface4;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日志检测工具：按数据类型把调试信息写进 android.util.Log。
 * init 给出模块号和应用名，二者组成日志 tag；writeFile 把文本追加到应用目录下的日志文件，close 关闭该文件。
 */
public class LogDetect {

    /**
     * basicType 基本信息(INFO)，specialType 调试数据(DEBUG)，exceptionType 异常(ERROR)，noType 不分类(VERBOSE)。
     */
    public enum DataType {
        basicType, specialType, exceptionType, noType
    }

    private static final int MAX_LEN = 3000;   //logcat 单条长度有限，超长分段输出

    /**
     * Holding the Context weakly keeps it collectable; null or a cleared reference turns off file
     * writing.
     */
    private static WeakReference<Context> sContext;
    private static String sModule = "";
    private static String sAppName = "";
    private static String sTag = "LogDetect";
    private static DataType sDataType = DataType.specialType;
    private static Writer sFileWriter;
    private static String sFileName;

    public static synchronized void init(WeakReference<Context> context, String module, String appName) {
        sContext = context;
        sModule = module == null ? "" : module;
        sAppName = appName == null ? "" : appName;
        // App "Demo" with module "01" gives the tag "Demo_01"; only a module gives "01"; neither
        // gives "LogDetect".
        sTag = sAppName.isEmpty() ? (sModule.isEmpty() ? "LogDetect" : sModule) : sAppName + (sModule.isEmpty() ? "" : "_" + sModule);
    }

    /**
     * 设置不带类型的 send 使用的数据类型，返回原来的类型，便于调用方恢复。
     */
    public static synchronized DataType setDataType(DataType dataType) {
        DataType old = sDataType;
        // A null argument leaves the current type unchanged but still returns it.
        if (dataType != null) {
            sDataType = dataType;
        }
        return old;
    }

    public static void send(DataType dataType, String title, Object content) {
        print(dataType, sTag, title, content);
    }

    /**
     * 使用 setDataType 设置的当前类型。
     */
    public static void send(String title, Object content) {
        print(sDataType, sTag, title, content);
    }

    public static void sendto(DataType dataType, String title, Object content) {
        print(dataType, sTag, title, content);
    }

    /**
     * 以错误级别输出，类型只作为前缀记录。
     */
    public static void send_er(DataType dataType, String title, Object content) {
        // Type basicType with title "x" logs "[basicType] x" at error level.
        print(DataType.exceptionType, sTag, "[" + dataType + "] " + title, content);
    }

    /**
     * 以错误级别输出。
     */
    public static void send_er(String title, Object content) {
        print(DataType.exceptionType, sTag, title, content);
    }

    /**
     * 01205 模块的调试输出，tag 为 "01205"。
     */
    public static void send_01205(String msg) {
        print(DataType.specialType, "01205", "", msg);
    }

    /**
     * 追加到 (外部)私有目录 LogDetect/yyyy-MM-dd.txt，每条前面加时间。未 init 时只输出到 logcat。
     */
    public static synchronized void writeFile(String txt) {
        // The text reaches logcat even when no Context is available for the file.
        print(sDataType, sTag, "writeFile: ", txt);
        Context context = sContext == null ? null : sContext.get();
        if (context == null) {
            return;
        }
        try {
            String name = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + ".txt";
            // When the date has changed since the file was opened, the old file is closed so this
            // entry goes to the new day's file.
            if (sFileWriter != null && !name.equals(sFileName)) {
                close();
            }
            if (sFileWriter == null) {
                // The external private directory can be null, for example when external storage is
                // unavailable, so internal storage is the fallback.
                File dir = context.getExternalFilesDir("LogDetect");
                if (dir == null) {
                    dir = new File(context.getFilesDir(), "LogDetect");
                }
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Opened in append mode, so reopening the same day's file after close keeps its
                // earlier entries.
                sFileWriter = new FileWriter(new File(dir, name), true);
                sFileName = name;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            sFileWriter.write(time + "\r\n" + txt + "\r\n");
            // Flushed after each entry so the text reaches the file without waiting for close.
            sFileWriter.flush();
        } catch (IOException e) {
            Log.e(sTag, "writeFile failed", e);
        }
    }

    /**
     * 当前进程的 "pid:进程名"，取不到进程名时只有 pid。
     */
    public static String getRunningAppProcessInfo() {
        int pid = Process.myPid();
        String name = "";
        Context context = sContext == null ? null : sContext.get();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Yields a null list when the service or the process list is unavailable, leaving only
            // the pid.
            List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        return name.isEmpty() ? String.valueOf(pid) : pid + ":" + name;
    }

    /**
     * 关闭日志文件；之后的 writeFile 会重新打开。
     */
    public static synchronized void close() {
        if (sFileWriter != null) {
            try {
                sFileWriter.close();
            } catch (IOException e) {
                Log.e(sTag, "close failed", e);
            }
            // Cleared even when close fails, so the next writeFile opens a fresh Writer.
            sFileWriter = null;
        }
    }

    private static void print(DataType dataType, String tag, String title, Object content) {
        String text = (title == null ? "" : title) + toText(content);
        // The i == 0 term logs empty text as one empty line. 7000 characters give three calls:
        // 0–3000, 3000–6000 and 6000–7000.
        for (int i = 0; i < text.length() || i == 0; i += MAX_LEN) {
            String part = text.substring(i, Math.min(text.length(), i + MAX_LEN));
            // A null type logs at VERBOSE.
            switch (dataType == null ? DataType.noType : dataType) {
                case basicType:
                    Log.i(tag, part);
                    break;
                case specialType:
                    Log.d(tag, part);
                    break;
                case exceptionType:
                    Log.e(tag, part);
                    break;
                default:
                    Log.v(tag, part);
                    break;
            }
        }
    }

    private static String toText(Object content) {
        if (content instanceof Throwable) {
            // A Throwable is logged as its full stack trace; other content goes through
            // String.valueOf, so null becomes "null".
            return Log.getStackTraceString((Throwable) content);
        }
        return String.valueOf(content);
    }
}
