/*
 * Sends the account requests: login, token check, logout and the first-welcome query, each built
 * from URLs and ids in the shared UplayData.INSTANCE configuration and run through an HttpRequest.
 * Each request gets its own callback object, which holds this service and reports the outcome to
 * the listener in mUplayCallback. The logout callback only logs. Only login waits for its reply;
 * the other three return at once. The account and token fields are read and written only through
 * their getters and setters here.
 */
package com.seldato.services;

import android.util.Base64;
import android.util.Log;

import com.seldato.general.UplayData;
import com.seldato.httpservices.HttpRequest;
import com.seldato.services.responses.AuthenticationServiceResponse;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationService {

	/**
	 * Status values for setResponseStatus; the callbacks report their outcomes as plain strings,
	 * not as these enum values.
	 */
	public enum AuthenticationResponse {

		AUTHENTICATION_VALID, AUTHENTICATION_FAILED,

	}

	/**
	 * Listener that the login, token and welcome callbacks call directly, so setCallback must run
	 * before any of those replies arrives.
	 */
	AuthenticationServiceResponse mUplayCallback;

	/**
	 * These fields are filled only by their setters; the shown callbacks pass login data to the
	 * listener in a map instead.
	 */
	private String accountId;
	private String accountName;
	private AuthenticationResponse responseStatus;

	// this is the user token received after logging
	private String userToken;
	private String userTokenByte;

	public static AuthenticationService getInstance() {
		return null;
	}

	/**
	 * Turns a token written as a bracketed, comma-separated number list into Base64. For "[1,2,3]"
	 * the brackets are dropped, the pieces parse to bytes 1, 2 and 3, and the result is "AQID".
	 * Each value is cast to byte, so 200 becomes -56 with the same bit pattern. A space after a
	 * comma, an empty piece or any non-number makes parseInt throw NumberFormatException.
	 * Base64.DEFAULT wraps long output and ends it with a newline.
	 */
	public String encodeTokenBase64Str(String input) {

		String original = input.replace("[", "").replace("]", "");
		String[] numberTexts = original.split(",");
		byte[] byteToEncode = new byte[numberTexts.length];

		for (int i = 0; i < numberTexts.length; i++) {
			if (numberTexts[i] != null) {
				byteToEncode[i] = (byte) Integer.parseInt(numberTexts[i]);
			}
		}

		return Base64.encodeToString(byteToEncode, Base64.DEFAULT);
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public AuthenticationResponse getResponseStatus() {
		return responseStatus;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getUserTokenByte() {
		return userTokenByte;
	}

	/*
	 * check if the token is valid
	 */
	public void isTokenValid(String token) {

		UplayData mUplayData = UplayData.INSTANCE;
		String url = mUplayData.publicOnlineUserService + "ValidateToken";
		// The token is spliced in without quotes, so it must already be a JSON value, such as a
		// bracketed number list of the kind encodeTokenBase64Str reads; genomeId is quoted as a
		// string.
		String requestBody = "{" + "\"" + "genomeId" + "\":" + "\""
				+ mUplayData.gameGenomeId + "\"" + ", " + "\"" + "token"
				+ "\":" + token + "}";

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmRequestBody(requestBody);
		httpRequest.setmHttpMethod("POST");
		httpRequest.setHttpHeader("Content-Type", "application/json");
		// AuthenticationTokenCallback turns the reply into TOKEN_VALID or TOKEN_INVALID for the
		// listener.
		httpRequest.setmCallback(new AuthenticationTokenCallback(this));
		httpRequest.execute();
	}

	/*
	 * login using a given userName and password
	 */
	public void login(String userName, String password) {

		UplayData mUplayData = UplayData.INSTANCE;

		String url = mUplayData.publicSignupServiceUrl + "LogIn";
		Log.w("url at ", url);
		JSONObject jsonParams = new JSONObject();

		try {

			jsonParams.put("userName", userName).put("password", password)
					.put("genomeId", mUplayData.gameGenomeId);

		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("POST");
		httpRequest.setHttpHeader("Content-Type", "application/json");
		httpRequest.setmRequestBody(jsonParams.toString());
		httpRequest.setmCallback(new AuthenticationLoginCallback(this));

		try {
			// get() blocks the calling thread until the request's task ends, unlike the other
			// requests in this class. An interrupt or a failure inside the task is only printed,
			// and login returns normally.
			httpRequest.execute().get();
			Log.w("login response at", "done");
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}

	/*
	 * logout of an account
	 */

	public void logout(String token) {

		UplayData mUplayData = UplayData.INSTANCE;

		String url = mUplayData.publicSignupServiceUrl + "Logout";

		// The body has the same shape as in the token check, with the token spliced in unquoted.
		String requestBody = "{" + "\"" + "genomeId" + "\":" + "\""
				+ mUplayData.gameGenomeId + "\"" + ", " + "\"" + "token"
				+ "\":" + token + "}";

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmRequestBody(requestBody);
		httpRequest.setmHttpMethod("POST");
		httpRequest.setmCallback(new AuthenticationLogoutCallback(this));
		httpRequest.execute();

	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setCallback(AuthenticationServiceResponse callback) {
		mUplayCallback = callback;
	}

	public void setResponseStatus(AuthenticationResponse responseStatus) {
		this.responseStatus = responseStatus;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setUserTokenByte(String userTokenByte) {
		this.userTokenByte = userTokenByte;
	}

	/*
	 * check if it is the first welcome of a user
	 */

	public void welcomeUser(String accountId, String token) {

		UplayData mUplayData = UplayData.INSTANCE;
		// For example, account id "42", locale "en-US", pCode "P" and gCode "G" give
		// "42/WelcomeUser/en-US/?pCode=P&gCode=G", which is appended to generalServiceUrl. The
		// token travels as a header.
		String url2 = accountId + "/WelcomeUser/" + mUplayData.deviceLocale
				+ "/?pCode=" + mUplayData.pCode + "&gCode=" + mUplayData.gCode;

		String url = mUplayData.generalServiceUrl + url2;
		Log.w("welcome user url at ", url);
		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("GET");
		httpRequest.setHttpHeader("Content-Type", "text/xml");
		httpRequest.setHttpHeader("Token", token);

		httpRequest.setmCallback(new AuthenticationWelcomeCallback(this));
		httpRequest.execute();
	}
}
