// Stand-in for Compose foundation's Indication (drawing is not modelled).
package unnamed;

public interface ModifierState {
}
