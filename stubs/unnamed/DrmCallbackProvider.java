// Stand-in for Media3's HttpMediaDrmCallback: the licence server URL (the factory its requests go
// through is not kept).
package unnamed;

public final class DrmCallbackProvider {

    public final String licenseUrl;

    public DrmCallbackProvider(String licenseUrl, HttpDataFactory dataSourceFactory) {
        this.licenseUrl = licenseUrl;
    }
}
