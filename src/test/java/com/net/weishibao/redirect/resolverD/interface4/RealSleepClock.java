package com.net.weishibao.redirect.resolverD.interface4;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The test host's clock (robolectric.properties): as on a device, {@code SystemClock.sleep} on a worker thread waits
 * for real. Robolectric's own clock only moves the virtual time on, so the app's tickers (a thread that sleeps 4 s,
 * then posts the next text) would flood the main looper and keep it from ever going idle.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealSleepClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        long end = System.currentTimeMillis() + millis;
        boolean interrupted = false;
        for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true; // SystemClock.sleep ignores interrupts and keeps the flag
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }

    @Resetter
    public static synchronized void reset() {
        ShadowPausedSystemClock.reset();
    }
}
