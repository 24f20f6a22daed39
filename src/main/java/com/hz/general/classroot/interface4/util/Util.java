/*
 * Holds one shared Bean_GlobalSettings instance and reports whether external storage is mounted by
 * comparing its state with MEDIA_MOUNTED.
 */
package com.hz.general.classroot.interface4.util;

import android.os.Environment;

import com.net.weishibao.redirect.resolverA.getset.Bean_GlobalSettings;

public class Util {
	public static final Bean_GlobalSettings globalSettings = new Bean_GlobalSettings();
	private static Util util = null;

	private Util() {
	}

	/**
	 * 是否有SD卡
	 */
	public boolean hasSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
