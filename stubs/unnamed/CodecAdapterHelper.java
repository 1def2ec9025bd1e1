// Stand-in for a Media3 codec adapter helper (compile-only).
package unnamed;

public class CodecAdapterHelper {
}
