// Stand-in for a library value type.
package unnamed;

public interface BundleValue {
}
