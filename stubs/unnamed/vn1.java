// Stand-in for kotlin.jvm.functions.Function0 under its short name.
package unnamed;

public interface vn1 extends ValueSupplier {
}
