// Stand-in for Media3's SampleStream under its short name (the members SampleExtractor implements).
package unnamed;

public interface d44 {
    void a();

    boolean b();

    int c(l11 formatHolder, lu0 buffer, int flags);

    int t(long positionUs);
}
