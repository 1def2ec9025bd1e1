// Stand-in for Compose foundation's MutableInteractionSource (no interaction is emitted here).
package unnamed;

public class InteractionState {
}
