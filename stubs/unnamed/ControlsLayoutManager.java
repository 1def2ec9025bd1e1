// Stand-in for Media3's PlayerControlViewLayoutManager, kept for ControlsUpdater; nothing creates either:
// the control view's parts, animators and UX state that its posted steps act on, and no acts of its own.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ControlsLayoutManager {

    public View rootView;
    public View timeBar;
    public View minimalControls;
    public View timeView;
    public View overflowShowButton;
    public View extraControlsScrollView;
    public ViewGroup basicControls;
    public ViewGroup extraControls;
    public boolean minimalMode;
    public int uxState;
    public ArrayList<View> shownButtons;
    public ValueAnimator overflowShowAnimator;
    public ValueAnimator overflowHideAnimator;
    public ValueAnimator hideAllAnimator;
    public ValueAnimator hideProgressAnimator;
    public ValueAnimator hideMainAnimator;
    public Runnable delayedAction;

    public static boolean hiddenInMinimalMode(View view) {
        return false;
    }

    public static int widthWithMargins(View view) {
        return 0;
    }

    public void hideControls() {
    }

    public void postDelayedAction(long delayMs, Runnable action) {
    }

    public void setUxState(int uxState) {
    }
}
