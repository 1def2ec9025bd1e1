// Stand-in for a pair of callbacks a registration keeps.
package unnamed;

public class CallbackPair {

    public Object first;

    public Object second;
}
