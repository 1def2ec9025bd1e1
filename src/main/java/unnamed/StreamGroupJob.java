package unnamed;

import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;

import io.objectbox.Box;

/**
 * The wall editor's jobs on the main thread. Kind 3, after loading: selects the wall's streams
 * that are still saved, in the wall's order. Kind 4, after saving: closes the editor.
 */
public final class StreamGroupJob extends ContinuationBase implements ComposableFunction {

    public final StreamGroupViewModel viewModel;

    public final int kind;

    public StreamGroupJob(StreamGroupViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new StreamGroupJob(viewModel, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        if (kind == 4) {
            viewModel.state.setValue(StreamGroupState.CLOSED);
            return Unit.INSTANCE;
        }
        StreamGroup group = viewModel.group;
        String ids = group.getStreamIds();
        Box<Stream> streams = RangeUtils.boxStore.boxFor(Stream.class);
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            try {
                long streamId = Long.parseLong(id.trim());
                if (streams.get(streamId) != null) {
                    viewModel.selectedStreams.add(streamId);
                }
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return Unit.INSTANCE;
    }
}
