package unnamed;

/**
 * Posted after a failed probe: switches the connection down to the lower video track.
 */
public final class ProbeRunnable implements Runnable {
    public final StreamPlayer player;
    public final int connectionId;
    public final ClockState lowerTrack;
    public final int kind;

    public ProbeRunnable(StreamPlayer player, int connectionId, ClockState lowerTrack, int kind) {
        this.player = player;
        this.connectionId = connectionId;
        this.lowerTrack = lowerTrack;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.playState = 4;
        ConnectionManager.INSTANCE.addPendingEvent(connectionId, new PendingEvent(lowerTrack.trackId, 0, 0));
    }
}
