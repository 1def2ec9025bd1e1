// Stand-in for Compose foundation's stylus handwriting node: its view and input method manager.
package unnamed;

import android.view.inputmethod.InputMethodManager;

public class HandwritingController {

    public Object view;

    private InputMethodManager inputMethodManager;

    public InputMethodManager getInputMethodManager() {
        return inputMethodManager;
    }
}
