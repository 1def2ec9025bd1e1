package unnamed;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

/**
 * The app side of one player session: where connection states, stream metadata and player states
 * are delivered (on handler, the main thread), and what is needed to connect again after a drop.
 * ListenerHandle is the same thing.
 */
public final class EventDispatcher {
    public final Handler handler;
    public final Handler mainHandler;
    public SessionChannel channel;
    public SessionPartB epoch;
    public StateListener eventListener;
    public SupportListener supportListener;
    /** Milliseconds before connecting again after DISCONNECTED; 0 or less: never. */
    public long retryDelay;
    public boolean retryFlag;
    public Context context;
    public SessionPartD retryOptions;
    public SessionPartA retryState;
    public String retryName;
    public SessionPartC retryPolicy;
    public SrtOptions retryListener;
    /** Gets the ICY metadata bytes of an Icecast stream (StreamTitle='...';). */
    public ValueTransform icyMetadataListener;
    /** Gets an RTMP stream's onMetaData as a JSONObject. */
    public ValueTransform streamMetadataListener;
    /** Gets the player's states (PlaybackStateEvent). */
    public PlayerStateListener playerStateListener;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
        this.mainHandler = handler;
    }

    public interface StateListener {
        void onConnectionState(ConnectionEvent event, ConnectFailure status, JSONObject info);
    }

    public interface PlayerStateListener {
        /** state 1 BUFFERING, 2 PLAYING, 3 UPDATING_VIDEO, 4 FAILED; status 1 SUCCESS, 2 CODEC_ERROR, 3 NO_DATA, 4 STEADY_UNSUPPORTED. */
        void onPlayerState(int state, int status, String message);
    }

    public interface SupportListener {
        void onSteadySupport(boolean steadySupported);
    }
}
