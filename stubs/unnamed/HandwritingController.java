// Stand-in for Compose foundation's stylus handwriting node: its view and input method manager.
package unnamed;

import android.view.inputmethod.InputMethodManager;

public class HandwritingController {

    public final Object view;

    private final InputMethodManager inputMethodManager;

    public HandwritingController(Object view, InputMethodManager inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    public InputMethodManager getInputMethodManager() {
        return inputMethodManager;
    }
}
