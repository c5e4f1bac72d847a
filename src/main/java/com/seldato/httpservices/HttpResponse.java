package com.seldato.httpservices;

/**
 * Receives the body text of an HttpRequest, or null on any failure, on the UI thread.
 */
public abstract class HttpResponse {

	public abstract void onTaskComplete(String result);

}
