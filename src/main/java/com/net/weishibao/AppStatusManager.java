/*
 * Process-wide status flag held by one instance. It starts as STATUS_FORCE_KILLED, so a freshly
 * started process reports that value until setAppStatus(STATUS_NORMAL) is called.
 */
package com.net.weishibao;

/**
 * 应用状态：进程新起(或被系统回收后重建)时为 STATUS_FORCE_KILLED，经过启动页后设为 STATUS_NORMAL。
 * 界面发现状态为 -1 时回到启动流程。
 */
public class AppStatusManager {

    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = STATUS_FORCE_KILLED;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
