// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): data sources that read files, content
// uris and http(s) with the given User-Agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        final Map<String, String> headers = userAgent == null ? Collections.<String, String>emptyMap()
                : Collections.singletonMap("User-Agent", userAgent);
        return () -> headers;
    }

    public Context getContext() {
        return context;
    }
}
