/*
 * Value object describing one ExoPlayer playback: the URI, source type, DRM type and licence URI,
 * a mode and a buffering setting. Equality, hash and text all cover the same six fields, so equal
 * requests hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Play an HLS, DASH or progressive HTTP stream with ExoPlayer, with its DRM and buffering settings.
 */
public final class ExoRequest extends PlaybackRequest {

    public final String uri;
    public final int sourceType;
    public final int drmType;
    public final String drmLicenseUri;
    public final int mode;
    public final int buffering;

    public ExoRequest(String uri, int sourceType, int drmType, String drmLicenseUri, int mode, int buffering) {
        this.uri = uri;
        this.sourceType = sourceType;
        this.drmType = drmType;
        this.drmLicenseUri = drmLicenseUri;
        this.mode = mode;
        this.buffering = buffering;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExoRequest)) {
            return false;
        }
        ExoRequest that = (ExoRequest) other;
        // uri and drmLicenseUri are compared by calling equals on this instance's values, so both
        // must be non-null here; the int fields compare by value.
        return uri.equals(that.uri) && sourceType == that.sourceType && drmType == that.drmType
                && drmLicenseUri.equals(that.drmLicenseUri) && mode == that.mode && buffering == that.buffering;
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same fields as equals, which keeps hashCode consistent with it.
        return Objects.hash(uri, sourceType, drmType, drmLicenseUri, mode, buffering);
    }

    @Override
    public String toString() {
        return "ExoRequest(uri=" + uri + ", sourceType=" + sourceType + ", drmType=" + drmType
                + ", drmLicenseUri=" + drmLicenseUri + ", mode=" + mode + ", buffering=" + buffering + ")";
    }
}
