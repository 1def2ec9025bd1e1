// Stand-in for Compose foundation's KeyboardActions; what the IME action key does is not kept.
package unnamed;

public final class KeyboardSpec {

    public KeyboardSpec(int defaults, ValueTransform onAction) {
    }
}
