// Stand-in for the weather server (HTTP on 127.0.0.1), answering from stubs/stubserver/data/weather.json.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stands in for the weather service the lock screen asks for the current weather.
 * GET /weather answers the JSON of data/weather.json: {"temperature":23,"summary":"晴"}.
 * A stopped server makes the app's request fail.
 */
public class WeatherServer {

    static final String DATA_FILE = "stubs/stubserver/data/weather.json";

    private HttpServer server;

    /**
     * Starts on 127.0.0.1 at a free port and returns the base URL, e.g. "http://127.0.0.1:41234".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather", new WeatherHandler());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Sends data/weather.json as the answer to GET /weather.
     */
    static class WeatherHandler implements HttpHandler {

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            byte[] body = Files.readAllBytes(Paths.get(WeatherServer.DATA_FILE));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
