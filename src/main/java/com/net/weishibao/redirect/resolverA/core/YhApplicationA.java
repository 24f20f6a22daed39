/*
 * Application subclass that, after the base class setup, starts LogDetect with this context and
 * logs the device model and Android version. It also keeps the system vibrator and configures the
 * global ImageLoader once for the process. LogDetect.init runs before the first send, so that log
 * entry goes through a logger that is already set up.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.classroot.core.YhApplication;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.lang.ref.WeakReference;

public class YhApplicationA extends YhApplication {
	public Vibrator mVibrator;

	@Override
	public void onCreate() {
		super.onCreate();

		// The context is passed wrapped in a WeakReference, together with two fixed strings.
		LogDetect.init(new WeakReference<Context>(this), "01158", "vliao");
		// Build.VERSION.SDK is the API level as a string and RELEASE the version name, so this
		// line reads like "Product Model: X,28,9,1.0".
		String Info = "Product Model: " + Build.MODEL + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE + ",1.0  ";

		LogDetect.send(LogDetect.DataType.specialType, "Memory: ", Info);

		mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
		// Three loader threads below normal priority and newest requests first (LIFO). Disk file
		// names come from the MD5 of the URL, with at most 100 cached files, and the memory cache
		// holds images only weakly. The shared loader must be initialized this way before any
		// displayImage call, such as the adapter's.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(3)
				.denyCacheImageMultipleSizesInMemory().threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
				.discCacheFileCount(100).memoryCache(new WeakMemoryCache()).tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}
}
