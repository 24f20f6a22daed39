/*
 * Keeps a list of live activities for the whole process through one shared instance. Once
 * registered as lifecycle callbacks, onActivityCreated adds each activity and onActivityDestroyed
 * removes it; the finish methods walk that list. Finishing only requests closure, so an entry
 * leaves the list later, when its destroy callback arrives. Every access to the list happens
 * inside a synchronized method.
 */
package com.net.weishibao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面栈：Application 注册为 ActivityLifecycleCallbacks，创建时入栈、销毁时出栈。
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // The contains check prevents duplicate entries if an activity is added by hand as well as
        // by the creation callback.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭指定类的所有界面。
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterating over a copy keeps the loop valid even if removeActivity changes the list while
        // it runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact class only; instances of subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * 只保留主界面(HomeActivity)，关闭其余界面。
     */
    public synchronized void stayOneMainActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // instanceof keeps HomeActivity and its subclasses, and every such instance in the
            // list stays open.
            if (!(activity instanceof HomeActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有界面并结束进程。
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // The process is killed right after the finish requests, so activities' own destroy steps
        // may not run before it ends.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }
}
