// Stand-in for Media3's SequenceableLoader under its short name.
package unnamed;

public interface cb4 {
    boolean d();

    long q();

    long g();

    boolean p(un2 loadingInfo);

    void w(long positionUs);
}
