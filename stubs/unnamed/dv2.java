// Stand-in for the Media3 listener that records a value and its flag.
package unnamed;

public class dv2 extends s9 {
    public boolean v;
    public int l;
}
