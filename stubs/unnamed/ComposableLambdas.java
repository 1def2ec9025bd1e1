// Stand-in for the Compose runtime's composableLambda: wraps a block as a composable lambda.
package unnamed;

public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static ActionFunction rememberLambda(int key, Object block, Composer composer) {
        return new ActionFunction(key, block, true);
    }

    public static ActionFunction composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ActionFunction create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
