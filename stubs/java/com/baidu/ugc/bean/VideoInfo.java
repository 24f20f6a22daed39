// Stand-in for the Baidu short-video SDK (not served by Maven): what MetadataRetriever reads from a video.
package com.baidu.ugc.bean;

public class VideoInfo {
    public String path;
    public String mimeType;
    /** ms */
    public long duration;
    /** how much of the video a decode test cuts, us */
    public long cutDuration;
    public int width;
    public int height;
    public int rotation;
    public int frameRate;
    public int bitRate;
}
