// Stand-in for Compose foundation's BoxWithConstraintsScope: density and constraints.
package unnamed;

public class oz {

    public w01 a;

    public long b;
}
