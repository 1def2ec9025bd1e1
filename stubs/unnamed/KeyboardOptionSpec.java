// Stand-in for Compose foundation's KeyboardOptions; keyboard type and IME action are not kept.
package unnamed;

public final class KeyboardOptionSpec {

    public KeyboardOptionSpec(int keyboardType, int imeAction, int defaults) {
    }
}
