// Stand-in for Media3's DefaultDashChunkSource.Factory over a data source factory.
package unnamed;

public final class ChunkSourceFactory {

    public ChunkSourceFactory(HttpDataFactory dataSourceFactory) {
    }
}
