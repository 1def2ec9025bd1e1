// Stand-in for the Compose runtime's composableLambda.
package unnamed;

public final class ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }

    public static ActionFunction composableLambda(int key, Object block, Composer composer) {
        // Gives a new lambda on each call; Compose's remembers one per key and updates its block.
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
