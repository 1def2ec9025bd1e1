// Stand-in for RecyclerView.LayoutParams: width and height of a row.
package unnamed;

import android.view.ViewGroup;

public final class ViewLayoutParams extends ViewGroup.MarginLayoutParams {

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
