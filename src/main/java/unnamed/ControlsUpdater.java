/*
 * Runs one control-bar update, chosen by kind, each time run() is called, and reads and writes all
 * state in the shared ControlsLayoutManager. Kind 0 applies the controller's minimal mode to the
 * minimal controls, the time bar margin, the scrubber and the shown buttons. Kind 1 refits the
 * button rows, moving leading buttons into extraControls when they overflow the root and hiding
 * the overflow panel when they fit. Kinds 2 to 5 start hide steps, and any other kind sets uxState
 * 2.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.dorsara.player.R;

import java.util.ArrayList;

public final class ControlsUpdater implements Runnable {
    public final int kind;
    public final ControlsLayoutManager controls;

    public ControlsUpdater(ControlsLayoutManager controls, int kind) {
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 1 uses this, as the loop counter over children moved into extraControls.
        int moved = 0;
        ControlsLayoutManager controls = this.controls;
        switch (kind) {
            case 0: {
                View timeBar = controls.timeBar;
                View minimalControls = controls.minimalControls;
                if (minimalControls != null) {
                    // INVISIBLE rather than GONE keeps the minimal controls' space in the layout
                    // while the full controls show.
                    minimalControls.setVisibility(controls.minimalMode ? View.VISIBLE : View.INVISIBLE);
                }
                if (timeBar != null) {
                    int progressMarginBottom = controls.rootView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
                    if (layoutParams != null) {
                        // Minimal mode drops the bottom margin to zero, and otherwise the
                        // dimension resource restores it; setting the params again makes the view
                        // apply the change.
                        layoutParams.bottomMargin = controls.minimalMode ? 0 : progressMarginBottom;
                        timeBar.setLayoutParams(layoutParams);
                    }
                    if (timeBar instanceof ScrubberTimeBar) {
                        ScrubberTimeBar bar = (ScrubberTimeBar) timeBar;
                        Rect bounds = bar.seekBounds;
                        ValueAnimator animator = bar.scrubberAnimator;
                        if (controls.minimalMode) {
                            // Each branch cancels a running scrubber animation before it sets the
                            // scale, so the new scale is not left to that animation.
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            bar.scrubberDisabled = true;
                            bar.scrubberScale = 0f;
                            bar.invalidate(bounds);
                        } else {
                            int uxState = controls.uxState;
                            // uxState 1 keeps the scrubber enabled at scale 0, uxState 3 leaves
                            // the bar as it is, and every other state shows it at full scale 1.
                            if (uxState == 1) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                bar.scrubberDisabled = false;
                                bar.scrubberScale = 0f;
                                bar.invalidate(bounds);
                            } else if (uxState != 3) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                bar.scrubberDisabled = false;
                                bar.scrubberScale = 1f;
                                bar.invalidate(bounds);
                            }
                        }
                    }
                }
                // A button is hidden only when minimal mode is on and hiddenInMinimalMode accepts
                // it; otherwise it is made visible again.
                ArrayList buttons = controls.shownButtons;
                int size = buttons.size();
                int index = 0;
                while (index < size) {
                    Object button = buttons.get(index);
                    index++;
                    View view = (View) button;
                    view.setVisibility(controls.minimalMode && ControlsLayoutManager.hiddenInMinimalMode(view) ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            }
            case 1: {
                ValueAnimator hideAnimator = controls.overflowHideAnimator;
                View overflowButton = controls.overflowShowButton;
                View root = controls.rootView;
                ViewGroup extraControls = controls.extraControls;
                ViewGroup basicControls = controls.basicControls;
                if (basicControls != null && extraControls != null) {
                    // This is the inner width of the root: a root 400 wide with 20 padding on each
                    // side gives 360.
                    int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                    // Undoes the last refit by moving every extraControls child but the last back
                    // to the front of basicControls. Taking index count-2 each time keeps their
                    // order: extra [A, B, X] moves B and then A, so basic then starts A, B.
                    while (extraControls.getChildCount() > 1) {
                        int lastMovable = extraControls.getChildCount() - 2;
                        View child = extraControls.getChildAt(lastMovable);
                        extraControls.removeViewAt(lastMovable);
                        basicControls.addView(child, 0);
                    }
                    if (overflowButton != null) {
                        overflowButton.setVisibility(View.GONE);
                    }
                    // The width needed is the time view plus every basicControls child except the
                    // last, which never moves.
                    int totalWidth = ControlsLayoutManager.widthWithMargins(controls.timeView);
                    int movableCount = basicControls.getChildCount() - 1;
                    for (int childIndex = 0; childIndex < movableCount; childIndex++) {
                        totalWidth += ControlsLayoutManager.widthWithMargins(basicControls.getChildAt(childIndex));
                    }
                    // On overflow the overflow button becomes visible and its width joins the
                    // total before any buttons are shed.
                    if (totalWidth > availableWidth) {
                        if (overflowButton != null) {
                            overflowButton.setVisibility(View.VISIBLE);
                            totalWidth += ControlsLayoutManager.widthWithMargins(overflowButton);
                        }
                        ArrayList movedChildren = new ArrayList<>();
                        // Sheds children from the front until the rest fits. With 300 available
                        // and a total of 420, children 60 and 70 wide give 360 and then 290, so
                        // two move; if the total still exceeds after every movable child, all of
                        // them move.
                        for (int childIndex = 0; childIndex < movableCount; childIndex++) {
                            View child = basicControls.getChildAt(childIndex);
                            totalWidth -= ControlsLayoutManager.widthWithMargins(child);
                            movedChildren.add(child);
                            if (totalWidth <= availableWidth) {
                                break;
                            }
                        }
                        if (!movedChildren.isEmpty()) {
                            // The shed children leave the front of basicControls and are each
                            // inserted before extraControls' last child, so they keep their
                            // left-to-right order.
                            basicControls.removeViews(0, movedChildren.size());
                            for (; moved < movedChildren.size(); moved++) {
                                int insertIndex = extraControls.getChildCount() - 1;
                                extraControls.addView((View) movedChildren.get(moved), insertIndex);
                            }
                        }
                        break;
                    } else {
                        View scrollView = controls.extraControlsScrollView;
                        // Everything fits, so a visible overflow panel is hidden: the show
                        // animation is cancelled first, and nothing restarts if hiding is already
                        // running.
                        if (scrollView != null && scrollView.getVisibility() == View.VISIBLE && !hideAnimator.isStarted()) {
                            controls.overflowShowAnimator.cancel();
                            hideAnimator.start();
                        }
                    }
                }
                break;
            }
            case 2:
                controls.hideControls();
                break;
            case 3:
                controls.hideAllAnimator.start();
                break;
            case 4:
                controls.hideProgressAnimator.start();
                break;
            case 5:
                controls.hideMainAnimator.start();
                // Schedules delayedAction 2000 ms after the main hide animation starts.
                controls.postDelayedAction(2000L, controls.delayedAction);
                break;
            default:
                controls.setUxState(2);
                break;
        }
    }
}
