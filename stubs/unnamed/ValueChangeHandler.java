// Stand-in for a text field's onValueChange, kept for EditorActionHandler, which
// nothing creates: it hands the value to no one.
package unnamed;

public class ValueChangeHandler {

    public void invoke(TextFieldValue value) {
    }
}
