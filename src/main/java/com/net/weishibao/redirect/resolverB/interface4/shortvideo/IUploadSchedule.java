/*
 * Callback by which an upload reports error (-1), progress (1) or completion (2).
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

public interface IUploadSchedule {

    int CODE_ERROR = -1;
    int CODE_SCHEDULE = 1;
    int CODE_DONE = 2;

    void OnSchedule (int what, int progress, UploadTaskInfo uploadTaskInfo);

}
