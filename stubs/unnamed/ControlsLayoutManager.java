// Stand-in for Media3's PlayerControlViewLayoutManager: the control view's parts, animators and UX
// state that its posted steps act on.
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ControlsLayoutManager {

    public final View rootView;
    public View timeBar;
    public View minimalControls;
    public View timeView;
    public View overflowShowButton;
    public View extraControlsScrollView;
    public ViewGroup basicControls;
    public ViewGroup extraControls;
    public boolean minimalMode;
    public int uxState;
    public final ArrayList<View> shownButtons = new ArrayList<>();
    public final ValueAnimator overflowShowAnimator = new ValueAnimator();
    public final ValueAnimator overflowHideAnimator = new ValueAnimator();
    public final ValueAnimator hideAllAnimator = new ValueAnimator();
    public final ValueAnimator hideProgressAnimator = new ValueAnimator();
    public final ValueAnimator hideMainAnimator = new ValueAnimator();
    public final Runnable delayedAction = new ControlsUpdater(this, 6);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ControlsLayoutManager(View rootView) {
        this.rootView = rootView;
    }

    /** True for a button that minimal mode hides (marked by its tag). */
    public static boolean hiddenInMinimalMode(View view) {
        return Boolean.TRUE.equals(view.getTag());
    }

    /** A view's width plus its horizontal margins; 0 for no view. */
    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += params.leftMargin + params.rightMargin;
        }
        return width;
    }

    public void hideControls() {
        setUxState(2);
    }

    public void postDelayedAction(long delayMs, Runnable action) {
        handler.postDelayed(action, delayMs);
    }

    public void setUxState(int uxState) {
        this.uxState = uxState;
    }
}
