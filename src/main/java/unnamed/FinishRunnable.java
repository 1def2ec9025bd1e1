package unnamed;

/**
 * Posted after a probe ended: lets BandwidthProbeTask probe again (state 1).
 */
public final class FinishRunnable implements Runnable {
    public final int kind;
    public final StreamPlayer player;

    public FinishRunnable(int kind, StreamPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        player.state = 1;
    }
}
