// Stand-in for Media3's SequenceableLoader.
package unnamed;

public interface SequenceableLoader {
    boolean d();

    long q();

    long g();

    boolean p(LoadingInfo loadingInfo);

    void w(long positionUs);
}
