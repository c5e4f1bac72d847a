package com.seldato.services.responses;

import java.util.Map;

/**
 * Receives the status of an AuthenticationService request and, after a login, the account data.
 */
public abstract class AuthenticationServiceResponse {

	public abstract void onTaskComplete(String statusCode, Map data);

}
