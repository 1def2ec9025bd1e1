package unnamed;

import android.util.Log;

/**
 * Tasks on SyncedPlayer's handler. Kind 0: start playing once ready; audio that waits for the
 * video start time is handed over again until that time is known. Kind 1: start playing audio
 * only. Kind 2: stop the audio thread.
 */
public final class PlayerTask implements Runnable {
    public final SyncedPlayer player;
    public final int kind;

    public PlayerTask(SyncedPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncedPlayer p = player;
        switch (kind) {
            case 0:
                if (p.audioRenderer == null && p.pendingFormat != null && p.sourceState == 1) {
                    // Audio came before video set the start time: try the hand-over again.
                    new PlayerRunnable(p, p.pendingFormat, 2).run();
                    return;
                }
                startClock(p);
                return;
            case 1:
                startClock(p);
                return;
            default:
                p.stopAudioRenderer();
                return;
        }
    }

    private static void startClock(SyncedPlayer p) {
        if (!p.timeAnimator.isStarted()) {
            Log.d("PlayerV16", "start clock");
            p.timeAnimator.setTimeListener(p.syncRunnable);
            p.timeAnimator.start();
        }
        if (p.playbackState != 2) {
            p.reportState(2, 1);
        }
    }
}
