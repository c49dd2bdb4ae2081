/*
 * Replacement for the publisher's feed server (publisher.example): serves apps.xml, apptags.xml
 * and the icons beside this file on 127.0.0.1, reached through the JVM's HTTP proxy setting.
 */
package publisher;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PublisherFeed {
	private PublisherFeed() {
	}

	/** Serves the files of the given folder, and points http.proxyHost/http.proxyPort at it. */
	public static HttpServer startAsProxy(Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** Serves this project's feed, stubs/publisher. */
	public static HttpServer startAsProxy() throws IOException {
		return startAsProxy(Paths.get("stubs", "publisher").toAbsolutePath().normalize());
	}
}
