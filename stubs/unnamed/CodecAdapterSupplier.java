// Stand-in for a Media3 codec adapter supplier argument (compile-only).
package unnamed;

public class CodecAdapterSupplier {
}
