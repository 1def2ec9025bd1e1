/*
 * Runs one SRT connection in a connection group and holds at most one video and one audio track
 * buffer, which createVideoStream and createAudioStream build with fixed track ids. Incoming
 * frames go to their track according to the codec code set on the connection. The MIME type and
 * codec format are resolved lazily from the native sender as frames arrive, and frames of codecs
 * that need a format are dropped until it exists. Lookups and listings see only the tracks created
 * so far. onClose, release and direct calls all end in the synchronized disconnect, which closes
 * the native socket and reports DISCONNECTED once.
 */
package unnamed;

import android.util.Log;
import android.util.Size;

import com.dorsara.libsrtsender.SrtSender;

import java.util.ArrayList;
import java.util.Collection;

/**
 * SRT connection backed by {@link com.dorsara.libsrtsender.SrtSender}.
 * <p>
 * Holds up to two streams, VIDEO and AUDIO. Codec parameters are pulled from the native
 * sender via {@code SrtSender.getConfigRecord} / {@code SrtSender.getMediaFormat}; frames
 * arrive through {@link #processVideoMessage} / {@link #processAudioMessage}.
 */
public final class SrtConnection extends ConnectionGroup implements SrtSender.SrtListener {

    public static int audioExtraSet = 1;

    /**
     * Captured from the ConnectionManager singleton when the object is built; disconnect reads the
     * singleton again instead of this field.
     */
    public final SrtSender sender = ConnectionManager.INSTANCE.srtSender;
    /** Audio stream; null until created. */
    public ClockState audioStream;
    public int audioExtraCcError;
    /**
     * Codec code for the audio track; the default 0 matches no case in processAudioMessage, so
     * audio frames are dropped until it is set.
     */
    public int audioCodec;

    /** 1 while open, 2 once closed. */
    public volatile int state = 1;
    
    public SrtReceiveThread receiveThread;
    public int videoExtraCcError;
    public ClockState videoStream;
    /**
     * Codec code for the video track; with any value other than 0x1B or 0x24 no format is ever
     * applied and every video frame is dropped.
     */
    public int videoCodec;
    public final SrtOptions settings;

    public SrtConnection(int connectionId, SrtOptions options, ConfigFactory configFactory, StreamPlayer player) {
        super(connectionId, configFactory, player);
        this.settings = options;
    }

    /**
     * A null format leaves the stream untouched; otherwise the stream must be an SldpStreamBuffer,
     * and its size is set from the format's width and height.
     */
    public static void applyStreamConfig(ClockState stream, VideoConfigParser format) {
        if (format != null) {
            ((SldpStreamBuffer) stream).format = format;
            stream.size = new Size(format.width, format.height);
        }
    }

    @Override
    public ClockState getStreamById(int id) {
        Log.d("SrtConnection", String.format("getStreamByStreamId %d %d", connectionId, id));
        // Video is checked before audio; the tracks built here use ids 1 and 2, so a lookup of any
        // other id returns null.
        if (videoStream != null && videoStream.trackId == id) {
            return videoStream;
        }
        if (audioStream != null && audioStream.trackId == id) {
            return audioStream;
        }
        return null;
    }

    @Override
    public Collection getStreams() {
        // A new list on every call, with video before audio, and empty when neither stream exists.
        Collection streams = new ArrayList();
        if (videoStream != null) {
            streams.add(videoStream);
        }
        if (audioStream != null) {
            streams.add(audioStream);
        }
        return streams;
    }

    @Override
    public void onClose() {
        disconnect(ConnectFailure.SUCCESS);
    }

    @Override
    public void release() {
        disconnect(ConnectFailure.SUCCESS);
    }

    /**
     * Closes the SRT socket once and reports the disconnect.
     */
    public synchronized void disconnect(ConnectFailure reason) {
        // The check and the write happen under the object lock, so a second call from onClose,
        // release or disconnect does nothing and reports nothing.
        if (state != 2) {
            state = 2;
            SrtSender srtSender = ConnectionManager.INSTANCE.srtSender;
            // When there is no native sender, the socket close is skipped, but the DISCONNECTED
            // report still goes out.
            if (srtSender != null) {
                srtSender.srtClose(connectionId);
            }
            reportState(ConnectionEvent.DISCONNECTED, reason);
        }
    }

    public void createAudioStream() {
        audioStream = streamFactory.createSrtAudioTrack();
        audioStream.timescale = 90000;
        audioStream.connectionId = connectionId;
        audioStream.trackId = 2;
        audioStream.state = BufferState.PLAY;
        audioStream.streamName = "AUDIO";
    }

    public void createVideoStream() {
        videoStream = streamFactory.createSrtVideoTrack();
        videoStream.timescale = 90000;
        videoStream.connectionId = connectionId;
        videoStream.trackId = 1;
        // Width and height stay -1 until applyStreamConfig sets them from a parsed format.
        videoStream.size = new Size(-1, -1);
        videoStream.state = BufferState.PLAY;
        videoStream.streamName = "VIDEO";
    }

    @Override
    public void processAudioMessage(byte[] frame, long pts90k) {
        if (audioStream != null) {
            // The MIME type is resolved once; for a codec outside the switch it stays null, and
            // the switch runs again on every frame.
            if (audioStream.mimeType == null) {
                switch (audioCodec) {
                    case 173: // Opus
                        audioStream.mimeType = "audio/opus";
                        break;
                    case 3: // MPEG Audio
                    case 4: // MPEG Audio
                        audioStream.mimeType = "audio/mpeg";
                        break;
                    case 15: // AAC
                        audioStream.mimeType = "audio/mp4a-latm";
                        break;
                }
            }
            // Codecs 3, 4 and 173 are forwarded at once. Codec 15 and AC3/E-AC3 (129, 132, 135) wait
            // for a format, and any other codec's frames are dropped.
            if (audioCodec == 3 || audioCodec == 4) {
                audioStream.writeFrame(frame, pts90k);
            } else if (audioCodec == 15 || audioCodec == 129 || audioCodec == 132 || audioCodec == 135) {
                // The format lookup repeats on each frame until one succeeds.
                if (((SldpStreamBuffer) audioStream).format == null) {
                    if (audioCodec != 15) {
                        if (audioCodec == 129 || // AC3
                            audioCodec == 132 ||
                            audioCodec == 135) {
                            int[] mediaFormat = new int[3];
                            sender.getMediaFormat(connectionId, mediaFormat, audioCodec);
                            // Index 0 holds the sample rate and index 1 the channel count; only a
                            // positive sample rate yields a format, otherwise this frame is
                            // dropped and the query runs again on the next one.
                            if (mediaFormat[0] > 0) {
                                VideoConfigParser format;
                                if (audioCodec == 129) { // AC3
                                    format = new VideoConfigParser();
                                    format.mimeType = "audio/ac3";
                                    format.sampleRate = mediaFormat[0];
                                    format.channelCount = mediaFormat[1];
                                } else { // E-AC3
                                    format = new VideoConfigParser();
                                    format.mimeType = "audio/eac3";
                                    format.sampleRate = mediaFormat[0];
                                    format.channelCount = mediaFormat[1];
                                }
                                applyStreamConfig(audioStream, format);
                            }
                        }
                    } else {
                        // A null record leaves the format unset, so the frame is dropped below.
                        byte[] info = sender.getConfigRecord(connectionId, 4);
                        if (info != null) {
                            applyStreamConfig(audioStream, VideoConfigParser.fromExtraData("audio/mp4a-latm", info));
                        }
                    }
                }

                // frames are dropped until the format is known
                VideoConfigParser format = ((SldpStreamBuffer) audioStream).format;
                if (format != null) {
                    audioStream.writeFrame(frame, pts90k);
                }
            } else if (audioCodec == 173) {
                audioStream.writeFrame(frame, pts90k);
            }
        }
    }

    @Override
    public void processVideoMessage(byte[] frame, long pts, long composition, boolean isKeyFrame) {
        if (videoStream != null) {
            if (videoStream.mimeType == null) {
                switch (videoCodec) {
                    case 0x1B: // AVC
                        videoStream.mimeType = "video/avc";
                        break;
                    case 0x24: // HEVC
                        videoStream.mimeType = "video/hevc";
                        break;
                }
            }

            if (((SldpStreamBuffer) videoStream).format == null) {
                if (videoCodec == 0x1B) { // AVC
                    byte[] info = sender.getConfigRecord(connectionId, 0);
                    if (info != null) {
                        applyStreamConfig(videoStream, VideoConfigParser.fromExtraData("video/avc", info));
                    }

                } else if (videoCodec == 0x24) { // HEVC
                    byte[] vps = sender.getConfigRecord(connectionId, 1);
                    // Both the VPS and the record fetched with 2 must be present; the PPS may
                    // still be null and is stored as it comes.
                    if (vps != null && sender.getConfigRecord(connectionId, 2) != null) {
                        byte[] sps = sender.getConfigRecord(connectionId, 2);
                        byte[] pps = sender.getConfigRecord(connectionId, 3);
                        VideoConfigParser format = new VideoConfigParser();
                        format.mimeType = "video/hevc";
                        format.vps = vps;
                        format.sps = sps;
                        format.pps = pps;
                        // These dimensions are kept unless the SPS check below yields a width in
                        // range.
                        format.width = 420;
                        format.height = 242;

                        // take the dimensions from the SPS when it parses to a plausible width
                        int offset = (sps.length > 4 && sps[0] == 0x00 && sps[1] == 0x00 && sps[2] == 0x00 && sps[3] == 0x01) ? 4 : 0;
                        // A leading 00 00 00 01 start code on an SPS longer than four bytes is
                        // skipped, so parsing begins at offset 4.
                        SpsInfo spsInfo = SpsInfo.fromNalUnit(sps, sps.length, offset);
                        // position is taken as the width and length as the height, but only when
                        // 320 < position <= 7680: 1920 is accepted, while 320 or 8192 keep the
                        // defaults.
                        if (spsInfo != null && spsInfo.position > 320 && spsInfo.position <= 7680) {
                            format.width = spsInfo.position;
                            format.height = spsInfo.length;
                        }

                        applyStreamConfig(videoStream, format);
                    }
                }
            }

            // Video frames that arrive before any format is known are dropped, not buffered.
            VideoConfigParser format = ((SldpStreamBuffer) videoStream).format;
            if (format != null) {
                // composition is narrowed to int before the frame is queued.
                videoStream.queueVideoFrame(pts, (int) composition, frame, isKeyFrame);
            }
        }
    }
}
