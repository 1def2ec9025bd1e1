package unnamed;

import com.dorsara.player.R;

/**
 * The screen of the editor route: the new-stream form (id 0) or the stream editor, with a close
 * icon and Save in its top bar and the discard dialog. Its view model comes from the activity's
 * factory once per route and is cleared when the route is left; once the view model closes the
 * screen, the route goes back to the list.
 */
public final class StreamEditorScreen {

    private StreamEditorScreen() {
    }

    /** Keeps the view model while the screen stays; its jobs start when it is first shown. */
    static final class Holder implements RememberObserver {

        final StreamEditorViewModel viewModel;

        Holder(StreamEditorViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onRemembered() {
            viewModel.jobs.start();
        }

        @Override
        public void onForgotten() {
            viewModel.clear();
        }
    }

    public static void show(long streamId, ValueTransform navigate, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            BaseActivity activity = (BaseActivity) composer.consume(AndroidLocals.context);
            remembered = new Holder((StreamEditorViewModel) activity.getDefaultViewModelProviderFactory()
                    .create(StreamEditorViewModel.class, new StreamArgs(streamId)));
            composer.updateRememberedValue(remembered);
        }
        StreamEditorViewModel viewModel = ((Holder) remembered).viewModel;
        BackHandler.handle(new EditorCloseAction(viewModel, 6), composer);
        StateHolder state = viewModel.state;
        StreamConfig config = (StreamConfig) state.getValue();
        if (config.closeSelf) {
            navigate.transform(MapUtils.LIST);
            return;
        }
        boolean isNew = streamId == 0L;
        ActionFunction topBar = new ActionFunction(-1466214829, (ComposableFunction) (c, f) -> {
            Widgets.topBar(StringResources.getString(isNew ? R.string.new_stream : R.string.edit_stream, composer), () -> {
                composer.content(1, new ContentLambda(viewModel, isNew ? 0 : 2), composer, 0);
                composer.content(2, new StreamSettingsContent(state, viewModel, isNew ? 2 : 4), ActionsScope.INSTANCE, composer, 0);
            }, composer);
            return Unit.INSTANCE;
        }, true);
        // The form shows once the stream is loaded into it.
        ActionFunction content = !config.isInitialized ? null
                : new ActionFunction(1893210532, new StreamSettingsContent(state, viewModel, isNew ? 0 : 1), true);
        Scaffolds.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 0, 0);
        if (config.showDiscardChangesDialog) {
            composer.startReplaceGroup(-1270512397);
            Dialogs.AlertDialog(new EditorCloseAction(viewModel, 4), new ActionFunction(1, new ContentLambda(viewModel, 1), true), null,
                    new ActionFunction(3, new ContentLambda(viewModel, 3), true), null,
                    WizardLambdas.text(-1944011230, R.string.discard_changes), null, null, 0L, 0L, 0L, 0L, null,
                    composer, 0, 0, 0);
            composer.endGroup(false);
        }
    }
}
