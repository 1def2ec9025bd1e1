// Stand-in for Compose text's AnnotatedString under its short name: its text.
package unnamed;

public class oi {

    public final String w;

    public oi(String text) {
        this.w = text;
    }

    @Override
    public String toString() {
        return w;
    }
}
