/*
 * Runs a set of id-keyed Runnables one after another on a background thread and gathers one reply
 * per id, which each task posts to getHandler() with what as its id and obj as its result. Replies
 * are handled on the looper thread the queue was created on. When the last id arrives, the running
 * flag clears and the id-to-result map goes to allFinishHandler under responseCode. Tasks must be
 * added through build or addTask before start.
 */
package com.net.weishibao.redirect.resolverB.util;

import android.os.Handler;
import android.os.Message;

import com.net.weishibao.classroot.interface4.LogDetect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NetworkRequestQueue {
    private HashMap<Integer, Runnable> task = new HashMap();  //需要执行的任务的集合
    private HashMap<Integer, Object> lastResult = new HashMap();  //收集到的执行结果
    private Handler allFinishHandler = null;//父线程的handler
    /**
     * Created with no looper argument, so it binds to the thread that constructs this queue, which
     * must have a Looper; every reply is processed on that thread.
     */
    private Handler responseHandler = new ResponseHandler();//同质收集多线程返回数据的工具
    private int responseCode = -1;
    private boolean running = false;



    /*
     * 必须先进行初始化，将任务的标识和任务体填充进去
     * @param int responseCode 表示返回给“所有的任务都执行完毕之后立即执行算法”的唯一标识，由使用者自己设置
     * @param Handler allFinishHandler 表示“所有的任务都执行完毕之后立即执行的线程”的Handler，并将所有收集到的数据返回
     * @param Map.Entry<Integer, Runnable>... entrys 键为任务的标识，值为任务体
     * */
    public void build(int responseCode, Handler allFinishHandler, Map.Entry<Integer, Runnable>... entrys){
        this.allFinishHandler = allFinishHandler;
        this.responseCode = responseCode;
        if(entrys != null && entrys.length > 0) {
            for (Map.Entry<Integer, Runnable> entry : entrys) {
                addTask(entry.getKey(), entry.getValue());
            }
        }
    }

    /*
     * 在未开始网络请求之前，可以自由添加任务
     * */
    public void addTask(Integer st, Runnable run) {
        // Adds made while running are dropped without notice; a duplicate id replaces the earlier
        // Runnable.
        if (!running) {
            task.put(st, run);
        }
    }

    /*
     * 在未开始网络请求之前，可以自由移除任务
     * */
    public void removeTask(Integer id) {
        if (!running) {
            if (task.containsKey(id))
                task.remove(id);
        }
    }

    /*
     * 获取当前设定的标识 "所有的任务都执行完毕之后立即执行的线程" 的唯一标识， 由使用者自己设置
     * */
    public int getResponseCode() {
        return responseCode;
    }

    /*
     * 设置当前设定的标识 "所有的任务都执行完毕之后立即执行的线程" 的唯一标识， 由使用者自己设置
     * */
    public void setResponseCode(int code) {
        responseCode = code;
    }

    /*
     * 查看是否 在 “正在执行系列任务”状态中
     * */
    public boolean getRunning() {
        return running;
    }

    /*
     * 获取所有任务的返回值， 前提必须是 在执行完毕之后 调用着进行 调用，否则即为错误调用！！！！
     * */
    public HashMap<Integer, Object> getLastResult() {
        // While running, this returns an empty map rather than partial results; otherwise it
        // returns a shallow copy, so callers cannot change the stored map.
        return running ? new HashMap() : (HashMap) lastResult.clone();
    }

    /*
     * 执行任务形成的线程统一查看状态的线程 的Handler
     * */
    public Handler getHandler() {
        return responseHandler;
    }

    /*
     * 开始执行 所有已经加入到当前对象中的 任务
     * */
    public void start() {
        if (running) {
            throw new RuntimeException("01205 : NetworkRequestQueue::start() 开始执行任务之前已经有一些任务在执行！");
        }
        // A fresh map for each run keeps earlier results out, and leaves the map already sent to
        // allFinishHandler untouched.
        lastResult = new HashMap();
        if (task.isEmpty()) {
            // With no tasks, the finish message goes out at once with an empty map, and running
            // stays false.
            if (allFinishHandler != null) {
                Message m = allFinishHandler.obtainMessage(responseCode, lastResult);
                allFinishHandler.sendMessage(m);
            }
            return;
        }

        // Only the last reply clears this flag. With a task that never posts, it
        // stays true and start() keeps throwing.
        running = true;
        // 任务集合会在主线程的回调中被修改，这里遍历其副本
        final ArrayList<Runnable> runnables = new ArrayList<>(task.values());
        new Thread() {//开启同质任务的调度线程
            @Override
            public void run() {
                // Order follows HashMap iteration, not insertion order, and each task runs to
                // completion before the next one starts.
                for (Runnable it : runnables) {
                    LogDetect.send("01205", getClass().getName()+ "  start.run()");
                    it.run();
                }
            }
        }.start();
    }


    //线程返回收集处理函数
    private void onNetworkResponse(Message msg) {
        //处理各个网络请求返回的结果

        int id = msg.what;
        LogDetect.send("01205", "一条请求返回 ： "+id+"  "+ msg.obj.toString());
        // A second reply for the same id also fails here, because the id was removed from task
        // when its first reply arrived.
        if (!task.containsKey(id)) {
            throw new RuntimeException("01205 : NetworkRequestQueue::onNetworkResponse(Message msg) : 收到了意外的回调！");
        }
        if (lastResult.containsKey(id)) {
            throw new RuntimeException("01205 : NetworkRequestQueue::onNetworkResponse(Message msg) : 收到了重复的回调！");
        }
        task.remove(id);
        lastResult.put(id, msg.obj);
        // Example: ids 1, 2 and 3 are started; replies for 3 and then 1 leave task holding only 2,
        // and the reply for 2 empties it, which sends all three results.
        if (task.isEmpty()) {//都回来了
            running = false;
            // Replaces the emptied map, so later addTask calls fill a new collection.
            task = new HashMap();
            LogDetect.send("01205", getClass().getName()+ "  onNetworkResponse () 全部执行完毕！");

            if(allFinishHandler != null){
                Message m = allFinishHandler.obtainMessage(responseCode, lastResult);
                allFinishHandler.sendMessage(m);
            }
        }
    }

    //多线程返回的处理Handler
    private class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            onNetworkResponse(msg);
        }
    }
}
