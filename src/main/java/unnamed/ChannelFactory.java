package unnamed;

import android.content.Context;

/**
 * Player-session helpers used when a connection drops: detach the session from it, and connect
 * again with the same request.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * Stops listening to the channel's connection and removes it; its player is released (waits
     * for the player's handler, so not to be called on that thread).
     */
    public static void detachChannel(jy3 epoch, hy3 channel) {
        int id = channel.v;
        channel.v = -1;
        StreamPlayer player = channel.player;
        if (player != null) {
            player.streamInfos.remove(id);
            player.videoTracks.remove(id);
            player.audioTracks.remove(id);
            Player renderer = player.renderer;
            player.renderer = null;
            if (renderer != null) {
                renderer.onStopped();
            }
            player.primaryTrack = null;
            player.probeTrack = null;
            player.probeHandle = null;
        }
        if (id != -1) {
            ConnectionManager.INSTANCE.removeConnection(id);
        }
    }

    /** Starts the channel's request again; the channel then listens to the new connection. */
    public static void reconnect(boolean retryFlag, Context context, jy3 epoch, hy3 channel, xn4 options, hn3 state,
                                 String name, rb3 policy, al4 srtOptions) {
        if (channel.player == null || channel.request == null || channel.v != -1) {
            return;
        }
        channel.request.srtOptions = srtOptions != null ? srtOptions : channel.request.srtOptions;
        channel.v = channel.player.startConnection(channel.request);
    }
}
