// Stand-in for RecyclerView.Adapter under a second name (see RecyclerAdapter).
package unnamed;

public abstract class ItemAdapter extends RecyclerAdapter {
}
