// Stand-in for Compose foundation's fillMaxWidth/fillMaxSize modifiers (layout is not modelled).
package unnamed;

public final class FillModifier implements ModifierChain {
}
