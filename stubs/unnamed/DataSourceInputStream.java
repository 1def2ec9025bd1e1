// Stand-in for Media3's DataSourceInputStream: an InputStream over a data source's read of a spec.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DataSourceInputStream extends InputStream {

    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    private InputStream input;

    public DataSourceInputStream(StatsDataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (input == null) {
            input = new URL(dataSpec.uri.toString()).openStream();
        }
    }

    @Override
    public int read() throws IOException {
        open();
        int b = input.read();
        if (b >= 0) {
            dataSource.bytesRead++;
        }
        return b;
    }

    @Override
    public void close() throws IOException {
        if (input != null) {
            input.close();
        }
    }
}
