// Stand-in for Kotlin's Float.compareTo.
package unnamed;

public final class w31 {

    private w31() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
