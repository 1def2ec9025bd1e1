/*
 * Holds one static LazyValue, which ValueFactory reads as a TimePattern, and one static
 * SharedRegistry.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final LazyValue stateFlow = new LazyValue(new PatternFactory(3));

    public static final SharedRegistry registry = new SharedRegistry();
}
