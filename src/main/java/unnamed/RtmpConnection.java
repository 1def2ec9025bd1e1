/*
 * Drives the client side of an RTMP play session as a state machine held in the integer field
 * state. onConnect sends the handshake C0+C1, and onData consumes the server handshake and then
 * feeds chunks through handleChunks. The commandSucceeded flag set by onCommandResult advances the
 * sequence connect, createStream, play. Outgoing messages are built by hand as 12-byte format-0
 * chunk headers plus AMF0 bodies. Received bytes are counted so that acknowledgements can be sent
 * once windowAckSize unacknowledged bytes accumulate. Every error path here calls close, which
 * reports failureReason to listeners.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class RtmpConnection extends BaseConnection {
   /**
    * Holds the message stream id returned by the createStream response (transaction 2). It is -1.0
    * until then and is the key looked up in streams when play is sent.
    */
   public double pendingStreamId = -1.0;
   /**
    * Set by onCommandResult when a response matches the current state, and cleared at the start of
    * each handleChunks call. As a result, onData only sees responses parsed from the buffer it
    * just handled.
    */
   public boolean commandSucceeded = false;
   /**
    * Raw values set here are 1 initially, 2 after C0+C1 is sent, 4 while awaiting the connect
    * result, 5 while awaiting the createStream result, 6 after play is sent, 7 while playing and 8
    * once closed. onData and onHandshakeDone switch on ResultCodes.ordinalOf(state) rather than on
    * the raw value.
    */
   public int state = 1;
   /**
    * Reported with DISCONNECTED on close. It is CONN_FAIL until onConnect runs, UNKNOWN_FAIL after
    * that, and AUTH_FAIL when a chunk reports status bit 32.
    */
   public ConnectFailure failureReason;
   public final byte[] handshakeHeader;
   public int lastStreamId;
   public final HashMap streams;
   public int windowAckSize;
   public int chunkSize;
   /**
    * True when the next input byte starts a chunk basic header. When false, the remaining bytes
    * continue the chunk of currentChunkStream.
    */
   public boolean readingBasicHeader;
   public final HashMap chunkStreams;
   public RtmpChunkStream currentChunkStream;
   /**
    * Running sum of messageState from processed chunk streams. A negative total closes the
    * connection, and only a zero total lets an acknowledgement be sent.
    */
   public int pendingBytes;
   public long bytesReceived;
   /**
    * Holds the bytesReceived value at the last acknowledgement. Its difference from bytesReceived
    * is the unacknowledged count that is compared against windowAckSize.
    */
   public long bytesAcked;
   public final String appName;
   public final String playName;
   public ClockState videoClock;
   public ClockState audioClock;

    public RtmpConnection(ConnectionParams params, Selector selector, ConfigFactory configFactory, StreamPlayer player) throws IOException {
       super(params, selector, configFactory, player);
       this.failureReason = ConnectFailure.CONN_FAIL;
       this.handshakeHeader = new byte[]{3, 0, 0, 0, 0, 10, 0, 0, 1};
       this.lastStreamId = 0;
       this.streams = new HashMap();
       this.chunkSize = 128;
       this.readingBasicHeader = true;
       this.chunkStreams = new HashMap();
       this.pendingBytes = 0;
       this.bytesReceived = 0L;
       this.bytesAcked = 0L;
       this.appName = params.app;
       this.playName = params.stream;
    }

    /**
     * Sends a Set Chunk Size protocol control message. It is a 12-byte header with format 0 on
     * chunk stream 2, payload length 4 and message type 1, followed by the 32-bit size in
     * big-endian byte order. An exception from either write closes the connection.
     */
    public final void sendSetChunkSize() {
       Log.d("RtmpConnection", "sendSetChunkSize");

       try {
          byte[] header = new byte[12];
          header[0] = 2;
          header[6] = 4;
          header[7] = 1;
          this.writeHeader(12, header);
          byte[] payload = new byte[4];
          payload[0] = 0;
          payload[1] = 16;
          payload[2] = 0;
          payload[3] = 0;
          this.write(payload, 0, 4);
       } catch (Exception e) {
          Log.e("RtmpConnection", Log.getStackTraceString(e));
          this.close();
       }

    }

   /**
    * Checks a command response against the state that issued it. Transaction 1 (connect) needs
    * state 4, and transaction 2 (createStream) needs state 5 and stores result as the stream id.
    * Transaction -1 needs state 6 and a result equal to that stream id. A match sets
    * commandSucceeded and a mismatch closes the connection, while transaction 0 and any other id
    * are ignored.
    */
   public final void onCommandResult(double transactionId, double result) {
      Log.d("RtmpConnection", "success_command_response");
      switch ((int)transactionId) {
         case -1:
            if (this.state == 6 && result == this.pendingStreamId) {
               this.commandSucceeded = true;
               return;
            }

            // After closing, control falls into the case 0 break, so nothing else runs.
            this.close();
         case 0:
         default:
            break;
         case 1:
            if (this.state == 4) {
               this.commandSucceeded = true;
               return;
            }

            this.close();
            break;
         case 2:
            if (this.state == 5) {
               this.pendingStreamId = result;
               this.commandSucceeded = true;
               return;
            }

            this.close();
      }

   }

    /**
     * Maps a transaction id to a code: 2, 3 or 4 when id 1, 2 or -1 arrives in state 4, 5 or 6
     * respectively, and 1 otherwise. For example, 2.0 in state 5 gives 3 and 2.0 in state 4 gives
     * 1. A fractional id such as 2.5 fails the integer check and gives 1.
     */
    public final int commandForTransaction(double transactionId) {
       double result = 1.0;
       if ((int)transactionId == transactionId) {
          switch ((int)transactionId) {
             case -1:
                if (this.state == 6) {
                   result = 4.0;
                }
                break;
             case 1:
                if (this.state == 4) {
                   result = 2.0;
                }
                break;
             case 2:
                if (this.state == 5) {
                   result = 3.0;
                }
          }
       }

       return (int)result;
    }

    /**
     * Looks up a track by id among the two clocks, preferring the video clock when both match.
     * Returns null when neither clock exists or matches.
     */
    @Override
    public final ClockState getStream(int streamId) {
       Log.d("RtmpConnection", String.format("getStreamByStreamId %d %d", connectionId, streamId));
       ClockState stream = this.videoClock;
       if (stream == null || stream.trackId != streamId) {
          stream = this.audioClock;
          if (stream == null || stream.trackId != streamId) {
             stream = null;
          }
       }

       return stream;
    }

   /**
    * Returns a new list of at most two entries, video first, skipping any clock that is null.
    */
   @Override
   public final Collection getStreams() {
      ArrayList streams = new ArrayList();
      ClockState stream = this.videoClock;
      if (stream != null) {
         streams.add(stream);
      }

      stream = this.audioClock;
      if (stream != null) {
         streams.add(stream);
      }

      return streams;
   }

    /**
     * Registers a message stream. Id 0 requests a new id one past lastStreamId, and a nonzero id
     * is taken as given unless it is already registered, in which case null is returned.
     * lastStreamId is kept at least as large as every registered id, so an allocated id never
     * collides. For example, with lastStreamId 3, createStream(7) raises it to 7 and a later
     * createStream(0) registers id 8.
     */
    public final RtmpMessageStream createStream(int streamId) {
       if (streamId == 0) {
          int newId = ++this.lastStreamId;
          RtmpMessageStream stream = new RtmpMessageStream(this);
          this.streams.put(newId, stream);
          return stream;
       } else if (this.streams.get(streamId) != null) {
          return null;
       } else {
          if (this.lastStreamId < streamId) {
             this.lastStreamId = streamId;
          }

          RtmpMessageStream stream = new RtmpMessageStream(this);
          this.streams.put(streamId, stream);
          return stream;
       }
    }

    /**
     * Synchronized and guarded by state 8, so the base close and the DISCONNECTED event happen
     * only once even when several error paths call it.
     */
    @Override
    public final synchronized void close() {
       if (this.state != 8) {
          this.state = 8;
          super.close();
          this.dispatchEvent(ConnectionEvent.DISCONNECTED, this.failureReason);
       }
    }

    @Override
    public final void onConnect() {
       Log.d("RtmpConnection", "onConnect");
       // From here on, a close without a more specific reason reports UNKNOWN_FAIL instead of
       // CONN_FAIL.
       this.failureReason = ConnectFailure.UNKNOWN_FAIL;
       this.dispatchEvent(ConnectionEvent.CONNECTED, ConnectFailure.SUCCESS);
       Log.d("RtmpConnection", "sendHandshakeC0C1");
       int step = 0;

       try {
          // C0+C1 takes 1 + 1536 bytes. The 9 header bytes leave 1528, which the 4-byte seed fills
          // in exactly 382 puts, so the loop stops at the limit without overflowing.
          ByteBuffer buffer = ByteBuffer.allocate(1537);
          buffer.put(this.handshakeHeader);
          long seconds = System.currentTimeMillis() / 1000L;
          // The seed starts as the low 32 bits of the Unix time in seconds, least significant byte
          // first. Each round replaces one byte with the sum of two others before all four bytes
          // are appended.
          byte[] seed = new byte[]{(byte)((int)seconds), (byte)((int)(seconds >> 8)), (byte)((int)(seconds >> 16)), (byte)((int)(seconds >> 24))};

          // fill the rest of C1 with bytes derived from the timestamp
          while(buffer.position() < buffer.limit()) {
             switch (step % 4) {
                case 0:
                   seed[0] = (byte)(seed[1] + seed[2]);
                   break;
                case 1:
                   seed[1] = (byte)(seed[2] + seed[3]);
                   break;
                case 2:
                   seed[2] = (byte)(seed[0] + seed[1]);
                   break;
                case 3:
                   seed[3] = (byte)(seed[0] + seed[2]);
             }

             buffer.put(seed);
             ++step;
             step = step % 4;
          }

          byte[] data = buffer.array();
          this.write(data, 0, data.length);
       } catch (IOException e) {
          Log.e("RtmpConnection", Log.getStackTraceString(e));
          this.close();
          return;
       }

       // State 2 is reached only when the write succeeded; on failure, close has already set state
       // 8.
       this.state = 2;
    }

   /**
    * Acts only for the state whose ordinal is 2: it sends the chunk size and connect, then moves
    * to state 4. Any other state does nothing.
    */
   @Override
   public final void onHandshakeDone() {
      switch (ResultCodes.ordinalOf(this.state)) {
         case 2:
            this.sendSetChunkSize();
            this.sendConnect();
            this.state = 4;
         case 3:
         default:
            break;
      }

    }

    /**
     * Builds the AMF0 connect command: the string name, number marker 0 with transaction id 1,
     * then an object (marker 3) of key/value pairs closed by the 0 0 9 end marker. The header puts
     * it on chunk stream 3 with message type 20 and a 16-bit length in bytes 5 and 6. If a long
     * app name pushes the body past 3072 bytes, the put throws and the catch closes the
     * connection.
     */
    public final void sendConnect() {
       String app = appName;
       Log.d("RtmpConnection", "sendConnect");

       try {
          ByteBuffer buffer = ByteBuffer.allocate(3072);
          AmfReader.writeString(buffer, "connect");
          buffer.put((byte)0);
          buffer.putDouble(1.0);
          buffer.put((byte)3);
          AmfReader.writeKey(buffer, "app");
          AmfReader.writeString(buffer, app);
          AmfReader.writeKey(buffer, "tcUrl");
          AmfReader.writeString(buffer, "rtmp://" + host + ":" + port + "/" + app);
          AmfReader.writeKey(buffer, "flashVer");
          AmfReader.writeString(buffer, "LNX 9,0,124,2");
          AmfReader.writeKey(buffer, "fpad");
          // Marker 1 is an AMF0 boolean, and the following 0 makes its value false.
          buffer.put((byte)1);
          buffer.put((byte)0);
          AmfReader.writeKey(buffer, "capabilities");
          buffer.put((byte)0);
          buffer.putDouble(15.0);
          AmfReader.writeKey(buffer, "audioCodecs");
          buffer.put((byte)0);
          buffer.putDouble(1028.0);
          AmfReader.writeKey(buffer, "videoCodecs");
          buffer.put((byte)0);
          buffer.putDouble(128.0);
          AmfReader.writeKey(buffer, "videoFunction");
          buffer.put((byte)0);
          buffer.putDouble(1.0);
          buffer.put((byte)0);
          buffer.put((byte)0);
          buffer.put((byte)9);
          byte[] header = new byte[12];
          header[0] = 3;
          int length = buffer.position();
          header[5] = (byte)((65535 & length) >> 8 & 255);
          header[6] = (byte)(255 & length);
          header[7] = 20;
          this.write(header, 0, 12);
          byte[] data = buffer.array();
          int size = buffer.position();
          this.write(data, 0, size);
       } catch (Exception e) {
          Log.e("RtmpConnection", Log.getStackTraceString(e));
          this.close();
       }

    }

    /**
     * Dispatches on the ordinal of state. Each command step parses the incoming chunks first and
     * only proceeds when a matching response in this buffer set commandSucceeded. Any unhandled
     * ordinal closes the connection.
     */
    @Override
    public final void onData(ByteBuffer buffer) {
       switch (ResultCodes.ordinalOf(this.state)) {
          case 1:
             // Waits until S0, S1 and S2 have all arrived, which is 1 + 1536 + 1536 = 3073 bytes.
             // A shorter buffer consumes nothing, so the check repeats on a later call.
             if (buffer.limit() >= 3073) {
                if (buffer.get(0) != 3) {
                   Log.e("RtmpConnection", "Invalid protocol version: " + buffer.get(0));
                   this.close();
                   return;
                }

                try {
                   byte[] data = buffer.array();
                   // Echoes S1, the 1536 bytes after the version byte, back as C2.
                   this.write(data, 1, 1536);
                } catch (IOException e) {
                   Log.e("RtmpConnection", Log.getStackTraceString(e));
                   this.close();
                   return;
                }

                ((Buffer) buffer).position(buffer.limit());
                this.state = 3;
                this.sendSetChunkSize();
                this.sendConnect();
                this.state = 4;
             }
             break;
          case 3:
             this.handleChunks(buffer);
             // After a matching response, sends createStream with transaction id 2 and a null
             // command object (AMF0 marker 5), then moves to state 5.
             if (this.commandSucceeded) {
                Log.d("RtmpConnection", "sendCreateStream");

                try {
                   ByteBuffer command = ByteBuffer.allocate(128);
                   AmfReader.writeString(command, "createStream");
                   command.put((byte)0);
                   command.putDouble(2.0);
                   command.put((byte)5);
                   byte[] header = new byte[12];
                   header[0] = 3;
                   int length = command.position();
                   header[5] = 0;
                   // Only the low length byte is set. The body cannot exceed the 128-byte buffer,
                   // so its length always fits in that byte.
                   header[6] = (byte)(length >> 0 & 255);
                   header[7] = 20;
                   header[8] = 0;
                   header[9] = 0;
                   header[10] = 0;
                   header[11] = 0;
                   this.writeHeader(12, header);
                   byte[] data = command.array();
                   int size = command.position();
                   this.write(data, 0, size);
                } catch (Exception e) {
                   Log.e("RtmpConnection", Log.getStackTraceString(e));
                   this.close();
                   return;
                }

                this.state = 5;
             }
             break;
          case 6:
             this.handleChunks(buffer);
             break;
          case 5:
             this.handleChunks(buffer);
             if (this.commandSucceeded) {
                // Once a matching response arrives, the state moves to 7 and the PLAY event is
                // dispatched.
                this.state = 7;
                this.dispatchEvent(ConnectionEvent.PLAY, ConnectFailure.SUCCESS);
             }
             break;
          default:
             this.close();
             break;
          case 4:
             this.handleChunks(buffer);
             // Dispatches SETUP, then sends play with transaction id 3, a null command object and
             // the stream name. The message is addressed to the id held in pendingStreamId.
             if (this.commandSucceeded) {
                this.dispatchEvent(ConnectionEvent.SETUP, ConnectFailure.SUCCESS);
                String name = this.playName;
                Log.d("RtmpConnection", "sendPlay: " + name);

                try {
                   ByteBuffer command = ByteBuffer.allocate(3072);
                   AmfReader.writeString(command, "play");
                   command.put((byte)0);
                   command.putDouble(3.0);
                   command.put((byte)5);
                   AmfReader.writeString(command, name);
                   // The id in pendingStreamId must already be registered in streams, for example
                   // through createStream. Otherwise the connection closes without sending play.
                   RtmpMessageStream stream = (RtmpMessageStream)this.streams.get((int)this.pendingStreamId);
                  if (stream == null) {
                      Log.e("RtmpConnection", "can't find stream_id=" + this.pendingStreamId);
                      this.close();
                      return;
                   } else {
                      byte[] header = new byte[12];
                      // Play goes on chunk stream 8. The message stream id is written
                      // little-endian in bytes 8 to 11 as RTMP specifies, unlike the big-endian
                      // length, so id 1 becomes 1, 0, 0, 0.
                      header[0] = 8;
                      int length = command.position();
                      header[4] = 0;
                      header[5] = (byte)(length >> 8 & 255);
                      header[6] = (byte)(length & 255);
                      header[7] = 20;
                      int streamId = (int)this.pendingStreamId;
                      header[8] = (byte)(streamId & 255);
                      header[9] = (byte)(streamId >> 8 & 255);
                      header[10] = (byte)(streamId >> 16 & 255);
                      header[11] = (byte)(streamId >> 24 & 255);
                      this.writeHeader(12, header);
                      byte[] data = command.array();
                      int size = command.position();
                      this.write(data, 0, size);
                   }
                } catch (Exception e) {
                   Log.e("RtmpConnection", Log.getStackTraceString(e));
                   this.close();
                   return;
                }

                this.state = 6;
             }
       }

    }

    /**
     * Parses as many chunks as the buffer holds, creating and caching one RtmpChunkStream per
     * chunk stream id and letting it consume bytes via processChunk. The status bits returned by
     * processChunk decide whether to close, where the next chunk starts and whether to stop. After
     * a full pass, it may send an Acknowledgement.
     */
    public final void handleChunks(ByteBuffer buffer) {
       HashMap chunks = this.chunkStreams;
       this.commandSucceeded = false;
       // bytesRead comes from the base connection and is added to the running total used for
       // acknowledgements.
       this.bytesReceived += this.bytesRead;

       try {
          while(buffer.remaining() > 0) {
             if (this.readingBasicHeader) {
                // low 6 bits hold the chunk stream id; 0 and 1 mean it follows in extra bytes
                int chunkStreamId = buffer.get(buffer.position()) & 63;
                // Bytes are read with absolute gets, so the position stays on the basic header and
                // processChunk still sees it. Id 0 signals a one-byte extension, so a second byte
                // of 10 gives 10 + 64 = 74.
                if (chunkStreamId == 0) {
                   // Returns without consuming anything while the extension bytes have not arrived
                   // yet.
                   if (buffer.remaining() < 2) {
                      return;
                   }

                   chunkStreamId = buffer.get(buffer.position() + 1) & 255;
                   chunkStreamId += 64;
                } else if (chunkStreamId == 1) {
                   if (buffer.remaining() < 3) {
                      return;
                   }

                   // Id 1 signals a two-byte extension stored low byte first, so bytes 0x34 then
                   // 0x12 give 0x1234 + 64 = 4724.
                   chunkStreamId = ((buffer.get(buffer.position() + 2) & 255) << 8) + (buffer.get(buffer.position() + 1) & 255);
                   chunkStreamId += 64;
                }

                if (chunkStreamId < 2) {
                   this.close();
                   return;
                }

                this.currentChunkStream = (RtmpChunkStream)chunks.get(chunkStreamId);
                if (this.currentChunkStream == null) {
                   this.currentChunkStream = new RtmpChunkStream();
                   this.currentChunkStream.headerPending = true;
                   // Each new chunk stream gets its own 1 MiB payload buffer and is stored in
                   // chunkStreams. Later chunks with the same id reuse its header state.
                   ByteBuffer payload = ByteBuffer.allocate(1048576);
                   this.currentChunkStream.payload = payload;
                   this.currentChunkStream.messageStarted = true;
                   this.currentChunkStream.messageState = 0;
                   RtmpChunkStream chunkStream = this.currentChunkStream;
                   chunkStream.connection = this;
                   chunkStream.chunkStreamId = chunkStreamId;
                   chunkStream = this.currentChunkStream;
                   chunks.put(chunkStreamId, chunkStream);
                }
             }

             int status = this.currentChunkStream.processChunk(buffer);
             int flag = status & 2;
             if (flag != 0) {
                // Status bit 2 is fatal, and when bit 32 is also set the close is reported as
                // AUTH_FAIL.
                if ((status & 32) != 0) {
                   this.failureReason = ConnectFailure.AUTH_FAIL;
                }

                this.close();
                return;
             }

             // Bit 8 means the current chunk ended, so the next byte is a new basic header.
             // Without it, the next pass continues the same chunk stream.
             flag = status & 8;
             if (flag != 0) {
                this.readingBasicHeader = true;
             } else {
                this.readingBasicHeader = false;
             }

             // Bit 1 stops parsing for now, returning before the position reset and the
             // acknowledgement check.
             flag = status & 1;
             if (flag != 0) {
                return;
             }

             this.pendingBytes += this.currentChunkStream.messageState;
          }

          ((Buffer) buffer).position(buffer.limit());
          // A negative pending total closes the connection, and a positive one skips the
          // acknowledgement.
          int pending = this.pendingBytes;
          if (pending <= 0) {
             if (pending < 0) {
                this.close();
                return;
             }

             if (this.windowAckSize > 0) {
                long received = this.bytesReceived;
                long count = received;
                // Near the 32-bit sequence limit, both counters are rebased so that only the
                // unacknowledged difference remains. For example, received 0xF0000100 with acked
                // 0xF0000000 becomes received 0x100 and acked 0.
                if (received >= 0xF0000000L) {
                   received -= this.bytesAcked;
                   this.bytesReceived = received;
                   this.bytesAcked = 0L;
                   count = received;
                }

                // Sends an Acknowledgement (chunk stream 2, length 4, message type 3) once at
                // least windowAckSize bytes are unacknowledged. It carries the low 32 bits of the
                // received count in big-endian order. For example, a window of 2500000 with
                // 2600000 received and 0 acked sends 2600000.
                if (count - this.bytesAcked >= this.windowAckSize) {
                   int ackValue = (int)count;
                   Log.d("RtmpConnection", "sendAcknowledgement");
                   byte[] header = new byte[12];
                   header[0] = 2;
                   header[6] = 4;
                   header[7] = 3;
                   byte[] payload = new byte[]{(byte)(ackValue >> 24), (byte)(ackValue >> 16), (byte)(ackValue >> 8), (byte)ackValue};

                   try {
                      this.writeHeader(12, header);
                      this.write(payload, 0, 4);
                   } catch (Exception e) {
                      Log.e("RtmpConnection", Log.getStackTraceString(e));
                      this.close();
                      return;
                   }

                   // Recording the acknowledged total makes the next acknowledgement wait for
                   // another full window.
                   this.bytesAcked = this.bytesReceived;
                   return;
                }
             }
          }
       } catch (Exception e) {
          Log.e("RtmpConnection", Log.getStackTraceString(e));
          this.close();
       }

    }
 }
