/*
 * Runs one of three player actions, chosen by `action`, with the stream buffer it was built with.
 * Action 0 hands the buffer to an existing video renderer; action 1 builds and starts a new video
 * renderer for it; any other value stores it as the audio buffer and starts audio once the source
 * state allows. Each action changes the shared SyncedPlayer fields directly.
 */
package unnamed;

import android.util.Log;

public final class PlayerRunnable implements Runnable {

    public final int action;
    public final SyncedPlayer player;
    public final SldpStreamBuffer buffer;

    public PlayerRunnable(SyncedPlayer player, SldpStreamBuffer delegate, int action) {
        this.action = action;
        this.player = player;
        this.buffer = delegate;
    }

    @Override
    public final void run() {
        SldpStreamBuffer delegate = this.buffer;
        SyncedPlayer player = this.player;
        switch (this.action) {
            case 0:
                PlaybackThread videoThread = player.videoRenderer;
                // A renderer and a surface must both already exist; otherwise the buffer is
                // dropped without being stored and no state is reported.
                if (videoThread != null && player.surface != null) {
                    videoThread.nextBuffer = delegate;
                    player.videoBuffer = delegate;
                    player.reportState(3, 1);
                }
                return;
            case 1:
                player.videoBuffer = delegate;
                // Action 1 is where this class sets startTimeMs, and the audio branch waits for
                // that value before starting in source state 0.
                player.startTimeMs = delegate.firstTimestamp.convert(1000);
                SldpStreamBuffer videoBuffer = player.videoBuffer;
                // A buffer without a format cannot configure the renderer; the unchecked
                // RuntimeException leaves run, and nothing is reported to the player.
                if (videoBuffer.format == null) {
                    throw new RuntimeException();
                }
                VideoPlaybackThread thread = new VideoPlaybackThread();
                thread.renderState = new RenderState();
                player.videoRenderer = thread;
                thread.listener = player;
                thread.buffer = player.videoBuffer;
                thread.width = player.videoWidth;
                thread.height = player.videoHeight;
                thread.format = videoBuffer.format;
                thread.surface = player.surface;
                thread.syncSource = player.pendingFrames;
                try {
                    // Every field is set before prepare. player.videoRenderer was assigned above,
                    // so start is called on this same thread object.
                    thread.prepare();
                    player.videoRenderer.start();
                } catch (Exception e) {
                    // A prepare or start failure is logged and reported as an error, and the state
                    // stays there.
                    Log.e("PlayerV16", Log.getStackTraceString(e));
                    player.notifyPlaybackStateChanged(4, 2, e.getMessage());
                    return;
                }
                player.reportState(3, 1);
                return;
            default:
                player.audioBuffer = delegate;
                // Only ordinals 0 and 2 start audio; for any other source state the buffer is
                // stored and nothing else happens.
                switch (Ordinals.of(player.sourceState)) {
                    case 0:
                        if (player.startTimeMs != -1L) {
                            player.audioRenderer = new AudioPlaybackThread();
                            player.startPlayback();
                            // In steady mode, the new renderer's bufferMs is set to 250 only after
                            // startPlayback has been called.
                            if (player.steady) {
                                player.audioRenderer.bufferMs = 250;
                            }
                            break;
                        } else {
                            // no start time yet, try again shortly
                            player.handler.postDelayed(new PlayerTask(player, 0), 100L);
                            break;
                        }
                    case 2:
                        player.audioRenderer = new AudioPlaybackThread();
                        player.startPlayback();
                        if (player.steady) {
                            player.audioRenderer.bufferMs = 250;
                        }
                        break;
                }
                return;
        }
    }
}
