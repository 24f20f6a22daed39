// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): player options by name. "timeout" (ms)
// bounds preparing; the other options are decoder hints that Android's MediaPlayer has no use for.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer v = integers.get(key);
        return v != null ? v : defaultValue;
    }
}
