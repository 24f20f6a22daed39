// Stand-in for the Baidu short-video SDK (not served by Maven): the list of chosen album entries.
package com.baidu.ugc.bean;

import java.util.ArrayList;

public class AlbumArrayList<E> extends ArrayList<E> {
}
