/*
 * Plain data holder for one stream configuration, made up of 18 fields: a name and URI, integer
 * settings, two flags, SRT-style key and latency values, and DRM settings. equals and hashCode
 * treat every field, including id, as part of the value, and toString prints them all.
 * StreamCursor stores instances field by field, writing the strings without any converter. The
 * no-argument constructor produces zeros, false and nulls, which StreamCursor then sees as a new
 * entity.
 */
package com.dorsara.player.entity;

import unnamed.BuilderFormatter;
import unnamed.DelimitedStrings;
import unnamed.Equality;

/**
 * Several fields keep their underscore names while their accessors use camel case, for example
 * srt_mode behind getSrtMode and setSrtMode, so a search by field name will not find the
 * accessors.
 */
public final class Stream {
    /**
     * Zero means not yet stored; StreamCursor.a replaces this with the id the store assigns.
     */
    private long id;
    private String name;
    private String uri;
    private int mode;
    private int offset;
    private int buffering;
    private int bitrate;
    private int type;
    /**
     * StreamCursor writes both flags as the integers 1 and 0.
     */
    private boolean steady_enabled;
    private boolean steady_unsupported;
    /**
     * StreamCursor passes this string to the store unchanged, with no converter, unlike
     * LarixTuner's license key.
     */
    private String passphrase;
    private int pbkeylen;
    private int latency;
    private int maxbw;
    private String streamid;
    private int srt_mode;
    private int drm_scheme;
    private String drm_license_uri;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public final void setPbkeylen(int pbkeylen) {
        this.pbkeylen = pbkeylen;
    }

    public final void setSrtMode(int srt_mode) {
        this.srt_mode = srt_mode;
    }

    public final void setSteadyEnabled(boolean steady_enabled) {
        this.steady_enabled = steady_enabled;
    }

    public final void setSteadyUnsupported(boolean steady_unsupported) {
        this.steady_unsupported = steady_unsupported;
    }

    public final void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final int getBitrate() {
        return bitrate;
    }

    public final int getBuffering() {
        return buffering;
    }

    public final String getDrmLicenseUri() {
        return drm_license_uri;
    }

    public final int getDrmScheme() {
        return drm_scheme;
    }

    public final long getId() {
        return id;
    }

    /**
     * Compares all 18 fields in declaration order: primitives with != and strings through
     * Equality.areEqual. It returns false at the first difference, and because id is included, an
     * unsaved copy differs from the stored one.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Stream)) {
            return false;
        }
        Stream stream = (Stream) o;
        if (id != stream.id) {
            return false;
        }
        if (!Equality.areEqual(name, stream.name)) {
            return false;
        }
        if (!Equality.areEqual(uri, stream.uri)) {
            return false;
        }
        if (mode != stream.mode) {
            return false;
        }
        if (offset != stream.offset) {
            return false;
        }
        if (buffering != stream.buffering) {
            return false;
        }
        if (bitrate != stream.bitrate) {
            return false;
        }
        if (type != stream.type) {
            return false;
        }
        if (steady_enabled != stream.steady_enabled) {
            return false;
        }
        if (steady_unsupported != stream.steady_unsupported) {
            return false;
        }
        if (!Equality.areEqual(passphrase, stream.passphrase)) {
            return false;
        }
        if (pbkeylen != stream.pbkeylen) {
            return false;
        }
        if (latency != stream.latency) {
            return false;
        }
        if (maxbw != stream.maxbw) {
            return false;
        }
        if (!Equality.areEqual(streamid, stream.streamid)) {
            return false;
        }
        if (srt_mode != stream.srt_mode) {
            return false;
        }
        if (drm_scheme != stream.drm_scheme) {
            return false;
        }
        if (!Equality.areEqual(drm_license_uri, stream.drm_license_uri)) {
            return false;
        }
        return true;
    }

    public final int getLatency() {
        return latency;
    }

    public final int getMaxbw() {
        return maxbw;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Mixes fields into the result in the same order equals checks them, with 31 as the multiplier
     * throughout. Strings are folded inline with null counted as 0, while ints go through
     * DelimitedStrings.addIntToHash and booleans through BuilderFormatter.addBooleanToHash. For a
     * default instance the first three lines each give 0, because Long.hashCode(0) is 0 and the
     * name and URI are null.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (uri == null ? 0 : uri.hashCode())) * 31;
        result = DelimitedStrings.addIntToHash(mode, result, 31);
        result = DelimitedStrings.addIntToHash(offset, result, 31);
        result = DelimitedStrings.addIntToHash(buffering, result, 31);
        result = DelimitedStrings.addIntToHash(bitrate, result, 31);
        // The nesting runs from the inside out, so type is added first, then steady_enabled, then
        // steady_unsupported; reordering the calls would change every hash value.
        result = BuilderFormatter.addBooleanToHash(
                BuilderFormatter.addBooleanToHash(DelimitedStrings.addIntToHash(type, result, 31), 31, steady_enabled),
                31, steady_unsupported);
        result = (result + (passphrase == null ? 0 : passphrase.hashCode())) * 31;
        result = DelimitedStrings.addIntToHash(pbkeylen, result, 31);
        result = DelimitedStrings.addIntToHash(latency, result, 31);
        result = DelimitedStrings.addIntToHash(maxbw, result, 31);
        result = (result + (streamid == null ? 0 : streamid.hashCode())) * 31;
        result = DelimitedStrings.addIntToHash(srt_mode, result, 31);
        result = DelimitedStrings.addIntToHash(drm_scheme, result, 31);
        // The last field is added without a final multiply, matching the pattern LarixTuner uses.
        return result + (drm_license_uri == null ? 0 : drm_license_uri.hashCode());
    }

    public final String getName() {
        return name;
    }

    public final int getOffset() {
        return offset;
    }

    public final String getPassphrase() {
        return passphrase;
    }

    public final int getPbkeylen() {
        return pbkeylen;
    }

    public final int getSrtMode() {
        return srt_mode;
    }

    public final boolean getSteadyEnabled() {
        return steady_enabled;
    }

    public final boolean getSteadyUnsupported() {
        return steady_unsupported;
    }

    public final String getStreamid() {
        return streamid;
    }

    public final int getType() {
        return type;
    }

    public final String getUri() {
        return uri;
    }

    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public final void setBuffering(int buffering) {
        this.buffering = buffering;
    }

    /**
     * Prints every field with its underscore name as declared, including the passphrase exactly as
     * held in memory.
     */
    @Override
    public final String toString() {
        return "Stream(id=" + id + ", name=" + name + ", uri=" + uri + ", mode=" + mode + ", offset=" + offset
                + ", buffering=" + buffering + ", bitrate=" + bitrate + ", type=" + type + ", steady_enabled="
                + steady_enabled + ", steady_unsupported=" + steady_unsupported + ", passphrase=" + passphrase
                + ", pbkeylen=" + pbkeylen + ", latency=" + latency + ", maxbw=" + maxbw + ", streamid=" + streamid
                + ", srt_mode=" + srt_mode + ", drm_scheme=" + drm_scheme + ", drm_license_uri=" + drm_license_uri + ")";
    }

    public final void setDrmLicenseUri(String drm_license_uri) {
        this.drm_license_uri = drm_license_uri;
    }

    public final void setDrmScheme(int drm_scheme) {
        this.drm_scheme = drm_scheme;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLatency(int latency) {
        this.latency = latency;
    }

    public final void setMaxbw(int maxbw) {
        this.maxbw = maxbw;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Parameters follow the field declaration order one for one, so adding a field means updating
     * this list, the no-argument constructor, equals, hashCode, toString and StreamCursor
     * together.
     */
    public Stream(long id, String name, String uri, int mode, int offset, int buffering, int bitrate, int type,
            boolean steady_enabled, boolean steady_unsupported, String passphrase, int pbkeylen, int latency, int maxbw,
            String streamid, int srt_mode, int drm_scheme, String drm_license_uri) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.mode = mode;
        this.offset = offset;
        this.buffering = buffering;
        this.bitrate = bitrate;
        this.type = type;
        this.steady_enabled = steady_enabled;
        this.steady_unsupported = steady_unsupported;
        this.passphrase = passphrase;
        this.pbkeylen = pbkeylen;
        this.latency = latency;
        this.maxbw = maxbw;
        this.streamid = streamid;
        this.srt_mode = srt_mode;
        this.drm_scheme = drm_scheme;
        this.drm_license_uri = drm_license_uri;
    }

    /**
     * Delegates with id 0, so an instance built this way is treated as new when it is first put.
     */
    public Stream() {
        this(0L, null, null, 0, 0, 0, 0, 0, false, false, null, 0, 0, 0, null, 0, 0, null);
    }
}
