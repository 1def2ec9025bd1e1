// Stand-in for the Compose runtime's composableLambda under its short name.
package unnamed;

public final class em {

    private em() {
    }

    public static ActionFunction F(int key, Object block, kp1 composer) {
        return ComposableLambdas.composableLambda(key, block, (Composer) composer);
    }
}
