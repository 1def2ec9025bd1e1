// Stand-in for Compose foundation's KeyboardActions: what the IME action key does.
package unnamed;

public final class KeyboardSpec {

    public final ValueTransform onAction;

    public KeyboardSpec(int defaults, ValueTransform onAction) {
        this.onAction = onAction;
    }
}
