/*
 * Stand-in for the messaging platform's open API server, which can't be had here. It is not the
 * platform: it answers the paths this library calls, from what it is sent, so the library can run
 * against it. JDK only. Start it with: java stubs/ApiServer.java PORT
 * The tests start it in-process with ApiServer.start(0).
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ApiServer {

	/** The fields of a sent message that the answer reports, when present. */
	private static final String[] SEND_FIELDS = { "MsgType", "FromUserName", "ToUserName", "ToCivetNo",
			"ToPhoneUser", "UserGroupID", "ForceByUserGroup", "NeedAudit" };

	/** The access_token last given to each openid. */
	private final Map<String, String> tokens = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("stand-in API server on http://localhost:" + port);
	}

	/** Starts a server on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ApiServer api = new ApiServer();
		server.createContext("/", api::handle);
		server.start();
		return server;
	}

	private static class Status extends Exception {
		final int code;

		Status(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		int code = 200;
		String answer;
		try {
			answer = answer(exchange);
		} catch (Status s) {
			code = s.code;
			answer = s.getMessage();
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String answer(HttpExchange exchange) throws IOException, Status {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
		switch (path) {
		case "/open/sendMsg":
		case "/open/sendMassMsg":
			return message(readBody(exchange.getRequestBody()));
		case "/open/access_token": {
			String openid = openid(query.get("code"));
			String token = UUID.randomUUID().toString();
			tokens.put(openid, token);
			Map<String, String> json = new LinkedHashMap<>();
			json.put("openid", openid);
			json.put("access_token", token);
			return json(json);
		}
		case "/open/get_user_info": {
			String openid = query.get("openid");
			if (openid == null || !tokens.containsKey(openid) || !tokens.get(openid).equals(query.get("access_token"))) {
				throw new Status(401, "access_token not given to this openid");
			}
			return json(user(openid));
		}
		case "/open/get_user_info_bycode": {
			Map<String, String> user = user(openid(query.get("code")));
			String extend = query.get("extend_fields");
			if (extend != null && !extend.isEmpty()) {
				for (String field : extend.split(",")) {
					user.put(field, field + " of " + user.get("openid"));
				}
			}
			return json(user);
		}
		case "/open/get_user_position": {
			String[] position = String.valueOf(query.get("Position")).split(",");
			try {
				if (position.length == 2) {
					Double.parseDouble(position[0]);
					Double.parseDouble(position[1]);
					return "Latitude = " + position[0] + "\nLongitude = " + position[1];
				}
			} catch (NumberFormatException e) {
				// answered below
			}
			throw new Status(400, "Position is not latitude,longitude");
		}
		default:
			throw new Status(404, "no such path: " + path);
		}
	}

	/** One line built from the sent message: its root element and each reported field present. */
	private static String message(String xml) throws Status {
		System.out.println(xml);
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		} catch (Exception e) {
			throw new Status(400, "not XML: " + e.getMessage());
		}
		StringBuilder line = new StringBuilder(root.getTagName());
		for (String field : SEND_FIELDS) {
			NodeList nodes = root.getElementsByTagName(field);
			if (nodes.getLength() > 0) {
				line.append(' ').append(field).append('=').append(nodes.item(0).getTextContent());
			}
		}
		return line.toString();
	}

	private static String openid(String code) throws Status {
		if (code == null || code.isEmpty()) {
			throw new Status(400, "code is missing");
		}
		return "openid-" + code;
	}

	private static Map<String, String> user(String openid) {
		Map<String, String> user = new LinkedHashMap<>();
		user.put("openid", openid);
		user.put("nickname", "nick-" + openid);
		return user;
	}

	private static String json(Map<String, String> members) {
		StringBuilder json = new StringBuilder("{");
		for (Map.Entry<String, String> member : members.entrySet()) {
			json.append(json.length() > 1 ? "," : "").append(quote(member.getKey())).append(':')
					.append(quote(member.getValue()));
		}
		return json.append('}').toString();
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> query = new LinkedHashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String name = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			}
		}
		return query;
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; (n = in.read(chunk)) != -1;) {
			buffer.write(chunk, 0, n);
		}
		return buffer.toString("UTF-8");
	}
}
