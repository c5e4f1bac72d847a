package com.seldato.services.responses;

import java.util.ArrayList;

/**
 * Receives the replies of WinService: the raw reply (or "Error") and the parsed list, if any.
 */
public abstract class WinServiceResponse {

	public abstract void onWinDataReceived(String statusCode, ArrayList list);

}
