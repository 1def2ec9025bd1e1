/*
 * Single type combining ScopeAction and ScopeCallback, adding no members of its own.
 */
package unnamed;

public interface ScopeHandler extends ScopeAction, ScopeCallback {
}
