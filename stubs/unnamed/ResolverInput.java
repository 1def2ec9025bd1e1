// Stand-in for a library input type.
package unnamed;

public interface ResolverInput {
}
