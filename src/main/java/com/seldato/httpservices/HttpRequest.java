/*
 * Runs one HTTP GET or POST on an AsyncTask worker thread and passes the response text to a
 * callback on the main thread. Callers set the method, optional headers and body, and the callback
 * before execute; doInBackground picks postRequest when the method equals "POST" and getRequest
 * otherwise. Both requests strip whitespace from header names and values and treat only 200 and
 * 202 as success. Both join response lines with carriage returns and return null on any other code
 * or exception, so the callback receives null on failure. The connection is held in a field and
 * disconnected in finally.
 */
package com.seldato.httpservices;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest extends AsyncTask<String, String, String> {
	private Map httpHeaders; 
	private String mHttpMethod;
	private HttpResponse mCallback; 
	
	private String mUrl;	
	private String mRequestBody;
	/**
	 * Shared by getRequest and postRequest; each reassigns it before use.
	 */
	HttpURLConnection connection = null;
	
	public HttpRequest(String url) {
		mUrl = url;
		httpHeaders = new HashMap();
		// Runs once per instance and sets a process-wide system property.
		disableConnectionReuseIfNecessary();
	}
	
	private void disableConnectionReuseIfNecessary() {
		// Disable keep-alive on devices older than Froyo.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}
	}
	
	@Override
	protected String doInBackground(String... params) {
		String result = "Unable to retrieve web page. URL may be invalid.";
		// mHttpMethod must be set before execute or this throws NullPointerException; the match is
		// case-sensitive, so "post" sends a GET.
		result = mHttpMethod.equals("POST") ? postRequest(mUrl,mRequestBody) : getRequest(mUrl);
		return result;
		
	}
	
	public String getRequest(String url)
	{
		Log.d("Uplay | HttpRequest - Get ", "URL : "+url);

		try {
			URL reqURL = new URL(url);
	    	connection = (HttpURLConnection) reqURL.openConnection();
	      	// Bounds only connecting, at 15000 ms; reading has no timeout set here.
	      	connection.setConnectTimeout(15000); //15s
	      	connection.setInstanceFollowRedirects(true);
	      	connection.setRequestMethod("GET");
	      	connection.setUseCaches(false);
	      	connection.setDoInput(true);
	      	
	      	for(Object header: httpHeaders.entrySet()) {
	      		Map.Entry<String, String> entry = (Map.Entry<String, String>) header;
	      		// All whitespace is removed, e.g. "Bearer abc" is sent as "Bearerabc".
	      		String clean_key = entry.getKey().toString().replaceAll("\\s","");
	      		String clean_value = entry.getValue().toString().replaceAll("\\s","");
	      		connection.setRequestProperty(clean_key, clean_value);
				Log.d("headers at","Key = " + entry.getKey().toString());
	      	}
	      	connection.connect();
	      	int responseCode = connection.getResponseCode();
	      	// Any other status, such as 201 or 204, logs an error and returns null.
	      	if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_ACCEPTED ) {
	      		
	      		Log.d("Uplay | HttpRequest - response ", "responseCode : "+responseCode
							+" response : "+connection.getResponseMessage());

	      		InputStream in = connection.getInputStream();
	      			      		
	      		BufferedReader rd = new BufferedReader(new InputStreamReader(in));

	      		String line;
	      		StringBuffer response = new StringBuffer();
	      		while((line = rd.readLine()) != null) {
	      			response.append(line);
	      			// Line breaks become '\r', so "a\nb\n" comes back as "a\rb\r".
	      			response.append('\r');
	      		}
	      		rd.close();	     

	      		return response.toString();
	      	} else {
				Log.e("Uplay | HttpRequest - Error response ", "Error, request failed code: " + responseCode+ " " + connection.getResponseMessage());

				return null;
	      	}	      	
	    } catch(Exception e) {
	      		e.printStackTrace();
	    } finally {
	      		if (connection != null) {
	      			connection.disconnect(); 
	      		}
	    }
		return null;
	}
	
	public HttpResponse getmCallback() {
		return mCallback;
	}
	public String getmHttpMethod() {
		return mHttpMethod;
	}	
	public String getmRequestBody() {
		return mRequestBody;
	}
	@Override
	protected void onPostExecute(String result) {
		// Runs on the main thread; mCallback must be set before execute or this throws
		// NullPointerException.
		mCallback.onTaskComplete(result);
		super.onPostExecute(result);
	}
	public String postRequest(String url, String body)
	{
		// Cleared first so that if the URL is malformed, finally does not disconnect an earlier
		// call's connection.
		connection = null;

		try{
			URL reqURL = new URL(url);
	    	connection = (HttpURLConnection) reqURL.openConnection();
      		connection.setRequestMethod("POST");

      		for(Object header : httpHeaders.entrySet()) {  
	      		Map.Entry<String, String> entry = (Map.Entry<String, String>) header;
	      		String clean_key = entry.getKey().toString().replaceAll("\\s","");
	      		String clean_value = entry.getValue().toString().replaceAll("\\s","");
	      		connection.setRequestProperty(clean_key, clean_value);
	      		Log.d("Uplay | HttpRequest"," headers Key = " + entry.getKey());
      		}
      		
      		connection.setUseCaches(false);
      		connection.setDoOutput(true);
      		      			
      		//Write body  
			if (body != null && body.length() > 0 )
			{			 
				// Counts bytes in the platform default charset, matching the bytes written below;
				// in UTF-8 "é" counts as 2.
				connection.setRequestProperty("Content-Length", Integer.toString(body.getBytes().length));
				// Fixed-length streaming sends the body unbuffered, so the declared length must
				// equal the bytes written exactly.
				connection.setFixedLengthStreamingMode(body.getBytes().length);
			 
				DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
				wr.write(body.getBytes());
				wr.flush();
				wr.close();
				Log.v("RESPONSE MESSAGE", url+" "+connection.getResponseMessage());
				Log.e("Uplay | HttpRequest post ", "URL : "+url);
			}
			
						
			//Response code
			int responseCode = connection.getResponseCode();
			// With an empty body, no output stream is opened and the request goes out when the
			// response code is read.
			Log.w("Uplay | HttpRequest rponse code:", url+" - "+responseCode);

      		if(responseCode != connection.HTTP_OK && responseCode != connection.HTTP_ACCEPTED  ) {
      			// The error stream is only logged as an object, not read; the caller just gets
      			// null.
      			InputStream in = connection.getErrorStream(); //Get error from server        		      		
	      		

				Log.e("Uplay | HTTP error", "Error, request failed code: " + responseCode+ " " + connection.getResponseMessage()+" \n "+in);

				return null;
      		} else { //Everything is fine!
	      		InputStream in = connection.getInputStream();
	      		
	      		BufferedReader rd = new BufferedReader(new InputStreamReader(in));

	      		String line;
	      		StringBuffer response = new StringBuffer();
	      		while((line = rd.readLine()) != null) {
	      			response.append(line);
	      			response.append('\r');
	      		}
	      		rd.close();	     
	      		
	      		return response.toString();
      		}
		} catch(Exception e) {
	  		e.printStackTrace();
		} finally {
	  		if (connection != null) {
	  			connection.disconnect(); 
	  		}
		}
		return null;
	}
	
	public String readIt(InputStream stream, int len) throws IOException {
	    Reader reader = null;
	    reader = new InputStreamReader(stream, "UTF-8");        
	    char[] buffer = new char[len];
	    reader.read(buffer);
	    return new String(buffer);
	}
	
	public void setHttpHeader(String key, String value){
		// A repeated key replaces the earlier value; keys differing only in whitespace collapse to
		// one header when sent.
		httpHeaders.put(key, value);
	}

	public void setmCallback(HttpResponse mCallback) {
		this.mCallback = mCallback;
	}

	public void setmHttpMethod(String httpMethod) {
		this.mHttpMethod = httpMethod;
	}

	public void setmRequestBody(String requestBody) {
		this.mRequestBody = requestBody;
	}
}
