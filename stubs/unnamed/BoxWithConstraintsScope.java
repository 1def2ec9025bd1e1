// Stand-in for Compose foundation's BoxWithConstraintsScope: density and constraints.
package unnamed;

public class BoxWithConstraintsScope {

    public DensityValue a;

    public long b;
}
