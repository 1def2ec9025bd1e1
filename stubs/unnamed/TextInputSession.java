// Stand-in for Compose text's TextInputSession; there is no input method here.
package unnamed;

public class TextInputSession {

    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
    }
}
