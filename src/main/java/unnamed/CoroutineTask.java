package unnamed;

import com.dorsara.player.entity.StreamGroup;

/**
 * Kind 26: loads the edited wall (a new 2 × 2 one for id 0, null when the id is not saved) into
 * the wall editor's view model, then hands it LoadGroupEvent.
 */
public final class CoroutineTask extends ContinuationBase implements ComposableFunction {

    public final StreamGroupViewModel viewModel;

    public final int kind;

    public CoroutineTask(StreamGroupViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new CoroutineTask(viewModel, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        StreamGroupViewModel vm = viewModel;
        vm.group = vm.groupId == 0L ? new StreamGroup() : (StreamGroup) vm.groupBox.get(vm.groupId);
        vm.onEvent(LoadGroupEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
