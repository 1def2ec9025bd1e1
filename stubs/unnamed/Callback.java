// Stand-in for a Kotlin () -> Unit click handler (type only here).
package unnamed;

public class Callback {
}
