// Stand-in for JPush's developer service base (the push SDK is not served by Maven): a plain
// Service that does nothing, since no push service runs.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
