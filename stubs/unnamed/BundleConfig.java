// Stand-in for a library config type.
package unnamed;

public interface BundleConfig {
}
