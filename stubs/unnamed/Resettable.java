// Stand-in for a library resettable type.
package unnamed;

public interface Resettable {
}
