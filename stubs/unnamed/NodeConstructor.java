// Stand-in for Compose UI's layout node constructor.
package unnamed;

public final class NodeConstructor {
}
