/*
 * Holds per-connection media state and decodes AMF values from a ByteBuffer. decodeValue reads one
 * value at an offset, recursing into objects and arrays. It attaches each result to a parent
 * JSONObject or JSONArray and returns the bytes consumed, so a caller can step to the next value.
 * setupAudio and setupVideo get a track from the connection's stream factory, store it on the
 * connection, then fill in its codec, timing, ids, state and stream name.
 */
package unnamed;

import android.util.Size;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RtmpMessageStream {
    public final RtmpConnection connection;
    public int audioFormat;
    public boolean done;
    public int videoCodec;
    public boolean videoHeaderReceived;

    public RtmpMessageStream(RtmpConnection connection) {
        this.connection = connection;
        audioFormat = -1;
        done = false;
        videoCodec = -1;
        videoHeaderReceived = false;
    }

    // Decodes the AMF value at offset into parent (under key when parent is an object)
    // and returns the number of bytes it took, -1 when malformed, 0 for an unsupported type.
    public static int decodeValue(Object parent, String key, ByteBuffer buffer, int offset) throws JSONException, AmfException {
        int type = AmfReader.readType(offset, buffer);
        // Type 0 skips every branch and is handled at the bottom, where it always reports 9 bytes.
        if (type != 0) {
            int size = 1;
            if (type != 1) {
                if (type != 2) {
                    int arraySize = 5;
                    // Types 3 and 8 share the key/value loop. Type 8 first reads a four-byte count
                    // after the type byte, which must be positive, and starts its keys at offset +
                    // 5 instead of offset + 1. size counts the bytes consumed from offset onward.
                    if (type == 3 || type == 8) {
                        int position = offset + 1;
                        if (type == 8) {
                            if (AmfReader.readInt(position, buffer) <= 0) {
                                return -1;
                            }
                            position = offset + 5;
                            size = 5;
                        }
                        JSONObject object = new JSONObject();
                        while (true) {
                            String childKey = AmfReader.readKey(position, buffer);
                            if (childKey == null) {
                                // the object end marker takes three bytes
                                int total = size + 3;
                                // If parent is neither a JSONObject nor a JSONArray, for example
                                // null, the value is still decoded and its size returned, but it
                                // is stored nowhere. The same holds for every type below.
                                if (parent instanceof JSONObject) {
                                    ((JSONObject) parent).put(key, object);
                                    return total;
                                }
                                if (parent instanceof JSONArray) {
                                    ((JSONArray) parent).put(object);
                                }
                                return total;
                            }
                            // Each key has a two-byte length prefix. Example: a type 3 object
                            // holding key "a" with a number starts at size 1; the key adds 3 and
                            // the number adds 9, giving 13, and the end marker brings it to 16.
                            int valueOffset = AmfReader.byteLength(childKey) + 2 + position;
                            int sizeWithKey = AmfReader.byteLength(childKey) + 2 + size;
                            int read = decodeValue(object, childKey, buffer, valueOffset);
                            // A child result of 0 or -1 aborts the whole object with -1, and the
                            // partly filled local object is never attached.
                            if (read <= 0) {
                                return -1;
                            }
                            position = valueOffset + read;
                            size = sizeWithKey + read;
                        }
                    }
                    int index = 0;
                    // Any other type code returns 0 without touching the parent, and an enclosing
                    // object or array treats that 0 as a failure.
                    if (type != 10) {
                        return 0;
                    }
                    int count = AmfReader.readInt(offset + 1, buffer);
                    // A strict array with a count of 0 or less returns -1. Elements follow the
                    // four-byte count and are decoded with a null key straight into the new array.
                    if (count > 0) {
                        int position = offset + 5;
                        JSONArray array = new JSONArray();
                        for (; index < count; index++) {
                            int read = decodeValue(array, null, buffer, position);
                            if (read <= 0) {
                                return -1;
                            }
                            position += read;
                            arraySize += read;
                        }
                        if (parent instanceof JSONObject) {
                            ((JSONObject) parent).put(key, array);
                            return arraySize;
                        }
                        if (parent instanceof JSONArray) {
                            ((JSONArray) parent).put(array);
                        }
                        return arraySize;
                    }
                    return -1;
                }
                String value = AmfReader.readString(offset, buffer);
                if (parent instanceof JSONObject) {
                    ((JSONObject) parent).put(key, value);
                } else if (parent instanceof JSONArray) {
                    ((JSONArray) parent).put(value);
                }
                // A string takes a type byte and a two-byte length before its bytes, so a
                // three-byte string returns 6.
                return AmfReader.byteLength(value) + 3;
            }
            // Type 1, a boolean, always reports 2 bytes.
            if (parent instanceof JSONObject) {
                ((JSONObject) parent).put(key, AmfReader.readBoolean(offset, buffer));
                return 2;
            }
            if (parent instanceof JSONArray) {
                ((JSONArray) parent).put(AmfReader.readBoolean(offset, buffer));
            }
            return 2;
        }
        if (parent instanceof JSONObject) {
            ((JSONObject) parent).put(key, AmfReader.readNumber(offset, buffer));
        } else if (parent instanceof JSONArray) {
            ((JSONArray) parent).put(AmfReader.readNumber(offset, buffer));
        }
        return 9;
    }

    public final void setupAudio(String codec) {
        RtmpConnection session = this.connection;
        // The track is stored on the connection before its fields are filled, so the connection
        // holds the same object that is configured below.
        ClockState track = session.streamFactory.createAudioTrack();
        session.audioClock = track;
        track.mimeType = codec;
        track.timescale = 1000;
        track.connectionId = session.connectionId;
        // Audio uses track id 2 and video uses 1. Both use timescale 1000 and start in the PLAY
        // state.
        track.trackId = 2;
        track.state = BufferState.PLAY;
        // With appName "live" and playName "cam", streamName becomes "live/cam".
        track.streamName = session.appName + "/" + session.playName;
    }

    public final void setupVideo(int width, int height, String codec) {
        RtmpConnection session = this.connection;
        ClockState track = session.streamFactory.createVideoTrack();
        session.videoClock = track;
        track.mimeType = codec;
        track.timescale = 1000;
        track.connectionId = session.connectionId;
        track.trackId = 1;
        track.size = new Size(width, height);
        // Reads videoClock back, which is the track just assigned above, to set its state and
        // stream name.
        ClockState current = session.videoClock;
        current.state = BufferState.PLAY;
        current.streamName = session.appName + "/" + session.playName;
    }
}
