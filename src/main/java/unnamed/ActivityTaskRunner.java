/*
 * Runs one of three context-bound actions, picked by the mode given at construction, and the
 * input's expected type depends on that mode. Mode 0 sets the keep-screen-on flag on the window of
 * the activity behind the context. Mode 1 shows a byte array as a long toast. Every other mode
 * attaches a new ActivityListener to the host activity. An input of the wrong type fails with
 * ClassCastException before any effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public final class ActivityTaskRunner implements ValueTransform {

    public final int mode;

    public final Context context;

    public ActivityTaskRunner(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.mode) {
            case 0:
                // input must be a non-null Scope; the cast below throws otherwise, though its value
                // is never used.
                Context context = this.context;
                ((Scope) input).getClass();
                // findActivity's result may be null, and the conditional keeps getWindow off a
                // null activity.
                Activity windowActivity = ContextUtils.findActivity(context);
                Window window = windowActivity != null ? windowActivity.getWindow() : null;
                if (window != null) {
                    // The flag is skipped when the context has no activity, and the null window is
                    // still returned.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return new ResultValue(8, window);
            case 1:
                Context toastContext = this.context;
                byte[] metadata = (byte[]) input;
                try {
                    // never taken; keeps the checked catch below valid
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    // The bytes are decoded as UTF-8 and trimmed, and any text without the
                    // StreamTitle= prefix is shown whole.
                    String text = StringUtils.trim(new String(metadata, StandardCharsets.UTF_8)).toString();
                    if (text.startsWith("StreamTitle=")) {
                        try {
                            // The title runs from one past the quote that indexOfChar finds up to,
                            // but not including, the quote that lastIndexOfChar finds.
                            String title = text.substring(StringUtils.indexOfChar(text, '\'', 0, 6) + 1, StringUtils.lastIndexOfChar(text, '\''));
                            Toast.makeText(toastContext, title, Toast.LENGTH_LONG).show();
                        } catch (IndexOutOfBoundsException e) {
                            Toast.makeText(toastContext, text, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(toastContext, text, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException ignored) {
                }
                return Unit.INSTANCE;
            default:
                Context listenerContext = this.context;
                ((Scope) input).getClass();
                ActivityListener activityListener = new ActivityListener(listenerContext, 0);
                Activity hostActivity = ContextUtils.findActivity(listenerContext);
                // The listener is registered only when the host activity is a BaseActivity;
                // otherwise it is still created and returned in the action.
                BaseActivity baseActivity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
                if (baseActivity != null) {
                    baseActivity.listeners.add(activityListener);
                }
                return new ActivityAction(6, listenerContext, activityListener);
        }
    }

}
