// Stand-in for RecyclerView's ViewHolder.
package unnamed;

import android.view.View;

/**
 * There is no null check here; RecyclerView's ViewHolder throws on a null itemView.
 */
public class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
