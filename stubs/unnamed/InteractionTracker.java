// Stand-in for Compose foundation's MutableInteractionSource (type only here).
package unnamed;

public class InteractionTracker {
}
