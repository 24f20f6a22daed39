package com.net.weishibao.redirect.resolverA.uiface;

public class Song {
    public String singer;// 艺术家
    public String song;// 歌曲
    public String path;// 路径
    public int duration;// 时间
    public long size;// 大小
    public long albumId;// 专辑id
}
