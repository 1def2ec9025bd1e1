// Stand-in for the library's runtime config.
package unnamed;

public class RuntimeConfig {
}
