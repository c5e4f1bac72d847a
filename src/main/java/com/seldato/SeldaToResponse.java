package com.seldato;

import java.util.Map;

/**UPLAY SDK CALLBACK
* Implement this to receive events from the Uplay SDK.
*/
public abstract class SeldaToResponse {

	/** UPLAY SDK CALLBACK 
	 * Generic callback supported in Android by implementation of this abstract method
	 * @param eventName gives the name of the event.
	 * @param object gives the data that comes with the event.
	 * */
	public abstract void onTaskComplete(final String eventName, final Map object);

}
