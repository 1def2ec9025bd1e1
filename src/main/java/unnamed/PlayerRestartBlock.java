/*
 * Holds every argument of one showPlayer call so the composition can run that exact call again
 * when it recomposes this scope.
 */
package unnamed;

/**
 * Composes ExoPlayerHelper.showPlayer again with the arguments it was called with.
 */
public final class PlayerRestartBlock implements ComposableFunction {

    public final int streamType;
    public final int drmScheme;
    public final int trackSelectPreset;
    public final int minLoadBufMs;
    public final int changed;
    public final String url;
    public final String drmLicenseUrl;

    public PlayerRestartBlock(int streamType, int drmScheme, int trackSelectPreset, int minLoadBufMs, int changed,
            String url, String drmLicenseUrl) {
        this.streamType = streamType;
        this.drmScheme = drmScheme;
        this.trackSelectPreset = trackSelectPreset;
        this.minLoadBufMs = minLoadBufMs;
        this.changed = changed;
        this.url = url;
        this.drmLicenseUrl = drmLicenseUrl;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments pass in showPlayer's own order, which differs from this block's field order.
        ExoPlayerHelper.showPlayer(url, streamType, drmScheme, drmLicenseUrl, trackSelectPreset, minLoadBufMs,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
