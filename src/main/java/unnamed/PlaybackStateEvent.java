package unnamed;

import java.util.Timer;

/**
 * A player state (BUFFERING, PLAYING, UPDATING_VIDEO, FAILED with its status and message),
 * delivered on the dispatcher's handler to its player-state listener.
 * Kind 6, posted 5 s after an SLDP stream's tracks are known: starts the bandwidth probing of that
 * connection.
 */
public final class PlaybackStateEvent implements Runnable {
    public final int connectionId;
    public final int kind;
    public final StreamPlayer player;
    public final Player source;
    public final int state;
    public final int status;
    public final String message;

    public PlaybackStateEvent(int connectionId, int kind, StreamPlayer player) {
        this.connectionId = connectionId;
        this.kind = kind;
        this.player = player;
        this.source = null;
        this.state = 0;
        this.status = 0;
        this.message = null;
    }

    public PlaybackStateEvent(Player source, int state, int status, String message) {
        this.connectionId = -1;
        this.kind = 0;
        this.player = null;
        this.source = source;
        this.state = state;
        this.status = status;
        this.message = message;
    }

    @Override
    public void run() {
        if (source != null) {
            EventDispatcher dispatcher = source.listener;
            if (dispatcher != null && dispatcher.playerStateListener != null) {
                dispatcher.playerStateListener.onPlayerState(state, status, message);
            }
            return;
        }
        if (kind != 6 || player.probeTimer != null || !player.streamInfos.containsKey(connectionId)) {
            return;
        }
        player.state = 1;
        player.probeDelay = 1000;
        player.probeTimer = new Timer("BandwidthProbe", true);
        player.probeTimer.schedule(new BandwidthProbeTask(player, connectionId,
                (StreamRequest) player.streamInfos.get(connectionId)), 1000, 1000);
    }
}
