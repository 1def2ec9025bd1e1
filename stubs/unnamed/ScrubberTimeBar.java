// Stand-in for Media3's DefaultTimeBar: the scrubber's bounds, animator, scale and disabled flag.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ScrubberTimeBar extends View {

    public final Rect seekBounds = new Rect();
    public final ValueAnimator scrubberAnimator = new ValueAnimator();
    public boolean scrubberDisabled;
    public float scrubberScale = 1f;

    public ScrubberTimeBar(Context context) {
        super(context);
    }
}
