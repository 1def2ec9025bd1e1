package unnamed;

import android.net.Uri;

import java.io.IOException;

/** A task for loading and parsing data from a URI. */
public final class UriLoadTask implements LoadTask {
  public final DataSpec dataSpec;
  public final int flags;
  public final StatsDataSource dataSource;
  public final Parser parser;

  public final long taskId;
  public volatile Object result;

  /**
   * @param triple Holds the data source, the data spec and the parser, in that order.
   */
  public UriLoadTask(ObjectTriple triple) {
    this.dataSource = new StatsDataSource((DataSource) triple.first);
    this.dataSpec = (DataSpec) triple.second;
    this.flags = 4;
    this.parser = (Parser) triple.third;
    this.taskId = LoadIds.counter.getAndIncrement();
  }

  public UriLoadTask(
      DataSource dataSource,
      DataSpec dataSpec,
      int type,
      Parser parser) {
    this.dataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.flags = type;
    this.parser = parser;
    this.taskId = LoadIds.counter.getAndIncrement();
  }

  @Override
  public void cancel() {}

  /**
   * bytesRead is reset, so the count covers only this load.
   */
  @Override
  public void load() throws IOException {
    dataSource.bytesRead = 0;
    DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
    try {
      inputStream.open();
      Uri manifestUri = ((DataSource) dataSource.dataSource).getUri();
      // getClass() throws NullPointerException if getUri() returned null, before parsing starts.
      manifestUri.getClass();
      // result is volatile, so a thread reading it after load() returns sees the parsed value.
      result = parser.parse(manifestUri, inputStream);
    } finally {
      try {
        // Close errors are swallowed so they never replace an exception thrown by open or parse.
        inputStream.close();
      } catch (IOException e) {
        // errors on close are ignored
      }
    }
  }
}
