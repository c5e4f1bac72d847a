/*
 * Tests the service classes below the screens. Profile calls are checked against the server data
 * for a logged-in player, and request and XML bodies against literal strings. A local echo server
 * shows what a POST sends. URLs are built from UplayData and read back from the log or the fields,
 * and the WinServiceParser output is compared with plain maps and lists. Service answers come in
 * callbacks, so the profile test collects them in a map keyed by call and waits until all four are
 * in.
 */
package com.seldato.services;

import static com.seldato.UplayTestSupport.logIn;
import static com.seldato.UplayTestSupport.prefs;
import static com.seldato.UplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import com.seldato.UplayTestSupport;
import com.seldato.general.UplayData;
import com.seldato.httpservices.HttpRequest;
import com.seldato.services.parsers.WinServiceParser;
import com.seldato.services.responses.AuthenticationServiceResponse;
import com.seldato.services.responses.ProfileServiceResponse;
import com.seldato.services.responses.WinServiceResponse;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	@Before
	public void setUp() throws Exception {
		UplayTestSupport.launch();
	}

	@After
	public void tearDown() {
		UplayTestSupport.stop();
	}

	@Test
	public void profileCallsDeliverParsedLists() throws Exception {
		logIn();
		String id = prefs().getString("userGUID", "");
		String token = prefs().getString("userToken", "");
		Map<String, ArrayList> got = new HashMap<String, ArrayList>();
		// Each call gets its own service and callback, storing its list under its own key, so the
		// four answers can arrive in any order.
		profile(got, "user").getUserData(id, token);
		// Stats are asked for the player and for "nobody"; only one entry comes back.
		profile(got, "stats").getGlobalStats(id, token, new String[] {id, "nobody"}, true);
		profile(got, "counts").getCounts(id, token);
		profile(got, "history").getUnitHistory(id, token);
		waitFor(() -> got.size() == 4);

		assertEquals("player", item(got.get("user"), 0).get("UserName"));
		// The quote comes URL-encoded; the profile screen shows it decoded as "Ready for battle!".
		assertEquals("Ready+for+battle%21", item(got.get("user"), 0).get("Quote"));
		assertEquals(1, got.get("stats").size());
		assertEquals("40", item(got.get("stats"), 0).get("Units"));
		assertEquals("40", item(got.get("counts"), 0).get("Balance"));
		// The welcome gift of 10 units is the third history entry.
		HashMap welcome = item(got.get("history"), 2);
		assertEquals(Arrays.asList("Welcome", "10", "YOUR_UPLAY_GAME_CODE", "ANDROID"), Arrays.asList(welcome.get("Name"),
				welcome.get("Value"), welcome.get("GameName"), welcome.get("PlatformName")));
		// parse throws if the date lacks milliseconds or the T separator, which fails the test.
		new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse((String) welcome.get("Date"));
	}

	ProfileService profile(Map<String, ArrayList> got, String key) {
		ProfileService service = new ProfileService();
		service.setProfileServiceCallback(new ProfileServiceResponse() {
			@Override
			public void onTaskComplete(String result, ArrayList list) {
				got.put(key, list);
			}
		});
		return service;
	}

	static HashMap item(List list, int index) {
		return (HashMap) list.get(index);
	}

	@Test
	public void buildActionBodyAndTokenEncoding() {
		WinService win = new WinService();
		String head = "<SetAchievementsCompletedByConsoleSpecificKeyRESTXML xmlns='http://tempuri.org/'>"
				+ "<platformActionKeys xmlns:ns='http://schemas.microsoft.com/2003/10/Serialization/Arrays'>";
		String tail = "</platformActionKeys></SetAchievementsCompletedByConsoleSpecificKeyRESTXML>";
		assertEquals(head + "<ns:string>A</ns:string><ns:string>B</ns:string>" + tail, win.buildActionBody(Arrays.asList("A", "B")));
		// An empty list still yields the wrapper with no string items.
		assertEquals(head + tail, win.buildActionBody(new ArrayList()));

		AuthenticationService auth = new AuthenticationService();
		assertEquals("AQID\n", auth.encodeTokenBase64Str("[1,2,3]"));
		// The test expects -1 and 255 to encode alike, as both are the byte 0xFF.
		assertEquals(auth.encodeTokenBase64Str("[-1]"), auth.encodeTokenBase64Str("[255]"));
	}

	@Test
	public void postsSendEveryCharacterAndLogInNamesTheGamesGenome() throws Exception {
		List<String> bodies = new ArrayList<String>();
		// Port 0 lets the system pick a free loopback port, read back at 607.
		HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		echo.createContext("/", exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			bodies.add(new String(body, StandardCharsets.UTF_8));
			// The handler returns the request body unchanged, so the response shows exactly what
			// was posted.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		echo.start();
		try {
			String url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/";
			// The non-ASCII ë must survive the round trip; postRequest's result ends with a
			// carriage return.
			assertEquals("{\"name\":\"Zoë\"}\r", new HttpRequest(url).postRequest(url, "{\"name\":\"Zoë\"}"));

			// Points signup at the echo server so the login's request body is captured.
			UplayData.INSTANCE.publicSignupServiceUrl = url;
			AuthenticationService auth = new AuthenticationService();
			auth.setCallback(new AuthenticationServiceResponse() {
				@Override
				public void onTaskComplete(String statusCode, Map data) {
				}
			});
			auth.login("player", "secret1");
			// bodies.get(1) is the login request; index 0 is the direct post above.
			assertEquals("YOUR_GAME_GENOME_ID", new JSONObject(bodies.get(1)).getString("genomeId"));
		} finally {
			echo.stop(0);
		}
	}

	@Test
	public void productionAddressesUseHttps() {
		// With uplay.server cleared, refreshUrls rebuilds every address from its production
		// defaults.
		System.clearProperty("uplay.server");
		UplayData data = UplayData.INSTANCE;
		data.refreshUrls();
		for (String url : new String[] {data.generalServiceUrl, data.externalServiceUrl, data.publicSignupServiceUrl,
				data.iconImageUrlString, data.loginWebUrl, data.creditsUrlString, data.rewardUrlString}) {
			assertTrue(url, url.startsWith("https://"));
		}
	}

	@Test
	public void getWinDataUrlsCarryTheCodesThatAreSet() {
		UplayData data = UplayData.INSTANCE;
		data.deviceLocale = "en-US";
		winData("P", "G", true);
		winData("P", null, false);
		winData(null, "G", false);
		winData("", "", false);
		// The four logged URLs come back in call order.
		List<ShadowLog.LogItem> urls = ShadowLog.getLogsForTag("UPLAY || getWinData url at ");
		// With insertType true and both codes set, the id 42 goes before the path and both codes
		// are appended.
		assertEquals(data.generalServiceUrl + "42/Rewards/en-US/?pCode=P&gCode=G", urls.get(0).msg);
		assertEquals(data.generalServiceUrl + "Rewards/en-US/?pCode=P", urls.get(1).msg);
		// A missing pCode drops both codes, even when gCode is set.
		assertEquals(data.generalServiceUrl + "Rewards/en-US", urls.get(2).msg);
		// Empty codes are treated like missing ones.
		assertEquals(data.generalServiceUrl + "Rewards/en-US", urls.get(3).msg);
	}

	static void winData(String pCode, String gCode, boolean insertType) {
		WinService win = new WinService(pCode, gCode);
		win.setWinServiceCallback(new WinServiceResponse() {
			@Override
			public void onWinDataReceived(String statusCode, ArrayList list) {
			}
		});
		win.getWinData("Rewards", "42", "token", insertType, false);
	}

	@Test
	public void parsersReadItemsNestedListsAndRejectOtherText() {
		WinServiceParser parser = new WinServiceParser();
		// The \r after the XML declaration and the a: prefixes are part of what the parser must
		// accept.
		ArrayList<Object> wins = parser.parseWinResult("<?xml version=\"1.0\"?>\r<a:ArrayOfWin xmlns:a=\"urn:x\">"
				+ "<a:Win><a:Name>Theme</a:Name><a:Value> 20 </a:Value><a:ImagesLocalized/>"
				+ "<a:Platforms><a:Platform><a:PlatformCode>ANDROID</a:PlatformCode><a:Purchased>true</a:Purchased></a:Platform></a:Platforms>"
				+ "</a:Win><a:Win><a:Name>Army</a:Name></a:Win></a:ArrayOfWin>");
		assertEquals(2, wins.size());
		HashMap theme = item(wins, 0);
		assertEquals("Theme", theme.get("Name"));
		// Values are trimmed: " 20 " becomes "20".
		assertEquals("20", theme.get("Value"));
		// An empty element becomes an empty list, not an empty string.
		assertEquals(new ArrayList(), theme.get("ImagesLocalized"));
		assertEquals(Map.of("PlatformCode", "ANDROID", "Purchased", "true"), item((List) theme.get("Platforms"), 0));
		// A Win with only a name becomes a map with that single key.
		assertEquals(Map.of("Name", "Army"), wins.get(1));

		assertEquals(Map.of("Url", "http://x/y?sig=1"), parser.parseSecureUrl("<SecureUrl><Url>http://x/y?sig=1</Url></SecureUrl>").get(0));
		// Text that is not XML, or null, gives null rather than an empty list.
		assertNull(parser.parseWinResult("Error"));
		assertNull(parser.parseSecureUrl(null));
	}
}
