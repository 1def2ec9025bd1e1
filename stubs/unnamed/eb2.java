// Stand-in for kotlinx.coroutines' CoroutineScope(context) under its short name.
package unnamed;

public final class eb2 {

    private eb2() {
    }

    public static Object a(kl0 dispatcher) {
        throw new UnsupportedOperationException("A scope on this dispatcher is not modelled");
    }
}
