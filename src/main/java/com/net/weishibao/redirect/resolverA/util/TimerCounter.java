/*
 * Counts down in one-second waits on a private lock, on its own thread. It calls onTimeUp when the
 * count runs out, or onCancel after cancel wakes it early. start resets the count, but a Thread
 * can be started only once, so each countdown needs a new instance.
 */
package com.net.weishibao.redirect.resolverA.util;

public class TimerCounter extends Thread {
    public interface TimerCounterCallback{
        void onTimeUp();
        void onCancel();                //用户级别的取消
    }

    //起始数字
    private int countSet;
    private int count;
    private boolean isStart = false;
    private Object lock = new Object();
    private TimerCounterCallback callback;

    public TimerCounter(int countSet, TimerCounterCallback timerCounterCallback){
        this.countSet = countSet;
        this.count = countSet;
        this.callback = timerCounterCallback;
    }

    /**
     * Clears the flag before notifying, so the woken loop sees the countdown as cancelled instead
     * of waiting again.
     */
    public void cancel(){
        isStart = false;
        synchronized (lock){
            lock.notifyAll();
        }
    }

    @Override
    public synchronized void start() {
        count = countSet;
        isStart = true;
        super.start();
    }

    @Override
    public void run() {
        while (true) {
            try {
                synchronized (lock) {       //attention 使用wait，是为了可以在未到倒计时结束前，外部人员可以cancel掉
                    lock.wait(1000);        //经过等待的1000毫秒
                }
                //除去用户request cancel 的状态外，会走完这个循环，获得倒计时结束的结果
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Counting happens after every wake, whether the full second passed or cancel cut it
            // short.
            --count;                        //被取消时等待提前结束，这次计数也会减一
            //check
            if( !isStart){
                if(callback != null) {
                    callback.onCancel();
                    return;
                }
            }
            // Tested after the cancel check, so cancel wins if both apply. A countSet of 3 ends
            // after about three waits; 0 or less ends after the first wait.
            if(count <= 0){
                if(callback != null)
                    callback.onTimeUp();    //提醒目标：倒计时结束
                return;
            }
        }
    }
}
