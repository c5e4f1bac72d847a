/*
 * Token validity callback with no state. It writes the returned status code to the warning log and
 * otherwise ignores the result.
 */
package com.seldato;

import android.util.Log;

import com.seldato.services.responses.AuthenticationServiceResponse;

import java.util.Map;

final class TokenValidResponse extends AuthenticationServiceResponse
{

	TokenValidResponse()
	{

	}

	@Override
	public final void onTaskComplete(final String statusCode, final Map data)
	{
		Log.w("isTokenValid complete", statusCode);

	}

}
