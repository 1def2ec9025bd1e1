/*
 * Plays an HTTP audio stream that carries ICY metadata. onConnect sends a GET for the mount point
 * with an icy-metadata header and optional Basic auth. onRead first parses the response; on status
 * 200 it creates one ClockState stream and picks MPEG or AAC framing from the content type. Later
 * reads remove the metadata block that follows every metaInterval audio bytes, post it to the
 * connection's listener, append the audio to a 1 MiB buffer and cut whole frames from it with
 * millisecond timestamps. state is set to 2 once the request is sent, 3 after a 200 response and 4
 * on disconnect.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;

public final class IcecastConnection extends BaseConnection
{
    public final String mountPoint;
    public final String username;
    public final String password;
    /**
     * Starts at 1; onRead branches on ResultCodes.ordinalOf(state) and disconnect compares it with
     * 4.
     */
    public int state = 1;
    /**
     * Reported with the DISCONNECTED event; it stays CONN_FAIL unless a non-200 response sets
     * HANDSHAKE_FAIL.
     */
    public ConnectFailure failReason = ConnectFailure.CONN_FAIL;
    public final ResponseParser responseParser;
    /**
     * Kept in write mode between reads: onRead flips it to parse frames from index 0, then
     * compacts it so the bytes of an unfinished frame wait for the next read.
     */
    public final ByteBuffer buffer;
    /**
     * Audio bytes still expected before the next metadata length byte; reset to metaInterval after
     * each block.
     */
    public int metadataRemaining;
    /**
     * Set when the first frame is taken, so samplesPerFrame and the AAC codec config are set only
     * once.
     */
    public boolean headerParsed;
    /**
     * 1 for MPEG audio, 2 for AAC; any other value, including the initial 4, makes onRead discard
     * the buffered bytes.
     */
    public int streamFormat = 4;
    public ClockState stream;
    public int samplesPerFrame;
    /**
     * Counts frames written; multiplied by samplesPerFrame it gives the sample position used for
     * timestamps.
     */
    public long samplesWritten;

    public IcecastConnection(ConnectionParams params, Selector selector, BufferPool bufferPool, StreamPlayer player) throws IOException {
        super(params, selector, bufferPool, player);
        this.responseParser = new ResponseParser();
        this.buffer = ByteBuffer.allocate(1048576);
        this.mountPoint = params.stream;
        this.username = params.user;
        this.password = params.password;
    }

    @Override
    public final ClockState getStream(int streamId) {
        Log.d("IcecastConnection", String.format("getStreamByStreamId %d %d", this.connectionId, streamId));
        ClockState current = this.stream;
        // Only the single stream, created with trackId 0, can match.
        if (current != null && current.trackId == streamId) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public final Collection getStreams() {
        if (this.stream != null) {
            ArrayList streams = new ArrayList<>();
            streams.add(this.stream);
            return streams;
        } else {
            // Before a 200 response there is no stream, and null is returned rather than an empty
            // list.
            return null;
        }
    }

    @Override
    public final synchronized void disconnect() {
        // The check makes repeat calls do nothing, so DISCONNECTED is sent once; synchronized
        // keeps two threads from both passing it.
        if (this.state != 4) {
            this.state = 4;
            super.disconnect();
            this.notifyState(ConnectionEvent.DISCONNECTED, this.failReason);
        }
    }

    @Override
    public final void onConnect()
    {
        Log.v("IcecastConnection", "onConnect");
        // CONNECTED is reported before the request is written; a failure while sending then leads
        // to DISCONNECTED.
        this.notifyState(ConnectionEvent.CONNECTED, ConnectFailure.SUCCESS);
        Log.v("IcecastConnection", "sendPlayRequest " + this.mountPoint);

        try
        {
            this.sendString("GET /" + this.mountPoint + " HTTP/1.1\r\n");
            this.sendString("Host: " + this.host + ":" + Integer.toString(this.port) + "\r\n");
            // Asks the server to interleave metadata; the interval it answers with arrives as
            // responseParser.metaInterval.
            this.sendString("icy-metadata: 1\r\n");

            // Both credentials must be non-empty; for user a and password b the header carries the
            // Base64 of a:b, YTpi, and NO_WRAP keeps it on one line.
            if (this.username != null && this.password != null &&
                this.username.length() > 0 && this.password.length() > 0)
            {
                byte[] creds = (this.username + ":" + this.password).getBytes("US-ASCII");
                String encoded = Base64.encodeToString(creds, Base64.NO_WRAP);
                this.sendString("Authorization: Basic " + encoded + "\r\n");
            }

            ConnectionManager.INSTANCE.getClass();
            this.sendString("User-Agent: SLDPLib/1.2.2\r\n");

            byte[] terminator = "\r\n".getBytes(StandardCharsets.US_ASCII);
            // The bare CRLF ends the header block, so the server can answer.
            this.sendBytes(terminator, 0, terminator.length);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Returning here leaves state at 4, set by disconnect, instead of 2.
            disconnect();
            return;
        }

        this.state = 2;
    }

    @Override
    public final void onRead(ByteBuffer data)
    {
        switch (ResultCodes.ordinalOf(this.state))
        {
            case 1:
                // A negative result means the response could not be parsed; a non-negative one
                // with complete false means the header has not fully arrived, and nothing changes
                // until more data comes.
                int endPos = this.responseParser.parse(data.limit(), data.array());
                if (endPos >= 0)
                {
                    if (this.responseParser.complete)
                    {
                        int statusCode = this.responseParser.statusCode;
                        if (statusCode == 200)
                        {
                            // A metaInterval of 0 turns off metadata removal in later reads.
                            this.metadataRemaining = this.responseParser.metaInterval;
                            ((Buffer) data).position(endPos);

                            // audio/mpeg selects MPEG framing, audio/aac or an empty type selects
                            // AAC, and any other type leaves streamFormat at its current value.
                            if (this.responseParser.contentType.equalsIgnoreCase("audio/mpeg"))
                            {
                                this.streamFormat = 1;
                            }
                            else if (this.responseParser.contentType.equalsIgnoreCase("audio/aac") ||
                                     this.responseParser.contentType.equalsIgnoreCase(""))
                            {
                                this.streamFormat = 2;
                            }

                            // The stream is built only once; timescale 1000 matches the
                            // millisecond timestamps computed for each frame.
                            if (this.stream == null)
                            {
                                this.stream = this.streamFactory.createStream();
                                this.stream.mimeType = (streamFormat == 2) ? "audio/mp4a-latm" : "audio/mpeg";
                                this.stream.connectionId = this.connectionId;
                                this.stream.trackId = 0;
                                this.stream.timescale = 1000;
                                this.stream.state = BufferState.PLAY;
                                this.stream.streamName = this.mountPoint;
                            }
                            this.notifyStreamsReady();
                            this.state = 3;
                        }
                        else
                        {
                            // failReason and statusInfo are filled before disconnect, so the
                            // DISCONNECTED event carries HANDSHAKE_FAIL along with the status code
                            // and text; a JSONException only drops that detail.
                            this.failReason = ConnectFailure.HANDSHAKE_FAIL;
                            try
                            {
                                this.statusInfo.put("statusCode", statusCode);
                                this.statusInfo.put("statusText", this.responseParser.statusText);
                            }
                            catch (JSONException e) {}

                            disconnect();
                        }
                    }
                }
                else
                {
                    Log.e("IcecastConnection", "failed to parse play response");
                    disconnect();
                }
                break;

            case 2:
                // Strip interleaved ICY metadata blocks (length byte * 16) from the audio data.
                if (this.responseParser.metaInterval > 0)
                {
                    while (true)
                    {
                        // The whole chunk is audio before the next metadata point: with 500 bytes
                        // remaining and a 300-byte chunk, all 300 are appended and 200 remain.
                        if (data.limit() <= this.metadataRemaining)
                        {
                            this.metadataRemaining -= data.limit();
                            appendToBuffer(data.array(), data.limit());
                            ((Buffer) data).position(data.limit());
                            break;
                        }

                        // The length byte counts 16-byte units: a byte of 3 means 48 metadata
                        // bytes, and 0 means none.
                        int metadataLength = (data.get(this.metadataRemaining) & 0xFF) * 16;

                        // Needs the audio part, the length byte and the whole metadata block to be
                        // inside this chunk.
                        if (data.limit() >= this.metadataRemaining + 1 + metadataLength)
                        {
                            appendToBuffer(data.array(), this.metadataRemaining);
                            ((Buffer) data).position(this.metadataRemaining + 1);

                            if (metadataLength > 0)
                            {
                                byte[] metadata = new byte[metadataLength];
                                data.get(metadata);

                                EventDispatcher dispatcher = (EventDispatcher) ConnectionManager.INSTANCE.listenerHandlers.get(this.connectionId);
                                if (dispatcher != null)
                                {
                                    // Metadata goes to the listener's handler only when a
                                    // dispatcher is registered for this connection id; otherwise
                                    // it is dropped.
                                    dispatcher.handler.post(new DispatchTask(dispatcher, this.connectionId, metadata, 12));
                                }

                                ((Buffer) data).position(this.metadataRemaining + 1 + metadataLength);
                            }

                            // compact then flip moves the unread rest to index 0, which the loop
                            // needs because it indexes data and its backing array from 0. With
                            // limit 1000, 400 audio bytes and a length byte of 2, bytes 433 to 999
                            // become 0 to 566.
                            this.metadataRemaining = this.responseParser.metaInterval;
                            data.compact();
                            ((Buffer) data).flip();
                        }
                        else
                        {
                            // A block split across reads stops the loop and leaves the chunk's
                            // position and metadataRemaining unchanged.
                            Log.d("IcecastConnection", "incomplete metadata");
                            break;
                        }
                    }
                }
                else
                {
                    // Without a metadata interval, every byte is audio.
                    appendToBuffer(data.array(), data.limit());
                    ((Buffer) data).position(data.limit());
                }
                ((Buffer) this.buffer).flip();

                if (this.streamFormat == 1)
                {
                    // MPEG audio: frames start with an 11-bit sync word; a frame is taken only when the next one is in the buffer too.
                    int offset = 0;
                    // Keeps the four header bytes at offset inside the buffer.
                    while (offset + 4 < this.buffer.limit())
                    {
                        int sync1 = peekByte(offset, 0) & 0xFF;
                        int sync2 = peekByte(offset, 1) & 0xE0;

                        // Sync is eleven set bits: 0xFF, then the top three bits of the next byte.
                        if (sync1 == 0xFF && sync2 == 0xE0)
                        {
                            int versionBits = (peekByte(offset, 1) & 0x18) >> 3;
                            // The layer field is mapped by its distance from 4, so field values 3,
                            // 2 and 1 become layers 1, 2 and 3.
                            int layerBits = Math.abs(((peekByte(offset, 1) & 0x06) >> 1) - 4);
                            int sampleRateIdx = (peekByte(offset, 2) & 0x0C) >> 2;
                            int bitrateIdx = (peekByte(offset, 2) & 0xF0) >> 4;
                            int padding = (peekByte(offset, 2) & 0x02) >> 1;

                            // Rejects version value 1, sample-rate index 3 and bitrate indexes 0
                            // and 15, then moves on one byte.
                            boolean valid = versionBits != 1 && layerBits > 0 &&
                                          sampleRateIdx < 3 &&
                                          bitrateIdx != 15 && bitrateIdx != 0;

                            if (valid)
                            {
                                int sampleRate = VideoConfigParser.SAMPLE_RATES[versionBits][sampleRateIdx];
                                int bitRate;

                                // Odd version values take column layerBits - 1; the others take
                                // column 3 for layer 1 and column 4 for layers 2 and 3.
                                if ((versionBits & 0x01) == 1)
                                {
                                    bitRate = VideoConfigParser.BITRATES[bitrateIdx][layerBits - 1];
                                }
                                else
                                {
                                    bitRate = VideoConfigParser.BITRATES[bitrateIdx][((layerBits & 0x02) >> 1) + 3];
                                }

                                int frameLength;
                                if (layerBits == 1)
                                {
                                    // Layer 1 counts 4-byte slots: bitRate 32 at sampleRate 32000
                                    // gives 12 slots, which is 48 bytes without padding.
                                    int slots = bitRate * 12000 / sampleRate;
                                    frameLength = (slots + padding) * 4;
                                }
                                else if (layerBits == 3 && (versionBits == 0 || versionBits == 2))
                                {
                                    frameLength = 72000 * bitRate / sampleRate + padding;
                                }
                                else
                                {
                                    // bitRate 128 at 44100 gives 144000 * 128 / 44100 = 417 bytes,
                                    // plus 1 when padded.
                                    frameLength = 144000 * bitRate / sampleRate + padding;
                                }

                                int nextFrameOffset = offset + frameLength;
                                // A frame is taken only when a valid sync follows it, which
                                // filters out false syncs; if the next header is not yet buffered,
                                // the loop stops and waits.
                                if (nextFrameOffset + 4 < this.buffer.limit())
                                {
                                    int nextSync1 = peekByte(nextFrameOffset, 0) & 0xFF;
                                    int nextSync2 = peekByte(nextFrameOffset, 1) & 0xE0;

                                    if (nextSync1 == 0xFF && nextSync2 == 0xE0)
                                    {
                                        if (!this.headerParsed)
                                        {
                                            Log.v("IcecastConnection",
                                                String.format("version=%d, layer=%d, sampleRate=%d, bitRate=%d, padding=%d, frameLength=%d",
                                                    versionBits, layerBits, sampleRate, bitRate, padding, frameLength));

                                            this.samplesPerFrame = VideoConfigParser.SAMPLES_PER_FRAME[versionBits][layerBits];

                                            this.headerParsed = true;
                                        }
                                        ((Buffer) this.buffer).position(offset);
                                        byte[] audioData = new byte[frameLength];
                                        this.buffer.get(audioData);

                                        // Timestamp in milliseconds from the frame count: frame 10
                                        // with 1152 samples at 44100 gives 11520000 / 44100 = 261.
                                        long timestamp = this.samplesWritten * this.samplesPerFrame * 1000L / sampleRate;
                                        this.stream.writeFrame(audioData, timestamp);
                                        this.samplesWritten++;

                                        ((Buffer) this.buffer).position(nextFrameOffset);
                                        offset = nextFrameOffset;
                                    }
                                    else
                                    {
                                        // There is no sync where the next frame should start, so
                                        // this header is treated as false and the scan moves on
                                        // one byte.
                                        offset++;
                                    }
                                }
                                else
                                {
                                    break;
                                }
                            }
                            else
                            {
                                offset++;
                            }
                        }
                        else
                        {
                            offset++;
                        }
                    }
                }
                else if (this.streamFormat == 2)
                {
                    // ADTS AAC: 12-bit sync word, header of 7 bytes (9 with CRC).
                    int offset = 0;
                    // Keeps the largest, 9-byte header at offset inside the buffer.
                    while (offset + 9 < this.buffer.limit())
                    {
                        // peekByte returns 0 to 255, so 0xFF followed by a byte whose high nibble
                        // is F gives 0xFFF.
                        int syncword = peekByte(offset, 0) << 4 | peekByte(offset, 1) >> 4;

                        if (syncword == 0xFFF)
                        {
                            // A set bit means no CRC and a 7-byte header; a clear bit adds 2 CRC
                            // bytes, giving 9.
                            int protectionAbsent = peekByte(offset, 1) & 0x01;
                            // 13-bit length of the whole frame, header included, taken from the
                            // low 2 bits of byte 3, all of byte 4 and the top 3 bits of byte 5.
                            int frameLength = (peekByte(offset, 3) & 0x03) << 11 |
                                            peekByte(offset, 4) << 3 |
                                            peekByte(offset, 5) >> 5;
                            int sampleRateIdx = peekByte(offset, 2) >> 2 & 0x0F;

                            // An index missing from AAC_SAMPLE_RATES marks a false sync; the
                            // sample-rate lookup later in this loop would otherwise get null.
                            if (VideoConfigParser.AAC_SAMPLE_RATES.get(sampleRateIdx) == null)
                            {
                                offset++;
                                continue;
                            }

                            int headerLength = (protectionAbsent == 1) ? 7 : 9;
                            // A length shorter than the header is rejected: it would give a
                            // negative payload, and at 0 a next offset that never moves forward.
                            if (frameLength < headerLength)
                            {
                                offset++;
                                continue;
                            }
                            int payloadLength = frameLength - headerLength;
                            int nextFrameOffset = offset + frameLength;

                            if (nextFrameOffset + headerLength < this.buffer.limit())
                            {
                                int nextSyncword = peekByte(nextFrameOffset, 0) << 4 | peekByte(nextFrameOffset, 1) >> 4;

                                if (nextSyncword == 0xFFF)
                                {
                                    if (!this.headerParsed)
                                    {
                                        // Profile is 2 bits and the object type is profile + 1;
                                        // the channel configuration spans the last bit of byte 2
                                        // and the top 2 bits of byte 3.
                                        int profile = (peekByte(offset, 2) >> 6 & 0x03);
                                        int channelConfig = (peekByte(offset, 2) & 0x01) << 2 | peekByte(offset, 3) >> 6;

                                        profile++;
                                        int audioObjectType = profile;

                                        // Two-byte AudioSpecificConfig built from the ADTS header.
                                        ByteBuffer configBuffer = ByteBuffer.allocate(2);
                                        // Packs 5 bits of object type, 4 of rate index and 4 of
                                        // channels: type 2, index 4 and channels 2 give bytes 0x12
                                        // and 0x10.
                                        configBuffer.put(0, (byte)(audioObjectType << 3 | sampleRateIdx >> 1));
                                        configBuffer.put(1, (byte)((sampleRateIdx & 0x01) << 7 | channelConfig << 3));

                                        this.stream.setCodecConfig(configBuffer.array());

                                        Log.v("IcecastConnection",
                                            String.format("aac header; offset=%d, protectionAbsent=%d, profile=%d, srate=%d, channel=%d, frameLength=%d",
                                                offset, protectionAbsent, audioObjectType, sampleRateIdx, channelConfig, frameLength));

                                        this.samplesPerFrame = 1024;
                                        this.headerParsed = true;
                                    }
                                    ((Buffer) this.buffer).position(offset + headerLength);
                                    // Only the payload is copied; the 7- or 9-byte header is
                                    // skipped.
                                    byte[] audioData = new byte[payloadLength];
                                    this.buffer.get(audioData);

                                    int sampleRate = (Integer) VideoConfigParser.AAC_SAMPLE_RATES.get(sampleRateIdx);
                                    // Frame 10 at 44100 with 1024 samples per frame gives 10240000
                                    // / 44100 = 232 ms.
                                    long timestamp = this.samplesWritten * this.samplesPerFrame * 1000L / sampleRate;

                                    this.stream.writeFrame(audioData, timestamp);
                                    this.samplesWritten++;

                                    ((Buffer) this.buffer).position(nextFrameOffset);
                                    offset = nextFrameOffset;
                                }
                                else
                                {
                                    offset++;
                                }
                            }
                            else
                            {
                                break;
                            }
                        }
                        else
                        {
                            offset++;
                        }
                    }
                }
                else
                {
                    ((Buffer) this.buffer).position(this.buffer.limit());
                }
                // compact keeps the bytes from the position on, such as a partial last frame, at
                // the front; bytes skipped before a taken frame are dropped.
                this.buffer.compact();
                break;

            // In other states, incoming data is consumed and ignored.
            default:
                ((Buffer) data).position(data.limit());
                break;
        }
    }

    /**
     * Absolute read that leaves the buffer position unchanged and returns the byte unsigned, as 0
     * to 255.
     */
    public final int peekByte(int offset, int index) {
        return this.buffer.get(offset + index) & 0xFF;
    }

    private void appendToBuffer(byte[] source, int length) {
        // When the new bytes do not fit, everything not yet cut into frames is cleared.
        if (length > this.buffer.remaining()) {
            Log.w("IcecastConnection", "stream buffer full, dropping unparsed data");
            this.buffer.clear();
        }
        int count = Math.min(length, this.buffer.remaining());
        // Copies the last count bytes of source[0, length): putting 1,500,000 bytes into an empty
        // 1,048,576-byte buffer keeps those from index 451,424 on.
        this.buffer.put(source, length - count, count);
    }
}
