package com.seldato.services.responses;

import java.util.ArrayList;

/**
 * Receives the replies of ProfileService: a status or the raw reply, and the parsed list.
 */
public abstract class ProfileServiceResponse {

	public abstract void onTaskComplete(String result, ArrayList list);

}
