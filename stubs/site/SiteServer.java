package site;

// Stand-in for the content sites and the app's remote settings, which can't be had here: serves the
// files of a folder over HTTP on a local port of this machine. The path of a request names the file
// (its query is not read); every answer is read from those files, and a path that names none is a 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class SiteServer {

    private SiteServer() {
    }

    /** Starts serving folder on port of the loopback address; the server runs until stopped. */
    public static HttpServer start(File folder, int port) throws IOException {
        File root = folder.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(root, exchange));
        server.start();
        return server;
    }

    private static void answer(File root, HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
        boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves the folder args[0] on port args[1] until the process ends. */
    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }
}
