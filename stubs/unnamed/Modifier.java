// Stand-in for Compose UI's Modifier as the player overlay types it (layout is not modelled).
package unnamed;

public interface Modifier extends ColorProvider {
}
