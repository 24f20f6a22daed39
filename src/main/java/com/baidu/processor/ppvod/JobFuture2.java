package com.baidu.processor.ppvod;

/**
 * Same status codes as JobFuture; waitToFinish blocks the caller until the job completes.
 */
public interface JobFuture2 {
    int STATUS_ERROR = -1;

    int STATUS_RUNNING = 1;

    //普通处理完成
    int STATUS_FINISH_GENERAL = 10;

    // biu处理完成
    int STATUS_FINISH_BIU = 15;

    // 获取进度
    int progress();

    // 获取状态
    int getState();

    // 获取结果
    String getResult();

    // 等待执行完成 同步操作
    void waitToFinish();

    // 取消执行
    void cancel();
}
