// Stand-in for kotlin.jvm.functions.Function0: Java implementors write get(), Kotlin calls invoke().
package unnamed;

public interface ValueSupplier {

    Object get();

    default Object invoke() {
        return get();
    }
}
