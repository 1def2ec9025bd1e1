/*
 * Declares one no-argument dispose method with no result, for each implementer to define.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
