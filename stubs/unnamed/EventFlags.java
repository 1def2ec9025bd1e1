// Stand-in for Media3's FlagSet.
package unnamed;

public final class EventFlags {
}
