// Stand-in for RecyclerView.Adapter: the item count and the view holders it makes and binds.
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {

    public abstract int getItemCount();

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);
}
