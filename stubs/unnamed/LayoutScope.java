// Stand-in for Compose UI's MeasureScope: a DensityScope that measure policies run in.
package unnamed;

public interface LayoutScope extends DensityScope {
}
