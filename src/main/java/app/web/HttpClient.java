/*
 * Shared OkHttp wrapper that sends GET and POST requests and returns the response body as a
 * string. It returns null on an IOException, and the body of an HTTP error response is still
 * returned. The single instance starts with no context, so a disk cache exists only if setContext
 * runs before the first request. That is because getClient builds the OkHttpClient once and keeps
 * it. Every request carries the X-Client-Type header and a 12-hour max-age cache control. Calls
 * block via execute, so on Android they must run off the main thread.
 */
package app.web;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient 
{
	private static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
	/**
	 * Created with a null context, so requests made before setContext have no disk cache.
	 */
	private static final HttpClient instance = new HttpClient(null);
	
	private Context context = null;
	private OkHttpClient client = null;

	private final CacheControl cacheControl;
	
	private HttpClient(Context context) {
		// 12*60*60*1000 = 43,200,000 ms, which is 12 hours and fits in an int.
		this(context, 12*60*60*1000);
	}

	private HttpClient(Context ctx, int cacheTimeout) {
		setContext(ctx);

		cacheControl = new CacheControl.Builder()
                  	  	.maxAge(cacheTimeout, TimeUnit.MILLISECONDS)
                  	  	.build();

	}

	public static HttpClient getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that concurrent first calls build only one client. The cache is 10 MiB in
	 * the app cache directory, and a context set after the first call is never used for it.
	 */
	private synchronized OkHttpClient getClient()
	{
		if (client == null) {
			Cache cache = (context == null) ? null : new Cache(context.getCacheDir(), 10 * 1024 * 1024);
			client = new OkHttpClient.Builder()
                .cache(cache)
                .build();
		}
		return client;
	}
	
  	/**
  	 * requestProperties must not be null, since its key set is read directly. Entries with null
  	 * values are skipped, and addHeader appends rather than replaces, so a key may appear
  	 * alongside an existing header.
  	 */
  	public String getWithHeaders(String url, final Map requestProperties)
  	{
  		String body = null;
  		Request.Builder builder = new Request.Builder()
		                  .header("X-Client-Type", "Android")
		                  .cacheControl(cacheControl)
		                  .url(url);
  		Set<String> keys = requestProperties.keySet();
  		for (String key : keys) {
  			String value = (String)requestProperties.get(key);
  			if (value != null) {
  				builder = builder.addHeader(key, value);
  			}
  		}
  		Request request = builder.build();

		try (Response response = getClient().newCall(request).execute()) {
  			try (ResponseBody rbody = response.body()) {
  				body = rbody.string();
  			}
  		} catch (IOException e) {
  			e.printStackTrace();
  		}
  		return body;
  	}

  	public String get(String url) {
  		return getWithCharset(url, null);
  	}

  	public String getWithCharset(String url, String charset)
  	{
  		String body = null;
		Request request = new Request.Builder()
	                  .header("X-Client-Type", "Android")
	                  .cacheControl(cacheControl)
	                  .url(url)
	                  .build();
		try (Response response = getClient().newCall(request).execute()) {
  			try (ResponseBody rbody = response.body()) {
  				// With no charset, string() uses the charset from Content-Type or UTF-8. An
  				// unknown charset name throws an unchecked exception that the IOException handler
  				// does not catch.
  				body = (charset == null) ? rbody.string() : rbody.source().readString(Charset.forName(charset));
  			}
  		} catch (IOException e) {
  			e.printStackTrace();
  		}
  		return body;
  	}

  	/**
  	 * Headers may be null. With null params no body is attached, so the request goes out as a GET.
  	 */
  	public String postForm(String url, String params, final Map headers)
	{
		String body = null;
		Request.Builder builder = new Request.Builder()
		                  .header("X-Client-Type", "Android")
		                  .cacheControl(cacheControl)
		                  .url(url);
  		if (headers != null) {
  			Set<String> keys = headers.keySet();
  			for (String key : keys) {
  				String value = (String)headers.get(key);
  				if (value != null) {
  					builder = builder.addHeader(key, value);
  				}
  			}
  		}

  		// params come as name=value pairs joined by '&'
  		if (params != null) {
  			FormBody.Builder formBuilder = new FormBody.Builder();
  			String[] prms = params.split("&");
  			for (String prm : prms) {
  				// The value is all text after the first '=', so "a=1&b=x=y&c=" sends a=1, b=x=y and
  				// an empty c. FormBody encodes names and values, so pass them unencoded.
  				String[] nvpair = prm.split("=", 2);
  				// Pieces with no '=' are dropped, so params "" or "flag" send a POST with an empty
  				// form.
  				if (nvpair.length > 1) {
  					formBuilder.add(nvpair[0], nvpair[1]);
  				}
  			}
  			builder = builder.post(formBuilder.build());
		}
  		Request request = builder.build();
  			
		try (Response response = getClient().newCall(request).execute()) {
  			try (ResponseBody rbody = response.body()) {
  				body = rbody.string();
  			}
  		} catch (IOException e) {
  			e.printStackTrace();
  		}
	  	return body;
  	}

  	/**
  	 * Sends json as an application/json UTF-8 body. When json is null no body is attached and the
  	 * request is a GET.
  	 */
  	public String post(String url, String json, final Map headers)
	{
		String body = null;
		Request.Builder builder = new Request.Builder()
		                  .header("X-Client-Type", "Android")
		                  .cacheControl(cacheControl)
		                  .url(url);
  		if (headers != null) {
  			Set<String> keys = headers.keySet();
  			for (String key : keys) {
  				String value = (String)headers.get(key);
  				if (value != null) {
  					builder = builder.addHeader(key, value);
  				}
  			}
  		}
  		
  		if (json != null) {
  			builder = builder.post(RequestBody.create(json, jsonMediaType));
  		}
  		Request request = builder.build();
  			
		try (Response response = getClient().newCall(request).execute()) {
  			try (ResponseBody rbody = response.body()) {
  				body = rbody.string();
  			}
  		} catch (IOException e) {
  			e.printStackTrace();
  		}
	    return body;
	}

	/**
	 * Only has an effect on caching if it is called before the first request builds the client.
	 */
	public void setContext(Context ctx) {
		this.context = ctx;
	}
}
