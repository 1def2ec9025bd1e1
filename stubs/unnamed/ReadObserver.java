// Stand-in for the Compose runtime's snapshot read observer ((Any) -> Unit).
package unnamed;

public interface ReadObserver extends ValueTransform {
}
