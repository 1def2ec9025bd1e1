// Stand-in for a Kotlin string-template helper under its short name.
package unnamed;

public final class ki1 {

    private ki1() {
    }

    public static String g(String first, int value1, String second, int value2, String third) {
        return first + value1 + second + value2 + third;
    }
}
