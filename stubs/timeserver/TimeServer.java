/*
 * Stand-in time server for com.ice.util_jar.Util, on the JDK's com.sun.net.httpserver.
 * GET answers 200 with this machine's clock in the Date header; POST takes a time in seconds
 * and keeps the latest that it got, printing it.
 * Start: java stubs/timeserver/TimeServer.java [port]  (127.0.0.1, port 8080 by default)
 */
package timeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TimeServer {
	private final HttpServer server;
	private volatile int latest;

	public TimeServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The latest time in seconds that a POST brought; 0 before any. */
	public int latest() {
		return latest;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		if ("POST".equals(exchange.getRequestMethod())) {
			byte[] body = exchange.getRequestBody().readAllBytes();
			latest = Integer.parseInt(new String(body, StandardCharsets.UTF_8).trim());
			System.out.println("time received: " + latest);
		}
		exchange.sendResponseHeaders(200, -1);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		TimeServer server = new TimeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("time server at " + server.url());
	}
}
