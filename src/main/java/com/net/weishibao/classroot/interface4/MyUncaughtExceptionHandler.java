/*
 * Handles uncaught exceptions by recording the stack trace and then ending the process.
 * uncaughtException calls sendToLog, which appends the trace to a dated file on external storage.
 * It then sends the trace through LogDetect under the exception data type, restores the previous
 * type and closes LogDetect. After a further one-second wait the process is killed.
 */
package com.net.weishibao.classroot.interface4;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Renders the full stack trace, including causes, to a string and also writes it to logcat
     * under TAG_01205.
     */
    private String getStackInfo(Throwable throwable) {
        Writer wr = new StringWriter();
        PrintWriter pw = new PrintWriter(wr);
        throwable.printStackTrace(pw);
        String stackInfo = wr.toString();
        pw.close();
        try {
            wr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("TAG_01205",stackInfo);
        return stackInfo;
    }

    /**
     * Appends to one file per day, named yyyy-MM-dd_test.txt under test/ on external storage; each
     * entry starts with a dashed separator and a timestamp line. Any failure is printed and
     * swallowed.
     */
    public static void writeFile(String sInfo) {
        final String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/";
        File dir = new File(basePath);
        if(!dir.exists()) {//判断文件目录是否存在
            dir.mkdirs();
        }
        SimpleDateFormat fdt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat fsdt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String fileName = fdt.format(new Date()) + "_test.txt";
        try {
            File destFile = new File(basePath + fileName);
            // Append mode keeps earlier entries from the same day.
            FileOutputStream fos = new FileOutputStream(destFile, true);
            try {
                fos.write(("---------------------------------------------------\r\n"+fsdt.format(new Date())+"\r\n").getBytes());
                fos.write(sInfo.getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Synchronized so that crashes on several threads are written and sent one at a time;
     * getStackInfo runs twice, so the trace also reaches logcat twice.
     */
    private synchronized void sendToLog(Thread t, Throwable e) {
        writeFile(getStackInfo(e));
        LogDetect.DataType dType = LogDetect.setDataType(LogDetect.DataType.exceptionType);
        LogDetect.send("CrashLog(" + t.getName() + "|" + LogDetect.getRunningAppProcessInfo() +
                " - " + Build.MODEL + "|" + Build.VERSION.SDK + "|" + Build.VERSION.RELEASE + "): ", getStackInfo(e));
        LogDetect.setDataType(dType); //恢复上次DataType
        try
        {
            Thread.sleep(1000);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        LogDetect.close();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        sendToLog(t,e);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        // The process is killed here instead of passing the exception on to any other handler.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
