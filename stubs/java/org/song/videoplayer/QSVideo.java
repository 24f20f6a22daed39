// Stand-in for QSVideoPlayer's QSVideo (the library is a source module, not served by Maven):
// one playable source (url, title, definition, resolution label) built with QSVideo.Build(url).
package org.song.videoplayer;

import java.util.HashMap;
import java.util.Map;

public class QSVideo {

    private final String url;
    private final String title;
    private final String definition;
    private final String resolution;
    private final Map<String, String> headers;

    private QSVideo(Builder b) {
        this.url = b.url;
        this.title = b.title;
        this.definition = b.definition;
        this.resolution = b.resolution;
        this.headers = b.headers;
    }

    public static Builder Build(String url) {
        return new Builder(url);
    }

    public String url() {
        return url;
    }

    public String title() {
        return title;
    }

    public String definition() {
        return definition;
    }

    public String resolution() {
        return resolution;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public static class Builder {
        private final String url;
        private String title = "";
        private String definition = "";
        private String resolution = "";
        private final Map<String, String> headers = new HashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder definition(String definition) {
            this.definition = definition;
            return this;
        }

        public Builder resolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public QSVideo build() {
            return new QSVideo(this);
        }
    }
}
