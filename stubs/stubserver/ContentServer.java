// Stand-in for the app's content server (HTTP on 127.0.0.1): content cards, notifications, online
// wallpapers and their files, from stubs/stubserver/data/.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stands in for the app's content server: the lock screen's content cards, the pushed
 * notifications, the online wallpapers and their files. It answers from the files in
 * stubs/stubserver/data/:
 * - GET /content?after=<id>&count=<n>: {"items":[...]}, the items of content.json with id > after,
 *   oldest first, at most n. Each item has id, title, image_url, url, data_type (html, gif, news,
 *   joke, singleImg, multiImg), content (for multiImg the address of its page of images),
 *   release_time and collect_website. Addresses written "/files/..." in content.json are sent as
 *   absolute URLs of this server.
 * - GET /notifications: notifications.json as it is ({"notifications":[...]}).
 * - GET /wallpapers: wallpapers.json as it is ({"wallpapers":[...]}).
 * - GET /files/<name>: the bytes of files/<name>.
 */
public class ContentServer {

    static final String DATA_DIR = "stubs/stubserver/data/";

    private HttpServer server;
    private String baseUrl;

    /**
     * Starts on 127.0.0.1 at a free port and returns the base URL, e.g. "http://127.0.0.1:41234".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/content", new ContentHandler(this));
        server.createContext("/notifications", new DataFileHandler("notifications.json"));
        server.createContext("/wallpapers", new DataFileHandler("wallpapers.json"));
        server.createContext("/files/", new FileHandler());
        server.start();
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The items of content.json with id > after, at most count of them, in the file's order
     * (oldest first), with "/files/" addresses made absolute.
     */
    String contentAnswer(long after, int count) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_DIR + "content.json")), "UTF-8");
        JSONArray items = new JSONObject(text.replace("\"/files/", "\"" + baseUrl + "/files/"))
            .getJSONArray("items");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < items.length() && answer.length() < count; i++) {
            if (items.getJSONObject(i).getLong("id") > after) {
                answer.put(items.getJSONObject(i));
            }
        }
        return new JSONObject().put("items", answer).toString();
    }

    /**
     * The value of name in a query such as "after=3&count=20", or fallback when it is missing.
     */
    static long queryValue(String query, String name, long fallback) {
        if (query != null) {
            String[] pairs = query.split("&");
            for (int i = 0; i < pairs.length; i++) {
                if (pairs[i].startsWith(name + "=")) {
                    return Long.parseLong(pairs[i].substring(name.length() + 1));
                }
            }
        }
        return fallback;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * Answers GET /content?after=<id>&count=<n>.
     */
    static class ContentHandler implements HttpHandler {

        final ContentServer owner;

        ContentHandler(ContentServer owner) {
            this.owner = owner;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String query = exchange.getRequestURI().getQuery();
            long after = queryValue(query, "after", 0);
            int count = (int) queryValue(query, "count", Integer.MAX_VALUE);
            try {
                send(exchange, 200, "application/json; charset=utf-8",
                    owner.contentAnswer(after, count).getBytes("UTF-8"));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * Sends one JSON file of data/ as it is.
     */
    static class DataFileHandler implements HttpHandler {

        final String fileName;

        DataFileHandler(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            send(exchange, 200, "application/json; charset=utf-8",
                Files.readAllBytes(Paths.get(DATA_DIR + fileName)));
        }
    }

    /**
     * Sends the bytes of data/files/<name>, or 404 when there is no such file.
     */
    static class FileHandler implements HttpHandler {

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            File file = new File(DATA_DIR + "files", name);
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String type = "application/octet-stream";
            if (name.endsWith(".png")) {
                type = "image/png";
            } else if (name.endsWith(".gif")) {
                type = "image/gif";
            } else if (name.endsWith(".html")) {
                type = "text/html; charset=utf-8";
            }
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        }
    }
}
