// Stand-in for Media3's HttpMediaDrmCallback: the licence server URL and the factory its requests
// go through.
package unnamed;

public final class DrmCallbackProvider {

    public final String licenseUrl;

    public final HttpDataFactory dataSourceFactory;

    public DrmCallbackProvider(String licenseUrl, HttpDataFactory dataSourceFactory) {
        this.licenseUrl = licenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
