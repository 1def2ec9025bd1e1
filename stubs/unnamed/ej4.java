// Stand-in for a library config type under its short name.
package unnamed;

public interface ej4 {
}
