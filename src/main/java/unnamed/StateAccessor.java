/*
 * Extends ReadOnlyMarker without adding members, giving it a separate type name.
 */
package unnamed;

public interface StateAccessor extends ReadOnlyMarker {
}
