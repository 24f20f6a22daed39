/*
 * Handles uncaught exceptions by turning the throwable's stack trace into text and appending it,
 * under a timestamped separator, to a per-day file on external storage. It then sends the same
 * text through LogDetect with a title built from the thread name, running process info and device
 * model and SDK values. The value returned when the data type is switched to the exception type is
 * passed back to setDataType after sending, and then LogDetect is closed. After logging, the
 * handler waits one second and kills its own process.
 */
package com.hz.general.classroot.interface4;

import android.os.Environment;

import com.net.weishibao.classroot.interface4.LogDetect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;

/**
 * This class will provide a UncaughtExceptionHandler that logs all exceptions passed to it
 * and then kills the current process.
 * @see android.os.Process#killProcess(int)
 * @see android.os.Process#myPid()
 */

class MyUncaughtExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler
{	
	/**getStackInfo(throwable)
	 *  Get the stack trace information.
	 *  @param  throwable     The throwable
	 *  @return String  The stack trace information
	 */
    private String getStackInfo(Throwable throwable)
    {
        // A PrintWriter over an in-memory StringWriter collects the printStackTrace output, causes
        // included, so it can be returned as one String.
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        String stackInfo = writer.toString();
        printWriter.close();
        try
        {
			writer.close();
		}
        catch (IOException exception)
        {
			exception.printStackTrace();
		}
        return stackInfo;
    }
    
    public static void writeFile( String fileContent)
    {
        //获得文件地址  
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/test/";  

        //文件目录判断  
        File fileDir=new File(filePath);  
        // mkdirs also creates missing parent folders; its result is not checked, so a failure
        // shows up as an exception when the file is opened below.
        if(!fileDir.exists()){  
            fileDir.mkdirs();  
        }  

        //创建文件  
        SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");  
        String date1= dateformat1 .format(new java.util.Date());  
        // The name is the current day formatted as yyyy-MM-dd plus "_test.txt", so all crashes on
        // the same day go to one file.
        String fileName = date1+"_test.txt";  
        FileOutputStream fos = null;  
        try  
        {   
            File file=new File(filePath+fileName);  
            // Opening in append mode keeps earlier entries already in the day's file.
            fos=new FileOutputStream(file,true);
            
            SimpleDateFormat dateformat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
            String date= dateformat .format(new java.util.Date());  
            String con = "---------------------------------------------------\r\n"+date+"\r\n";
            fos.write((con.getBytes()));  
            // getBytes encodes with the platform default charset.
            fos.write(fileContent.getBytes());  
            fos.flush();  
            fos.close();   //关闭数据流  

        }catch(Exception e){  

            // Write failures are only printed, so sendToLog still goes on to LogDetect.
            e.printStackTrace();  
        }finally{
            if(fos!=null){
                try{
                    fos.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }  
    } 
    
    /**
     * Log the exception
     * @param  thread   The exception thread
     * @param  throwable   The exception cause
     */
    private synchronized void sendToLog(Thread thread, Throwable throwable)
    {
    	writeFile(getStackInfo(throwable));
    	LogDetect.DataType _tmpDT = LogDetect.setDataType(LogDetect.DataType.exceptionType);
    	String logTitle = "CrashLog(" +thread.getName()+ "|"
    			+LogDetect.getRunningAppProcessInfo()+" - "
    			+android.os.Build.MODEL+"|"+android.os.Build.VERSION.SDK+"|"
    			+android.os.Build.VERSION.RELEASE+"): ";
    	// The stack text is built again here from the same throwable.
    	LogDetect.send(logTitle, getStackInfo(throwable));
    	LogDetect.setDataType(_tmpDT);
    	LogDetect.close();
    }
    
    /**
     * @see java.lang.Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)
     */
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        sendToLog(thread, throwable);
        try
        {
			Thread.sleep(1000);
		}
        catch (InterruptedException exception)
        {
			// An interrupt only prints its trace; the process kill below still runs.
			exception.printStackTrace();
		}
        //Last thing to do, killProcess
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
