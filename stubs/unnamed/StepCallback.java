// Stand-in for Compose's ScrollScope, which each fling frame scrolls.
package unnamed;

public interface StepCallback {
}
