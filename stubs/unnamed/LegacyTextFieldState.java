// Stand-in for Compose foundation's LegacyTextFieldState, kept for
// EditorActionHandler, which nothing creates: autofill flags, input session, edit processor, value callback
// and the text layout; none is made.
package unnamed;

public class LegacyTextFieldState {

    public MutableState autofillHighlightOn;

    public MutableState justAutofilled;

    public TextInputSession inputSession;

    public FormatHolder processor;

    public ValueChangeHandler onValueChange;

    public Layout layout;

    public Layout getLayoutResult() {
        return layout;
    }

    public static final class Layout {

        public Object value;
    }
}
