// Stand-in for Acp (com.mylhyl, not served by Maven): outcome of a permission request.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    /** Every permission asked for is granted. */
    void onGranted();

    /** permissions: the ones still refused. */
    void onDenied(List<String> permissions);
}
