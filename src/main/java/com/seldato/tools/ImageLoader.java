package com.seldato.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Shows images from the network in image views. The placeholder shows until the image arrives;
 * when it cannot be loaded the placeholder stays.
 */
public class ImageLoader {

	Context mContext;

	public ImageLoader(Context context) {
		mContext = context;
	}

	/**
	 * The view remembers the last URL asked for, so a recycled row never gets an older row's image.
	 */
	public void DisplayImage(String url, int placeholderResId, ImageView imageView) {
		imageView.setImageResource(placeholderResId);
		imageView.setTag(url);
		// Not the serial executor: a slow image must not hold up the service requests.
		new ImageLoadTask(imageView, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

}
