package oauth;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.sun.net.httpserver.HttpServer;

import stubs.ApiServer;

/** Starts the stand-in API server in-process and points the library at it. */
public abstract class StandInTest {

	protected static HttpServer server;

	protected static String address() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	@BeforeClass
	public static void start() throws Exception {
		server = ApiServer.start(0);
		Constants.ChangeServerAddress(address());
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}
}
