// Stand-in for Compose text's AnnotatedString: its text.
package unnamed;

public class AnnotatedString {

    public final String w;

    public AnnotatedString(String text) {
        this.w = text;
    }

    @Override
    public String toString() {
        return w;
    }
}
