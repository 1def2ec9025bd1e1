// Stand-in for Compose animation's AnimatedContentScope instance that a state's content runs in.
package unnamed;

public class AnimatedContentScopeInstance {
}
