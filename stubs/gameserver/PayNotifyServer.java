// Stand-in for the game server's pay-notify address (the channel config's url), which is not rebuilt:
// it listens on loopback where that url points, keeps and prints each notify it gets, and answers 200.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PayNotifyServer {

    /** Each notify's query parameters (cp_order_id, order_id, amount), in the order they came. */
    public final BlockingQueue<Map<String, String>> notifies = new LinkedBlockingQueue<>();
    private final HttpServer server;

    public PayNotifyServer(String url) throws IOException {
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> notify = new HashMap<>();
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    notify.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                byte[] body = "success".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
                System.out.println("pay notify: order " + notify.get("cp_order_id") + ", amount " + notify.get("amount"));
                notifies.add(notify);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
