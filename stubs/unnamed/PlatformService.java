// Stand-in for androidx.compose.ui.platform.ClipboardManager: the system clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class PlatformService {

    private final Context context;

    public PlatformService(Context context) {
        this.context = context;
    }

    public void setText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clip label is the text, not Compose's plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
