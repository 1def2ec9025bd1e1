package unnamed;

import java.util.Timer;

/**
 * Kind 6, posted 5 s after an SLDP stream's tracks are known: starts the bandwidth probing of that
 * connection.
 */
public final class PlaybackStateEvent implements Runnable {
    public final int connectionId;
    public final int kind;
    public final StreamPlayer player;

    public PlaybackStateEvent(int connectionId, int kind, StreamPlayer player) {
        this.connectionId = connectionId;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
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
