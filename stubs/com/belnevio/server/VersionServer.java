// Stand-in for the app's version server, its own back end that can't be had here. It answers the
// version check that MainActivity sends. Start it with the port, the latest version and its url:
//   mvn -q compile exec:java -Dexec.classpathScope=compile -Dexec.mainClass=com.belnevio.server.VersionServer -Dexec.arguments=8765,2,http://localhost/app.apk
package com.belnevio.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class VersionServer {
	public static HttpServer start(int port, int version, String url) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> reply = new LinkedHashMap<>();
			try {
				if (!"POST".equals(exchange.getRequestMethod())
						|| !"0xFF011000".equals(exchange.getRequestHeaders().getFirst("tunnel-command"))) {
					reply.put("code", "1");
					reply.put("message", "BS_E_UNKNOWN_COMMAND");
				} else {
					// The client ends its JSON with a NUL byte, which trim() drops.
					new JSONObject(body.trim());
					reply.put("code", "0");
					reply.put("message", "BS_E_OK");
					reply.put("version", "" + version);
					reply.put("url", url);
				}
			} catch (JSONException e) {
				reply.clear();
				reply.put("code", "2");
				reply.put("message", "BS_E_BAD_REQUEST");
			}
			byte[] bytes = new JSONObject(reply).toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2]);
		System.out.println("version server on port " + args[0]);
	}
}
