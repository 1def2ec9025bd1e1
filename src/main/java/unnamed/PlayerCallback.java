package unnamed;

import android.os.Handler;

import org.json.JSONObject;

/**
 * What a connection calls on its player (StreamPlayer).
 */
public interface PlayerCallback {
    void onStreamInfo(int connectionId);

    void notifyState(int connectionId, ConnectionEvent event, ConnectFailure status, JSONObject info);

    Handler getHandler();
}
