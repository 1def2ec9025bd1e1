package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** A licence server on 127.0.0.1 that refuses each action (activate, check, deactivate) the way it is told; it never grants. */
final class LicenceServer implements AutoCloseable {
    /** The refusals the licence client tells apart. */
    enum Refusal {
        FORBIDDEN(403, ""), EXPIRED(403, "{\"error\":\"expired\"}"), FAILED(500, "");

        final int status;
        final byte[] body;

        Refusal(int status, String body) {
            this.status = status;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    final HttpServer server;
    final List<String> actions = new CopyOnWriteArrayList<>();
    final List<JSONObject> bodies = new CopyOnWriteArrayList<>();

    LicenceServer(Refusal refusal) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/", exchange -> {
            try {
                bodies.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            actions.add(exchange.getRequestURI().getPath().substring(4));
            exchange.sendResponseHeaders(refusal.status, refusal.body.length == 0 ? -1 : refusal.body.length);
            exchange.getResponseBody().write(refusal.body);
            exchange.close();
        });
        server.start();
        System.setProperty(TunerApiClient.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void close() {
        System.clearProperty(TunerApiClient.SERVER_SETTING);
        server.stop(0);
    }
}
