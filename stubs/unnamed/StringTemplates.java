// Stand-in for a Kotlin string-template helper.
package unnamed;

public final class StringTemplates {

    private StringTemplates() {
    }

    public static String concat(String first, int value1, String second, int value2, String third) {
        return first + value1 + second + value2 + third;
    }
}
