// Stand-in for a Media3 source built from the media item alone: a progressive source with the
// default HTTP factory and extractors, and no DRM.
package unnamed;

public final class ProgressiveSource extends ExtractorMediaSource {

    public ProgressiveSource(MediaItemPackage mediaItem) {
        super(mediaItem, new HttpDataFactory(24), new ExtractorDelegate(2, new ExtractorsFactory()),
                DrmSessionManager.DUMMY, new ProviderFactory3(1));
    }
}
