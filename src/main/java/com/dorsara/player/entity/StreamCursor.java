/*
 * Writes Stream entities into the store through ObjectBox's native cursor, using no property
 * converter. Method a sends each entity in three collect calls: the four main strings, then the
 * DRM license URI with six integer settings, then the remaining integers, the two flags and the
 * id. Null strings are sent with property id 0, while numeric and boolean fields are always paired
 * with their own ids.
 */
package com.dorsara.player.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import unnamed.EntityTable;

public final class StreamCursor extends Cursor<Stream> {
    /**
     * These are property ids sent alongside each value; they must match the numbering of the
     * stream table passed to the superclass.
     */
    public static final int ID_NAME = 2;
    public static final int ID_URI = 3;
    public static final int ID_MODE = 4;
    public static final int ID_OFFSET = 5;
    public static final int ID_BUFFERING = 6;
    public static final int ID_BITRATE = 7;
    public static final int ID_TYPE = 8;
    public static final int ID_STEADY_ENABLED = 9;
    public static final int ID_STEADY_UNSUPPORTED = 10;
    public static final int ID_PASSPHRASE = 11;
    public static final int ID_PBKEYLEN = 12;
    public static final int ID_LATENCY = 13;
    public static final int ID_MAXBW = 14;
    public static final int ID_STREAMID = 15;
    public static final int ID_SRT_MODE = 16;
    public static final int ID_DRM_SCHEME = 17;
    public static final int ID_DRM_LICENSE_URI = 18;

    public StreamCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, EntityTable.streamTable, boxStore);
    }

    @Override
    public final long a(Object entity) {
        Stream stream = (Stream) entity;
        String name = stream.getName();
        // A null string gets property id 0 instead of its real id; the same pattern repeats for
        // the other strings.
        int nameProp = name != null ? ID_NAME : 0;
        String uri = stream.getUri();
        int uriProp = uri != null ? ID_URI : 0;
        String passphrase = stream.getPassphrase();
        int passphraseProp = passphrase != null ? ID_PASSPHRASE : 0;
        String streamid = stream.getStreamid();
        int streamidProp = streamid != null ? ID_STREAMID : 0;

        // Flag 1 opens a multi-call put and the last call closes it with flag 2, so the three
        // calls must run in this order.
        collect400000(w, 0, 1, nameProp, name, uriProp, uri, passphraseProp, passphrase, streamidProp, streamid);
        String drmLicenseUri = stream.getDrmLicenseUri();
        int drmLicenseUriProp = drmLicenseUri != null ? ID_DRM_LICENSE_URI : 0;

        // Integer settings are always written with their ids, so a value of 0 is stored and not
        // skipped.
        long mode = stream.getMode();
        long offset = stream.getOffset();
        long buffering = stream.getBuffering();
        int bitrate = stream.getBitrate();
        int type = stream.getType();
        int pbkeylen = stream.getPbkeylen();
        // Only the first string slot is used here; the unused string slots carry 0 and null, and
        // the last scalar slots carry 0.
        collect313311(w, 0, 0, drmLicenseUriProp, drmLicenseUri, 0, null, 0, null, 0, null, ID_MODE, mode, ID_OFFSET, offset, ID_BUFFERING, buffering, ID_BITRATE, bitrate, ID_TYPE, type, ID_PBKEYLEN, pbkeylen, 0, 0, 0, 0);

        long id = stream.getId();
        long latency = stream.getLatency();
        long maxbw = stream.getMaxbw();
        long srtMode = stream.getSrtMode();
        int drmScheme = stream.getDrmScheme();
        // The booleans are converted to 1 and 0 because this call carries only numeric slots.
        int steadyEnabled = stream.getSteadyEnabled() ? 1 : 0;
        int steadyUnsupported = stream.getSteadyUnsupported() ? 1 : 0;

        // The final call passes the current id, which is 0 for a new entity, and returns the id
        // the store assigned.
        long insertedId = collect313311(w, id, 2, 0, null, 0, null, 0, null, 0, null, ID_LATENCY, latency, ID_MAXBW, maxbw, ID_SRT_MODE, srtMode, ID_DRM_SCHEME, drmScheme, ID_STEADY_ENABLED, steadyEnabled, ID_STEADY_UNSUPPORTED, steadyUnsupported, 0, 0, 0, 0);

        // Storing the returned id on the entity lets a later put of the same object update the
        // existing row.
        stream.setId(insertedId);
        return insertedId;
    }
}
