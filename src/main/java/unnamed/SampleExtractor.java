/*
 * Feeds packets from a `StreamSource`'s track store into a `SampleQueue` for playback. `readData`
 * pulls the next packet of the current track and first sends the format, which `setFormatFromMime`
 * builds from `mimeType` and the track's extra data. It switches to `nextIndex` once that track
 * catches up, writes the packet with a time relative to the source's base time, and reads one
 * sample back out. `updateBufferedPosition` reports the furthest position seen and never moves
 * backwards. `continueLoading` never starts loading, and `isLoading` always reports true.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class SampleExtractor implements MediaSampleStream, SequenceableLoader {
    /**
     * Must be non-null before `readData` receives its first packet, because a switch on a null
     * string in `setFormatFromMime` throws a NullPointerException.
     */
    public String mimeType;
    /**
     * True once a format has been pushed to the queue. Packets are written only while it is set.
     */
    public boolean formatSent;
    public final StreamSource dataSource;
    public final int[][] sampleRateTable;
    /**
     * Index of the track being read, or -1 when there is none. `isReady` and `readData` both
     * depend on it.
     */
    public int currentIndex;
    /**
     * Track to switch to once its first timestamp is reached, or -1 when no switch is pending.
     */
    public int nextIndex;
    public final SampleQueue sampleQueue;
    /**
     * Largest buffered position in microseconds returned so far. `updateBufferedPosition` only
     * ever raises it.
     */
    public long largestTimestamp;
    public final LinkedHashMap pendingTracks;
    public final LinkedHashMap trackRuns;
    public final int trackIndex;

    public SampleExtractor(StreamSource source, LinkedHashMap pendingTracks, LinkedHashMap trackRuns, int trackIndex) {
        this.dataSource = source;
        // MPEG audio sample rates, indexed by version bits (2.5, reserved, 2, 1) and rate index
        this.sampleRateTable = new int[][]{new int[]{11025, 12000, 8000}, new int[]{0, 0, 0}, new int[]{22050, 24000, 16000}, new int[]{44100, 48000, 32000}};
        this.currentIndex = -1;
        this.nextIndex = -1;
        this.sampleQueue = new SampleQueue(source.allocator, null, null);
        this.largestTimestamp = 0L;
        this.pendingTracks = pendingTracks;
        this.trackRuns = trackRuns;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void maybeThrowError() {
        try {
            // The `IOException` is rethrown through `sneakyThrow`, so `maybeThrowError()` needs no
            // `throws` clause.
            if (this.dataSource.sessionId == -1) {
                throw new IOException();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isReady() {
        return this.currentIndex != -1;
    }

    @Override
    public final int skipData(long j) {
        // Always returns -3, the same code `readData` returns when nothing was read.
        return -3;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        SampleQueue queue = this.sampleQueue;
        StreamSource source = this.dataSource;
        TrackStore store = source.trackStore;
        // Without a track store, an open session or a current track, nothing is read and -3 is
        // returned.
        if (store != null && source.sessionId != -1 && this.currentIndex != -1) {
            MediaPacket packet = store.nextPacket(this.currentIndex);
            if (!this.formatSent && packet != null) {
                // The format is sent on the first non-null packet. If no format results,
                // `formatSent` stays false, this packet is not written, and the next packet tries
                // again.
                setFormatFromMime();
            }
            int next = this.nextIndex;
            // A pending track takes over once its first timestamp is not after the current packet.
            // `reset(true)` is called only when that timestamp is strictly earlier. The old track is
            // released, the format is re-sent and the packet is re-read from the new track, where
            // it may be null.
            if (next != -1 && packet != null) {
                ClockState nextTrack = source.trackStore.tracks.get(next);
                // Only a started track has a usable `firstTimestamp`. Otherwise the switch waits.
                MediaTimestamp nextStart = (nextTrack != null && nextTrack.started) ? nextTrack.firstTimestamp : null;
                if (nextStart != null) {
                    long nextTicks = nextStart.value;
                    long packetTicks = packet.timestamp.value;
                    if (nextTicks <= packetTicks) {
                        // Example: with a next start of 900 and a packet at 1000, the queue is
                        // reset and the switch happens. With both at 1000, the switch happens
                        // without a reset. With a next start of 1100, the current track keeps
                        // playing.
                        if (nextTicks < packetTicks) {
                            queue.reset(true);
                        }
                        source.trackStore.releaseTrack(source.sessionId, this.currentIndex);
                        this.currentIndex = next;
                        this.nextIndex = -1;
                        this.formatSent = false;
                        setFormatFromMime();
                        packet = source.trackStore.nextPacket(this.currentIndex);
                    }
                }
            }
            if (this.formatSent && packet != null) {
                // Converts to microseconds. The first converted time becomes `baseTimeUs`, which
                // is stored on the source rather than on this extractor.
                long timeUs = packet.timestamp.convert(1000000);
                if (!source.baseTimeSet) {
                    source.baseTimeUs = timeUs;
                    source.baseTimeSet = true;
                }
                byte[] data = packet.data;
                int length = data.length;
                // Example: a base of 2000000 and a packet at 2500000 give a sample at 500000 us. A
                // packet earlier than the base returns -3 before anything is written or read.
                long relativeTimeUs = timeUs - source.baseTimeUs;
                int sampleFlags = packet.keyFrame ? 1 : 0;
                if (relativeTimeUs < 0) {
                    return -3;
                }
                // The whole packet becomes one sample: its bytes are appended first, then metadata
                // with that size and an offset of 0.
                queue.sampleData(new WholeArrayParsableByteArray(data), length, 0);
                queue.sampleMetadata(relativeTimeUs, sampleFlags, length, 0, null);
            }
            if (packet != null) {
                // The queue is read even when nothing was written during this call, so samples
                // queued earlier are still delivered.
                int result = queue.read(formatHolder, buffer, flags, false);
                SampleDataQueue dataQueue = queue.sampleDataQueue;
                long discardPosition;
                // `readPosition` and `discardSamples` are read under the queue's monitor. A read
                // position of 0 gives -1, meaning there is nothing to discard.
                synchronized (queue) {
                    int readPosition = queue.readPosition;
                    if (readPosition == 0) {
                        discardPosition = -1L;
                    } else {
                        discardPosition = queue.discardSamples(readPosition);
                    }
                }
                // The computed position is handed to the data queue, so storage for samples
                // already read can be dropped.
                dataQueue.discardDownstreamTo(discardPosition);
                return result;
            }
        }
        return -3;
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    public final long updateBufferedPosition() {
        StreamSource source = this.dataSource;
        TrackStore store = source.trackStore;
        long position = 0;
        if (store != null && source.sessionId != -1) {
            int index = this.currentIndex;
            long trackPosition = 0;
            if (index != -1) {
                ClockState track = store.tracks.get(index);
                // A started track's `clock` gives its latest timestamp. It is converted to
                // microseconds and made relative to the source's base time.
                MediaTimestamp last = (track != null && track.started) ? track.clock : null;
                if (last != null) {
                    trackPosition = last.convert(1000000) - source.baseTimeUs;
                }
            }
            position = trackPosition;
        }
        // Negative positions count as 0, and the result never drops below an earlier one. Example:
        // a stored 400000 and a new 350000 return 400000 again.
        return this.largestTimestamp = Math.max(this.largestTimestamp, position >= 0 ? position : 0L);
    }

    @Override
    public final long getBufferedPositionUs() {
        return updateBufferedPosition();
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Requests loading 30000 us past the buffered position.
        return updateBufferedPosition() + 30000;
    }

    public final Format parseMpegAudioHeader(byte[] header) {
        // Needs at least 4 bytes and the frame sync: all bits of byte 0 and the top three bits of
        // byte 1 set.
        if (header.length < 4 || (header[0] & 255) != 255 || (header[1] & 224) != 224) {
            return null;
        }
        // Example: byte 1 = 0xFB gives version (0xFB & 0x18) >> 3 = 3, and byte 2 = 0x90 gives
        // rate index 0, so the rate is 44100. Byte 3 = 0xC4 gives channel mode 3, which yields 1
        // channel; modes 0 to 2 yield 2.
        int version = (header[1] & 24) >> 3;
        int rateIndex = (header[2] & 12) >> 2;
        int channelMode = (header[3] & 192) >> 6;
        // Version 1 selects the table's row of zeros and rate index 3 has no column, so both
        // return null.
        if (version == 1 || rateIndex >= 3) {
            return null;
        }
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeTypes.normalizeMimeType("audio/mpeg");
        builder.channelCount = channelMode != 3 ? 2 : 1;
        builder.sampleRate = this.sampleRateTable[version][rateIndex];
        return new Format(builder);
    }

    public final void setFormatFromMime() {
        Format format = null;
        // Any other MIME type leaves `format` null, so nothing is sent.
        switch (this.mimeType) {
            case "audio/mp4a-latm":
            case "audio/mpeg":
            case "video/avc":
            case "video/hevc":
                // These four types need the track's extra data, which is copied before parsing.
                // Without it, no format is produced.
                TrackStore store = this.dataSource.trackStore;
                byte[] config = null;
                ClockState track = store.tracks.get(this.currentIndex);
                byte[] csd = (track == null || track.extraData == null) ? null : new byte[track.extraData.length];
                if (csd != null) {
                    byte[] original = track.extraData;
                    System.arraycopy(original, 0, csd, 0, original.length);
                    config = csd;
                }
                if (config != null) {
                    try {
                        switch (this.mimeType) {
                            case "audio/mpeg":
                                format = parseMpegAudioHeader(config);
                                break;
                            case "audio/mp4a-latm":
                                AacConfig aacConfig = EditorIcons.parseAacConfig(config);
                                FormatBuilder aacBuilder = new FormatBuilder();
                                aacBuilder.sampleMimeType = MimeTypes.normalizeMimeType("audio/mp4a-latm");
                                aacBuilder.codecs = (String) aacConfig.codecs;
                                aacBuilder.channelCount = aacConfig.channelCount;
                                aacBuilder.sampleRate = aacConfig.sampleRateHz;
                                aacBuilder.initializationData = Collections.singletonList(config);
                                format = new Format(aacBuilder);
                                break;
                            case "video/avc":
                                AvcConfig avcConfig = AvcConfig.parse(new WholeArrayParsableByteArray(config));
                                FormatBuilder avcBuilder = new FormatBuilder();
                                avcBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
                                avcBuilder.codecs = avcConfig.codecs;
                                avcBuilder.width = avcConfig.width;
                                avcBuilder.height = avcConfig.height;
                                avcBuilder.pixelWidthHeightRatio = avcConfig.pixelWidthHeightRatio;
                                avcBuilder.initializationData = avcConfig.initializationData;
                                format = new Format(avcBuilder);
                                break;
                            case "video/hevc":
                                HevcConfig hevcConfig = HevcConfig.parse(new WholeArrayParsableByteArray(config), false, null);
                                FormatBuilder hevcBuilder = new FormatBuilder();
                                hevcBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/hevc");
                                hevcBuilder.codecs = hevcConfig.codecs;
                                hevcBuilder.width = hevcConfig.width;
                                hevcBuilder.height = hevcConfig.height;
                                hevcBuilder.pixelWidthHeightRatio = hevcConfig.pixelWidthHeightRatio;
                                hevcBuilder.initializationData = hevcConfig.initializationData;
                                format = new Format(hevcBuilder);
                                break;
                        }
                    } catch (MalformedMediaException unused) {
                    }
                }
                break;
            case "audio/opus":
                FormatBuilder opusBuilder = new FormatBuilder();
                opusBuilder.sampleMimeType = MimeTypes.normalizeMimeType("audio/opus");
                // Opus always gets 2 channels at 48000 Hz, whatever the stream carries.
                opusBuilder.channelCount = 2;
                opusBuilder.sampleRate = 48000;
                byte[] magic = "OpusHead".getBytes(StandardCharsets.UTF_8);
                // Codec delay and seek pre-roll are both 0, each written as an 8-byte long in
                // native byte order.
                byte[] codecDelay = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(0L).array();
                byte[] seekPreRoll = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(0L).array();
                // OpusHead identification header: version 1, 2 channels, 48000 Hz input sample rate
                byte[] header = new byte[19];
                System.arraycopy(magic, 0, header, 0, 8);
                header[8] = 1;
                header[9] = 2;
                header[12] = -128;
                header[13] = -69;
                header[14] = 0;
                header[15] = 0;
                // Three initialization entries are passed in this order: the header, then the two
                // 8-byte values.
                Object[] initData = new Object[]{header, codecDelay, seekPreRoll};
                ObjectArrays.checkElementsNotNull(3, initData);
                opusBuilder.initializationData = ImmutableLists.asImmutableList(3, initData);
                format = new Format(opusBuilder);
                break;
            case "video/av01":
                FormatBuilder av1Builder = new FormatBuilder();
                av1Builder.sampleMimeType = MimeTypes.normalizeMimeType("video/av01");
                format = new Format(av1Builder);
                break;
            case "video/x-vnd.on2.vp8":
            case "video/x-vnd.on2.vp9":
                FormatBuilder vpxBuilder = new FormatBuilder();
                vpxBuilder.sampleMimeType = MimeTypes.normalizeMimeType(this.mimeType);
                // VP8 and VP9 get a fixed size of 320x240.
                vpxBuilder.width = 320;
                vpxBuilder.height = 240;
                format = new Format(vpxBuilder);
                break;
        }
        if (format != null) {
            this.sampleQueue.format(format);
            this.formatSent = true;
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return false;
    }

    @Override
    public final void reevaluateBuffer(long j) {
    }

    /**
     * Never returns normally. The `RuntimeException` return type only lets callers write `throw
     * sneakyThrow(th)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
