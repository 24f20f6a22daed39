/*
 * Process-wide registry of open screens in the capture and edit flow, kept in the order they were
 * added. addActivity ignores null and duplicates, and finisAll closes every recorded screen at
 * once, newest first.
 */
package com.baidu.processor.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录拍摄/编辑流程中打开的页面，发布完成或退出时一次关闭。
 */
public class ActivityListManager {
    private static final ActivityListManager INSTANCE = new ActivityListManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityListManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // contains uses equals, so adding the same screen twice keeps a single entry.
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** 关闭所有记录的页面（后打开的先关） */
    public void finisAll() {
        List<Activity> copy;
        synchronized (this) {
            // The list is copied and cleared under the lock, and the screens are finished outside
            // it, so removeActivity calls from closing screens cannot change the list being looped
            // over.
            copy = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            // Screens that are already finishing are skipped, so finish is not called on them
            // again.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
