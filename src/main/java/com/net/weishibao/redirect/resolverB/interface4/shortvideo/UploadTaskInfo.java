/*
 * A plain mutable holder for one upload's name, path and byte progress; its fields are public and
 * set directly.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

/**
 * 一个上传任务的状态：文件名、完整路径（上传成功后为服务端返回的地址）、已上传和总字节数
 */
public class UploadTaskInfo {
    public String mFileName;
    public String mFileFullPath;
    public long mDoneSize;
    public long mMaxSize;
}
