// Stand-in for Media3's SampleStream (the members SampleExtractor implements).
package unnamed;

public interface MediaSampleStream {
    void maybeThrowError();

    boolean isReady();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long positionUs);
}
