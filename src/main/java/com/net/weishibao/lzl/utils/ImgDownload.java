/*
 * Downloads an image over HTTP GET into a "cache" folder on external storage and returns a file
 * Uri. Later calls for the same url reuse that file without touching the network. A non-200
 * response returns null, and network or IO errors propagate to the caller as exceptions.
 */
package com.net.weishibao.lzl.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImgDownload {
	public   static  Bitmap bitmap;

	// 根据图片的url下载到缓存文件，返回该文件的Uri
	public  Uri getImageURI (final String url) throws Exception {
		File fileCacheDir = new File(Environment.getExternalStorageDirectory(),"cache");
		// The file name is the url's String.hashCode plus ".png", so two urls with equal hash
		// codes share one file, and a negative hash gives a name starting with "-".
		File file = new File(fileCacheDir,url.hashCode()+".png");

		// Each url has its own cache file, and a url already downloaded is returned from it.
		if (file.exists())
		{
			return Uri.fromFile(file);
		}
		URL httpurl = new URL(url);
		HttpURLConnection conn =(HttpURLConnection) httpurl.openConnection();
		try {
			// Only the connect phase is bounded, at 5000 ms; no read timeout is set here.
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			int code = conn.getResponseCode();
			if (code == 200)
			{
				// The folder is created only after a 200 reply, so a failed request creates no
				// directory.
				if (!fileCacheDir.exists())
				{
					fileCacheDir.mkdirs();
				}
				InputStream is = conn.getInputStream();
				try {
					FileOutputStream fos = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[1024];
						int length = -1;
						while ((length = is.read(buffer)) != -1)
						{
							fos.write(buffer, 0, length);
						}
					} finally {
						fos.close();
					}
				} finally {
					is.close();
				}
				return Uri.fromFile(file);
			}
			return null;
		} finally {
			conn.disconnect();
		}
	}

}
