// Stand-in for the Compose runtime's ComposableLambdaImpl: an ActionFunction.
package unnamed;

public class ComposableLambdaImpl extends ActionFunction {

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
