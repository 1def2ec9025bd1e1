// Stand-in for Compose's lazy-layout measured item: its key.
package unnamed;

public class fj2 {

    public Object i;
}
