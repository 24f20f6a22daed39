// Stand-in for the Baidu short-video SDK (not served by Maven): base of the local album entries.
package com.baidu.ugc.bean;

import java.io.Serializable;

public class LocalEntity implements Serializable {
}
