// Stand-in for Media3's executor supplier that the video graph wrapper keeps statically.
package unnamed;

public final class ExecutorProvider {

    public ExecutorProvider(int kind) {
    }
}
