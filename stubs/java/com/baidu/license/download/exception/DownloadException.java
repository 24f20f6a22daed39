// Stand-in for the Baidu short-video SDK (not served by Maven): why a resource download failed.
package com.baidu.license.download.exception;

public class DownloadException extends Exception {
    public static final int ERROR_LICENSE = 1001;

    private final int errorCode;

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
