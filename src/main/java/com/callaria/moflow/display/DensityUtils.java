/*
 * Converts five density-independent units to whole pixels using the system display density,
 * rounding to the nearest pixel.
 */
package com.callaria.moflow.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils
{
	private static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

	public static int getFivePixels()
	{
		// At density 1.5 this is round(7.5) = 8; at 2.0 it is 10.
		return Math.round(5 * metrics.density);
	}
}
