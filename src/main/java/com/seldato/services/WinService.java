/*
 * Sends the reward requests: fetching win data, getting a secure reward URL, redeeming a reward
 * and marking action keys completed. Each builds a URL on generalServiceUrl from the shared
 * configuration, often with the pCode and gCode held here, and sends the token as a Token header.
 * Each hands the reply to a callback that reports to mWinServiceCallback. Every method first logs
 * and sends nothing for an empty token; otherwise its boolean flag decides whether it blocks until
 * the request ends or returns at once. setWinServiceCallback must be called before replies arrive.
 */
package com.seldato.services;

import android.net.Uri;
import android.util.Log;

import com.seldato.general.UplayData;
import com.seldato.httpservices.HttpRequest;
import com.seldato.services.responses.WinServiceResponse;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class WinService {

	WinServiceResponse mWinServiceCallback;
	/**
	 * pCode and gCode come from the two-argument constructor or the setters; the no-argument
	 * constructor leaves both null until set.
	 */
	private String mPCode;
	private String mGCode;

	public WinService() {

	}

	public WinService(String pCode, String gCode) {
		mPCode = pCode;
		mGCode = gCode;
	}

	/*
	 * prepare a body of xml of action keys to be marked completed
	 */

	@SuppressWarnings("rawtypes")
	public String buildActionBody(List actionIds) {
		// For ["a", "b"] the body carries <ns:string>a</ns:string><ns:string>b</ns:string> inside
		// platformActionKeys, and an empty list leaves that element empty. Each element is cast to
		// String, so any other type throws ClassCastException. Keys are inserted as they are and
		// must already be valid XML text.
		String body = "<SetAchievementsCompletedByConsoleSpecificKeyRESTXML xmlns='http://tempuri.org/'>"
				+ "<platformActionKeys xmlns:ns='http://schemas.microsoft.com/2003/10/Serialization/Arrays'>";

		Iterator iterator = actionIds.iterator();
		while (iterator.hasNext()) {
			String action = (String) iterator.next();

			body += "<ns:string>" + action + "</ns:string>";
		}

		body += "</platformActionKeys>"
				+ "</SetAchievementsCompletedByConsoleSpecificKeyRESTXML>";

		return body;

	}

	/*
	 * get a secure url for a given reward url
	 */

	public void getSecureRewardUrl(String rewardUrl, String token,
			boolean wantsSynchron) {

		Log.d("----------------- getSecureRewardUrl at ", "-- - -  -");
		// Only an empty token is rejected; a null token passes this check and the request is sent
		// with it.
		if (token != null && token.length() == 0) {

			Log.e("Error", "Token invalid");

		} else {

			UplayData mUplayData = UplayData.INSTANCE;

			// rewardUrl is encoded, so an '&' or '#' in it stays part of the url parameter.
			String url2 = "GetSecureUrl/?url=" + Uri.encode(rewardUrl);

			String url = mUplayData.generalServiceUrl + url2;

			Log.d("----------------- getSecureRewardUrl at ", url);

			HttpRequest httpRequest = new HttpRequest(url);
			httpRequest.setmHttpMethod("GET");
			httpRequest.setHttpHeader("Content-Type", "text/xml");
			httpRequest.setHttpHeader("Token", token);

			httpRequest.setmCallback(new WinSecureUrlCallback(this));

			// In synchronous mode get() blocks the calling thread until the request's task ends.
			// An interrupt or a task failure is only printed, and the method returns normally.
			if (wantsSynchron == true) {
				try {
					httpRequest.execute().get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			} else {
				httpRequest.execute();
			}
		}
	}

	/*
	 * get win data
	 */
	public void getWinData(String address, String accountId, String token,
			boolean insertAccountIdInTheAddress, boolean wantsSynchron) {

		// Same guard as in getSecureRewardUrl: only an empty token stops the request.
		if (token != null && token.length() == 0) {

			Log.e("Error", "Token invalid");

		} else {

			UplayData mUplayData = UplayData.INSTANCE;

			// url for rewards
			String url2 = "";

			// gCode is added only together with pCode. pCode "P" with gCode "G" gives
			// "/?pCode=P&gCode=G", and pCode "P" alone or with an empty gCode gives "/?pCode=P".
			// Without a pCode no query is added, even if gCode is set.
			if (mPCode != null && mGCode != null && mPCode.length() > 0
					&& mGCode.length() > 0) {
				url2 = "/?pCode=" + mPCode + "&gCode=" + mGCode;
			} else if (mPCode != null && mPCode.length() > 0) {
				url2 = "/?pCode=" + mPCode;
			}

			// For example, address "Rewards", locale "en-US" and pCode "P" give
			// "Rewards/en-US/?pCode=P". The account id and a slash go in front when
			// insertAccountIdInTheAddress is set.
			String urlRest = address + "/" + mUplayData.deviceLocale + url2;

			String url;
			if (insertAccountIdInTheAddress) {
				url = mUplayData.generalServiceUrl + accountId + "/" + urlRest;
			} else {
				url = mUplayData.generalServiceUrl + urlRest;
			}

			Log.d("UPLAY || getWinData url at ", url);

			HttpRequest httpRequest = new HttpRequest(url);
			httpRequest.setmHttpMethod("GET");
			httpRequest.setHttpHeader("Token", token);
			httpRequest.setHttpHeader("Content-Type", "text/xml");

			httpRequest.setmCallback(new WinDataCallback(this));

			if (wantsSynchron) {
				try {
					httpRequest.execute().get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			} else {
				httpRequest.execute();
			}
		}
	}

	public String getgCode() {
		return mGCode;
	}

	public String getpCode() {
		return mPCode;
	}

	/*
	 * redeem a reward with a given reward id and a given event id
	 */
	public void redeem(String rewardId, String token, String eventId,
			boolean wantsSynchron) {

		if (token != null && token.length() == 0) {

			Log.e("Error", "Token invalid");

		} else {

			UplayData mUplayData = UplayData.INSTANCE;

			// pCode and gCode go into the path as they are; if they were never set, string
			// concatenation writes the text null there. For reward "R", codes "P" and "G" and
			// event "E" the path is "PurchaseReward/R/P/G/E/ANDROID/?nbPurchases=1".
			String url2 = "PurchaseReward/" + rewardId + "/" + mPCode + "/"
					+ mGCode + "/" + eventId + "/" + "ANDROID"
					+ "/" + "?nbPurchases=1";
			String url = mUplayData.generalServiceUrl + url2;

			Log.w("redeem url at ", url);

			HttpRequest httpRequest = new HttpRequest(url);
			httpRequest.setmHttpMethod("GET");
			httpRequest.setHttpHeader("Content-Type", "text/xml");
			httpRequest.setHttpHeader("Token", token);

			// WinRedeemCallback parses the reply with parseRedeemReward and forwards both the raw
			// text and the list.
			httpRequest.setmCallback(new WinRedeemCallback(this));

			if (wantsSynchron) {
				try {
					httpRequest.execute().get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			} else {
				httpRequest.execute();
			}
		}
	}

	public void setgCode(String gCode) {
		this.mGCode = gCode;
	}

	public void setpCode(String pCode) {
		this.mPCode = pCode;
	}

	public void setWinServiceCallback(WinServiceResponse winServiceCallback) {
		this.mWinServiceCallback = winServiceCallback;
	}

	/*
	 * mark a list of action keys as completed
	 */

	@SuppressWarnings("rawtypes")
	public void submitActionsCompleted(String accountId, String token,
			List actionKeys, boolean waitForResponse) {

		if (token != null && token.length() == 0) {

			Log.e("Error", "Token invalid");

		} else {

			UplayData mUplayData = UplayData.INSTANCE;

			// For account "42", codes "P" and "G" and locale "en-US" the path is
			// "42/Actions/P/G/ConsoleKeys/en-US"; the keys travel in the POST body that
			// buildActionBody makes.
			String url2 = accountId + "/Actions/" + mPCode + "/" + mGCode
					+ "/ConsoleKeys/" + mUplayData.deviceLocale;

			String url = mUplayData.generalServiceUrl + url2;

			String bodyXml = buildActionBody(actionKeys);

			Log.d("Uplay || actions submitted at ", url + "\n" + bodyXml);

			HttpRequest httpRequest = new HttpRequest(url);

			httpRequest.setmHttpMethod("POST");

			httpRequest.setHttpHeader("Content-Type", "text/xml");
			httpRequest.setHttpHeader("Token", token);
			httpRequest.setmRequestBody(bodyXml);

			// WinActionsCallback forwards the raw reply with no parsed list.
			httpRequest.setmCallback(new WinActionsCallback(this));

			if (waitForResponse) {
				try {
					httpRequest.execute().get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			} else {
				httpRequest.execute();
			}
		}
	}
}
