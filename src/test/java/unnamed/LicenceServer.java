package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** A licence server on 127.0.0.1: answers each action (activate, check, deactivate) as told. */
final class LicenceServer implements AutoCloseable {
    final HttpServer server;
    final List<String> actions = new CopyOnWriteArrayList<>();
    final List<JSONObject> bodies = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> replies = new ConcurrentHashMap<>();

    LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/", exchange -> {
            String action = exchange.getRequestURI().getPath().substring(4);
            try {
                bodies.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            actions.add(action);
            Object[] reply = replies.getOrDefault(action, new Object[] {404, ""});
            byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) reply[0], body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(TunerApiClient.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    LicenceServer reply(String action, int status, String body) {
        replies.put(action, new Object[] {status, body});
        return this;
    }

    @Override
    public void close() {
        System.clearProperty(TunerApiClient.SERVER_SETTING);
        server.stop(0);
    }
}
