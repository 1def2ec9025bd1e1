// Stand-in for a library item callback (type only here).
package unnamed;

public class ItemCallback {
}
