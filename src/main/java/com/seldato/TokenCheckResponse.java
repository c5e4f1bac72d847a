/*
 * Token check callback that logs the returned status code under the isTokenValid complete tag and
 * does nothing else with the result or the data map.
 */
package com.seldato;

import android.util.Log;

import com.seldato.services.responses.AuthenticationServiceResponse;

import java.util.Map;

final class TokenCheckResponse extends AuthenticationServiceResponse
{
	final SharedMethods sharedMethods;

	TokenCheckResponse(final SharedMethods sharedMethods)
	{
		this.sharedMethods = sharedMethods;

	}

	@Override
	public final void onTaskComplete(String statusCode, final Map data)
	{
		Log.w("isTokenValid complete", statusCode);
	}
}
