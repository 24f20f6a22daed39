// Stand-in for the Baidu short-video SDK (not served by Maven): face beauty settings.
package com.baidu.minivideo.arface.bean;

public enum BeautyType {
    whiten, smooth, eye, thinFace
}
