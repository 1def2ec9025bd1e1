// Stand-in for Kotlin's Float.compareTo.
package unnamed;

public final class FloatComparison {

    private FloatComparison() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
