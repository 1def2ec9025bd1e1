// Stand-in for Compose animation's AnimatedVisibilityScope implementation: its transition.
package unnamed;

public class xh extends wh {

    public Object a;
}
