// Stand-in for xUtils 2's HttpRequest (not served by any registry here): the methods the app sends.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		POST
	}
}
