// Stand-in for the scope constants a Compose update dispatch takes.
package unnamed;

public enum UpdateScope {
    GENERAL
}
