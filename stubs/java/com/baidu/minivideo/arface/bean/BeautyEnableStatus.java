// Stand-in for the Baidu short-video SDK (not served by Maven): which beauty features the AR engine can
// apply to the current frame (the app only names the type).
package com.baidu.minivideo.arface.bean;

public class BeautyEnableStatus {
}
