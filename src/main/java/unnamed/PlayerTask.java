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
        SyncedPlayer syncedPlayer = player;
        switch (kind) {
            case 0:
                if (syncedPlayer.audioRenderer == null && syncedPlayer.audioBuffer != null && syncedPlayer.sourceState == 1) {
                    // Audio came before video set the start time: try the hand-over again.
                    new PlayerRunnable(syncedPlayer, syncedPlayer.audioBuffer, 2).run();
                    return;
                }
                startClock(syncedPlayer);
                return;
            case 1:
                startClock(syncedPlayer);
                return;
            default:
                syncedPlayer.stopAudioRenderer();
                return;
        }
    }

    private static void startClock(SyncedPlayer syncedPlayer) {
        if (!syncedPlayer.timeAnimator.isStarted()) {
            Log.d("PlayerV16", "start clock");
            syncedPlayer.timeAnimator.setTimeListener(syncedPlayer.syncRunnable);
            syncedPlayer.timeAnimator.start();
        }
        if (syncedPlayer.playbackState != 2) {
            syncedPlayer.reportState(2, 1);
        }
    }
}
