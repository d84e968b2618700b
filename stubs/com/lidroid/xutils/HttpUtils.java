// Stand-in for xUtils 2's HttpUtils (not served by any registry here): only what the app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {
	/**
	 * Sends the request on its own thread and calls back on the main thread: onSuccess with the
	 * body of a 2xx reply, else onFailure, also when the server can't be reached.
	 */
	@SuppressWarnings("unchecked")
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(method.name());
				for (Map.Entry<String, String> header : params.headers.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
				if (params.bodyEntity != null) {
					if (params.bodyEntity.getContentType() != null) {
						connection.setRequestProperty("Content-Type", params.bodyEntity.getContentType().getValue());
					}
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						params.bodyEntity.writeTo(out);
					}
				}
				int code = connection.getResponseCode();
				InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
				String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
				if (code / 100 == 2) {
					main.post(() -> callBack.onSuccess(new ResponseInfo<>((T) body)));
				} else {
					main.post(() -> callBack.onFailure(new HttpException("HTTP " + code), body));
				}
			} catch (IOException e) {
				main.post(() -> callBack.onFailure(new HttpException(e.toString()), e.getMessage()));
			}
		}).start();
	}
}
