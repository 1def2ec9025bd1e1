/*
 * Loading this class runs RuntimeSupport.initialize once, from its static initializer; the class
 * adds no members.
 */
package unnamed;

public final class LibraryLoader implements ExtensionPoint {
    static {
        RuntimeSupport.initialize();
    }
}
