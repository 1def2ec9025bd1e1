// Stand-in for the bounds lambda of Compose's BringIntoView request (currentBounds).
package unnamed;

public interface BoundsSource {

    Object currentBounds();
}
