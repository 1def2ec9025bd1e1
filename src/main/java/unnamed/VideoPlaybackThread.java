package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.util.Queue;

/**
 * Decodes one video track. With a syncSource (SyncedPlayer) each decoded frame is queued there
 * and released by the player against its clock; without one (the MediaSync player) each frame is
 * released at once with its presentation time and the surface's owner schedules it. Reports to
 * listener.onRendererState: 3 at the first decoded frame, 4 on a codec failure.
 */
public final class VideoPlaybackThread extends CodecVideoRenderer {
    public RenderState renderState;
    public Player listener;
    public SldpStreamBuffer buffer;
    public int width;
    public int height;
    public VideoConfigParser format;
    public Surface surface;
    public Queue<OutputFrame> syncSource;
    public String statusText = "";
    private boolean codecReleased;

    public VideoPlaybackThread() {
        super("VideoPlaybackThread");
    }

    /** Creates, configures and starts the decoder from the track's codec config. */
    public void prepare() throws Exception {
        String mime = format.mimeType != null ? format.mimeType : buffer.mimeType;
        int w = format.width > 0 ? format.width : width;
        int h = format.height > 0 ? format.height : height;
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(mime, w, h);
        if ("video/hevc".equals(mime)) {
            if (format.vps != null && format.sps != null && format.pps != null) {
                mediaFormat.setByteBuffer("csd-0", withStartCode(format.vps, format.sps, format.pps));
            }
        } else if (format.sps != null && format.pps != null) {
            mediaFormat.setByteBuffer("csd-0", withStartCode(format.sps));
            mediaFormat.setByteBuffer("csd-1", withStartCode(format.pps));
        }
        codec = MediaCodec.createDecoderByType(mime);
        try {
            MediaCodecInfo.CodecCapabilities caps = codec.getCodecInfo().getCapabilitiesForType(mime);
            adaptivePlaybackSupported = caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
        } catch (RuntimeException e) {
            adaptivePlaybackSupported = false;
        }
        if (adaptivePlaybackSupported) {
            // Room for the largest rendition, so a switch needs no new decoder.
            mediaFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, Math.max(w, listener.maxWidth));
            mediaFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, Math.max(h, listener.maxHeight));
        }
        codec.configure(mediaFormat, surface, null, 0);
        codec.start();
        isCurrentCodec = adaptivePlaybackSupported;
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean firstFrame = true;
        boolean waitKeyFrame = false;
        try {
            while (!isInterrupted()) {
                SldpStreamBuffer next = nextBuffer;
                if (next != null) {
                    // A rendition switch: the old track is let go and the new one is decoded
                    // from its first key frame on.
                    nextBuffer = null;
                    SldpStreamBuffer old = buffer;
                    buffer = next;
                    if (old != next) {
                        old.cancelPendingRelease();
                    }
                    waitKeyFrame = true;
                }
                boolean idle = true;
                if (waitKeyFrame) {
                    MediaPacket head = buffer.peekPacket();
                    if (head != null && !head.keyFrame) {
                        buffer.nextPacket();
                        continue;
                    }
                    waitKeyFrame = head == null;
                }
                if (!waitKeyFrame && feed(codec, buffer) != null) {
                    renderState.packetsQueued++;
                    idle = false;
                }
                int index = codec.dequeueOutputBuffer(info, 0);
                if (index >= 0) {
                    idle = false;
                    renderState.framesDecoded++;
                    long ptsMs = info.presentationTimeUs / 1000;
                    startTime = ptsMs - listener.startTimeMs;
                    if (syncSource != null) {
                        syncSource.add(new OutputFrame(index, ptsMs));
                    } else {
                        codec.releaseOutputBuffer(index, info.presentationTimeUs * 1000);
                        lastFrame = new PresentationTime(ptsMs);
                    }
                    if (firstFrame) {
                        firstFrame = false;
                        listener.onRendererState(3);
                    }
                }
                if (idle) {
                    Thread.sleep(5);
                }
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (RuntimeException e) {
            Log.e("VideoPlaybackThread", Log.getStackTraceString(e));
            statusText = String.valueOf(e.getMessage());
            listener.onRendererState(4);
        } finally {
            releaseCodec();
        }
    }

    /** Stops and releases the decoder; also for a thread that was never started. */
    public void releaseCodec() {
        MediaCodec decoder = codec;
        if (decoder != null && !codecReleased) {
            // codec stays set: frames still queued in the player fail on a released codec
            // instead of on a null one.
            codecReleased = true;
            isCurrentCodec = false;
            try {
                decoder.stop();
            } catch (RuntimeException e) {
                // not started or already failed
            }
            decoder.release();
        }
    }
}
