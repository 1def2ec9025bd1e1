// Stand-in for Compose animation's AnimatedVisibilityScope implementation: its transition.
package unnamed;

public class AnimatedVisibilityScopeImpl extends AnimatedContentScope {

    public Object transition;
}
