package unnamed;

/**
 * Commands on SyncedPlayer's handler. Kind 1: release everything (clock loop, both threads and
 * their codecs, frames still queued). Kind 2: stop the audio thread before a new audio buffer.
 */
public final class PlayerCommand implements Runnable {
    public final SyncedPlayer player;
    public final int kind;

    public PlayerCommand(SyncedPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncedPlayer syncedPlayer = player;
        if (kind == 1) {
            syncedPlayer.timeAnimator.cancel();
            syncedPlayer.timeAnimator.setTimeListener(null);
            syncedPlayer.stopVideoRenderer();
            syncedPlayer.stopAudioRenderer();
            syncedPlayer.pendingFrames.clear();
            syncedPlayer.videoBuffer = null;
            syncedPlayer.audioBuffer = null;
            syncedPlayer.audioTrack = null;
            return;
        }
        syncedPlayer.stopAudioRenderer();
    }
}
