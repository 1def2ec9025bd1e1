// Stand-in for the Compose runtime's ComposableLambdaImpl under its short name: an ActionFunction.
package unnamed;

public class we0 extends ActionFunction {

    public we0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
