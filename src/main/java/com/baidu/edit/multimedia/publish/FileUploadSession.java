/*
 * Uploads one file synchronously to a BOS bucket and key. The file stream is wrapped so that each
 * successful read reports the running byte count against the file length. The outcome goes to
 * onSuccess with the ETag or onFailure with a message, and it is also returned as a boolean. The
 * stream is closed in every case once it has been opened.
 */
package com.baidu.edit.multimedia.publish;

import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把一个文件上传到 BOS 的 bucket/key，过程中按已读字节回调进度。
 */
public class FileUploadSession {

    public interface UploadCallback {
        void onProgress(long uploaded, long total);

        void onSuccess(String eTag);

        void onFailure(String error);
    }

    private final BosClient mBosClient;

    public FileUploadSession(BosClient bosClient) {
        mBosClient = bosClient;
    }

    /** 同步上传，返回是否成功（在工作线程调用） */
    public boolean upload(File file, String bucket, String key, final UploadCallback callback) {
        // A null path or one that is not a regular file fails at once, before any stream is
        // opened.
        if (file == null || !file.isFile()) {
            if (callback != null) {
                callback.onFailure("no such file: " + file);
            }
            return false;
        }
        // The length is read once and serves both as the progress total and as the declared
        // content length.
        final long total = file.length();
        InputStream in = null;
        try {
            in = new FilterInputStream(new FileInputStream(file)) {
                private long mRead;

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int n = super.read(b, off, len);
                    // End of stream (-1) and zero-length reads do not change the count or fire
                    // progress.
                    if (n > 0) {
                        mRead += n;
                        if (callback != null) {
                            callback.onProgress(mRead, total);
                        }
                    }
                    return n;
                }
            };
            ObjectMetadata metadata = new ObjectMetadata();
            // Declaring the length up front tells the client how much data the stream will supply.
            metadata.setContentLength(total);
            PutObjectResponse response = mBosClient.putObject(new PutObjectRequest(bucket, key, in, metadata));
            if (callback != null) {
                callback.onSuccess(response.getETag());
            }
            return true;
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // closed
                }
            }
        }
    }
}
