// Stand-in for the Baidu short-video SDK (not served by Maven): a JSON codec the app may lend the SDK
// (the app only names the type).
package com.baidu.ugc.bean;

public interface IGson {
}
