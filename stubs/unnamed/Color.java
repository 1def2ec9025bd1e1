// Stand-in for Compose graphics' Color: a packed colour value.
package unnamed;

public final class Color {

    public static final long UNSPECIFIED = 16L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
