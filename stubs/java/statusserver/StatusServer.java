// Stand-in for the status server that the app names (it can't be had here): serves a folder's files on 127.0.0.1,
// with "{server}" in .xml files replaced by its own address; a missing file gets 404.
package statusserver;

import java.io.File;
import java.nio.file.Files;

public class StatusServer {
	public final String url;
	public final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final com.sun.net.httpserver.HttpServer server;
	public StatusServer(File folder) throws java.io.IOException {
		server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		url = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().getPath());
			File file = new File(folder, exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			if (file.getName().endsWith(".xml")) body = new String(body, "UTF-8").replace("{server}", url).getBytes("UTF-8");
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
	public void stop() { server.stop(0); }
}
