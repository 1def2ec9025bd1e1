// Stand-in for Media3's DataSourceInputStream, kept for UriLoadTask, which nothing creates: an
// InputStream over a data source's read of a spec that reads nothing.
package unnamed;

import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {

    public DataSourceInputStream(StatsDataSource dataSource, DataSpec dataSpec) {
    }

    public void open() {
    }

    @Override
    public int read() {
        return -1;
    }
}
