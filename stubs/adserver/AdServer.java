// Stand-in for the ad server (not rebuilt): on this machine, at the port of the "ad.url" setting,
// it answers every request with the picture file "ad.image" and the link "ad.link" in the
// X-Ad-Link header, both read at each request, or 404 where there is no picture. Its main starts
// it, then MicroEmulator with the given arguments.
package adserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class AdServer implements HttpHandler {
    public static HttpServer start() throws IOException {
        int port = new URL(System.getProperty("ad.url")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new AdServer());
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        File picture = new File(System.getProperty("ad.image", ""));
        if (!picture.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(picture.toPath());
            exchange.getResponseHeaders().add("X-Ad-Link", System.getProperty("ad.link", ""));
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        start();
        org.microemu.app.Main.main(args);
    }
}
