/*
 * Toggle handler that adds or removes a stream id in the view model's shared selection and mirrors
 * the outcome into a boolean state.
 */
package unnamed;

import com.dorsara.player.entity.Stream;

public final class StreamSelectionHandler implements ValueTransform {
    public final SelectionLimit limit;
    public final MutableState selected;
    public final Stream stream;
    public final StreamGroupViewModel viewModel;

    public StreamSelectionHandler(StreamGroupViewModel viewModel, Stream stream, MutableState selected, SelectionLimit limit) {
        this.viewModel = viewModel;
        this.stream = stream;
        this.selected = selected;
        this.limit = limit;
    }

    @Override
    public final Object transform(Object value) {
        boolean checked = (Boolean) value;
        if (!checked) {
            this.viewModel.selectedStreams.remove(this.stream.getId());
            this.selected.setValue(Boolean.FALSE);
        } else if (this.viewModel.selectedStreams.size() < this.limit.getMaxSelectable()) {
            this.viewModel.selectedStreams.add(this.stream.getId());
            this.selected.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
