package unnamed;

/**
 * How many streams the wall takes: its rows times its columns as the editor holds them now.
 */
public final class SelectionLimit {

    public final StreamGroupViewModel viewModel;

    public SelectionLimit(StreamGroupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public int getMaxSelectable() {
        return viewModel.rows.getIntValue() * viewModel.cols.getIntValue();
    }
}
