package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Checks a stream URL typed into the editor. The result's first value is the URL to save ("" when
 * it is rejected), second the parser's reason (DETAIL), third a name for the stream when the user
 * gives none (the host), fourth the UrlError, fifth the rejected text (VALUE) and sixth the
 * protocol of the URL's scheme.
 */
public final class UrlValidator {

    private UrlValidator() {
    }

    public static ValueTuple validate(String text) {
        String url = text.trim();
        StreamProtocol protocol = ProtocolDetector.detect(url);
        if (url.isEmpty() || url.chars().anyMatch(Character::isWhitespace)) {
            return rejected(UrlError.VALUE, "", url, protocol);
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return rejected(UrlError.DETAIL, e.getReason(), url, protocol);
        }
        if (protocol == StreamProtocol.UNKNOWN) {
            return rejected(UrlError.SCHEME, "", url, protocol);
        }
        if (uri.isOpaque() || uri.getRawAuthority() == null) {
            return rejected(UrlError.SYNTAX, "", url, protocol);
        }
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return rejected(UrlError.HOST, "", url, protocol);
        }
        int port = uri.getPort();
        if ((port != -1 && (port < 1 || port > 65535)) || (port == -1 && protocol == StreamProtocol.SRT)) {
            return rejected(UrlError.PORT, "", url, protocol);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        int segments = 0;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments++;
            }
        }
        // RTMP and SLDP play /app/stream; SRT names its stream with the stream id instead.
        boolean needsAppAndStream = protocol == StreamProtocol.RTMP || protocol == StreamProtocol.SLDP;
        if ((needsAppAndStream && segments < 2) || (protocol == StreamProtocol.SRT && segments > 0)) {
            return rejected(UrlError.PATH, "", url, protocol);
        }
        return new ValueTuple(url, "", host, null, "", protocol);
    }

    private static ValueTuple rejected(UrlError error, String reason, String url, StreamProtocol protocol) {
        return new ValueTuple("", reason, "", error, url, protocol);
    }
}
