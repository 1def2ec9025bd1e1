/*
 * Exposes the shared `DefaultHolder.INSTANCE` as the constant `DEFAULT`.
 */
package unnamed;

public interface Defaults {
    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;
}
