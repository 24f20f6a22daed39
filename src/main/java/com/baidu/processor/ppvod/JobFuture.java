/*
 * Status codes and a cancel control for an asynchronous processing job.
 */
package com.baidu.processor.ppvod;

public interface JobFuture {
    int STATUS_ERROR = -1;

    int STATUS_RUNNING = 1;

    //普通处理完成
    int STATUS_FINISH_GENERAL = 10;

    // biu处理完成
    int STATUS_FINISH_BIU = 15;

    int getStatue();
    void cancel();
}
