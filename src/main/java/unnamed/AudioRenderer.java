package unnamed;

import android.media.AudioTrack;
import android.media.MediaSync;
import android.media.PlaybackParams;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

/**
 * The MediaSync player ("PlayerV23"): audio PCM is queued to a MediaSync, video frames are
 * released with their presentation time onto the MediaSync's input surface, and the MediaSync
 * keeps them together. Audio starts at once; video starts when enough of it is buffered
 * (startVideoTask). starvationCheckTask reports a stall, speedCheckTask holds the latency in
 * steady mode.
 */
public final class AudioRenderer extends Player {
    public final SyncRunnable startVideoTask = new SyncRunnable(this, 0);
    public final SyncRunnable starvationCheckTask = new SyncRunnable(this, 1);
    public final SyncRunnable speedCheckTask = new SyncRunnable(this, 2);
    public SyncedStream videoStream;
    public SyncedStream audioStream;
    public SldpStreamBuffer videoClock;
    public SldpStreamBuffer audioClock;
    public boolean steadyMode;
    /** Video buffered ahead of its play position, in ms, before video starts. */
    public long bufferingThresholdMs = 500L;
    public MediaSync mediaSync;
    public long firstAnchorTimeUs = -1L;
    public long renderPositionMs;
    public long renderNowNs;
    public long renderStartNs;
    /** Allowed gap, in ms, between media time played and real time before a stall is reported. */
    public long starvationThresholdMs = 500L;
    public float currentSpeed = 1.0f;
    public float previousSpeed = 1.0f;
    public int jumpBackCount;
    public long jumpBackTimeNs;
    public long lastFrameTimeUs;
    public long nextCheckTimeUs;
    public long stableCount;
    private Surface inputSurface;
    private boolean playing;
    private boolean stalled;

    public AudioRenderer(Handler handler) {
        super(handler);
    }

    private void ensureSync() {
        if (mediaSync != null) {
            return;
        }
        MediaSync sync = new MediaSync();
        if (surface != null && sourceState != 3) {
            sync.setSurface(surface);
            inputSurface = sync.createInputSurface();
        }
        sync.setCallback(new BufferClearingCallback(), handler);
        sync.setOnErrorListener(new MediaSyncErrorListener(), handler);
        mediaSync = sync;
        steadyMode = steady;
        handler.post(starvationCheckTask);
        if (steadyMode) {
            handler.post(speedCheckTask);
        }
    }

    /** Video track ready (or a new rendition of it). */
    @Override
    public void onVideoTrackReady(SldpStreamBuffer buffer) {
        if (sourceState == 3) {
            Log.e("PlayerV23", "Ignore " + buffer.mimeType + " " + buffer.streamName);
            buffer.cancelPendingRelease();
            return;
        }
        handler.post(() -> {
            if (videoBuffer != null) {
                if (videoRenderer != null && videoRenderer.isCurrentCodec) {
                    videoRenderer.nextBuffer = buffer;
                    videoBuffer = buffer;
                    videoClock = buffer;
                    reportState(3, 1);
                } else {
                    Log.e("PlayerV23", "Ignore switch to " + buffer.mimeType);
                    buffer.cancelPendingRelease();
                }
                return;
            }
            startVideo(buffer);
        });
    }

    private void startVideo(SldpStreamBuffer buffer) {
        Log.d("PlayerV23", "Play " + buffer.mimeType + " " + buffer.streamName);
        if (buffer.format == null) {
            notifyPlaybackStateChanged(4, 2, "Can't parse video sequence header");
            return;
        }
        ensureSync();
        videoBuffer = buffer;
        videoClock = buffer;
        if (startTimeMs == -1L && buffer.firstTimestamp != null) {
            startTimeMs = buffer.firstTimestamp.convert(1000);
        }
        VideoPlaybackThread thread = new VideoPlaybackThread();
        thread.renderState = new RenderState();
        thread.listener = this;
        thread.buffer = buffer;
        thread.width = videoWidth;
        thread.height = videoHeight;
        thread.format = buffer.format;
        thread.surface = inputSurface;
        try {
            thread.prepare();
        } catch (Exception e) {
            Log.e("PlayerV23", Log.getStackTraceString(e));
            thread.releaseCodec();
            notifyPlaybackStateChanged(4, 2, e.getMessage());
            return;
        }
        videoRenderer = thread;
        videoStream = thread;
        handler.post(startVideoTask);
    }

    /** Audio track ready. */
    @Override
    public void onAudioTrackReady(SldpStreamBuffer buffer) {
        if (sourceState == 2) {
            Log.e("PlayerV23", "Ignore " + buffer.mimeType + " " + buffer.streamName);
            buffer.cancelPendingRelease();
            return;
        }
        handler.post(() -> {
            Log.d("PlayerV23", "Play " + buffer.mimeType + " " + buffer.streamName);
            stopAudioRenderer();
            ensureSync();
            audioBuffer = buffer;
            audioClock = buffer;
            if (startTimeMs == -1L && buffer.firstTimestamp != null) {
                startTimeMs = buffer.firstTimestamp.convert(1000);
            }
            audioRenderer = new AudioPlaybackThread();
            startPlayback();
            audioStream = audioRenderer;
        });
    }

    @Override
    public void onPlaybackEnded() {
    }

    @Override
    public void onDecoderState(int status) {
        switch (ResultCodes.classify(status)) {
            case 1: {
                AudioTrack track = audioRenderer.audioTrack;
                audioTrack = track;
                track.setVolume(1.0f);
                mediaSync.setAudioTrack(track);
                break;
            }
            case 2:
                startPlaying();
                break;
            case 3:
                notifyPlaybackStateChanged(4, 2, audioRenderer != null ? audioRenderer.statusText : "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRendererState(int status) {
        switch (ResultCodes.classify(status)) {
            case 2:
                if (sourceState == 2) {
                    startPlaying();
                }
                break;
            case 3:
                reportState(4, 2);
                break;
            default:
                break;
        }
    }

    private void startPlaying() {
        handler.post(() -> {
            if (!playing && mediaSync != null) {
                playing = true;
                setSpeed(1.0f);
                reportState(2, 1);
            }
        });
    }

    public void setSpeed(float speed) {
        MediaSync sync = mediaSync;
        if (sync != null) {
            sync.setPlaybackParams(new PlaybackParams().allowDefaults().setSpeed(speed));
        }
        currentSpeed = speed;
    }

    /**
     * Called by the starvation check after each new render position. A stall report starts the
     * comparison over; once media time moves again after it, PLAYING is reported again.
     */
    public void updateRenderTime() {
        long now = System.nanoTime();
        if (renderStartNs == 0L) {
            renderStartNs = now;
        }
        renderNowNs = now;
        if (stalled && renderPositionMs > 0) {
            stalled = false;
            reportState(2, 1);
        }
    }

    public void reportEvent(int state, int status) {
        reportState(state, status);
        if (state == 1) {
            stalled = true;
            firstAnchorTimeUs = -1L;
            renderStartNs = 0L;
        }
    }

    @Override
    public void onStopped() {
        runAndWait(this::release);
    }

    /**
     * Stops both threads and frees the decoder, the MediaSync and the surface; on the handler
     * thread. A stall drops the player this way (onStopped waits for that thread).
     */
    public void release() {
        handler.removeCallbacks(startVideoTask);
        stopVideoRenderer();
        if (videoStream instanceof VideoPlaybackThread) {
            // A video thread that never started still holds its decoder.
            ((VideoPlaybackThread) videoStream).releaseCodec();
        }
        videoStream = null;
        stopAudioRenderer();
        audioStream = null;
        MediaSync sync = mediaSync;
        mediaSync = null;
        if (sync != null) {
            sync.setPlaybackParams(new PlaybackParams().allowDefaults().setSpeed(0.0f));
            sync.release();
        }
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        videoBuffer = null;
        audioBuffer = null;
    }
}
