// Stand-in for the library's markup renderer; markup is not interpreted, the text is written as it is.
package unnamed;

public final class MarkupRenderer {

    private MarkupRenderer() {
    }

    public static void render(String text, StringBuilder out) {
        out.append(text);
    }
}
