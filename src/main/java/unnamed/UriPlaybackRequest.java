/*
 * A playback request carrying one link as text; two requests are equal exactly when their link
 * strings match, and hashCode uses the same string so equal requests hash alike.
 */
package unnamed;

/**
 * Play a link another app opened, kept URL-encoded.
 */
public final class UriPlaybackRequest extends PlaybackRequest {

    public final String uri;

    public UriPlaybackRequest(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriPlaybackRequest && ((UriPlaybackRequest) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "UriPlaybackRequest(uri=" + uri + ")";
    }
}
