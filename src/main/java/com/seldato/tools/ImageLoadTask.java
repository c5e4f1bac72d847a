package com.seldato.tools;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Loads one image for ImageLoader and sets it on the UI thread if the view still wants it.
 */
final class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

	private final ImageView imageView;
	private final String url;

	ImageLoadTask(ImageView imageView, String url) {
		this.imageView = imageView;
		this.url = url;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return BitmapLoader.download(url, 1);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && url.equals(imageView.getTag())) {
			imageView.setImageBitmap(bitmap);
		}
	}

}
