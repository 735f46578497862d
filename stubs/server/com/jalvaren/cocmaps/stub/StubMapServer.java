// Stand-in for the map list's server, which can't be reached here: a static HTTP server on
// loopback that serves the files under stubs/ by their URL path, and the JVM's https requests
// routed to it (the app's URLs stay as written; only their scheme, host and port are replaced).
package com.jalvaren.cocmaps.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubMapServer {
    /** Where https requests go: http://127.0.0.1:port of the running server. */
    public static final String BASE = "stubmap.base";

    /** Starts the server and the routing once per JVM; later calls only restore the routing. */
    public static synchronized void start() throws IOException {
        if (System.getProperty(BASE + ".started") == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                Path file = Paths.get("stubs", exchange.getRequestURI().getPath()).normalize();
                byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                String type = file.toString().endsWith(".png") ? "image/png" : "text/plain; charset=utf-8";
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (body != null) out.write(body);
                }
            });
            server.start();
            System.setProperty(BASE + ".started", "http://127.0.0.1:" + server.getAddress().getPort());
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL(System.getProperty(BASE) + url.getFile()).openConnection();
                }
            });
        }
        System.setProperty(BASE, System.getProperty(BASE + ".started"));
    }
}
