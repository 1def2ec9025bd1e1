// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda under its key; calls
// go to the block it wraps. call() runs any of the lambda shapes the code passes around.
package unnamed;

public class ActionFunction implements ComposableFunction, ContentFunction, ValueSupplier, ValueCallback {

    public final int key;

    public final Object block;

    /**
     * The tracked flag is ignored and no call touches a composer, whereas Compose's
     * ComposableLambdaImpl starts a restart group under its key on each invoke, so that the lambda
     * can recompose.
     */
    public ActionFunction(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object get() {
        return call(block);
    }

    @Override
    public Object transform(Object value) {
        return call(block, value);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return call(block, first, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return call(block, first, second, third);
    }

    public Object invokeFunction3(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    public Object invoke(Object first, Object second, Object third, Object fourth) {
        return call(block, first, second, third, fourth);
    }

    /** Runs a lambda with as many arguments as its shape takes. */
    @SuppressWarnings("unchecked")
    public static Object call(Object lambda, Object... args) {
        switch (args.length) {
            case 0:
                if (lambda instanceof ValueSupplier) {
                    return ((ValueSupplier) lambda).get();
                }
                if (lambda instanceof Runnable) {
                    ((Runnable) lambda).run();
                    return Unit.INSTANCE;
                }
                return ((kotlin.jvm.functions.Function0<Object>) lambda).invoke();
            case 1:
                if (lambda instanceof ValueTransform) {
                    return ((ValueTransform) lambda).transform(args[0]);
                }
                return ((kotlin.jvm.functions.Function1<Object, Object>) lambda).invoke(args[0]);
            case 2:
                if (lambda instanceof ComposableFunction) {
                    return ((ComposableFunction) lambda).invoke(args[0], args[1]);
                }
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(args[0], args[1]);
            case 3:
                if (lambda instanceof ContentFunction) {
                    return ((ContentFunction) lambda).invoke(args[0], args[1], args[2]);
                }
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(args[0], args[1], args[2]);
            default:
                return ((ActionFunction) lambda).invoke(args[0], args[1], args[2], args[3]);
        }
    }
}
