// Stand-in for the Baidu short-video SDK (not served by Maven): loads the AR library on demand.
package com.baidu.ugc;

public interface MediaProcessorSdkExtCallBack {
    boolean isLoadArSoSuccess();
}
