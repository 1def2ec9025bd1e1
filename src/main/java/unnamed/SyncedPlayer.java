/*
 * Plays audio and video in step by posting work to a Handler. Decoded video frames wait in
 * pendingFrames until syncFrames releases them against the playback position. Decoder and renderer
 * status callbacks post the shared start or pause tasks, and track-ready callbacks post runnables
 * that attach or switch buffers. releaseFrame updates videoTimeMs, which checkDataStarvation
 * compares with elapsed time to report a stall.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SyncedPlayer extends Player {
    public long audioTimeMs;
    /**
     * Set by releaseFrame to the released frame's time relative to startTimeMs.
     */
    public long videoTimeMs;
    // How far, in ms, the clock may run past the last audio or video data before NO_DATA.
    public long starvationMarginMs = 2000L;
    /**
     * Frames waiting for release, with the one inserted first at the head; syncFrames peeks the
     * head and releaseFrame removes it.
     */
    public final ConcurrentLinkedQueue pendingFrames = new ConcurrentLinkedQueue<>();
    public TimeAnimator timeAnimator = new TimeAnimator();
    /**
     * Task instances are reused, so the same object can be posted more than once and stopRunnable
     * can be withdrawn with removeCallbacks.
     */
    public final PlayerTask startRunnable = new PlayerTask(this, 0);
    public final FrameSyncListener syncRunnable = new FrameSyncListener(this);
    public final PlayerTask pauseRunnable = new PlayerTask(this, 1);
    public final PlayerTask stopRunnable = new PlayerTask(this, 2);

    public SyncedPlayer(Handler handler) {
        super(handler);
    }

    public final void syncFrames(long positionMs) {
        Object head;
        while ((head = pendingFrames.peek()) != null) {
            OutputFrame frame = (OutputFrame) head;
            long presentationTimeMs = frame.presentationTimeMs;
            // delta is the frame's offset from startTimeMs minus the position; a negative value
            // means the frame is late.
            long delta = (presentationTimeMs - startTimeMs) - positionMs;

            if (steady) {
                StringBuilder steadyMessage = new StringBuilder();
                steadyMessage.append("Steady difference:");
                steadyMessage.append(videoBuffer.deviation(presentationTimeMs * 1000));
                Log.v("PlayerV16", steadyMessage.toString());
            }

            // While playing, frames more than 300 ms late are dropped without rendering
            if (delta < -300 && sourceState == 1) {
                StringBuilder driftMessage = new StringBuilder();
                driftMessage.append("Drift=");
                driftMessage.append(delta);
                driftMessage.append("ms presentationTimeMs=");
                driftMessage.append(frame.presentationTimeMs);
                Log.d("PlayerV16", driftMessage.toString());
                releaseFrame(frame, false);
            } else {
                // Example: startTimeMs 1000, positionMs 500 and presentationTimeMs 1200 give
                // offset 200 and delta -300, which is not below -300, so the frame is rendered. At
                // 1100, delta is -400, and while sourceState is 1 the frame is dropped instead.
                if (presentationTimeMs - startTimeMs < positionMs) {
                    releaseFrame(frame, true);
                }
                // The loop stops at the first frame it does not drop, so at most one frame is
                // rendered per call and future frames stay queued.
                break;
            }
        }
    }

    public final void releaseFrame(OutputFrame frame, boolean enableRendering) {
        // Removes the queue head, so frame must be that head; on an empty queue, remove throws.
        pendingFrames.remove();
        CodecVideoRenderer renderer = (CodecVideoRenderer) videoRenderer;
        renderer.codec.releaseOutputBuffer(frame.bufferIndex, enableRendering);
        long presentationTimeMs = frame.presentationTimeMs;
        renderer.lastFrame = new PresentationTime(presentationTimeMs);
        videoTimeMs = presentationTimeMs - startTimeMs;
    }

    @Override
    public final void onDecoderState(int status) {
        switch (ResultCodes.classify(status)) {
            case 1:
                if (audioRenderer != null) {
                    AudioTrack track = audioRenderer.audioTrack;
                    // Keeps the renderer's audio track in the player's own field and sets it to
                    // full volume when one exists.
                    audioTrack = track;
                    if (track != null) {
                        track.setVolume(1.0f);
                    }
                }
                break;
            case 2: {
                // Posts start when the source state classifies as 0 and pause when it classifies
                // as 2; any other value posts nothing.
                int state = ResultCodes.classify(sourceState);
                if (state == 0) {
                    handler.post(startRunnable);
                } else if (state == 2) {
                    handler.post(pauseRunnable);
                }
                break;
            }
            case 3:
                notifyPlaybackStateChanged(4, 2, audioRenderer != null ? audioRenderer.statusText : "");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRendererState(int status) {
        switch (ResultCodes.classify(status)) {
            case 2:
                // Unlike onDecoderState, this posts start only when the source state classifies as
                // 1.
                if (ResultCodes.classify(sourceState) == 1) {
                    handler.post(startRunnable);
                }
                break;
            case 3:
                reportState(4, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAudioTrackReady(SldpStreamBuffer buffer) {
        int state = sourceState;
        // Audio is refused while sourceState is 2: the buffer's pending release is cancelled and
        // nothing is posted.
        if (state == 2) {
            Log.e("PlayerV16", "Ignore " + buffer.mimeType + " " + buffer.streamName + " " + DelimitedStrings.describe(state));
            buffer.cancelPendingRelease();
            return;
        }
        Log.d("PlayerV16", "Play " + buffer.mimeType + " " + buffer.streamName + " " + DelimitedStrings.describe(state));
        if (audioBuffer != null) {
            // A pending stop is withdrawn and command 2 is posted ahead of the new buffer's
            // runnable, and the handler runs them in posting order.
            handler.removeCallbacks(stopRunnable);
            handler.post(new PlayerCommand(this, 2));
        }

        handler.post(new PlayerRunnable(this, buffer, 2));
    }

    @Override
    public final void onPlaybackEnded() {
    }

    @Override
    public final void onVideoTrackReady(SldpStreamBuffer buffer) {
        int state = sourceState;
        // Video is refused while sourceState is 3.
        if (state == 3) {
            Log.e("PlayerV16", "Ignore " + buffer.mimeType + " " + buffer.streamName + " " + DelimitedStrings.describe(state));
            buffer.cancelPendingRelease();
            return;
        }
        Log.d("PlayerV16", "Play " + buffer.mimeType + " " + buffer.streamName + " " + DelimitedStrings.describe(state));
        if (videoBuffer != null) {
            // With video already attached, a switch is posted only when the current renderer
            // reports isCurrentCodec; otherwise the new buffer is dropped.
            if (videoRenderer != null && videoRenderer.isCurrentCodec) {
                handler.post(new PlayerRunnable(this, buffer, 0));
                return;
            }
            Log.e("PlayerV16", "Ignore switch to " + buffer.mimeType);
            buffer.cancelPendingRelease();
            return;
        }
        // No video is attached yet, so the first buffer is posted with code 1.
        handler.post(new PlayerRunnable(this, buffer, 1));
    }

    @Override
    public final void onStopped() {
        runAndWait(new PlayerCommand(this, 1));
    }

    /**
     * Reports a stall when elapsed time passes the last audio or video time plus starvationMarginMs.
     * Example: 5,000,000,000 ns gives 5000 ms; with audioTimeMs 4000 and starvationMarginMs 500, 5000 >
     * 4500 logs "No audio data -1000ms".
     */
    public final void checkDataStarvation() {
        long elapsed = (lastNanos - startNanos) / 1000000L;
        if (audioBuffer != null) {
            long deadlineMs = audioTimeMs;
            long drift = deadlineMs - elapsed;
            if (elapsed > deadlineMs + starvationMarginMs) {
                Log.e("PlayerV16", "No audio data " + drift + "ms");
                // The playbackState test keeps a stall from being reported again while state 4 is
                // set; audio and video are checked separately.
                if (playbackState != 4) reportState(4, 3);
            }
        }
        if (videoBuffer != null) {
            long deadlineMs = videoTimeMs;
            long drift = deadlineMs - elapsed;
            if (elapsed > deadlineMs + starvationMarginMs) {
                Log.e("PlayerV16", "No video data " + drift + "ms");
                if (playbackState != 4) reportState(4, 3);
            }
        }
    }
}
