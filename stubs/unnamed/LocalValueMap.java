// Stand-in for Compose's CompositionLocalMap as a layout node keeps it.
package unnamed;

public final class LocalValueMap {
}
