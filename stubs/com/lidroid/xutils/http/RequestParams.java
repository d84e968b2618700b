// Stand-in for xUtils 2's RequestParams (not served by any registry here): headers and a body entity.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	public final Map<String, String> headers = new LinkedHashMap<>();
	public HttpEntity bodyEntity;

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}
}
