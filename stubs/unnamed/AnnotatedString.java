// Stand-in for Compose text's AnnotatedString: its text.
package unnamed;

public class AnnotatedString {

    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
