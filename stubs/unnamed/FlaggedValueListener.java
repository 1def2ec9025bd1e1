// Stand-in for the Media3 listener that records a value and its flag.
package unnamed;

public class FlaggedValueListener extends PlayerListenerTarget {
    public boolean flag;
    public int value;
}
