package com.seldato.services.parsers;

import java.util.ArrayList;

/**
 * Reads the XML replies of ProfileService into lists of HashMaps, as WinServiceParser does.
 * Text that is not XML gives null.
 */
public class ProfileServiceParser {

	/*
	 * one map holding the account's unit Balance
	 */
	public ArrayList<Object> parseGetCounts(String xml) {
		return WinServiceParser.parseItems(xml, true);
	}

	/*
	 * one map per user: UserId, UserName, Units, ActionsCompleted, RewardsPurchased
	 */
	public ArrayList<Object> parseGlobalStats(String xml) {
		return WinServiceParser.parseItems(xml, false);
	}

	/*
	 * one map per entry: Name, Description, Value, Date (yyyy-MM-dd'T'HH:mm:ss.SSS), GameName,
	 * PlatformName
	 */
	public ArrayList<Object> parseUnitHistory(String xml) {
		return WinServiceParser.parseItems(xml, false);
	}

	/*
	 * one map holding UserName and Quote (URL-encoded)
	 */
	public ArrayList<Object> parseUserResult(String xml) {
		return WinServiceParser.parseItems(xml, true);
	}
}
