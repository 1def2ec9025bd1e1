package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

/**
 * A connection as ConnectionManager keeps it: its id, its tracks, and the player it reports to.
 * ConnectionTracks is the same thing.
 */
public abstract class ConnectionGroup {
    public final int connectionId;
    public final ConfigFactory streamFactory;
    public final StreamPlayer callbacks;
    /** What goes with the next state report (server status, HTTP status...). */
    public JSONObject statusInfo = new JSONObject();

    public ConnectionGroup(int connectionId, ConfigFactory factory, StreamPlayer callbacks) {
        this.connectionId = connectionId;
        this.streamFactory = factory;
        this.callbacks = callbacks;
    }

    /** Reports a state to the player. */
    public final void reportState(ConnectionEvent event, ConnectFailure status) {
        if (callbacks != null) {
            callbacks.notifyState(connectionId, event, status, statusInfo);
        }
    }

    public final void notifyState(ConnectionEvent event, ConnectFailure status) {
        reportState(event, status);
    }

    public final void dispatchEvent(ConnectionEvent event, ConnectFailure status) {
        reportState(event, status);
    }

    /** Tells the player, on its handler, that the tracks are known. */
    public final void notifyStreamsReady() {
        Handler handler = callbacks != null ? callbacks.getHandler() : null;
        if (handler != null) {
            handler.post(() -> callbacks.onStreamInfo(connectionId));
        }
    }

    public final void notifyFormatChanged() {
        notifyStreamsReady();
    }

    public ClockState getStream(int trackId) {
        return null;
    }

    public ClockState getStreamById(int trackId) {
        return getStream(trackId);
    }

    public final ClockState findTrack(int trackId) {
        return getStreamById(trackId);
    }

    public abstract Collection getStreams();

    public final Collection getGroup() {
        return getStreams();
    }

    /** Ends the connection. */
    public void release() {
    }

    /**
     * Requests tracks. With no requests on the wire (RTMP, SRT), released tracks play again: each
     * starts over from its next frame (video from its next key frame).
     */
    public void onEvents(List events) {
        for (Object item : events) {
            ClockState track = findTrack(((PendingEvent) item).trackId);
            if (track != null) {
                synchronized (track) {
                    track.packets.clear();
                    track.started = false;
                }
                track.state = BufferState.PLAY;
            }
        }
    }

    /** Cancels track ids. With no cancel on the wire (RTMP, SRT), the tracks are released here. */
    public void onStateEvents(List trackIds) {
        for (Object id : trackIds) {
            ClockState track = findTrack((Integer) id);
            if (track != null && track.state == BufferState.PLAY) {
                track.state = BufferState.STOP;
                callbacks.getHandler().post(track::onBufferRelease);
            }
        }
    }

    /** The first track requests (SLDP only). */
    public void setSelections(Vector selections) {
    }
}
