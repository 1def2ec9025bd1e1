/*
 * Lowercases the URL's scheme with Locale.ROOT and maps it to a StreamProtocol, so "RTMP" and
 * "Wss" match as well; the WebSocket schemes ws and wss count as SLDP.
 */
package unnamed;

import android.net.Uri;

/**
 * The protocol of a stream URL, from its scheme.
 */
public final class ProtocolDetector {

    /**
     * The class has no instances; detect is static.
     */
    private ProtocolDetector() {
    }

    public static StreamProtocol detect(String url) {
        String scheme = Uri.parse(url).getScheme();
        // A URL with no scheme, such as a bare host name or path, gives UNKNOWN.
        if (scheme == null) {
            return StreamProtocol.UNKNOWN;
        }
        switch (scheme.toLowerCase(java.util.Locale.ROOT)) {
            case "sldp":
            case "sldps":
            case "ws":
            case "wss":
                return StreamProtocol.SLDP;
            case "rtmp":
            case "rtmps":
                return StreamProtocol.RTMP;
            case "http":
            case "https":
                return StreamProtocol.HTTP;
            case "srt":
                return StreamProtocol.SRT;
            // Any other scheme, rtsp for one, is also UNKNOWN.
            default:
                return StreamProtocol.UNKNOWN;
        }
    }
}
