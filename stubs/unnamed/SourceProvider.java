// Stand-in for a shrunk Media3 factory chosen by kind (1: the default subtitle parser factory).
package unnamed;

public final class SourceProvider {

    public SourceProvider(int kind) {
    }
}
