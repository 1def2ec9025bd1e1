package unnamed;

/**
 * The path does not fit the protocol: RTMP and SLDP need /app/stream, SRT takes none.
 */
public final class UrlPathError implements FieldMessage {

    public static final UrlPathError INSTANCE = new UrlPathError();

    private UrlPathError() {
    }
}
