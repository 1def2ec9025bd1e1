// Stand-in for the library holder of the suspend function whose frame is SuspendContinuation.
package unnamed;

public final class SuspendFunctionHolder {

    private SuspendFunctionHolder() {
    }

    public static Object call(Object argument, SuspendContinuation continuation) {
        throw new UnsupportedOperationException("This suspend function is not modelled");
    }
}
