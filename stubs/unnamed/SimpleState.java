// Stand-in for a Compose holder that the default lambda creates empty.
package unnamed;

public final class SimpleState {
}
