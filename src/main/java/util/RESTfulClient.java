/*
 * Sends one HTTP request per call with HttpURLConnection and returns the response body as a
 * string. Both public methods open a fresh connection and pass it to read, which checks the
 * status, drains the stream and disconnects. POST must write its body before read is called,
 * because getResponseCode is what sends the request and waits for the answer, and no output can be
 * written after that.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RESTfulClient {

	/**
	 * GET请求
	 * @param url 地址
	 * @return 返回的内容
	 * @throws IOException 连接失败或返回的状态不是2xx
	 */
	public static String executeGet(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		return read(conn);
	}

	/**
	 * POST请求，以UTF-8的XML发送body
	 * @param url 地址
	 * @param body 要发送的XML
	 * @return 返回的内容
	 * @throws IOException 连接失败或返回的状态不是2xx
	 */
	public static String executePost(String url, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.getBytes("UTF-8"));
		}
		return read(conn);
	}

	private static String read(HttpURLConnection conn) throws IOException {
		try {
			int status = conn.getResponseCode();
			// Any status outside 200 to 299 becomes an IOException. For example, a 401 throws
			// "HTTP 401 from" followed by the URL, and the body is never read.
			if (status < 200 || status > 299) {
				throw new IOException("HTTP " + status + " from " + conn.getURL());
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] chunk = new byte[4096];
				for (int n; (n = in.read(chunk)) != -1;) {
					buffer.write(chunk, 0, n);
				}
				// The whole response is decoded as UTF-8, whatever charset the server declares in
				// its headers.
				return buffer.toString("UTF-8");
			}
		} finally {
			// This runs after success and after the status exception alike, so the connection is
			// released on either path.
			conn.disconnect();
		}
	}
}
