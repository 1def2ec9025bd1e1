// Stand-in for Compose text's TextFieldValue: text and selection.
package unnamed;

public class TextFieldValue {

    public final AnnotatedString a;

    public final long b;

    public TextFieldValue(int defaults, long selection, String text) {
        this.a = new AnnotatedString(text);
        this.b = selection;
    }
}
