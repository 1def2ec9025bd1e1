package unnamed;

import android.app.Activity;

/**
 * The main activity's content and its navigation, and the activities' view model factory.
 *
 * <p>The content keeps the current route in a remembered state: the stream list, the stream editor
 * for a saved stream (or a new one, id 0), the walls and the wall editor. Screens navigate by handing a route
 * to the callback they are given. The back key goes up one screen: from the walls to the list, from the
 * wall editor to the walls; in the stream editor it is the editor's close. Without the store (it could not
 * be opened) the editors are not opened.
 */
public final class MapUtils {

    public static final String LIST = "list";

    public static final String WALLS = "walls";

    private MapUtils() {
    }

    public static String editorRoute(long streamId) {
        return "editor/" + streamId;
    }

    public static final ActionFunction mainContent = new ActionFunction(1129400146, new Navigation(), true);

    /** The route state and the main screen's state, kept for the life of the composition. */
    static final class NavigationState {
        final ObservableState route = MutableStates.mutableStateOf(LIST);
        final MainState mainState = new MainState(RangeUtils.boxStore);
        final ValueCallback navigate = value -> {
            if (mainState.box != null || LIST.equals(value) || WALLS.equals(value)) {
                route.setValue(value);
            }
            return Unit.INSTANCE;
        };
    }

    static final class Navigation implements ComposableFunction {

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinels.empty) {
                remembered = new NavigationState();
                composer.updateRememberedValue(remembered);
            }
            NavigationState state = (NavigationState) remembered;
            String route = (String) state.route.getValue();
            composer.startReplaceGroup(route.hashCode());
            if (route.startsWith("editor/")) {
                StreamEditorScreen.show(Long.parseLong(route.substring(7)), state.navigate, composer);
            } else if (route.startsWith("wall/")) {
                BackHandler.handle(() -> state.navigate.transform(WALLS), composer);
                WallScreens.editor(Long.parseLong(route.substring(5)), state.navigate, composer);
            } else if (route.equals(WALLS)) {
                BackHandler.handle(() -> state.navigate.transform(LIST), composer);
                WallScreens.list(state.navigate, composer);
            } else {
                SharedUtils.MainScreen(state.mainState, state.navigate,
                        () -> state.navigate.transform(WALLS),
                        () -> state.mainState.error(),
                        composer, 0);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
    }

    /** The default factory: the app's screens create their view models through it. */
    public static ViewModelOwner wrapViewModelFactory(Activity activity, ViewModelOwner factory) {
        return (modelClass, extras) -> modelClass == StreamEditorViewModel.class
                ? new StreamEditorViewModel((StreamArgs) extras, new StateOwner())
                : modelClass == StreamGroupViewModel.class
                ? new StreamGroupViewModel((StreamGroupRoute) extras, new ViewModelContext())
                : factory.create(modelClass, extras);
    }
}
