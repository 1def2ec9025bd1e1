// Stand-in for Media3's SampleStream (the members SampleExtractor implements).
package unnamed;

public interface MediaSampleStream {
    void a();

    boolean b();

    int c(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int t(long positionUs);
}
