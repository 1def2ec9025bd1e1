// Stand-in for Compose animation's AnimatedContentScope (type only here).
package unnamed;

public class AnimatedContentScope {
}
