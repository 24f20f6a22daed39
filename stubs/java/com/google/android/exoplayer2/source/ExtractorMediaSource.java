// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): a progressive media file or stream at
// a uri, read through a DataSource.Factory. SimpleExoPlayer opens it on Android's MediaPlayer.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.util.Pair;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.ArrayList;
import java.util.List;

public final class ExtractorMediaSource implements MediaSource {

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final List<Pair<Handler, MediaSourceEventListener>> listeners = new ArrayList<>();
    private boolean readingStarted;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        listeners.add(Pair.create(handler, eventListener));
        // Unlike ExoPlayer, a listener added after reading began still gets onReadingStarted,
        // posted to its own handler.
        if (readingStarted) {
            final MediaPeriodId id = new MediaPeriodId(uri);
            handler.post(() -> eventListener.onReadingStarted(0, id));
        }
    }

    @Override
    public void removeEventListener(MediaSourceEventListener eventListener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).second == eventListener) listeners.remove(i);
        }
    }

    /** Called by the player once it reads the source. */
    public void dispatchReadingStarted() {
        readingStarted = true;
        final MediaPeriodId id = new MediaPeriodId(uri);
        for (Pair<Handler, MediaSourceEventListener> p : new ArrayList<>(listeners)) {
            final MediaSourceEventListener l = p.second;
            p.first.post(() -> l.onReadingStarted(0, id));
        }
    }
}
