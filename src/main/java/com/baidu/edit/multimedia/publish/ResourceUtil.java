/*
 * Builds one object storage client from the temporary session credentials in an STSInfo, then
 * uploads files to the bucket and key that the same STSInfo carries. The constructor creates the
 * client before innerUpload can run, and innerUpload reads that client. An upload that reports
 * failure is tried one more time.
 */
package com.baidu.edit.multimedia.publish;

import com.baidu.processor.publish.model.STSInfo;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.http.DefaultRetryPolicy;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;

import java.io.File;

public class ResourceUtil {

    private BosClient bosClient;

    private static final String BOS_ENDPOINT = "bj.bcebos.com";

    private static final int RETRY_MAX = 2;
    private static final int RETRY_DELAY = 3000;

    public static final int DEFAULT_SOCKET_TIMEOUT_IN_MILLIS = 60 * 1000;

    private STSInfo mStsInfo;

    public ResourceUtil(STSInfo stsInfo) {
        mStsInfo = stsInfo;
        initBosClient();
    }

    /**
     * The SDK retry policy is built from RETRY_MAX and RETRY_DELAY, so one upload call may already
     * retry inside the client before innerUpload sees its result. Socket reads wait up to 60
     * seconds.
     */
    private void initBosClient() {
        DefaultBceSessionCredentials sessionCredentials = new DefaultBceSessionCredentials(mStsInfo.ak, mStsInfo.sk, mStsInfo.token);
        BosClientConfiguration bosClientConfig = new BosClientConfiguration();
        bosClientConfig.setCredentials(sessionCredentials);
        bosClientConfig.setEndpoint(BOS_ENDPOINT);
        bosClientConfig.setRetryPolicy(new DefaultRetryPolicy(RETRY_MAX, RETRY_DELAY));
        bosClientConfig.withSocketTimeoutInMillis(DEFAULT_SOCKET_TIMEOUT_IN_MILLIS);
        bosClient = new BosClient(bosClientConfig);
    }

    /**
     * Returns true if either of at most two upload calls succeeds. The second attempt reuses the
     * same session object, bucket, key and callback.
     */
    public boolean innerUpload(File file, FileUploadSession.UploadCallback callback) {
        FileUploadSession fileUploadSession = new FileUploadSession(bosClient);
        boolean result = fileUploadSession.upload(file, mStsInfo.bucket, mStsInfo.boskey, callback);
        if (!result) {
            result = fileUploadSession.upload(file, mStsInfo.bucket, mStsInfo.boskey, callback);
        }
        return result;
    }
}
