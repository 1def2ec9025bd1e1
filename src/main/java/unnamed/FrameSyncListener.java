package unnamed;

import android.animation.TimeAnimator;

/**
 * SyncedPlayer's clock loop, run by its TimeAnimator on the player's handler thread at every
 * frame: the clock is the audio position when audio plays, else the wall clock since the loop
 * started. Due frames are released, then data starvation is checked.
 */
public final class FrameSyncListener implements TimeAnimator.TimeListener {
    public final SyncedPlayer player;

    public FrameSyncListener(SyncedPlayer player) {
        this.player = player;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        SyncedPlayer syncedPlayer = player;
        syncedPlayer.recordTimestamps();
        AudioPlaybackThread audio = syncedPlayer.audioRenderer;
        long positionMs = audio != null && audio.audioTrack != null
                ? audio.positionMs()
                : (syncedPlayer.lastNanos - syncedPlayer.startNanos) / 1000000L;
        if (syncedPlayer.videoRenderer != null) {
            try {
                syncedPlayer.syncFrames(positionMs);
            } catch (IllegalStateException e) {
                // the decoder is gone; its frames can no longer be released
                syncedPlayer.pendingFrames.clear();
            }
        }
        syncedPlayer.checkDataStarvation();
    }
}
