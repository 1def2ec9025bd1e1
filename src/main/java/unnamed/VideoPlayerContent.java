/*
 * Composable lambda with two bodies chosen by variant, which is fixed by the constructor used.
 * Variant 0 renders a full-size video box: a tap handler on the outer box, an optional
 * API-dependent player hook, a remembered PlayerViewFactory, a spinner while a remembered loading
 * flag is true, and a top-end menu while controlsVisible is true. Variant 1 renders a page: a
 * linear bar while the UiStateHolder is loading, then a header, spacer and divider, then
 * ContentLayout with a ContentBody lambda. Fields first to fifth hold different types per variant
 * and are cast back in invoke.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerContent implements ComposableFunction {
    public final int variant;
    public final boolean isTv;
    public final MutableState state;
    /**
     * Untyped slots whose meaning depends on variant; a value of the wrong type throws
     * ClassCastException on its cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Context context;
    public final Object fourth;
    public final Object fifth;

    public VideoPlayerContent(
            boolean isTv,
            MutableState state,
            MutableState menuExpanded,
            MutableState controlsVisible,
            Context context,
            ExoPlayer exoPlayer,
            PlayerBuilder playerBuilder,
            MutableState optionState) {
        // Not stored in parameter order: optionState goes to third, and exoPlayer and
        // playerBuilder go to fourth and fifth.
        this.variant = 0;
        this.isTv = isTv;
        this.state = state;
        this.first = menuExpanded;
        this.second = controlsVisible;
        this.context = context;
        this.fourth = exoPlayer;
        this.fifth = playerBuilder;
        this.third = optionState;
    }

    public VideoPlayerContent(MutableState state, UiState uiState, Provider provider,
            Handler handler, boolean flag, Context context, DataSource dataSource, Controller controller) {
        // Slots follow parameter order; flag is stored in isTv and only forwarded to ContentBody.
        this.variant = 1;
        this.state = state;
        this.first = uiState;
        this.second = provider;
        this.third = handler;
        this.isTv = flag;
        this.context = context;
        this.fourth = dataSource;
        this.fifth = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both variants return Unit and use the EMPTY modifier as the base for aligned or sized
        // children.
        Unit unit = Unit.INSTANCE;
        SizeModifier emptyModifier = SizeModifier.EMPTY;
        switch (this.variant) {
            case 0: {
                MutableState menuExpanded = (MutableState) this.first;
                MutableState controlsVisible = (MutableState) this.second;
                ExoPlayer player = (ExoPlayer) this.fourth;
                PlayerBuilder builder = (PlayerBuilder) this.fifth;
                MutableState optionState = (MutableState) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColorProvider playerModifier = Dimensions.FULL_SIZE;
                    boolean isTv = this.isTv;
                    MutableState state = this.state;
                    // The tap handler wraps playerModifier into a separate tapModifier used only
                    // for the outer box, so the rendered player never gets it.
                    TapToggle tapToggle = new TapToggle(isTv, state, menuExpanded, controlsVisible, 0);
                    ColorProvider tapModifier = Holder.withInput(playerModifier, tapToggle);
                    AlignmentValue topStart = BoxScope.TOP_START;
                    LayoutPolicy boxPolicy = LayoutPolicies.boxPolicy(topStart, false);
                    // Key hash, density and materialized modifier are captured before startNode so
                    // they can be written into the node that follows.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Density density = composer.currentDensity();
                    ColorProvider boxModifier = Holder.materialize(composer, tapModifier);
                    composer.startNode();
                    NodeFactory nodeFactory = ConfigFactory.NODE_FACTORY;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, density and key are set, flush runs, then the modifier is set; the
                    // menu box below repeats this order.
                    NodeSetter setPolicy = ColorKeys.SET_POLICY;
                    SharedUtils.set(setPolicy, composer, boxPolicy);
                    NodeSetter setDensity = ColorKeys.SET_DENSITY;
                    SharedUtils.set(setDensity, composer, density);
                    NodeSetter setKey = ColorKeys.SET_KEY;
                    SharedUtils.set(setKey, composer, Integer.valueOf(keyHash));
                    SharedUtils.flush(composer);
                    NodeSetter setModifier = ColorKeys.SET_MODIFIER;
                    SharedUtils.set(setModifier, composer, boxModifier);
                    BoxScope scope = BoxScope.SCOPE;
                    Object loadingValue = composer.rememberedValue();
                    EmptySentinel empty = ComposerSentinels.empty;
                    // loading starts TRUE and is remembered without a change check, so later
                    // recompositions keep the same state object, which goes to PlayerViewFactory
                    // below.
                    if (loadingValue == empty) {
                        loadingValue = MutableStates.create(Boolean.TRUE);
                        composer.updateRememberedValue(loadingValue);
                    }
                    MutableState loading = (MutableState) loadingValue;
                    Context context = this.context;
                    int sdk;
                    // The extra player hook applies only when isTv is false on API 26 and above.
                    // API 31+ attaches an action to the player modifier, and API 26–30 calls
                    // PlaybackLock.hold. Each branch has its own replace-group key, and the empty
                    // branch still opens a group, so slots stay aligned.
                    if (!isTv && (sdk = Build.VERSION.SDK_INT) >= 26) {
                        composer.startReplaceGroup(-1182105129);
                        if (sdk >= 31) {
                            composer.startReplaceGroup(-1182041145);
                            // Non-short-circuit | makes both changed() calls run every time, so
                            // the sequence of composer calls does not depend on the first result.
                            boolean actionChanged = composer.changed(player) | composer.changed(context);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == empty) {
                                action = new PlayerContextAction(5, player, context);
                                composer.updateRememberedValue(action);
                            }
                            // playerModifier is reassigned only here, so only on API 31 and above
                            // does the rendered player get the action appended.
                            playerModifier = playerModifier.then(ZoneBase.withAction(emptyModifier, (ValueTransform) action));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1181950842);
                            // API 26 to 30 only: hold is called on every recomposition of this
                            // branch instead of attaching a modifier.
                            PlaybackLock.hold(context, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1181884099);
                        composer.endGroup(false);
                    }
                    // The factory is rebuilt only when context, player or builder changes or
                    // nothing is remembered yet; the MutableState arguments are not compared.
                    boolean contentChanged = composer.changed(context) | composer.changed(player) | composer.changed(builder);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new PlayerViewFactory(context, player, builder, menuExpanded, optionState, state, loading);
                        composer.updateRememberedValue(content);
                    }
                    // The player is composed first, so the spinner and the menu come after it in
                    // the box.
                    Coroutines.render((ValueTransform) content, playerModifier, null, composer, 0, 4);
                    // The spinner only reads loading; nothing in this method sets it back.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(-1179783849);
                        ProgressIndicator.circular(scope.align(emptyModifier, BoxScope.CENTER), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1179685827);
                        composer.endGroup(false);
                    }
                    if ((Boolean) controlsVisible.getValue()) {
                        composer.startReplaceGroup(-1179519326);
                        // The menu box is aligned to the top end of the outer box and padded by
                        // 48.
                        ColorProvider menuModifier = AnimationHelper.padding(scope.align(emptyModifier, BoxScope.TOP_END), 48.0F);
                        LayoutPolicy menuPolicy = LayoutPolicies.boxPolicy(topStart, false);
                        // The menu box gets its own key hash, density and materialized modifier,
                        // then the same node setup as the outer box.
                        int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Density menuDensity = composer.currentDensity();
                        ColorProvider menuBoxModifier = Holder.materialize(composer, menuModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SharedUtils.set(setPolicy, composer, menuPolicy);
                        SharedUtils.set(setDensity, composer, menuDensity);
                        SharedUtils.set(setKey, composer, Integer.valueOf(menuKeyHash));
                        SharedUtils.flush(composer);
                        SharedUtils.set(setModifier, composer, menuBoxModifier);
                        // Both menu callbacks wrap menuExpanded with different int arguments and
                        // are remembered once, with no change check.
                        Object openMenu = composer.rememberedValue();
                        if (openMenu == empty) {
                            openMenu = new StateCallback(menuExpanded, 5);
                            composer.updateRememberedValue(openMenu);
                        }
                        IconButtons.iconButton(1572870, (ValueSupplier) openMenu, AnimationHelper.MENU_ICON, composer, null, null, null, false);
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissMenu = composer.rememberedValue();
                        if (dismissMenu == empty) {
                            dismissMenu = new StateCallback(menuExpanded, 6);
                            composer.updateRememberedValue(dismissMenu);
                        }
                        // Visibility follows the expanded value read just above; the item lambda
                        // receives builder, optionState, menuExpanded and state.
                        DropdownMenus.menu(expanded, (ValueSupplier) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.create(-201326041, new PlayerMenuContent(builder, optionState,
                                        menuExpanded, state, 4), composer), composer, 48);
                        // endGroup(true) closes the menu box node, then endGroup(false) closes its
                        // replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1175710883);
                        composer.endGroup(false);
                    }
                    // Closes the outer box node opened by the first startNode.
                    composer.endGroup(true);
                } else {
                    // When shouldExecute refuses, the whole box is skipped, including its
                    // remembered values.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiState uiState = (UiState) this.first;
                Provider provider = (Provider) this.second;
                Handler handler = (Handler) this.third;
                DataSource dataSource = (DataSource) this.fourth;
                Controller controller = (Controller) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    MutableState state = this.state;
                    // While loading, a full-width linear bar and a 16 spacer come before the
                    // header; otherwise an empty group under another key is opened.
                    if (((UiStateHolder) state.getValue()).loading) {
                        composer.startReplaceGroup(514727334);
                        ProgressIndicator.linear(Dimensions.FULL_WIDTH, 0L, 0L, 0, 0.0F, composer, 6);
                        DividerHelper.spacer(composer, Dimensions.size(emptyModifier, 16.0F));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(514858991);
                        composer.endGroup(false);
                    }
                    // Header, spacer and divider render whether or not the state is loading.
                    PageHeader.show(0, composer);
                    DividerHelper.spacer(composer, Dimensions.size(emptyModifier, 16.0F));
                    CommonComposables.divider(null, 0.0F, 0L, composer, 0, 7);
                    // ContentBody receives every variant-1 field plus isTv and context.
                    ContentLayout.layout(null,
                            LayoutDefaults.DEFAULT,
                            ComposableLambdas.create(536131540, new ContentBody(state,
                                    uiState, provider, handler, this.isTv,
                                    this.context, dataSource, controller), composer),
                            composer, 432);
                } else {
                    // Skips the whole page, including the ContentLayout, when shouldExecute
                    // refuses.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
