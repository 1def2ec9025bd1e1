/*
 * Reassembles RTMP chunks from a byte buffer into whole messages and acts on each finished one:
 * audio and video tags feed the connection's clocks, AMF0 data messages carry stream metadata,
 * commands go to processCommand, and chunk stream 2 carries protocol control. State lives in
 * fields between calls: headerPending decides whether the next bytes are a chunk header or a chunk
 * body, payload accumulates the message, and timestamp accumulates deltas. processChunk is called
 * repeatedly on the same buffer, moving its position past consumed header and body bytes and
 * leaving it untouched when a header is incomplete. processCommand reads command replies at fixed
 * AMF0 offsets and reports results to the connection.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtmpChunkStream {
  /**
   * Supplies the chunk size, the registered message streams, statusInfo and the command
   * bookkeeping used by both methods.
   */
  public RtmpConnection connection;
  /**
   * Set by processCommand when an _error description contains AccessManager.Reject; it turns a
   * failed message into result 34 instead of 2.
   */
  public boolean rejected;
  /**
   * True when the next bytes start a chunk header; false while a chunk body is only partly copied.
   */
  public boolean headerPending;
  /**
   * Accumulates the current message; its position is the count of message bytes received so far,
   * and it is cleared when a message completes or a fmt 0 or 1 header starts a new one.
   */
  public ByteBuffer payload;
  public int timestamp;
  /**
   * Last delta or absolute timestamp read; a value of 16777215 or more makes fmt 3 chunks read a
   * 4-byte extended timestamp.
   */
  public int timestampDelta;
  public int messageLength;
  public byte messageType;
  public int messageStreamId;
  /**
   * Body size of the current chunk; with chunkBytesRead it lets one chunk be copied across several
   * calls.
   */
  public int chunkLength;
  public int chunkBytesRead;
  /**
   * Compared with 2 to tell protocol control from media and command messages.
   */
  public int chunkStreamId;
  public boolean messageStarted;
  /**
   * Reset to 0 on each call; set to -1 when a complete message is handled while messageStarted is
   * false, and to 1 when a chunk ends mid-message while messageStarted is true.
   */
  public int messageState;

  /**
   * Reads one chunk from the buffer.
   * Returns 1 when more data is needed, 8 when a chunk was consumed,
   * 2 (or 34 after an access rejection) when the message could not be handled.
   */
  public final int processChunk(ByteBuffer buffer) {
    RtmpConnection connection = this.connection;
    ByteBuffer payload = this.payload;
    boolean handled = false;
    messageState = 0;
    // start stays at the entry position, so remaining() + start - offset is the count of bytes
    // from offset to the limit.
    int start = buffer.position();
    int offset = buffer.position();
    boolean headerPending = this.headerPending;
    // Upper bound for a set chunk size request; a larger request leaves this value in place.
    int maxChunkSize = 16777215;
    int errorResult = 2;
    if (headerPending) {
      byte first = buffer.get(offset);
      // fmt is the top two bits of the first byte and the chunk stream id bits are the low six;
      // for 0x43, fmt is 1 and the id bits are 3, giving a 1-byte basic header.
      byte fmt = (byte) ((first & 0xff) >> 6);
      int csidBits = first & 0x3f;
      int basicHeaderSize;
      if (csidBits == 0) {
        basicHeaderSize = 2;
      }
      else if (csidBits == 1) {
        basicHeaderSize = 3;
      }
      else {
        basicHeaderSize = 1;
      }
      // Needs the basic header plus 11, 7, 3 or 0 message header bytes for fmt 0 to 3; with 0x43
      // that is 1 + 7 = 8 bytes, else 1 is returned and nothing is consumed.
      if (basicHeaderSize + (fmt != 0 ? fmt != 1 ? fmt != 2 ? 0 : 3 : 7 : 11) > buffer.remaining()) {
        return 1;
      }
      offset += basicHeaderSize;
      if (fmt < 0) {
        Log.d("RtmpChunkStream", "bad fmt");
      }
      int next;
      if (fmt != 0) {
        if (fmt != 1) {
          if (fmt != 2) {
            // fmt 3: no message header, only an optional extended timestamp
            if (this.timestampDelta >= 16777215) {
              if (buffer.remaining() + start - offset < 4) {
                return 1;
              }
              this.timestampDelta = AmfReader.readInt32(offset, buffer);
              offset += 4;
            }
            // An empty payload means this fmt 3 chunk starts a new message, so the stored delta is
            // applied again; a continuation chunk leaves the timestamp alone.
            if (payload.position() == 0) {
              this.timestamp += this.timestampDelta;
            }
          }
          else {
            // fmt 2: timestamp delta only
            int delta = AmfReader.readUInt24(offset, buffer);
            this.timestampDelta = delta;
            int afterDelta = offset + 3;
            // 16777215 marks that the real delta is in a following 4-byte field, so the header
            // grows from 3 to 7 bytes.
            if (delta == 16777215) {
              if (buffer.remaining() + start - afterDelta < 4) {
                return 1;
              }
              int extended = this.timestampDelta = AmfReader.readInt32(afterDelta, buffer);
              offset += 7;
              this.timestamp += extended;
            }
            else {
              this.timestamp += delta;
              offset = afterDelta;
            }
          }
        }
        else {
          // fmt 1: timestamp delta, message length and type
          this.timestampDelta = AmfReader.readUInt24(offset, buffer);
          this.messageLength = AmfReader.readUInt24(offset + 3, buffer);
          this.messageType = buffer.get(offset + 6);
          next = offset + 7;
          int delta = this.timestampDelta;
          if (delta == 16777215) {
            if (buffer.remaining() + start - next < 4) {
              return 1;
            }
            int extended = this.timestampDelta = AmfReader.readInt32(next, buffer);
            this.timestamp += extended;
            // 7 header bytes plus the 4-byte extended timestamp.
            next = offset + 11;
          }
          else {
            this.timestamp += delta;
          }
          // A fmt 1 header begins a new message, so any partial payload is discarded.
          payload.clear();
          offset = next;
        }
      }
      else {
        // fmt 0: absolute timestamp, message length, type and little-endian stream id
        this.timestampDelta = this.timestamp = AmfReader.readUInt24(offset, buffer);
        this.messageLength = AmfReader.readUInt24(offset + 3, buffer);
        this.messageType = buffer.get(offset + 6);
        // The stream id is little-endian: bytes 01 00 00 00 give id 1.
        int streamIdHigh = (buffer.get(offset + 10) & 0xff) << 24 | (buffer.get(offset + 9) & 0xff) << 16
            | (buffer.get(offset + 8) & 0xff) << 8;
        this.messageStreamId = buffer.get(offset + 7) & 0xff | streamIdHigh;
        next = offset + 11;
        if (this.timestampDelta == 16777215) {
          if (buffer.remaining() + start - next < 4) {
            return 1;
          }
          // The extended field replaces the escaped 24-bit value as the absolute timestamp.
          this.timestampDelta = this.timestamp = AmfReader.readInt32(next, buffer);
          next = offset + 15;
        }
        payload.clear();
        offset = next;
      }
      // The chunk body is whatever the message still lacks, capped at the negotiated chunk size: a
      // 300-byte message with 256 bytes received and chunk size 128 gives 44. A zero-length
      // message consumes only its header and returns 8.
      if ((chunkLength = Math.min(this.messageLength - payload.position(), connection.chunkSize)) == 0) {
        this.headerPending = true;
        buffer.position(offset);
        return 8;
      }
      chunkBytesRead = 0;
      this.headerPending = false;
    }
    // Copies as much of the chunk body as the buffer holds, so a body split across reads is
    // finished on later calls with headerPending false.
    int count = Math.min(buffer.remaining() + start - offset, chunkLength - chunkBytesRead);
    if (count == 0) {
      buffer.position(offset);
      return 1;
    }
    try {
      // If payload has too little room the put throws, and 2 is returned without moving the buffer
      // position.
      payload.put(buffer.array(), offset, count);
    }
    catch (Exception e) {
      return 2;
    }
    chunkBytesRead += count;
    buffer.position(offset + count);
    // Chunk body complete, so the next call reads a header again.
    if (chunkLength == chunkBytesRead) {
      this.headerPending = true;
      int received = payload.position();
      int messageSize = this.messageLength;
      // The message is complete only when its declared length has arrived; otherwise this chunk
      // was a middle piece.
      if (received == messageSize) {
        int csid = this.chunkStreamId;
        // Video tags start with five header bytes: frame/codec byte, packet type and a 24-bit
        // composition time; frame data begins after them.
        int dataStart = 5;
        // Leaving this block by break processed keeps whatever handled holds; leaving the inner
        // accepted block, by break or by falling through, sets handled to true.
        processed:
        {
          // Chunk stream 2 carries protocol control; any other chunk stream is dispatched on
          // message type.
          if (csid != 2) {
            byte type = this.messageType;
            accepted:
            {
              if (type != 8) {
                if (type != 9) {
                  if (type == 17) {
                    // AMF3 command: skip the leading format byte
                    if (payload.limit() >= 1) {
                      // Wraps the bytes after the format byte and slices them so the command
                      // parser sees them at index 0.
                      handled = processCommand(ByteBuffer.wrap(payload.array(), 1, received - 1).slice());
                      break processed;
                    }
                    Log.e("RtmpChunkStream", "failed to parse AMF3 command");
                    handled = false;
                    break processed;
                  }
                  if (type != 18) {
                    if (type != 20) {
                      if (type != 22) {
                        // Message types not listed here are accepted without processing.
                        handled = true;
                        break processed;
                      }
                      Log.d("RtmpChunkStream", "processAggregatedMessage");
                      break processed;
                    }
                    // AMF0 commands are parsed in place, using absolute indices from 0.
                    handled = processCommand(payload);
                    break processed;
                  }
                  int streamId = this.messageStreamId;
                  // Data messages apply to the message stream registered under this id; an unknown
                  // id is logged and the message still counts as handled.
                  RtmpMessageStream stream = (RtmpMessageStream) connection.streams.get(streamId);
                  if (stream == null) {
                    Log.e("RtmpChunkStream",
                          "unknown message stream id for DataMessageAMF0, msg_id=" + this.messageStreamId);
                  }
                  else {
                    RtmpConnection streamConnection = stream.connection;
                    Integer zero = 0;
                    try {
                      // A string value takes a marker byte, a 2-byte length and its bytes, so the
                      // next value starts byteLength + 3 later.
                      String name = AmfReader.readString(0, payload);
                      int pos = AmfReader.byteLength(name) + 3;
                      // A @setDataFrame wrapper puts the real data name in the following string.
                      if (name.equalsIgnoreCase("@setDataFrame")) {
                        name = AmfReader.readString(pos, payload);
                        pos += AmfReader.byteLength(name) + 3;
                      }
                      if (name.equalsIgnoreCase("onMetaData")) {
                        Log.d("TAG", "onMetaData");
                        JSONObject metadata = new JSONObject();
                        int marker = AmfReader.readType(pos, payload);
                        int propertyPos;
                        // Only an ECMA array or a plain object is read as metadata; any other
                        // marker accepts the message unread.
                        if (8 == marker) {
                          // ECMA array: marker plus 4-byte count
                          propertyPos = pos + 5;
                        }
                        else {
                          if (3 != marker) {
                            break accepted;
                          }
                          propertyPos = pos + 1;
                        }
                        boolean hasVideo = false;
                        boolean hasAudio = false;
                        int width = -1;
                        int height = -1;
                        boolean formatChanged = false;
                        while (true) {
                          String key = AmfReader.readObjectKey(propertyPos, payload);
                          if (key == null) {
                            // On object end, video is set up when a known codec id or both
                            // dimensions were seen and audio when a known codec id was, each only
                            // if its clock does not exist yet; one format change is announced for
                            // both.
                            if ((hasVideo || width > 0 && height > 0) && streamConnection.videoClock == null) {
                              stream.setupVideo(width, height, null);
                              formatChanged = true;
                            }
                            if (hasAudio && streamConnection.audioClock == null) {
                              stream.setupAudio(null);
                              formatChanged = true;
                            }
                            if (formatChanged) {
                              streamConnection.notifyFormatChanged();
                            }
                            ConnectionManager manager = ConnectionManager.INSTANCE;
                            int connectionId = streamConnection.connectionId;
                            // Metadata goes to the listener registered for this connection id,
                            // posted on its handler; with no listener it is dropped.
                            EventDispatcher listener = (EventDispatcher) manager.listenerHandlers.get(connectionId);
                            if (listener == null) {
                              break;
                            }
                            listener.handler.post(new DispatchTask(listener, connectionId, metadata, 13));
                            break;
                          }
                          // Object keys have a 2-byte length and no type marker, so the value
                          // starts byteLength + 2 after the key.
                          propertyPos = AmfReader.byteLength(key) + 2 + propertyPos;
                          Log.d("RtmpMessageStream", key);
                          // Copies the value into metadata without moving propertyPos; the
                          // branches below step past it.
                          RtmpMessageStream.decodeValue(metadata, key, payload, propertyPos);
                          if (key.equalsIgnoreCase("width")) {
                            // Numbers take a marker and an 8-byte double, hence the step of 9;
                            // width and height are read as numbers.
                            width = (int) AmfReader.readNumber(propertyPos, payload);
                            propertyPos += 9;
                          }
                          else if (!key.equalsIgnoreCase("height")) {
                            if (key.equalsIgnoreCase("videocodecid")) {
                              int valueType = AmfReader.readType(propertyPos, payload);
                              if (valueType == 0) {
                                double codecId = AmfReader.readNumber(propertyPos, payload);
                                propertyPos += 9;
                                // Ids 7 and 12 match the codecs the video path maps to video/avc
                                // and video/hevc; a non-number id counts as video regardless.
                                hasVideo = codecId == 7.0 || codecId == 12.0;
                              }
                              else {
                                if (2 == valueType) {
                                  propertyPos = AmfReader.byteLength(AmfReader.readString(propertyPos, payload)) + 3 + propertyPos;
                                }
                                else {
                                  propertyPos += AmfReader.skipValue(payload, propertyPos, 0, zero);
                                }
                                hasVideo = true;
                              }
                            }
                            else if (key.equalsIgnoreCase("audiocodecid")) {
                              int valueType = AmfReader.readType(propertyPos, payload);
                              if (valueType == 0) {
                                double codecId = AmfReader.readNumber(propertyPos, payload);
                                propertyPos += 9;
                                // Ids 10 and 2 match the sound formats the audio path accepts, AAC
                                // and MPEG audio.
                                hasAudio = codecId == 10.0 || codecId == 2.0;
                              }
                              else {
                                if (2 == valueType) {
                                  propertyPos = AmfReader.byteLength(AmfReader.readString(propertyPos, payload)) + 3 + propertyPos;
                                }
                                else {
                                  propertyPos += AmfReader.skipValue(payload, propertyPos, 0, zero);
                                }
                                hasAudio = true;
                              }
                            }
                            else {
                              propertyPos += AmfReader.skipValue(payload, propertyPos, 0, zero);
                            }
                          }
                          else {
                            height = (int) AmfReader.readNumber(propertyPos, payload);
                            propertyPos += 9;
                          }
                        }
                      }
                    }
                    catch (Exception e) {
                      // A parse failure is logged and the message still ends as handled.
                      Log.e("RtmpMessageStream", Log.getStackTraceString(e));
                    }
                  }
                }
                else {
                  int messageTimestamp = this.timestamp;
                  int streamId = this.messageStreamId;
                  RtmpMessageStream stream = (RtmpMessageStream) connection.streams.get(streamId);
                  if (stream != null) {
                    RtmpConnection streamConnection = stream.connection;
                    if (payload.position() < 1) {
                      Log.e("RtmpMessageStream",
                            String.format("[VM] wrong message size %d", Integer.valueOf(payload.position())));
                    }
                    else {
                      // The first byte holds the frame type in the high nibble and the codec id in
                      // the low nibble: 0x17 gives frame type 1, passed on as a keyframe, and
                      // codec 7.
                      int frameType = (payload.get(0) & 0xf0) >> 4;
                      int codecId = payload.get(0) & 0xf;
                      if (codecId != 7 && codecId != 12) {
                        Log.e("RtmpMessageStream", String.format("[VM] wrong codec %d", Integer.valueOf(codecId)));
                      }
                      else {
                        // -1 means no codec yet; the first video message fixes it and any later
                        // different codec is refused.
                        int currentCodec = stream.videoCodec;
                        if (currentCodec == -1) {
                          stream.videoCodec = codecId;
                          currentCodec = codecId;
                        }
                        if (currentCodec != codecId) {
                          Log.e("RtmpMessageStream",
                                String.format("[VM] video codec changed %d->%d",
                                              Integer.valueOf(currentCodec), Integer.valueOf(codecId)));
                        }
                        else {
                          // video info/command frame
                          if (frameType == 5) {
                            // Frame type 5 messages are accepted without decoding.
                            break accepted;
                          }
                          if (payload.position() < 2) {
                            Log.e("RtmpMessageStream",
                                  String.format("[VM] wrong message size %d", Integer.valueOf(payload.position())));
                          }
                          else {
                            int codec = stream.videoCodec;
                            if (codec != 7 && codec != 12) {
                              Log.e("RtmpMessageStream",
                                    String.format("unsupported video format %d", Integer.valueOf(codec)));
                            }
                            else {
                              byte packetType = payload.get(1);
                              if (packetType != 0 && packetType != 1 && packetType != 2) {
                                Log.e("RtmpMessageStream",
                                      String.format("[VM] avc packet type not supported %d",
                                                    Integer.valueOf(packetType)));
                              }
                              else {
                                if (payload.position() >= 5) {
                                  // Big-endian 24-bit composition time from bytes 2 to 4.
                                  int compositionTime = ((payload.get(2) & 0xff) << 16)
                                      + ((payload.get(3) & 0xff) << 8)
                                      + (payload.get(4) & 0xff);
                                  // Values of 2^23 or more would be negative as a signed 24-bit
                                  // field; the message is logged and accepted without queueing.
                                  if (compositionTime >= 8388608) {
                                    Log.w("RtmpMessageStream",
                                          String.format("Exceed offset (%d)", Integer.valueOf(compositionTime)));
                                    break accepted;
                                  }
                                  // Until a sequence header has arrived, only packet type 0 is
                                  // used; others are accepted but dropped.
                                  if (!stream.videoHeaderReceived && packetType != 0) {
                                    Log.e("RtmpMessageStream",
                                          "[VM] we need to have AVC SEQUENCE HEADER first");
                                    break accepted;
                                  }
                                  if (packetType == 0) {
                                    // sequence header: codec configuration
                                    stream.videoHeaderReceived = true;
                                    // The codec config is every byte after the 5-byte tag header.
                                    byte[] config = new byte[payload.position() - 5];
                                    int index = 0;
                                    while (dataStart < payload.position()) {
                                      config[index] = payload.get(dataStart);
                                      dataStart++;
                                      index++;
                                    }
                                    String mimeType;
                                    if (stream.videoCodec == 12) {
                                      mimeType = "video/hevc";
                                    }
                                    else {
                                      mimeType = "video/avc";
                                    }
                                    // Without metadata-driven setup, width and height come from
                                    // parsing the config; if parsing returns null no video is set
                                    // up, and the config below is only stored when a clock exists.
                                    if (streamConnection.videoClock == null) {
                                      VideoConfigParser parser = VideoConfigParser.parse(mimeType, config);
                                      if (parser != null) {
                                        stream.setupVideo(parser.width, parser.height, mimeType);
                                        Log.w("RtmpMessageStream",
                                              "Rtmp video message found, but onMetaData has no \"videocodecid\" field.");
                                        streamConnection.notifyFormatChanged();
                                      }
                                    }
                                    ClockState clock = streamConnection.videoClock;
                                    if (clock != null) {
                                      if (clock.mimeType == null) {
                                        clock.mimeType = mimeType;
                                      }
                                      clock.setCodecConfig(config);
                                    }
                                    break accepted;
                                  }
                                  // Packet type 1 carries frame data; type 2 falls through and is
                                  // accepted without action.
                                  if (packetType == 1) {
                                    byte[] frame = new byte[payload.position() - 5];
                                    int index = 0;
                                    while (dataStart < payload.position()) {
                                      frame[index] = payload.get(dataStart);
                                      dataStart++;
                                      index++;
                                    }
                                    ClockState videoClock = streamConnection.videoClock;
                                    if (videoClock != null) {
                                      videoClock.queueVideoFrame(messageTimestamp, compositionTime, frame,
                                                                 frameType == 1);
                                    }
                                  }
                                  break accepted;
                                }
                                // Reached when the tag is shorter than its 5-byte header.
                                Log.e("RtmpMessageStream",
                                      String.format("[VM] wrong message size %d", Integer.valueOf(payload.position())));
                              }
                            }
                          }
                        }
                      }
                    }
                    // Every video message that did not end in break accepted is reported as not
                    // handled.
                    handled = false;
                    break processed;
                  }
                  // An unknown stream id is logged and the message still counts as handled.
                  Log.e("RtmpChunkStream",
                        "unknown message stream id for video message, msg_id=" + this.messageStreamId);
                }
              }
              else {
                int messageTimestamp = this.timestamp;
                int streamId = this.messageStreamId;
                RtmpMessageStream stream = (RtmpMessageStream) connection.streams.get(streamId);
                if (stream != null) {
                  RtmpConnection streamConnection = stream.connection;
                  if (payload.position() < 1) {
                    Log.e("RtmpMessageStream",
                          String.format("[AM] wrong message size %d", Integer.valueOf(payload.position())));
                  }
                  else {
                    // The high nibble of the first byte is the sound format; only 2 and 10 are
                    // played.
                    int soundFormat = (payload.get(0) & 0xf0) >> 4;
                    if (soundFormat != 2 && soundFormat != 10) {
                      Log.e("RtmpMessageStream",
                            String.format("[AM] format not supported %d", Integer.valueOf(soundFormat)));
                    }
                    else {
                      int currentFormat = stream.audioFormat;
                      // -1 means no format yet; the first audio message fixes it, sets up audio if
                      // no clock exists, and names the mime type, 10 as AAC and 2 as MPEG audio.
                      if (currentFormat == -1) {
                        String mimeType;
                        if (soundFormat == 10) {
                          mimeType = "audio/mp4a-latm";
                        }
                        else {
                          mimeType = "audio/mpeg";
                        }
                        if (streamConnection.audioClock == null) {
                          stream.setupAudio(mimeType);
                          Log.w("RtmpMessageStream",
                                "Rtmp audio message found, but onMetaData has no \"audiocodecid\" field.");
                          streamConnection.notifyFormatChanged();
                        }
                        ClockState clock = streamConnection.audioClock;
                        if (clock != null && clock.mimeType == null) {
                          clock.mimeType = mimeType;
                        }
                        stream.audioFormat = soundFormat;
                        currentFormat = soundFormat;
                      }
                      // A later message in another format is logged and not handled.
                      if (soundFormat == currentFormat) {
                        int headerSize;
                        if (soundFormat == 10) {
                          // AAC tags need a second byte, the AAC packet type.
                          if (payload.position() < 2) {
                            Log.e("RtmpMessageStream",
                                  String.format("[AM] wrong message size %d", Integer.valueOf(payload.position())));
                            handled = false;
                            break processed;
                          }
                          byte packetType = payload.get(1);
                          // done records that the AAC sequence header has arrived; raw AAC before
                          // it is refused.
                          if (!stream.done && packetType != 0) {
                            Log.e("RtmpMessageStream",
                                  "[AM] aac data MUST follow aac sequence header");
                            handled = false;
                            break processed;
                          }
                          if (packetType == 0) {
                            // AAC sequence header: audio specific config
                            stream.done = true;
                            // The sequence header must carry at least 2 config bytes after the
                            // 2-byte tag header.
                            if (payload.position() < 4) {
                              Log.e("RtmpMessageStream",
                                    String.format("[AM] wrong message size %d", Integer.valueOf(payload.position())));
                              handled = false;
                              break processed;
                            }
                            byte[] config = new byte[payload.position() - 2];
                            int source = 2;
                            int index = 0;
                            while (source < payload.position()) {
                              config[index] = payload.get(source);
                              source++;
                              index++;
                            }
                            ClockState configClock = streamConnection.audioClock;
                            if (configClock != null) {
                              configClock.setCodecConfig(config);
                            }
                            break accepted;
                          }
                          headerSize = 2;
                        }
                        else {
                          headerSize = 1;
                        }
                        // Frame data follows the 1-byte header for MPEG audio or the 2-byte header
                        // for AAC: a 100-byte AAC tag yields 98 bytes.
                        byte[] frame = new byte[payload.position() - headerSize];
                        int source = headerSize;
                        int index = 0;
                        while (source < payload.position()) {
                          frame[index] = payload.get(source);
                          source++;
                          index++;
                        }
                        if (soundFormat != 2 && soundFormat != 10) {
                          break accepted;
                        }
                        ClockState audioClock = streamConnection.audioClock;
                        if (audioClock != null) {
                          // Frames are passed on with the message timestamp.
                          audioClock.writeFrame(frame, messageTimestamp);
                        }
                        break accepted;
                      }
                      Log.e("RtmpMessageStream",
                            String.format("[AM] sound format changed %d->%d",
                                          Integer.valueOf(currentFormat), Integer.valueOf(soundFormat)));
                    }
                  }
                  handled = false;
                  break processed;
                }
                Log.e("RtmpChunkStream",
                      "unknown message stream id for audio message, msg_id=" + this.messageStreamId);
              }
            }
            handled = true;
          }
          else if (this.messageStreamId == 0) {
            // protocol control messages
            byte type = this.messageType;
            if (type != 1) {
              if (type != 2) {
                if (type != 4) {
                  if (type == 5) {
                    // Window acknowledgement size is taken only from a 4-byte body; any other size
                    // leaves handled false.
                    if (messageSize == 4) {
                      connection.windowAckSize = AmfReader.readInt32(0, payload);
                      handled = true;
                    }
                  }
                  else {
                    handled = true;
                  }
                }
                else if (messageSize == 6) {
                  // Only a 6-byte body with event type 6 is answered; other events are accepted as
                  // they are.
                  int eventHigh = payload.get(0) << 16;
                  if (payload.get(1) + eventHigh == 6) {
                    // ping request: answer with a ping response carrying the same timestamp
                    byte[] header = new byte[12];
                    // Header bytes follow the fmt 0 layout parsed above: byte 0 is fmt 0 on chunk
                    // stream 2, byte 6 the low byte of a 6-byte length, byte 7 message type 4, and
                    // the stream id stays 0.
                    header[0] = 2;
                    header[6] = 6;
                    header[7] = 4;
                    try {
                      connection.writeBytes(12, header);
                      // The body is event type 7 followed by the four bytes echoed from the
                      // request; a write failure leaves handled false.
                      connection.writeBytes(2, new byte[]{0, 7});
                      connection.writeRange(payload.array(), 2, 4);
                      handled = true;
                    }
                    catch (Exception e) {
                    }
                  }
                  else {
                    handled = true;
                  }
                }
                else {
                  handled = true;
                }
              }
            }
            else if (messageSize == 4) {
              // set chunk size
              int requested = AmfReader.readInt32(0, payload);
              // Requests above 16777215 keep that maximum, and values below 1 become 1: 4096 stays
              // 4096, 0 becomes 1.
              if (requested <= 16777215) {
                maxChunkSize = requested;
              }
              connection.chunkSize = maxChunkSize < 1 ? 1 : maxChunkSize;
              handled = true;
            }
          }
          else {
            // Control chunk stream messages on a non-zero message stream are accepted unread.
            handled = true;
          }
        }
        // The payload is reset whether or not the message was handled.
        payload.clear();
        if (!handled) {
          // 34 marks a failure after an AccessManager.Reject _error reply, 2 any other failure.
          return this.rejected ? 34 : errorResult;
        }
        if (!messageStarted) {
          messageState = -1;
          messageStarted = true;
        }
      }
      else if (messageStarted) {
        messageState = 1;
        messageStarted = false;
      }
      return 8;
    }
    // The chunk body is still incomplete, so more data is needed.
    return 1;
  }

  /**
   * Handles an AMF0 command message.
   */
  public final boolean processCommand(ByteBuffer buffer) {
    // Replies are read at fixed offsets from index 0: the name string, the transaction id number
    // at byteLength + 3, a null at byteLength + 12, then an object or value at byteLength + 13;
    // for _result that is 10, 19 and 20.
    RtmpConnection connection = this.connection;
    Integer zero = 0;
    // Cleared for each command so only the current reply can mark a rejection.
    rejected = false;
    String name;
    try {
      name = AmfReader.readString(0, buffer);
    }
    catch (Exception e) {
      return false;
    }
    int length = AmfReader.byteLength(name);
    int transactionPos = length + 3;
    if (!name.equals("_result")) {
      if (name.equals("onStatus")) {
        try {
          // The transaction id is read only to check that it is a number.
          AmfReader.readNumber(transactionPos, buffer);
        }
        catch (Exception e) {
          Log.e("RtmpChunkStream",
                "failed to process transaction id for _result command");
          return false;
        }
        boolean error;
        try {
          AmfReader.readNull(length + 12, buffer);
          AmfReader.readObjectStart(length + 13, buffer);
          // Object keys start at byteLength + 14, after the object marker.
          length += 14;
          error = false;
          while (true) {
            String key = AmfReader.readObjectKey(length, buffer);
            if (key == null) {
              break;
            }
            int valuePos = AmfReader.byteLength(key) + 2 + length;
            // String values are stored in statusInfo by key and stepped over as marker, length and
            // bytes; other values are skipped without being stored.
            if (AmfReader.readType(valuePos, buffer) == 2) {
              String value = AmfReader.readString(valuePos, buffer);
              length = AmfReader.byteLength(value) + 3 + valuePos;
              // A level of error makes the method return false.
              if (key.equals("level") && value.equals("error")) {
                Log.e("RtmpChunkStream", "onStatus level:error received");
                error = true;
              }
              try {
                connection.statusInfo.put(key, value);
              }
              catch (JSONException e) {
              }
              continue;
            }
            length = valuePos + AmfReader.skipValue(buffer, valuePos, 0, zero);
          }
        }
        catch (Exception e) {
          Log.e("RtmpChunkStream", Log.getStackTraceString(e));
          return false;
        }
        // On success statusInfo is replaced by an empty object, so the collected fields remain
        // only after an error; a command reported as 4 for transaction -1 is completed with this
        // message stream id.
        if (!error) {
          connection.statusInfo = new JSONObject();
          if (connection.commandForTransaction(-1.0) == 4) {
            connection.onCommandResult(-1.0, this.messageStreamId);
            return true;
          }
          return true;
        }
      }
      else {
        // Names other than _result, onStatus and _error are accepted and ignored.
        if (!name.equals("_error")) {
          return true;
        }
        Log.e("RtmpChunkStream", "_error response received");
        try {
          // An _error reply always ends with false; its info object is read only when the
          // transaction's command is 2.
          double transactionId = AmfReader.readNumber(transactionPos, buffer);
          int nullPos = length + 12;
          if (connection.commandForTransaction(transactionId) == 2) {
            AmfReader.readNull(nullPos, buffer);
            AmfReader.readObjectStart(length + 13, buffer);
            length += 14;
            while (true) {
              String key = AmfReader.readObjectKey(length, buffer);
              if (key == null) {
                return false;
              }
              int valuePos = AmfReader.byteLength(key) + 2 + length;
              if (AmfReader.readType(valuePos, buffer) == 2) {
                String value = AmfReader.readString(valuePos, buffer);
                length = AmfReader.byteLength(value) + 3 + valuePos;
                // An AccessManager.Reject description sets rejected, which processChunk turns into
                // result 34.
                if (key.equals("description") && value.contains("AccessManager.Reject")) {
                  Log.e("RtmpChunkStream", value);
                  rejected = true;
                }
                try {
                  connection.statusInfo.put(key, value);
                }
                catch (JSONException e) {
                }
                continue;
              }
              length = valuePos + AmfReader.skipValue(buffer, valuePos, 0, zero);
            }
          }
        }
        catch (Exception e) {
          Log.e("RtmpChunkStream", Log.getStackTraceString(e));
          return false;
        }
      }
      return false;
    }
    double transactionId;
    try {
      transactionId = AmfReader.readNumber(transactionPos, buffer);
    }
    catch (Exception e) {
      Log.e("RtmpChunkStream",
            "failed to process transaction id for _result command");
      return false;
    }
    int nullPos = length + 12;
    // 0 means no command is waiting on this transaction id.
    int command = CommandState.ordinal(connection.commandForTransaction(transactionId));
    if (command == 0) {
      Log.e("RtmpChunkStream", "unknown command _result response");
      return false;
    }
    if (command == 1) {
      // Command 1 completes with the message stream id as its result.
      connection.onCommandResult(transactionId, this.messageStreamId);
      return true;
    }
    if (command == 2) {
      // Command 2 reads the new stream id after the 1-byte null, registers the stream and
      // completes with that id; failures here still return true.
      try {
        AmfReader.readNull(nullPos, buffer);
        length += 13;
        double streamId = AmfReader.readNumber(length, buffer);
        if (connection.createStream((int) streamId) == null) {
          Log.e("RtmpChunkStream",
                "failed to create stream id for createStream command " + streamId);
          return true;
        }
        connection.onCommandResult(transactionId, streamId);
        return true;
      }
      catch (Exception e) {
        return true;
      }
    }
    return true;
  }
}
