// Stand-in for Compose foundation's BoxWithConstraintsScope: density and constraints.
package unnamed;

public class BoxWithConstraintsScope {

    public DensityValue density;

    public long constraints;
}
