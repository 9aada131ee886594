/*
 * Stand-in for the remote config host, which can't be reached here: serves the app's JSON config
 * over HTTP on 127.0.0.1 with the JDK's HTTP server, and points the app's config.url setting at it.
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String CONFIG_FILE = "stubs/configserver/config.json";

    private static HttpServer server;

    /**
     * Starts the server once per JVM on a free port and sets config.url. Each request is answered
     * with the status in the system property config.status (200 if unset) and the body in
     * config.body (CONFIG_FILE if unset).
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = System.getProperty("config.body", defaultConfig()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(Integer.getInteger("config.status", 200), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
    }

    public static String defaultConfig() throws IOException {
        return new String(Files.readAllBytes(Paths.get(CONFIG_FILE)), StandardCharsets.UTF_8);
    }
}
