// Stand-in for Compose UI's SubcomposeLayout node state: recompose flag and composition.
package unnamed;

public class SubcomposeNodeState {

    public boolean forceRecompose;

    public Object composition;
}
