// Stand-in for Compose's MeasureResult under its short name.
package unnamed;

public interface it2 {
}
