/*
 * Abstract player base that holds stream, track and renderer state, starts an AudioPlaybackThread
 * from the audio SldpStreamBuffer and posts playback state changes to an EventDispatcher's
 * handler. startPlayback copies the buffered format and audio parameters into the renderer before
 * prepare and start, turning a missing header or any thrown exception into a FAILED/CODEC_ERROR
 * report. runAndWait and the two stop methods form the teardown path: the first clears the
 * player's handler and blocks until a runnable has run there, the others interrupt and join
 * renderer threads. Track readiness and decoder, renderer and stop events are left to subclasses.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Base class for a player that drives audio and video renderer threads and reports playback
 * state changes.
 */
public abstract class Player {
    public final Handler handler;
    public EventDispatcher listener;
    /**
     * State codes follow the names logged in notifyPlaybackStateChanged, so 1 means BUFFERING at
     * construction.
     */
    public int sourceState = 1;
    public int playbackState = 1;
    public int videoWidth = 1000;
    public int videoHeight = 1000;
    public int maxWidth = 3840;
    public int maxHeight = 2160;
    public Surface surface;
    /**
     * -1 marks that recordTimestamps has not yet run.
     */
    public long startNanos = -1L;
    public long lastNanos;
    public SldpStreamBuffer videoBuffer;
    public SldpStreamBuffer audioBuffer;
    // audio render thread
    public AudioPlaybackThread audioRenderer;
    /**
     * -1 until set; startPlayback copies it into the audio renderer.
     */
    public long startTimeMs = -1L;
    public int encoding;
    public int channelCount;
    public int sampleRate;
    public boolean steady = false;
    public AudioTrack audioTrack;
    // video render thread
    public VideoRenderer videoRenderer;

    public Player(Handler handler) {
        if (handler == null) {
            // Rejects a null handler up front, since runAndWait posts to it.
            Checks.throwNullPointer();
            throw null;
        }
        this.handler = handler;
    }

    public final void startPlayback() {
        // audioBuffer must be set. A null sequence header reports FAILED/CODEC_ERROR and leaves
        // the renderer untouched.
        VideoConfigParser format = audioBuffer.format;
        if (format == null) {
            // state 4 = FAILED, status 2 = CODEC_ERROR
            notifyPlaybackStateChanged(4, 2, "Can't parse audio sequence header");
            return;
        }
        // audioRenderer must already be set; every field is assigned before prepare so the thread
        // starts with the complete configuration.
        audioRenderer.player = this;
        audioRenderer.format = audioBuffer;
        audioRenderer.sequenceHeader = format;
        audioRenderer.startTimeMs = startTimeMs;
        audioRenderer.videoWidth = videoWidth;
        audioRenderer.sampleRate = sampleRate;
        audioRenderer.channelCount = channelCount;
        audioRenderer.encoding = encoding;
        try {
            audioRenderer.prepare();
            audioRenderer.start();
        } catch (Exception e) {
            Log.e("Player", Log.getStackTraceString(e));
            // Failures from prepare or start are logged and reported with the exception message as
            // the event message.
            notifyPlaybackStateChanged(4, 2, e.getMessage());
        }
    }

    public final void reportState(int state, int status) {
        notifyPlaybackStateChanged(state, status, "");
    }

    public final void notifyPlaybackStateChanged(int state, int status, String message) {
        Log.d(
                "Player",
                "onPlaybackStateChanged: state="
                        + (state == 1 ? "BUFFERING"
                        : state == 2 ? "PLAYING"
                        : state == 3 ? "UPDATING_VIDEO"
                        : state == 4 ? "FAILED" : "null")
                        + " status="
                        + (status == 1 ? "SUCCESS"
                        : status == 2 ? "CODEC_ERROR"
                        : status == 3 ? "NO_DATA"
                        : status == 4 ? "STEADY_UNSUPPORTED" : "null"));
        EventDispatcher dispatcher = this.listener;
        if (dispatcher == null) {
            return;
        }
        // The event goes onto the dispatcher's handler, so listeners run on that thread;
        // playbackState is updated only when a dispatcher exists, so without one it keeps its old
        // value.
        dispatcher.handler.post(new PlaybackStateEvent(this, state, status, message));
        playbackState = state;
    }

    public final void runAndWait(Runnable r) {
        Log.v("Player", "release");
        Handler playerHandler = handler;
        // Dropping every pending callback and message first means the runnable is not queued
        // behind stale work.
        playerHandler.removeCallbacksAndMessages(null);
        Log.v("Player", "post release Runnable");
        FutureTask<Object> task = new FutureTask<>(r, null);
        playerHandler.post(task);
        try {
            // Blocks the caller until r has run on the handler thread; an interruption or an
            // exception from r ends the wait without being reported.
            task.get();
            Log.v("Player", "release Runnable completed");
        } catch (InterruptedException | ExecutionException e) {
        }
    }

    public final void stopAudioRenderer() {
        AudioPlaybackThread renderer = audioRenderer;
        if (renderer != null) {
            Log.v("Player", "stop audioRenderer");
            try {
                renderer.interrupt();
                renderer.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt flag; the finally block still clears the
                // reference even though join did not finish.
                Thread.currentThread().interrupt();
            } finally {
                audioRenderer = null;
            }
            Log.v("Player", "audioRenderer stopped");
        }
    }

    public final void stopVideoRenderer() {
        VideoRenderer renderer = videoRenderer;
        if (renderer != null) {
            Log.v("Player", "stop videoRenderer");
            try {
                renderer.interrupt();
                renderer.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                videoRenderer = null;
            }
            Log.v("Player", "videoRenderer stopped");
        }
    }

    // Records the time of the first call and of the latest call.
    public final void recordTimestamps() {
        if (startNanos == -1L) {
            startNanos = System.nanoTime();
        }
        lastNanos = System.nanoTime();
    }

    public abstract void onAudioTrackReady(SldpStreamBuffer format);

    public abstract void onVideoTrackReady(SldpStreamBuffer format);

    // A video track is ready: start it, or switch to it.
    public final void playVideo(SldpStreamBuffer buffer) {
        onVideoTrackReady(buffer);
    }

    // An audio track is ready: start it.
    public final void playAudio(SldpStreamBuffer buffer) {
        onAudioTrackReady(buffer);
    }

    public abstract void onPlaybackEnded();

    public abstract void onDecoderState(int state);

    public abstract void onRendererState(int state);

    public abstract void onStopped();
}
