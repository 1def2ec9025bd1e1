// Stand-in for Media3's StatsDataSource: a data source that counts the bytes read through it.
package unnamed;

public final class StatsDataSource {

    public final DataSource dataSource;
    public long bytesRead;

    public StatsDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
