/*
 * Immutable value of thirty settings fields, including error flags with messages for the uri,
 * passphrase and stream id. copy builds a changed value from an original plus replacement
 * arguments, and a bit mask picks which fields keep the original's value. equals and hashCode
 * cover all thirty fields in declaration order, so two values match only when every field does.
 * toString prints them under the label State.
 */
package unnamed;

public final class StreamConfig {
    /**
     * No copy parameter supplies this, so only the constructor can make a new false value; copy
     * either keeps the original's value or forces true.
     */
    public final boolean closeSelf;
    /**
     * name, uri, passphrase, streamid and ips are dereferenced by equals and hashCode, so they
     * must be non-null.
     */
    public final String name;
    public final String uri;
    /**
     * equals compares this by identity but hashCode calls its hashCode(), so equal values must
     * share the same instance.
     */
    public final StreamProtocol streamProtocol;
    public final int mode;
    public final int buffering;
    /**
     * Each error flag and its message are separate fields, and copy can change one while keeping
     * the other, so nothing here ties them together.
     */
    public final boolean isUriError;
    /**
     * This is compared through Equality.areEqual and hashed with Objects.hashCode, and so are
     * passphraseErrMsg, streamidErrMsg and drmLicenseUri.
     */
    public final FieldMessage uriErrMsg;
    /**
     * srtMode, latency, maxbw, offset, bitrate and the other ints are stored as given, and nothing
     * here bounds their range.
     */
    public final int srtMode;
    public final int latency;
    public final int maxbw;
    public final int pbkeylen;
    /**
     * Stored independently of pbkeylen; copy can change one while keeping the other.
     */
    public final int pbkeylenIndex;
    public final String passphrase;
    public final boolean isPassphraseError;
    public final FieldMessage passphraseErrMsg;
    public final String streamid;
    public final boolean isStreamidError;
    public final FieldMessage streamidErrMsg;
    public final int offset;
    public final boolean steadyEnabled;
    public final boolean steadyUnsupported;
    public final int bitrate;
    public final int httpType;
    public final int drmType;
    public final String drmLicenseUri;
    public final boolean isDrmLicenseUriError;
    public final String ips;
    public final boolean showDiscardChangesDialog;
    public final boolean isInitialized;

    /**
     * Stores every argument unchanged, without validation.
     */
    public StreamConfig(boolean closeSelf, String name, String uri, StreamProtocol streamProtocol, int mode,
                 int buffering, boolean isUriError, FieldMessage uriErrMsg, int srtMode, int latency, int maxbw,
                 int pbkeylen, int pbkeylenIndex, String passphrase, boolean isPassphraseError, FieldMessage passphraseErrMsg,
                 String streamid, boolean isStreamidError, FieldMessage streamidErrMsg, int offset, boolean steadyEnabled,
                 boolean steadyUnsupported, int bitrate, int httpType, int drmType, String drmLicenseUri,
                 boolean isDrmLicenseUriError, String ips, boolean showDiscardChangesDialog, boolean isInitialized) {
        this.closeSelf = closeSelf;
        this.name = name;
        this.uri = uri;
        this.streamProtocol = streamProtocol;
        this.mode = mode;
        this.buffering = buffering;
        this.isUriError = isUriError;
        this.uriErrMsg = uriErrMsg;
        this.srtMode = srtMode;
        this.latency = latency;
        this.maxbw = maxbw;
        this.pbkeylen = pbkeylen;
        this.pbkeylenIndex = pbkeylenIndex;
        this.passphrase = passphrase;
        this.isPassphraseError = isPassphraseError;
        this.passphraseErrMsg = passphraseErrMsg;
        this.streamid = streamid;
        this.isStreamidError = isStreamidError;
        this.streamidErrMsg = streamidErrMsg;
        this.offset = offset;
        this.steadyEnabled = steadyEnabled;
        this.steadyUnsupported = steadyUnsupported;
        this.bitrate = bitrate;
        this.httpType = httpType;
        this.drmType = drmType;
        this.drmLicenseUri = drmLicenseUri;
        this.isDrmLicenseUriError = isDrmLicenseUriError;
        this.ips = ips;
        this.showDiscardChangesDialog = showDiscardChangesDialog;
        this.isInitialized = isInitialized;
    }

    /**
     * Bit n of mask stands for the n-th field in declaration order, from bit 0 for closeSelf to
     * bit 29 for isInitialized, so inserting a field shifts the bit of every later field. With
     * mask 0x6, name and uri come from original, the other fields come from the arguments, and
     * closeSelf and isInitialized become true. Mask 0x3FFFFFFF keeps every field and yields a
     * value equal to original. With mask 0, original is never read.
     */
    public static StreamConfig copy(StreamConfig original, String name, String uri, StreamProtocol streamProtocol,
                                    int mode, int buffering, boolean isUriError, FieldMessage uriErrMsg, int srtMode,
                                    int latency, int maxbw, int pbkeylen, int pbkeylenIndex, String passphrase, boolean isPassphraseError,
                                    FieldMessage passphraseErrMsg, String streamid, boolean isStreamidError, FieldMessage streamidErrMsg,
                                    int offset, boolean steadyEnabled, boolean steadyUnsupported, int bitrate,
                                    int httpType, int drmType, String drmLicenseUri, boolean isDrmLicenseUriError, String ips, boolean showDiscardChangesDialog,
                                    int mask) {
        // a set bit in mask keeps the original's value; closeSelf and isInitialized otherwise become true
        boolean closeSelf = (mask & 0x1) != 0 ? original.closeSelf : true;
        // The parameters are reused as locals, so after this block each one holds the value that
        // goes into the result.
        name = (mask & 0x2) != 0 ? original.name : name;
        uri = (mask & 0x4) != 0 ? original.uri : uri;
        streamProtocol = (mask & 0x8) != 0 ? original.streamProtocol : streamProtocol;
        mode = (mask & 0x10) != 0 ? original.mode : mode;
        buffering = (mask & 0x20) != 0 ? original.buffering : buffering;
        isUriError = (mask & 0x40) != 0 ? original.isUriError : isUriError;
        uriErrMsg = (mask & 0x80) != 0 ? original.uriErrMsg : uriErrMsg;
        srtMode = (mask & 0x100) != 0 ? original.srtMode : srtMode;
        latency = (mask & 0x200) != 0 ? original.latency : latency;
        maxbw = (mask & 0x400) != 0 ? original.maxbw : maxbw;
        pbkeylen = (mask & 0x800) != 0 ? original.pbkeylen : pbkeylen;
        pbkeylenIndex = (mask & 0x1000) != 0 ? original.pbkeylenIndex : pbkeylenIndex;
        passphrase = (mask & 0x2000) != 0 ? original.passphrase : passphrase;
        isPassphraseError = (mask & 0x4000) != 0 ? original.isPassphraseError : isPassphraseError;
        passphraseErrMsg = (mask & 0x8000) != 0 ? original.passphraseErrMsg : passphraseErrMsg;
        streamid = (mask & 0x10000) != 0 ? original.streamid : streamid;
        isStreamidError = (mask & 0x20000) != 0 ? original.isStreamidError : isStreamidError;
        streamidErrMsg = (mask & 0x40000) != 0 ? original.streamidErrMsg : streamidErrMsg;
        offset = (mask & 0x80000) != 0 ? original.offset : offset;
        steadyEnabled = (mask & 0x100000) != 0 ? original.steadyEnabled : steadyEnabled;
        steadyUnsupported = (mask & 0x200000) != 0 ? original.steadyUnsupported : steadyUnsupported;
        bitrate = (mask & 0x400000) != 0 ? original.bitrate : bitrate;
        httpType = (mask & 0x800000) != 0 ? original.httpType : httpType;
        drmType = (mask & 0x1000000) != 0 ? original.drmType : drmType;
        drmLicenseUri = (mask & 0x2000000) != 0 ? original.drmLicenseUri : drmLicenseUri;
        isDrmLicenseUriError = (mask & 0x4000000) != 0 ? original.isDrmLicenseUriError : isDrmLicenseUriError;
        ips = (mask & 0x8000000) != 0 ? original.ips : ips;
        showDiscardChangesDialog = (mask & 0x10000000) != 0 ? original.showDiscardChangesDialog : showDiscardChangesDialog;
        // If original has isInitialized false, it stays false only when bit 0x20000000 is set;
        // mask 0x1 alone keeps closeSelf but still turns isInitialized true.
        boolean isInitialized = (mask & 0x20000000) != 0 ? original.isInitialized : true;
        // The constructor takes thirty positional arguments, many of the same type, so an argument
        // out of place still compiles; keep this list in field order.
        return new StreamConfig(
                closeSelf,
                name,
                uri,
                streamProtocol,
                mode,
                buffering,
                isUriError,
                uriErrMsg,
                srtMode,
                latency,
                maxbw,
                pbkeylen,
                pbkeylenIndex,
                passphrase,
                isPassphraseError,
                passphraseErrMsg,
                streamid,
                isStreamidError,
                streamidErrMsg,
                offset,
                steadyEnabled,
                steadyUnsupported,
                bitrate,
                httpType,
                drmType,
                drmLicenseUri,
                isDrmLicenseUriError,
                ips,
                showDiscardChangesDialog,
                isInitialized
        );
    }

    /**
     * Compares field by field in declaration order and stops at the first difference; an object of
     * another class, or null, is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check makes a value equal to itself without reading any field.
        if (this == other) {
            return true;
        } else {
            if (other instanceof StreamConfig) {
                StreamConfig config = (StreamConfig) other;
                // The string fields use equals called on this side, the four optional fields use
                // Equality.areEqual, and streamProtocol uses ==.
                if (this.closeSelf == config.closeSelf
                        && this.name.equals(config.name)
                        && this.uri.equals(config.uri)
                        && this.streamProtocol == config.streamProtocol
                        && this.mode == config.mode
                        && this.buffering == config.buffering
                        && this.isUriError == config.isUriError
                        && Equality.areEqual(this.uriErrMsg, config.uriErrMsg)
                        && this.srtMode == config.srtMode
                        && this.latency == config.latency
                        && this.maxbw == config.maxbw
                        && this.pbkeylen == config.pbkeylen
                        && this.pbkeylenIndex == config.pbkeylenIndex
                        && this.passphrase.equals(config.passphrase)
                        && this.isPassphraseError == config.isPassphraseError
                        && Equality.areEqual(this.passphraseErrMsg, config.passphraseErrMsg)
                        && this.streamid.equals(config.streamid)
                        && this.isStreamidError == config.isStreamidError
                        && Equality.areEqual(this.streamidErrMsg, config.streamidErrMsg)
                        && this.offset == config.offset
                        && this.steadyEnabled == config.steadyEnabled
                        && this.steadyUnsupported == config.steadyUnsupported
                        && this.bitrate == config.bitrate
                        && this.httpType == config.httpType
                        && this.drmType == config.drmType
                        && Equality.areEqual(this.drmLicenseUri, config.drmLicenseUri)
                        && this.isDrmLicenseUriError == config.isDrmLicenseUriError
                        && this.ips.equals(config.ips)
                        && this.showDiscardChangesDialog == config.showDiscardChangesDialog
                        && this.isInitialized == config.isInitialized
                ) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step and letting int
     * overflow wrap. With closeSelf true (1231) and name "a" (hash 97), two steps give 1231*31+97
     * = 38258.
     */
    @Override
    public final int hashCode() {
        // Starts from the first field rather than a fixed seed; Boolean.hashCode gives 1237 for
        // false.
        int result = Boolean.hashCode(this.closeSelf);
        result = result
                        * 31
                        + this.name.hashCode();
        result = result
                        * 31
                        + this.uri.hashCode();
        result = result
                        * 31
                        + this.streamProtocol.hashCode();
        // Integer.hashCode returns the int itself, so the numeric fields add their raw values.
        result = result
                        * 31
                        + Integer.hashCode(this.mode);
        result = result
                        * 31
                        + Integer.hashCode(this.buffering);
        result = result
                        * 31
                        + Boolean.hashCode( this.isUriError);
        // The three error messages and drmLicenseUri may be null.
        result = result
                        * 31
                        + java.util.Objects.hashCode(this.uriErrMsg);
        result = result
                        * 31
                        + Integer.hashCode( this.srtMode);
        result = result
                        * 31
                        + Integer.hashCode( this.latency);
        result = result
                        * 31
                        + Integer.hashCode( this.maxbw);
        result = result
                        * 31
                        + Integer.hashCode( this.pbkeylen);
        result = result
                        * 31
                        + Integer.hashCode( this.pbkeylenIndex);
        result = result
                        * 31
                        + this.passphrase.hashCode();
        result = result
                        * 31
                        + Boolean.hashCode( this.isPassphraseError);
        result = result
                        * 31
                        + java.util.Objects.hashCode(this.passphraseErrMsg);
        result = result
                        * 31
                        + this.streamid.hashCode();
        result = result
                        * 31
                        + Boolean.hashCode( this.isStreamidError);
        result = result
                        * 31
                        + java.util.Objects.hashCode(this.streamidErrMsg);
        result = result
                        * 31
                        + Integer.hashCode(  this.offset);
        result = result
                        * 31
                        + Boolean.hashCode(  this.steadyEnabled);
        result = result
                        * 31
                        + Boolean.hashCode( this.steadyUnsupported);
        result = result
                        * 31
                        + Integer.hashCode( this.bitrate);
        result = result
                        * 31
                        + Integer.hashCode(  this.httpType);
        result = result
                        * 31
                        + Integer.hashCode( this.drmType);
        result = result
                        * 31
                        + java.util.Objects.hashCode(this.drmLicenseUri);
        result = result
                        * 31
                        + Boolean.hashCode( this.isDrmLicenseUriError);
        result = result
                        * 31
                        + this.ips.hashCode();
        result = result
                        * 31
                        + Boolean.hashCode( this.showDiscardChangesDialog);
        return result
                        * 31
                        + Boolean.hashCode( this.isInitialized);
    }

    /**
     * Lists all thirty fields in declaration order under the label State rather than the class
     * name.
     */
    @Override
    public final String toString() {
        return "State(closeSelf=" + this.closeSelf + ", name=" + this.name + ", uri=" + this.uri + ", streamProtocol=" + this.streamProtocol + ", mode=" + this.mode + ", buffering=" + this.buffering + ", isUriError=" + this.isUriError + ", uriErrMsg=" + this.uriErrMsg + ", srtMode=" + this.srtMode + ", latency=" + this.latency + ", maxbw=" + this.maxbw + ", pbkeylen=" + this.pbkeylen + ", pbkeylenIndex=" + this.pbkeylenIndex + ", passphrase=" + this.passphrase + ", isPassphraseError=" + this.isPassphraseError + ", passphraseErrMsg=" + this.passphraseErrMsg + ", streamid=" + this.streamid + ", isStreamidError=" + this.isStreamidError + ", streamidErrMsg=" + this.streamidErrMsg + ", offset=" + this.offset + ", steadyEnabled=" + this.steadyEnabled + ", steadyUnsupported=" + this.steadyUnsupported + ", bitrate=" + this.bitrate + ", httpType=" + this.httpType + ", drmType=" + this.drmType + ", drmLicenseUri=" + this.drmLicenseUri + ", isDrmLicenseUriError=" + this.isDrmLicenseUriError + ", ips=" + this.ips + ", showDiscardChangesDialog=" + this.showDiscardChangesDialog + ", isInitialized=" + this.isInitialized + ")";
    }
}
