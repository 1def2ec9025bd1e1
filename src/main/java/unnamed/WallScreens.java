/*
 * Draws two screens through the Composer: a list of saved walls and an editor for one wall. list
 * remembers a flow of the stored StreamGroup records, collects it as state and draws a row per
 * wall whose buttons start playback or navigate to editorRoute. editor keeps a
 * StreamGroupViewModel in a remembered Holder that clears it when forgotten. It writes name, size
 * and stream selection back into that view model, and Save sends SaveGroupEvent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorsara.player.PlayerActivity;
import com.dorsara.player.R;
import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;

import java.util.Collections;
import java.util.List;

/**
 * The walls route: the saved walls (name, rows × columns) with Play and Edit, and Add wall. The
 * wall editor route ("wall/id", 0 for a new wall): name, rows, columns and a checkbox per saved
 * stream, up to rows × columns of them; after Save it goes back to the walls.
 */
public final class WallScreens {

    private WallScreens() {
    }

    /**
     * Id 0 yields "wall/0", which editor treats as a new wall and titles accordingly.
     */
    public static String editorRoute(long groupId) {
        return "wall/" + groupId;
    }

    public static void list(ValueTransform navigate, Composer composer) {
        // The flow is built once per remembered slot; later recompositions reuse it, so the query
        // is not rebuilt on each redraw.
        Object flow = composer.rememberedValue();
        if (flow == ComposerSentinels.empty) {
            // Without a box store the flow emits one empty list and hands back a cancel action
            // that does nothing, so the screen shows no walls.
            flow = RangeUtils.boxStore == null ? (SuspendOwner) collector -> {
                collector.transform(Collections.emptyList());
                return () -> { };
            } : QueryFlows.asFlow(RangeUtils.boxStore.boxFor(StreamGroup.class).query().build().e());
            composer.updateRememberedValue(flow);
        }
        // Until the flow first emits, the list is the empty initial value, so no rows are drawn.
        List walls = (List) ChannelFactory.collectAsState(flow, Collections.emptyList(), composer, 0).getValue();
        Context context = (Context) composer.consume(AndroidLocals.context);
        Widgets.topBar(StringResources.stringResource(R.string.walls, composer), () -> {
            Widgets.button(StringResources.stringResource(R.string.back, composer), () -> navigate.transform(MapUtils.LIST), composer);
            Widgets.button(StringResources.stringResource(R.string.add_wall, composer), () -> navigate.transform(editorRoute(0)), composer);
        }, composer);
        Widgets.column(0f, () -> {
            for (Object each : walls) {
                StreamGroup wall = (StreamGroup) each;
                composer.node("row", () -> {
                    Widgets.listItem(wall.getName(), wall.getRows() + " × " + wall.getCols(), null, composer);
                    // Play does not change route: it starts the player activity with the wall's id
                    // as an extra.
                    Widgets.button(StringResources.stringResource(R.string.play, composer), () -> {
                        context.startActivity(new Intent(context, PlayerActivity.class)
                                .setAction("com.dorsara.player.PLAY_WALL").putExtra("wall_id", wall.getId()));
                        return Unit.INSTANCE;
                    }, composer);
                    Widgets.button(StringResources.stringResource(R.string.edit, composer),
                            () -> navigate.transform(editorRoute(wall.getId())), composer);
                });
            }
        }, composer);
    }

    /** Keeps the editor's view model while the screen stays. */
    static final class Holder implements RememberObserver {

        final StreamGroupViewModel viewModel;

        Holder(StreamGroupViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Clearing here ties the view model's life to the remembered slot, so it ends when the
            // editor leaves the composition.
            viewModel.clear();
        }
    }

    public static void editor(long groupId, ValueTransform navigate, Composer composer) {
        Object remembered = composer.rememberedValue();
        // The view model is made only when the slot is empty; groupId is read at that moment, and
        // later values of it do not replace the view model.
        if (remembered == ComposerSentinels.empty) {
            BaseActivity activity = (BaseActivity) composer.consume(AndroidLocals.context);
            remembered = new Holder((StreamGroupViewModel) activity.getDefaultViewModelProviderFactory()
                    .create(StreamGroupViewModel.class, new StreamGroupRoute(groupId)));
            composer.updateRememberedValue(remembered);
        }
        StreamGroupViewModel viewModel = ((Holder) remembered).viewModel;
        // Once the state asks to close, the editor navigates to the walls and returns before
        // drawing anything.
        if (((StreamGroupState) viewModel.state.getValue()).closeSelf) {
            navigate.transform(MapUtils.WALLS);
            return;
        }
        List streams = (List) ChannelFactory.collectAsState(viewModel.streamsFlow, Collections.emptyList(), composer, 0).getValue();
        // Until enabledState is true, neither Save nor the form is shown, so nothing can be saved
        // before the wall is loaded.
        boolean loaded = (Boolean) viewModel.enabledState.getValue();
        Widgets.topBar(StringResources.stringResource(groupId == 0L ? R.string.new_wall : R.string.edit_wall, composer), () -> {
            if (loaded) {
                Widgets.button(StringResources.stringResource(R.string.save, composer), () -> {
                    viewModel.onEvent(SaveGroupEvent.INSTANCE);
                    return Unit.INSTANCE;
                }, composer);
            }
        }, composer);
        // The form shows once the wall is loaded, with its streams selected.
        if (!loaded) {
            return;
        }
        InputFields.textInput(StringResources.stringResource(R.string.name, composer), (String) viewModel.nameState.getValue(),
                name -> {
                    viewModel.nameState.setValue(name);
                    return Unit.INSTANCE;
                }, 6, null, false, null, 0f, false, composer, 0, 0);
        InputFields.numberInput(StringResources.stringResource(R.string.rows, composer), viewModel.rows.getIntValue(),
                text -> setSize(viewModel.rows, text), 6, null, 0f, composer, 0, 0);
        InputFields.numberInput(StringResources.stringResource(R.string.columns, composer), viewModel.cols.getIntValue(),
                text -> setSize(viewModel.cols, text), 7, null, 0f, composer, 0, 0);
        // One SelectionLimit is shared by every checkbox handler of this pass.
        SelectionLimit limit = new SelectionLimit(viewModel);
        Widgets.column(0f, () -> {
            for (Object each : streams) {
                Stream stream = (Stream) each;
                // Keying the group by the stream's id keeps each checkbox's remembered state with
                // its stream when the list changes order or length.
                composer.startReplaceGroup(Long.hashCode(stream.getId()));
                Object selected = composer.rememberedValue();
                if (selected == ComposerSentinels.empty) {
                    // The checked state is seeded from selectedStreams only the first time; later
                    // changes to selectedStreams do not reset it.
                    selected = MutableStates.mutableStateOf(viewModel.selectedStreams.contains(stream.getId()));
                    composer.updateRememberedValue(selected);
                }
                MutableState checked = (MutableState) selected;
                Widgets.checkbox(stream.getName(), (Boolean) checked.getValue(),
                        new StreamSelectionHandler(viewModel, stream, checked, limit), composer);
                composer.endGroup();
            }
        }, composer);
    }

    /** A size of 1 or more; other text leaves the size as it was. */
    private static Object setSize(IntState size, Object text) {
        // Only a value above zero is written; a result of 0 or below leaves the row or column
        // count unchanged.
        int value = ConverterUtils.parseInt(0, (String) text);
        if (value > 0) {
            size.setIntValue(value);
        }
        return Unit.INSTANCE;
    }
}
