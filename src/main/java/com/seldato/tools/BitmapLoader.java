package com.seldato.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a background thread and saves it to the device's pictures, named after
 * the last segment of its URL. A failed download saves nothing.
 */
public class BitmapLoader extends AsyncTask<Void, Void, String> {

	Context mContext;
	private String mUrl;
	private int mSampleSize;

	/**
	 * sampleSize is BitmapFactory's inSampleSize: 1 keeps the full size, 2 halves each side.
	 */
	public BitmapLoader(Context context, String url, int sampleSize) {
		mContext = context;
		mUrl = url;
		mSampleSize = sampleSize;
	}

	/**
	 * Returns the decoded image, or null when the request fails or the reply is no image.
	 */
	static Bitmap download(String url, int sampleSize) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url.trim()).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setInstanceFollowRedirects(true);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			InputStream in = connection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (Exception e) {
			Log.w("BitmapLoader", "Could not load " + url + ": " + e);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Returns the saved picture's URI as text, or null when nothing was saved.
	 */
	@Override
	protected String doInBackground(Void... params) {
		Bitmap bitmap = download(mUrl, mSampleSize);
		if (bitmap == null) {
			return null;
		}
		String title = Uri.parse(mUrl.trim()).getLastPathSegment();
		return MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, title, null);
	}

}
