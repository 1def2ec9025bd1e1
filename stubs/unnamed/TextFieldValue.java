// Stand-in for Compose text's TextFieldValue: text and selection.
package unnamed;

public class TextFieldValue {

    public final AnnotatedString annotatedString;

    public final long selection;

    public TextFieldValue(int defaults, long selection, String text) {
        this.annotatedString = new AnnotatedString(text);
        this.selection = selection;
    }
}
