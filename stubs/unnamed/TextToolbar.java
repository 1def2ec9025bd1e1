// Stand-in for Compose's AndroidTextToolbar: the host view and its floating action mode.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class TextToolbar {
    public View host;
    public ActionMode actionMode;
}
