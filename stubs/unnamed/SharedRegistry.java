// Stand-in for the library registry SharedDefaults holds.
package unnamed;

public final class SharedRegistry {
}
