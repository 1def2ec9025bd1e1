/*
 * A per-track stream buffer for SLDP connections that drives a switch-and-probe state machine held
 * on the connection's StreamPlayer. onBufferReady decides what the track becomes: the primary
 * video, a probe candidate or the audio handle. onBufferRelease rebuilds a renderer once the
 * buffers have stopped in play state 5. ProbeTiming counts bytes over a span of media time as
 * packets arrive. Each packet the player takes is checked for buffer level, and a level under 200
 * ms finishes a running probe.
 */
package unnamed;

import android.util.Log;
import android.util.Size;

import java.util.NavigableSet;
import java.util.Vector;

public final class SldpStreamBuffer extends ClockState {
    public final ProbeTiming timing = new ProbeTiming(this);

    public SldpStreamBuffer(int connectionId, int trackIndex) {
        super(connectionId, trackIndex);
    }

    @Override
    public final void onBufferReady() {
        VideoConfigParser videoConfig;
        // A started video track with a parsed format takes its size from that format.
        if (isVideo() && started && (videoConfig = this.format) != null) {
            size = new Size(videoConfig.width, this.format.height);
        }
        StreamPlayer callbacks = ConnectionManager.INSTANCE.getCallbacks(this.connectionId);
        // Nothing happens until the track has started and its connection has a StreamPlayer.
        if (callbacks != null && started) {
            if (callbacks.renderer == null) {
                Log.v("SldpPlayer", "Ignore buffer ready");
                return;
            }
            ConnectionGroup group = (ConnectionGroup) ConnectionManager.INSTANCE.connections.get(this.connectionId);
            ClockState track;
            int trackKind;
            // trackKind is 2 for video and 3 for audio when the connection group knows this track
            // id, and 1 when the group or the track is missing.
            if (group != null && (track = group.findTrack(this.trackId)) != null) {
                trackKind = track.isVideo() ? 2 : 3;
            } else {
                trackKind = 1;
            }
            switch (ResultCodes.toIndex(trackKind)) {
                case 1:
                    switch (ResultCodes.toIndex(callbacks.playState)) {
                        case 0:
                        case 2:
                            callbacks.primaryTrack = this;
                            callbacks.playState = 2;
                            callbacks.renderer.playVideo(this);
                            // playState was set to 2 just before, so the logged state name here is
                            // always PLAY_ONE; a stream named hd logs playhd; state=PLAY_ONE.
                            StringBuilder sb = new StringBuilder("play");
                            sb.append(callbacks.primaryTrack.streamName);
                            sb.append("; state=");
                            String stateName;
                            switch (callbacks.playState) {
                                case 1:
                                    stateName = "INITIAL";
                                    break;
                                case 2:
                                    stateName = "PLAY_ONE";
                                    break;
                                case 3:
                                    stateName = "WILL_SWITCH";
                                    break;
                                case 4:
                                    stateName = "WILL_GO_DOWN";
                                    break;
                                case 5:
                                    stateName = "STARVATION";
                                    break;
                                case 6:
                                    stateName = "PROBE";
                                    break;
                                default:
                                    stateName = "null";
                                    break;
                            }
                            sb.append(stateName);
                            Log.d("SldpPlayer", sb.toString());
                            return;
                        // The step down after a failed probe: this track becomes primary and the
                        // renderer switches to it.
                        case 3:
                            callbacks.primaryTrack = this;
                            callbacks.playState = 2;
                            callbacks.renderer.playVideo(this);
                            return;
                        case 5:
                            // A probe of the stream that is already primary is ignored.
                            if (this.streamName.equals(callbacks.primaryTrack.streamName)) {
                                return;
                            }
                            // Otherwise this track becomes the probe candidate. Its timing and the
                            // primary's are both re-armed to phase 2 if idle (phase 1) or finished
                            // (phase 4), so both measure the same probeDelay span from their next
                            // packets.
                            callbacks.probeTrack = this;
                            ProbeTiming probeTiming = this.timing;
                            if (probeTiming.phase == 1 || probeTiming.phase == 4) {
                                probeTiming.bytesReceived = 0;
                                probeTiming.firstTimestampMs = 0;
                                probeTiming.targetDurationMs = callbacks.probeDelay;
                                probeTiming.startNanos = 0;
                                probeTiming.endNanos = 0;
                                probeTiming.phase = 2;
                            }
                            ClockState primary = callbacks.primaryTrack;
                            // The primary track must be a SldpStreamBuffer for its timing to be
                            // read.
                            ProbeTiming primaryTiming = ((SldpStreamBuffer) primary).timing;
                            if (primaryTiming.phase == 1 || primaryTiming.phase == 4) {
                                primaryTiming.bytesReceived = 0;
                                primaryTiming.firstTimestampMs = 0;
                                primaryTiming.targetDurationMs = callbacks.probeDelay;
                                primaryTiming.startNanos = 0;
                                primaryTiming.endNanos = 0;
                                primaryTiming.phase = 2;
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                case 2:
                    // Here the track is stored as probeHandle and played as audio.
                    callbacks.probeHandle = this;
                    callbacks.renderer.playAudio(this);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onBufferRelease() {
        int connection = this.connectionId;
        StreamPlayer callbacks = ConnectionManager.INSTANCE.getCallbacks(connection);
        if (callbacks != null) {
            Log.d("SldpPlayer", "onBufferRelease: connection_id=" + this.connectionId + "; stream=" + this.streamName);
            // In play state 5 a release is acted on only when every track present among the
            // primary and probeHandle has stopped; if neither is present, nothing happens.
            if (callbacks.playState == 5) {
                if (callbacks.primaryTrack != null && callbacks.probeHandle != null) {
                    if (!(callbacks.primaryTrack.state == BufferState.STOP && callbacks.probeHandle.state == BufferState.STOP)) {
                        return;
                    }
                } else if (callbacks.primaryTrack != null) {
                    if (callbacks.primaryTrack.state != BufferState.STOP) {
                        return;
                    }
                } else if (callbacks.probeHandle == null || callbacks.probeHandle.state != BufferState.STOP) {
                    return;
                }
                // A new renderer is built only if the old one is gone and the connection still has
                // a StreamRequest. The restart offset is start plus offset, so 3000 + 500 gives
                // 3500.
                if (callbacks.renderer == null) {
                    StreamRequest streamRequest = (StreamRequest) callbacks.streamInfos.get(this.connectionId);
                    if (streamRequest != null) {
                        callbacks.renderer = callbacks.createRenderer(this.connectionId, callbacks.surface, streamRequest);
                        callbacks.playState = 1;
                        int restartOffset = streamRequest.start + streamRequest.offset;
                        if (callbacks.primaryTrack != null) {
                            // The primary is reset to the first track of the connection's video
                            // set. If that track has not stopped, its pending release is cancelled
                            // and no restart events are queued.
                            NavigableSet videoSet = (NavigableSet) callbacks.videoTracks.get(this.connectionId);
                            ClockState firstTrack = null;
                            if (videoSet != null) {
                                firstTrack = (ClockState) videoSet.iterator().next();
                            }
                            callbacks.primaryTrack = firstTrack;
                            if (callbacks.primaryTrack.state != BufferState.STOP) {
                                ((SldpStreamBuffer) callbacks.primaryTrack).cancelPendingRelease();
                                return;
                            }
                        }
                        // The restart events for the probe handle and the primary carry the same
                        // offset, and the probe handle's event is queued first.
                        if (callbacks.probeHandle != null) {
                            ConnectionManager.INSTANCE.addPendingEvent(this.connectionId, new PendingEvent(callbacks.probeHandle.trackId, restartOffset, 0));
                        }
                        if (callbacks.primaryTrack != null) {
                            ConnectionManager.INSTANCE.addPendingEvent(this.connectionId, new PendingEvent(callbacks.primaryTrack.trackId, restartOffset, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reaching this point with a renderer still present throws RuntimeException.
                throw new RuntimeException();
            } else if (this == callbacks.probeTrack) {
                if (callbacks.playState == 3 && callbacks.state == 4) {
                    callbacks.probeTrack = null;
                    ConnectionManager.INSTANCE.addPendingEvent(connection, new PendingEvent(this.trackId, 0, 0));
                } else if (callbacks.playState == 6 && callbacks.state == 3) {
                    ConnectionManager.INSTANCE.addPendingEvent(this.connectionId, new PendingEvent(this.trackId, 0, callbacks.probeDelay));
                }
            }
        }
    }

    @Override
    public final void reset() {
        // Only this class's format is cleared here; the rest of the reset is left to the
        // superclass.
        this.format = null;
        super.reset();
    }

    @Override
    public final void onSampleData(byte[] data, long timestamp) {
        // Before the track starts, Opus sample data gets the fixed Opus format; the check and the
        // hand-off to the superclass happen under the lock on this buffer.
        synchronized (this) {
            if (!this.started && "audio/opus".equals(this.mimeType)) {
                this.format = VideoConfigParser.forOpus();
            }
            super.onSampleData(data, timestamp);
        }
    }

    @Override
    public final void onPacketReceived(MediaPacket packet) {
        ProbeTiming probeTiming = this.timing;
        // Phase 2 means armed: the first packet fixes the starting media time in ms and the
        // wall-clock start, then moves the timing to phase 3.
        if (probeTiming.phase == 2) {
            probeTiming.firstTimestampMs = packet.timestamp.convert(1000);
            probeTiming.startNanos = System.nanoTime();
            probeTiming.phase = 3;
        }
        // In phase 3, bytes are summed until a packet's time comes within 100 ms of the target
        // end; the span then becomes the media time actually covered. With a first time of 10000
        // ms and a target of 2000 ms, a packet at 11900 ms gives 12000 >= 12000, so the span
        // becomes 1900 and phase 4 begins.
        if (probeTiming.phase == 3) {
            probeTiming.bytesReceived = probeTiming.bytesReceived + packet.data.length;
            long targetEnd = probeTiming.firstTimestampMs + probeTiming.targetDurationMs;
            long now = packet.timestamp.convert(1000);
            if (100 + now >= targetEnd) {
                probeTiming.targetDurationMs = now - probeTiming.firstTimestampMs;
                probeTiming.endNanos = System.nanoTime();
                probeTiming.phase = 4;
            }
        }
    }

    /** The player takes a frame: the buffer level left behind it is checked. */
    @Override
    public final MediaPacket nextPacket() {
        MediaPacket packet = super.nextPacket();
        if (packet != null) {
            checkBufferLevel(packet);
        }
        return packet;
    }

    @Override
    public final void setExtraData(byte[] data) {
        // Extra data sets the format for the current mime type and is also kept in raw form.
        this.format = VideoConfigParser.fromExtraData(this.mimeType, data);
        this.extraData = data;
    }

    @Override
    public final void onVideoSample(long timestamp, byte[] data, boolean keyFrame) {
        synchronized (this) {
            // Before the track starts, each video sample rebuilds the format from the mime type
            // and the current size, so size must already be set.
            if (!this.started) {
                VideoConfigParser config = new VideoConfigParser();
                config.mimeType = this.mimeType;
                config.width = this.size.getWidth();
                config.height = this.size.getHeight();
                this.format = config;
            }
            super.onVideoSample(timestamp, data, keyFrame);
        }
    }

    public final void cancelPendingRelease() {
        Log.d("StreamBuffer", "cancel " + this.mimeType + " " + this.streamName);
        ConnectionManager manager = ConnectionManager.INSTANCE;
        int connection = this.connectionId;
        int track = this.trackId;
        // The manager lock guards the per-connection lists. For a known connection, the track id
        // is appended to that connection's Vector, which is created on first use; repeated calls
        // append duplicates.
        synchronized (manager) {
            if (manager.connections.containsKey(connection)) {
                if (!manager.pendingStateEvents.containsKey(connection)) {
                    manager.pendingStateEvents.put(connection, new Vector<>());
                }
                ((Vector) manager.pendingStateEvents.get(connection)).add(Integer.valueOf(track));
            }
        }
    }

    public final void checkBufferLevel(MediaPacket packet) {
        // Only non-audio formats are checked; a missing format or mime type counts as non-audio.
        if (this.format == null || this.format.mimeType == null || !this.format.mimeType.startsWith("audio")) {
            ProbeTiming probeTiming = this.timing;
            int length = packet.data.length;
            // The level is the buffer clock minus the packet time, both in ms, plus the latency
            // offset. A clock at 5000, a packet at 4850 and an offset of 0 give 150, which is
            // under 200, so a running probe is finished.
            probeTiming.bufferLevelMs = (probeTiming.buffer.clock.convert(1000) - packet.timestamp.convert(1000)) + probeTiming.latencyOffsetMs;
            if (probeTiming.bufferLevelMs < 200) {
                StreamPlayer callbacks = ConnectionManager.INSTANCE.getCallbacks(probeTiming.buffer.connectionId);
                if (callbacks != null) {
                    long level = probeTiming.bufferLevelMs;
                    if (callbacks.probeTrack != null) {
                        Log.d("SldpPlayer", String.format("Buffer level %d ms", new Object[]{Long.valueOf(level)}));
                        callbacks.finishProbe(probeTiming.buffer.connectionId);
                    }
                }
            } else if (probeTiming.bufferLevelMs < 500) {
                ConnectionManager.INSTANCE.getCallbacks(probeTiming.buffer.connectionId);
            }
        }
    }
}
