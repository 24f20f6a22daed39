// Stand-in for OkGo 3.x's transfer progress (not served by Maven): bytes done and total of an upload
// or a download.
package com.lzy.okgo.model;

public class Progress {

    public String url;
    public Object tag;
    public String filePath;
    public String fileName;
    /** -1 when the length is unknown. */
    public long totalSize = -1;
    public long currentSize;
    public float fraction;

    /** A copy with fraction computed, for handing to the main thread. */
    public Progress copy() {
        Progress p = new Progress();
        p.url = url;
        p.tag = tag;
        p.filePath = filePath;
        p.fileName = fileName;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
        return p;
    }
}
