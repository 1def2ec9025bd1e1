// Stand-in for Compose foundation's KeyboardOptions: keyboard type and IME action (6 Next, 7 Done).
package unnamed;

public final class KeyboardOptionSpec {

    public final int keyboardType;

    public final int imeAction;

    public KeyboardOptionSpec(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
