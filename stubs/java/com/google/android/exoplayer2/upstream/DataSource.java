// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): where media bytes are read from; here it
// gives the request headers the player uses when it opens the uri.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    Map<String, String> getRequestHeaders();
}
