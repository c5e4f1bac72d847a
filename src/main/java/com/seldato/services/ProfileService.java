/*
 * Sends the profile requests: user data, history, balance counts and global stats for a list of
 * users. Each URL is built on generalServiceUrl from the shared configuration, and the token goes
 * in a Token header. Every request returns without waiting. Its callback parses the reply and
 * hands the result to mProfileServiceCallback, so setProfileServiceCallback must come before any
 * reply arrives.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.general.UplayData;
import com.seldato.httpservices.HttpRequest;
import com.seldato.services.responses.ProfileServiceResponse;

public class ProfileService {

	/**
	 * Shared with the callbacks in this package, which call it directly when a reply arrives.
	 */
	ProfileServiceResponse mProfileServiceCallback;

	/*
	 * Gets profile data about a user
	 */
	public void getUserData(String accountId, String token) {

		UplayData mUplayData = UplayData.INSTANCE;
		// The user-data path is just the account id and a slash, e.g. "42/".
		String url2 = accountId + "/";

		String url = mUplayData.generalServiceUrl + url2;

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("GET");
		httpRequest.setHttpHeader("Content-Type", "text/xml");
		httpRequest.setHttpHeader("Token", token);

		httpRequest.setmCallback(new ProfileUserDataCallback(this));
		httpRequest.execute();

	}

	/*
	 * get global stats for a list of users
	 */
	public void getGlobalStats(String accountId, String token,
			String[] accountIds, boolean shareUser) {

		UplayData mUplayData = UplayData.INSTANCE;
		// The path is GetShareUsersGlobalStats/<accountId>/1/<locale>/; the ids to look up travel
		// in the XML body, not in the URL.
		String url2 = "GetShareUsersGlobalStats/" + accountId + "/" + "1" + "/"
				+ mUplayData.deviceLocale + "/";

		String url = mUplayData.generalServiceUrl + url2;
		String bodyXml = getGlobalStatsBodyXML(accountIds);

		Log.w("get getGlobalStats url at ", url + " " + bodyXml);

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("POST");
		httpRequest.setHttpHeader("Token", token);
		httpRequest.setHttpHeader("Content-Type", "text/xml");
		httpRequest.setmRequestBody(bodyXml);
		httpRequest.setmCallback(new ProfileGlobalStatsCallback(this));
		httpRequest.execute();

	}

	/**
	 * Wraps each id in UserClient/UserId elements inside one ArrayOfUserClient root. For {"a",
	 * "b"} the body holds two UserClient elements in that order, and an empty array yields only
	 * the root's opening and closing tags. Ids are inserted as they are, so they must already be
	 * valid XML text. A null array throws NullPointerException.
	 */
	public String getGlobalStatsBodyXML(String[] accountIds) {

		String xml = "<ArrayOfUserClient xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"http://schemas.datacontract.org/2004/07/Ubisoft.Uplay.UplayShare.Services.Contracts.Client\">";
		for (int i = 0; i < accountIds.length; i++) {
			xml += "<UserClient>" + "<UserId>" + accountIds[i] + "</UserId>"
					+ "</UserClient>";
		}

		xml += "</ArrayOfUserClient>";

		return xml;

	}

	public ProfileServiceResponse getProfileServiceCallback() {
		return mProfileServiceCallback;
	}

	/*
	 * get history for an account
	 */
	public void getUnitHistory(String accountId, String token) {

		UplayData mUplayData = UplayData.INSTANCE;
		Log.w("a", "a");

		// For account "42" and locale "en-US" the path is "42/History/en-US/?includeGifts=true".
		String url2 = accountId + "/History/" + mUplayData.deviceLocale
				+ "/?includeGifts=true";

		String url = mUplayData.generalServiceUrl + url2;

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("GET");
		httpRequest.setHttpHeader("Content-Type", "text/xml");
		httpRequest.setHttpHeader("Token", token);

		httpRequest.setmCallback(new ProfileUnitHistoryCallback(this));
		httpRequest.execute();

	}

	public void setProfileServiceCallback(
			ProfileServiceResponse profileServiceCallback) {
		this.mProfileServiceCallback = profileServiceCallback;
	}

	/*
	 * get reward counters for an account
	 */
	public void getCounts(String accountId, String token) {

		UplayData mUplayData = UplayData.INSTANCE;
		// The account id follows generalServiceUrl directly, then /Accounts/Balance/.
		// ProfileCountsCallback turns the reply into VALID or INVALID.
		String url = mUplayData.generalServiceUrl + accountId
				+ "/Accounts/Balance/";

		Log.w("getCounts url at ", url);

		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.setmHttpMethod("GET");
		httpRequest.setHttpHeader("Content-Type", "text/xml");
		httpRequest.setHttpHeader("Token", token);

		httpRequest.setmCallback(new ProfileCountsCallback(this));
		httpRequest.execute();

	}

}
