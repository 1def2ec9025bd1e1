// Stand-in for the library extension type LibraryLoader is.
package unnamed;

public interface ExtensionPoint {
}
