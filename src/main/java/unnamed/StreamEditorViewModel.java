/*
 * Backs a stream editor form whose whole state is a StreamConfig kept in a StateHolder. Every
 * change goes through the same loop: read the current value, build a StreamConfig.copy, and retry
 * compareAndSet until it succeeds. The setters write single fields from form input. setUrl can
 * also split a pasted SRT URL into its base address and query options. reduce handles save, close
 * and cancel-close messages: it validates the URL and the SRT and DRM fields before launching a
 * save job, or records error flags and messages in the state. The stream loaded for editing is
 * compared with the form to decide how a close is handled.
 */
package unnamed;

import android.net.Uri;

import com.dorsara.player.entity.Stream;

import io.objectbox.BoxStore;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public final class StreamEditorViewModel extends BaseViewModel {

    /**
     * The AES key lengths in bytes, 16, 24 and 32, that a pasted pbkeylen query value must match.
     */
    public final List aesKeyLengths;
    /**
     * Read by the CloseRequested branch. While it is null, a close request takes the plain update
     * with no changed flag.
     */
    public Stream stream;
    public final EntityBox streamBox;
    public final long streamId;

    public StreamEditorViewModel(StreamArgs streamArgs, StateOwner owner) {
        super(owner);

        // Built once per view model. Only setUrl consults it, through contains.
        this.aesKeyLengths = ListUtils.listOf(new Integer[]{16, 24, 32});

        BoxStore boxStore = RangeUtils.boxStore;
        // Without an initialized boxStore, throwUninitialized is called. The throw null after it
        // is reached only if that call returns.
        if (boxStore == null) {
            Equality.throwUninitialized("boxStore");
            throw null;
        }
        this.streamBox = boxStore.c(Stream.class);
        this.streamId = streamArgs.streamId;

        // Starts loading the stream on the WORKER dispatcher. The job is created with
        // StartMode.LAZY and registered in jobs so it is tracked with the view model's other jobs.
        LaunchBlock launchBlock = new LaunchBlock(new LoadStreamTask(this, null, 0), null, 1);
        this.jobs.register(Coroutines.startJob(ScopeUtils.scopeOf(this), DispatcherType.WORKER, StartMode.LAZY, launchBlock));


    }

    /**
     * Builds a fresh default form: empty strings, protocol UNKNOWN, and ErrorText.INSTANCE in
     * every message slot, so a new editor shows no error until Save is pressed.
     */
    public static StreamConfig defaultUiState() {
        ErrorText noError = ErrorText.INSTANCE;
        return new StreamConfig(false, "", "", StreamProtocol.UNKNOWN, 0, 500, false, noError, 0, 2000, 0, 16, 0, "", false, noError, "", false, noError, 0, false, true, 0, 0, 0, "", false, "", false, false);
    }

    @Override
    public final Object initialState() {
        // Calls defaultUiState each time, so no StreamConfig instance is shared between calls.
        return defaultUiState();
    }

    @Override
    public final Object reduce(Object msg, Continuation continuation) {
        // Accepts only SaveClicked, CloseRequested and CloseCancelled. Any other message goes to
        // Failures.unexpectedBranch and the method returns null instead of UnitResult.INSTANCE.
        EditorEvent message = (EditorEvent) msg;

        StateHolder stateHolder = this.state;

        if (message instanceof SaveClicked) {
            // The validator result carries several values. first is a String whose emptiness marks
            // the URL as invalid; fourth is the error kind; second and fifth hold detail text for
            // two of the kinds; sixth is the detected protocol used by the checks below.
            ValueTuple urlErrors = UrlValidator.validate(((StreamConfig) stateHolder.getValue()).uri);
            int urlLength = ((String) urlErrors.first).length();

            boolean isLicenseUriInvalid = false;

            boolean isUrlTextInvalid;
            // An empty first string means the URL failed, so a message is chosen from fourth. Any
            // non-empty string counts as valid.
            if (urlLength == 0) {
                isUrlTextInvalid = true;
            } else {
                isUrlTextInvalid = false;
            }

            ErrorText noError = ErrorText.INSTANCE;
            FieldMessage urlText;
            if (!isUrlTextInvalid) {
                urlText = noError;
            } else {
                // Each ordinal from 0 to 6 maps to one message type. Ordinal 0 carries fifth and
                // ordinal 4 carries second as detail text; the rest use shared singletons.
                switch (((UrlError) urlErrors.fourth).ordinal()) {
                    case 0:
                        urlText = new UrlValueError((String) urlErrors.fifth);
                        break;
                    case 1:
                        urlText = UrlSyntaxError.INSTANCE;
                        break;
                    case 2:
                        urlText = UrlSchemeError.INSTANCE;
                        break;
                    case 3:
                        urlText = UrlHostError.INSTANCE;
                        break;
                    case 4:
                        urlText = new UrlDetailError((String) urlErrors.second);
                        break;
                    case 5:
                        urlText = UrlPortError.INSTANCE;
                        break;
                    case 6:
                        urlText = UrlPathError.INSTANCE;
                        break;
                    default:
                        // An ordinal outside 0 to 6 aborts the reduce call with null before any
                        // state changes.
                        Failures.unexpectedBranch();
                        return null;
                }
            }

            FieldMessage passphraseText;
            boolean isPassphraseTextInvalid;
            FieldMessage streamIdText;
            boolean isStreamIdTextInvalid;

            // The passphrase and stream id rules apply only when the validator reports SRT. For
            // other protocols both fields pass whatever they contain.
            if ((StreamProtocol) urlErrors.sixth == StreamProtocol.SRT) {
                int passphraseLength = ((StreamConfig) stateHolder.getValue()).passphrase.length();

                // Length 0 passes, lengths 1 to 9 are too short, 10 to 80 pass, and 81 or more are
                // too long. So an empty passphrase is accepted, 9 characters are rejected and 80
                // are accepted.
                if (1 <= passphraseLength && passphraseLength < 10) {
                    passphraseText = PassphraseTooShortError.INSTANCE;
                    isPassphraseTextInvalid = true;
                } else if (((StreamConfig) stateHolder.getValue()).passphrase.length() <= 80) {
                    passphraseText = noError;
                    isPassphraseTextInvalid = false;
                } else {
                    passphraseText = PassphraseTooLongError.INSTANCE;
                    isPassphraseTextInvalid = true;
                }

                // A stream id of up to 512 characters passes, including an empty one; 513
                // characters are rejected.
                if (((StreamConfig) stateHolder.getValue()).streamid.length() > 512) {
                    streamIdText = StreamIdTooLongError.INSTANCE;
                    isStreamIdTextInvalid = true;
                } else {
                    streamIdText = noError;
                    isStreamIdTextInvalid = false;
                }
            } else {
                passphraseText = noError;
                // Both messages reuse the no-error instance held in passphraseText.
                streamIdText = passphraseText;
                isPassphraseTextInvalid = false;
                isStreamIdTextInvalid = false;
            }

            // For HTTP with a nonzero drmType, a blank license URI blocks saving. No message
            // object is set for it; only the flag is set.
            if ((StreamProtocol) urlErrors.sixth == StreamProtocol.HTTP && ((StreamConfig) stateHolder.getValue()).drmType != 0) {
                isLicenseUriInvalid = StringUtils.isBlank(((StreamConfig) stateHolder.getValue()).drmLicenseUri);
            }

            // Only when all four checks pass is the validator tuple handed to StreamJob on the
            // WORKER dispatcher. Otherwise the state gets the flags and messages and nothing is
            // saved.
            if (!isUrlTextInvalid && !isPassphraseTextInvalid && !isStreamIdTextInvalid && !isLicenseUriInvalid) {
                TaskScope scope = ScopeUtils.scopeOf(this);
                Coroutines.launchJob(scope, DispatcherType.WORKER, null, new StreamJob(this, urlErrors, null, 9), 2);
            } else {
                Object value;
                // Writes all four invalid flags together with the URL, passphrase and stream id
                // messages in one copy. If compareAndSet fails, the copy is rebuilt from a fresh
                // read.
                while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                        StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, isUrlTextInvalid, urlText, 0, 0, 0, 0, 0, null,
                                isPassphraseTextInvalid, passphraseText, null, isStreamIdTextInvalid,
                                streamIdText, 0, false, false, 0, 0, 0, null,
                                isLicenseUriInvalid, null, false, 1006190399))) {}
            }
        } else if (message instanceof CloseRequested) {
            // The labeled block decides between two final updates. Breaking out of it, or skipping
            // it when stream is null, leads to the update below with false. Reaching the end of
            // the if-body sets true and returns early.
            Stream stream = this.stream;
            unchanged: {
                if (stream != null) {
                    // An id of 0 is treated as a stream not yet stored. With a blank URL it closes
                    // plainly; with any URL text it goes on to the true update.
                    if (stream.getId() == 0L) {
                        if (StringUtils.isBlank(((StreamConfig) stateHolder.getValue()).uri)) {
                            break unchanged;
                        }
                    } else {
                        StreamConfig streamConfig = (StreamConfig) stateHolder.getValue();
                        String name = ConverterUtils.orEmpty(stream.getName());
                        String url = streamConfig.uri;
                        // Stored strings pass through orEmpty, so a null name or URI in the stream
                        // equals an empty field in the form. Name, URL, mode and buffering must
                        // all match before the protocol-specific fields are checked.
                        if (Equality.areEqual(name, streamConfig.name)
                                && Equality.areEqual(ConverterUtils.orEmpty(stream.getUri()), url)
                                && stream.getMode() == streamConfig.mode
                                && stream.getBuffering() == streamConfig.buffering) {
                            boolean sameSettings;
                            // The protocol comes from the form's current URL. Ordinal 1 compares
                            // offset, steady mode and bitrate; ordinal 3 compares type, DRM scheme
                            // and license URI; ordinal 4 compares SRT mode, key length,
                            // passphrase, latency, maxbw and stream id.
                            switch (ProtocolDetector.detect(url).ordinal()) {
                                case 1:
                                    sameSettings = stream.getOffset() == streamConfig.offset
                                        && stream.getSteadyEnabled() == streamConfig.steadyEnabled
                                        && stream.getBitrate() == streamConfig.bitrate;
                                    break;
                                case 3:
                                    sameSettings = stream.getType() == streamConfig.httpType
                                        && stream.getDrmScheme() == streamConfig.drmType
                                        && Equality.areEqual(ConverterUtils.orEmpty(stream.getDrmLicenseUri()), streamConfig.drmLicenseUri);
                                    break;
                                case 4:
                                    sameSettings = stream.getSrtMode() == streamConfig.srtMode
                                        && stream.getPbkeylen() == streamConfig.pbkeylen
                                        && Equality.areEqual(ConverterUtils.orEmpty(stream.getPassphrase()), streamConfig.passphrase)
                                        && stream.getLatency() == streamConfig.latency
                                        && stream.getMaxbw() == streamConfig.maxbw
                                        && Equality.areEqual(ConverterUtils.orEmpty(stream.getStreamid()), streamConfig.streamid);
                                    break;
                                default:
                                    // Any other protocol ordinal has no extra fields, so a match
                                    // on the four common fields is enough.
                                    sameSettings = true;
                                    break;
                            }
                            if (sameSettings) {
                                break unchanged;
                            }
                        }
                    }

                    Object value;
                    // This is reached when the form differs from the stored stream, or when a new
                    // stream has URL text. The copy passes true in the boolean slot just before
                    // the final int.
                    while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                            StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                    false, null, null, false, null, 0, false, false, 0, 0, 0,
                                    null, false, null, true, 805306367))) {}
                    return UnitResult.INSTANCE;
                }
            }

            Object value;
            // Reached when nothing differs, when a new stream's URL is blank, or when no stream is
            // loaded. It passes false in that boolean slot and a different final int from the true
            // update.
            while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                    StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                            false, null, null, false, null, 0, false, false, 0, 0, 0,
                            null, false, null, false, 1073741822))) {}
        } else {
            // Any message other than the three handled ones ends here with null.
            if (!(message instanceof CloseCancelled)) {
                Failures.unexpectedBranch();
                return null;
            }

            Object value;
            // A cancelled close rewrites the state with false in the boolean slot the close branch
            // sets to true, using the same final int as that true update.
            while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                    StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                            false, null, null, false, null, 0, false, false, 0, 0, 0,
                            null, false, null, false, 805306367))) {}
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Converts the field text with ConverterUtils.parseInt before storing it as the bitrate. The
     * loop retries until compareAndSet accepts the copy.
     */
    public final void setBitrate(String bitrate) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, ConverterUtils.parseInt(0, bitrate), 0, 0, null,
                        false, null, false, 1069547519))) {}
    }

    /**
     * Stores buffering from text in the same way, converted to an int first.
     */
    public final void setBuffering(String buffering) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, ConverterUtils.parseInt(0, buffering), false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073741791))) {}
    }

    /**
     * Stores the license URI exactly as given. Save checks it only for HTTP streams with a nonzero
     * drmType.
     */
    public final void setDrmLicenseUri(String drmLicenseUri) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, drmLicenseUri,
                        false, null, false, 1040187391))) {}
    }

    /**
     * Any nonzero drmType makes a blank license URI fail validation on save for HTTP.
     */
    public final void setDrmType(int drmType) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, drmType, null,
                        false, null, false, 1056964607))) {}
    }

    /**
     * The http type stored here is what the close check compares with the stream's type under
     * ordinal 3.
     */
    public final void setHttpType(int httpType) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, httpType, 0, null,
                        false, null, false, 1065353215))) {}
    }

    /**
     * Stores the typed latency after int conversion. Unlike a pasted latency in setUrl,
     * non-positive values are not filtered out.
     */
    public final void setLatency(String latency) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, ConverterUtils.parseInt(0, latency), 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073741311))) {}
    }

    /**
     * Stores maxbw from text. A pasted maxbw in setUrl is kept only when it is positive; this
     * setter has no such filter.
     */
    public final void setMaxbw(String maxbw) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, ConverterUtils.parseInt(0, maxbw), 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073740799))) {}
    }

    /**
     * Mode is one of the four fields every close comparison checks.
     */
    public final void setMode(int mode) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, mode, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073741807))) {}
    }

    /**
     * Replaces only the name. The close check compares it with the stored name, where null counts
     * as empty.
     */
    public final void setName(String name) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, name, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073741821))) {}
    }

    /**
     * Stores the typed offset after int conversion.
     */
    public final void setOffset(String offset) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, ConverterUtils.parseInt(0, offset), false, false, 0, 0, 0, null,
                        false, null, false, 1073217535))) {}
    }

    /**
     * Stores any passphrase. Its length is checked only on save when the protocol is SRT.
     */
    public final void setPassphrase(String passphrase) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, passphrase,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073733631))) {}
    }

    /**
     * Writes the byte count and the chosen index together. Index 1 gives 24, 2 gives 32, and any
     * other index gives 16. For example, index 5 stores 16 with index 5, while setUrl's final step
     * would later store index 0 for 16.
     */
    public final void setPbkeylen(int index) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, index != 1 ? index != 2 ? 16 : 32 : 24, index, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073735679))) {}
    }

    /**
     * Stores the SRT mode. A pasted mode query writes 0, 1 or 2 into the same argument.
     */
    public final void setSrtMode(int srtMode) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, srtMode, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073741567))) {}
    }

    /**
     * Steady mode is compared with the stream only under protocol ordinal 1.
     */
    public final void setSteadyEnabled(boolean steadyEnabled) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, null, false, null, 0, steadyEnabled, false, 0, 0, 0, null,
                        false, null, false, 1072693247))) {}
    }

    /**
     * Stores the stream id of any length; save rejects more than 512 characters for SRT.
     */
    public final void setStreamid(String streamid) {
        StateHolder stateHolder = this.state;
        Object value;
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                        false, null, streamid, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073676287))) {}
    }

    /**
     * Stores the URL field and then always re-derives the protocol and key-length index from the
     * stored state.
     */
    public final void setUrl(String text) {
        int length = text.length();
        StateHolder stateHolder = this.state;
        // Measures how much the field grew since the last stored URL. Pasting 40 characters into
        // an empty field gives 40; typing one character gives 1; deleting text gives a negative
        // number, which takes the plain store path.
        int growth = length - ((StreamConfig) stateHolder.getValue()).uri.length();

        parsed: {
            // When the text grows by more than 20 characters at once, an SRT URL is split into
            // its base address and its query parameters, which fill the matching fields.
            if (growth > 20) {
                // A large insertion that is not detected as SRT is stored verbatim, like ordinary
                // typing.
                if (ProtocolDetector.detect(text) != StreamProtocol.SRT) {
                    Object value;
                    while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                            StreamConfig.copy((StreamConfig) value, null, text, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                    false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                    false, null, false, 1073741819))) {}
                } else {
                    try {
                        // Parsing with java.net.URI throws URISyntaxException on malformed text,
                        // which goes to the catch below.
                        URI uri = new URI(text);
                        URI baseUri = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), null, null, null);
                        Object value;
                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                StreamConfig.copy((StreamConfig) value, null, baseUri.toString(), null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                        false, null, false, 1073741819))) {}
                    } catch (URISyntaxException e) {
                        // A malformed SRT URL is stored as typed. break parsed skips the query
                        // parsing, but the final protocol step still runs.
                        Object value;
                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                StreamConfig.copy((StreamConfig) value, null, text, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                        false, null, false, 1073741819))) {}
                        break parsed;
                    }

                    // The query options are read from the full pasted text with Android's Uri, not
                    // from the stored base address.
                    Uri pasted = Uri.parse(text);
                    for (String key : pasted.getQueryParameterNames()) {
                        String queryParameter = pasted.getQueryParameter(key);
                        // Null keys are skipped. The hash switch narrows the key, and each case
                        // then confirms it with equals before writing anything.
                        if (key != null) {
                            switch (key.hashCode()) {
                                case -46576386: {
                                    // A key whose hash matches but whose text differs, or a key
                                    // with no value, is ignored.
                                    if (!key.equals("latency") || queryParameter == null) {
                                        continue;
                                    }
                                    int latency = ConverterUtils.parseInt(0, queryParameter);
                                    // Only a positive latency is taken; it goes to argument 9, the
                                    // same slot setLatency writes.
                                    if (latency > 0) {
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, latency, 0, 0, 0, null,
                                                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                        false, null, false, 1073741311))) {}
                                    }
                                    continue;
                                }

                                case 3357091: {
                                    if (!key.equals("mode") || queryParameter == null) {
                                        continue;
                                    }
                                    // The mode value is matched the same way: listener writes 1
                                    // and rendezvous writes 2 into the SRT mode argument, caller
                                    // writes 0, and any other text changes nothing.
                                    int modeHash = queryParameter.hashCode();
                                    if (modeHash != -1367775349) {
                                        if (modeHash != 1202492853) {
                                            if (modeHash != 1346159796 || !queryParameter.equals("listener")) {
                                                continue;
                                            }
                                            Object value;
                                            while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                    StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 1, 0, 0, 0, 0, null,
                                                            false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                            false, null, false, 1073741567))) {}
                                            continue;
                                        }
                                        if (!queryParameter.equals("rendezvous")) {
                                            continue;
                                        }
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 2, 0, 0, 0, 0, null,
                                                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                        false, null, false, 1073741567))) {}
                                        continue;
                                    }
                                    if (!queryParameter.equals("caller")) {
                                        continue;
                                    }
                                    Object value;
                                    while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                            StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                                    false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                    false, null, false, 1073741567))) {}
                                    continue;
                                }

                                case 103671993: {
                                    if (!key.equals("maxbw") || queryParameter == null) {
                                        continue;
                                    }
                                    int maxBandwidth = ConverterUtils.parseInt(0, queryParameter);
                                    // Only a positive maxbw is taken; it goes to argument 10, the
                                    // slot setMaxbw writes.
                                    if (maxBandwidth > 0) {
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, maxBandwidth, 0, 0, null,
                                                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                        false, null, false, 1073740799))) {}
                                    }
                                    continue;
                                }

                                case 1085338122: {
                                    if (!key.equals("passphrase") || queryParameter == null) {
                                        continue;
                                    }
                                    int passphraseLength = queryParameter.length();
                                    // Only passphrases of 10 to 80 characters are taken, the same
                                    // range that passes save validation, so a pasted value never
                                    // creates a passphrase error.
                                    if (10 <= passphraseLength && passphraseLength < 81) {
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0,
                                                        queryParameter, false, null, null, false, null, 0, false, false, 0, 0, 0,
                                                        null, false, null, false, 1073733631))) {}
                                    }
                                    continue;
                                }

                                case 1790934171: {
                                    if (!key.equals("streamid") || queryParameter == null) {
                                        continue;
                                    }
                                    int streamIdLength = queryParameter.length();
                                    // Only stream ids of 1 to 512 characters are taken. An empty
                                    // value keeps the current field, although save would accept an
                                    // empty one.
                                    if (1 <= streamIdLength && streamIdLength < 513) {
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                                        false, null, queryParameter, false, null, 0, false, false, 0, 0, 0, null,
                                                        false, null, false, 1073676287))) {}
                                    }
                                    continue;
                                }

                                case 1862583240: {
                                    if (!key.equals("pbkeylen") || queryParameter == null) {
                                        continue;
                                    }
                                    int keyLength = ConverterUtils.parseInt(0, queryParameter);
                                    // Only 16, 24 or 32 are taken. Unlike setPbkeylen, this
                                    // writes the byte count alone, and the final step derives the
                                    // index.
                                    if (aesKeyLengths.contains(keyLength)) {
                                        Object value;
                                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                                                StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0,
                                                        keyLength, 0, null, false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                                        false, null, false, 1073739775))) {}
                                    }
                                    continue;
                                }

                                default:
                                    continue;
                            }
                        }
                    }
                }
            } else {
                // Growth of 20 characters or fewer, including any deletion, stores the text
                // unchanged with no query parsing.
                Object value;
                while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                        StreamConfig.copy((StreamConfig) value, null, text, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                                false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                                false, null, false, 1073741819))) {}
            }
        }

        // Runs after every path above. The protocol is re-detected from the stored URL, and
        // pbkeylen is mapped to its index (24 to 1, 32 to 2, else 0), the inverse of setPbkeylen.
        Object value;
        StreamConfig streamConfig;
        StreamProtocol protocol;
        int pbkeylen;
        do {
            value = stateHolder.getValue();
            streamConfig = (StreamConfig) value;
            String url = ((StreamConfig) stateHolder.getValue()).uri;
            protocol = ProtocolDetector.detect(url);
            // For example, a pasted pbkeylen=32 leaves pbkeylen at 32, and this step stores index
            // 2. A key length of 16 gives index 0.
            pbkeylen = ((StreamConfig) stateHolder.getValue()).pbkeylen;
        } while (!stateHolder.compareAndSet(value,
                StreamConfig.copy(streamConfig, null, null, protocol, 0, 0, false, null, 0, 0, 0, 0, pbkeylen != 24 ? pbkeylen != 32 ? 0 : 2 : 1, null,
                        false, null, null, false, null, 0, false, false, 0, 0, 0, null,
                        false, null, false, 1073737719)));
    }
}
