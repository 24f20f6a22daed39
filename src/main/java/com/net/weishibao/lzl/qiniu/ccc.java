/*
 * Declares an empty public class ccc with no members.
 */
package com.net.weishibao.lzl.qiniu;

public class ccc {
}
