/*
 * Draws the stream settings screen from the StreamConfig held in configState and sends each edit
 * to a named StreamEditorViewModel method. invoke picks a branch by kind. The form branches show
 * the name and URI fields first, then sections that appear only for certain protocols. The bar
 * branches pass an event handler and the discard-dialog flag to a toolbar. Callbacks, effects and
 * local state are kept in the composer's remembered slots and rebuilt only when their key changes
 * or the slot is still empty. Each optional section opens a group with its own key, even when it
 * draws nothing.
 */
package unnamed;

import com.dorsara.player.R;

import java.util.List;

/**
 * One class serves several composable slots of the stream settings screen, and kind decides
 * which one invoke draws. Ids 0 and 3 draw the form body, and 1 wraps id 3 in a scrolling column.
 * Id 2 draws the top bar with WizardLambdas.titleContent, and every other id draws the edit top
 * bar with EditorLambdas.titleContent.
 */
public final class StreamSettingsContent implements ContentFunction {
    /**
     * Chooses the branch in invoke. 0 builds its own scrolling column and form, 1 builds a column
     * whose body is a kind-3 instance, 2 draws one top bar, 3 calls renderContent, and any other
     * value falls to the default top bar. It is set once, in either constructor.
     */
    public final int kind;
    /**
     * Its value is cast to StreamConfig on every read. Each field is fetched by a fresh getValue
     * call, so every control shows the value present when it reads. It is also captured by
     * LambdaBlocks and passed on to the nested kind-3 instance.
     */
    public final MutableState configState;
    /**
     * Receives every field callback and the top-bar event handlers. changedInstance also uses it
     * as the remembering key, so a different instance makes every cached callback be rebuilt on
     * the next pass.
     */
    public final StreamEditorViewModel viewModel;

    /**
     * Takes the state first and the view model second. The constructor at the end of the class
     * takes them the other way round and sets the same three fields, so both orders build the same
     * object. invoke's kind-1 branch uses this order.
     */
    public StreamSettingsContent(MutableState configState, StreamEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.configState = configState;
        this.viewModel = viewModel;
    }

    /**
     * Form body for kind 3, with callbacks bound through ViewModelRef and labels from
     * EditorLambdas. It opens no layout node around its controls and adds them to whatever layout
     * its caller has open, such as the column built for kind 1. Every path returns Unit.INSTANCE.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object flagsArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass is called only for its null check: a null scope throws NullPointerException
        // before anything is drawn.
        contentScope.getClass();
        // The second argument is true unless the 0x11 bits of flags are exactly 16. For example,
        // flags 16 gives false and flags 17 or 0 gives true. The result of shouldExecute decides
        // between drawing the form and the skipToGroupEnd call at the bottom.
        boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // The focus control read from the composition local goes to the done-key lambdas and
            // to most text and number inputs below. The bitrate and DRM license inputs get null
            // instead.
            FocusControl focusControl = (FocusControl) composer.consume(CompositionLocals.localFocusControl);
            FocusRequest focusRequest = new FocusRequest();
            // A new FocusRequest is made on each pass. The effect built from it is rebuilt only
            // when changed reports a difference or the slot still holds the empty marker.
            boolean changed = composer.changed(focusRequest);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // This is the remember pattern used for every cached object here. The stored value is
            // reused unless the key changed or the slot still holds ComposerSentinels.empty.
            // Otherwise a new object is built and written back with updateRememberedValue, so it
            // carries over to later passes.
            if (changed || rememberedValue == empty) {
                rememberedValue = new FocusRequestEffect(focusRequest, null, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The suspend block runs with the constant Unit as its key value, so the key itself
            // never differs between passes.
            ModifierHelper.launchedEffect((SuspendBlock) rememberedValue, composer, unit);
            MutableState configState = this.configState;
            String name = ((StreamConfig) configState.getValue()).name;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The name field gets 8 units of padding and the focus requester, which ties the focus
            // request above to this field.
            ModifierChain nameModifier = FocusModifiers.focusRequester(ModifierHelper.padding(baseModifier, 8.0F), focusRequest);
            StreamEditorViewModel viewModel = this.viewModel;
            boolean nameKeyChanged = composer.changedInstance(viewModel);
            Object onNameChange = composer.rememberedValue();
            if (nameKeyChanged || onNameChange == empty) {
                // The method name and JVM descriptor tell ViewModelRef to bind
                // viewModel.onNameChange, which takes one String. The reference is rebuilt only
                // for a new view model instance.
                onNameChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 8);
                composer.updateRememberedValue(onNameChange);
            }
            FunctionReference nameCallback = (FunctionReference) onNameChange;
            KeyboardOptionSpec nameOptions = new KeyboardOptionSpec(0, 6, 119);
            // This lambda is keyed on the focus control rather than the view model, so only a new
            // focus control rebuilds it.
            boolean nameDoneKeyChanged = composer.changedInstance(focusControl);
            Object onNameDone = composer.rememberedValue();
            if (nameDoneKeyChanged || onNameDone == empty) {
                onNameDone = new FocusLambda(focusControl, 4);
                composer.updateRememberedValue(onNameDone);
            }
            ValueTransform nameDone = (ValueTransform) onNameDone;
            // KeyboardSpec pairs its code with the FocusLambda, and the name field is given it as
            // its keyboard actions.
            KeyboardSpec nameActions = new KeyboardSpec(59, nameDone);
            // The name field uses EditorLambdas.nameLabel, has no slot content around the label,
            // passes false in the error position and no visual transformation. The trailing ints
            // go straight to textField.
            MutableStates.textField(name, (ValueTransform) nameCallback, nameModifier, false, false, null, EditorLambdas.nameLabel, null, null, false, null, nameOptions, nameActions, false, 1, 0, null, null,
                    composer, 1572864, 100859904, 8028088);
            // Labels come from string resources resolved through the composer on each pass.
            String uriTitle = StringResources.getString(R.string.stream_uri, composer);
            String uri = ((StreamConfig) configState.getValue()).uri;
            boolean uriKeyChanged = composer.changedInstance(viewModel);
            Object onUriChange = composer.rememberedValue();
            if (uriKeyChanged || onUriChange == empty) {
                onUriChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onUriChange", "onUriChange(Ljava/lang/String;)V", 0, 12);
                composer.updateRememberedValue(onUriChange);
            }
            // The fourth argument is 7 while the protocol is UNKNOWN and 6 for any other protocol.
            // The error flag comes from isUriError. The message is uriErrMsg after it passes
            // through ErrorTexts.errorMessage.
            InputFields.textInput(uriTitle, uri, (ValueTransform) (FunctionReference) onUriChange, ((StreamConfig) configState.getValue()).streamProtocol == StreamProtocol.UNKNOWN ? 7 : 6, focusControl, ((StreamConfig) configState.getValue()).isUriError,
                    ErrorTexts.errorMessage(((StreamConfig) configState.getValue()).uriErrMsg, composer), 8.0F, true, composer, 113246208, 0);
            StreamProtocol protocol = ((StreamConfig) configState.getValue()).streamProtocol;
            StreamProtocol srt = StreamProtocol.SRT;
            StreamProtocol rtmp = StreamProtocol.RTMP;
            StreamProtocol sldp = StreamProtocol.SLDP;
            // Playback mode and buffering appear only for SLDP, RTMP or SRT. HTTP or UNKNOWN takes
            // the empty group instead.
            if (protocol != sldp && ((StreamConfig) configState.getValue()).streamProtocol != rtmp && ((StreamConfig) configState.getValue()).streamProtocol != srt) {
                // An empty group with its own key stands for the hidden branch, so the shown and
                // hidden cases leave different keyed groups at the same place.
                composer.startGroup(-717202456);
                composer.endGroup(false);
            } else {
                composer.startGroup(-718304723);
                String modeTitle = StringResources.getString(R.string.playback_type, composer);
                // Three labels are listed in a fixed order and the mode int is handed in beside
                // them. The entry order therefore has to stay in step with the values the view
                // model stores.
                List modes = Lists.listOf(new String[]{StringResources.getString(R.string.playback_type_audio_video, composer),
                        StringResources.getString(R.string.playback_type_video_only, composer), StringResources.getString(R.string.playback_type_audio_only, composer)});
                int mode = ((StreamConfig) configState.getValue()).mode;
                boolean modeKeyChanged = composer.changedInstance(viewModel);
                Object onModeChange = composer.rememberedValue();
                if (modeKeyChanged || onModeChange == empty) {
                    // The descriptor (I)V shows the selector reports an int. The number inputs
                    // below are bound to String methods instead.
                    onModeChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onModeChange", "onModeChange(I)V", 0, 13);
                    composer.updateRememberedValue(onModeChange);
                }
                InputFields.selector(modeTitle, modes, mode, (ValueTransform) (FunctionReference) onModeChange, 8.0F, composer, 24576, 0);
                String bufferingTitle = StringResources.getString(R.string.stream_buffering, composer);
                int buffering = ((StreamConfig) configState.getValue()).buffering;
                boolean bufferingKeyChanged = composer.changedInstance(viewModel);
                Object onBufferingChange = composer.rememberedValue();
                if (bufferingKeyChanged || onBufferingChange == empty) {
                    // The buffering callback takes a String even though the value shown is the int
                    // field buffering.
                    onBufferingChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onBufferingChange", "onBufferingChange(Ljava/lang/String;)V", 0, 14);
                    composer.updateRememberedValue(onBufferingChange);
                }
                // The fourth argument is 7 for RTMP and 6 for SLDP or SRT, the only protocols that
                // reach this line.
                InputFields.numberInput(bufferingTitle, buffering, (ValueTransform) (FunctionReference) onBufferingChange, ((StreamConfig) configState.getValue()).streamProtocol != rtmp ? 6 : 7, focusControl, 8.0F, composer, 196608, 0);
                composer.endGroup(false);
            }
            // This section is only for SLDP: offset, a steady label with a switch, an optional
            // warning row, then bitrate. Its keyed group stays open until the bitrate input is
            // drawn.
            if (((StreamConfig) configState.getValue()).streamProtocol == sldp) {
                composer.startGroup(-717054927);
                String offsetTitle = StringResources.getString(R.string.sldp_offset, composer);
                int offset = ((StreamConfig) configState.getValue()).offset;
                boolean offsetKeyChanged = composer.changedInstance(viewModel);
                Object onOffsetChange = composer.rememberedValue();
                if (offsetKeyChanged || onOffsetChange == empty) {
                    onOffsetChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onOffsetChange", "onOffsetChange(Ljava/lang/String;)V", 0, 15);
                    composer.updateRememberedValue(onOffsetChange);
                }
                // The offset input passes 0 where buffering passes 6 or 7, and it receives the
                // focus control.
                InputFields.numberInput(offsetTitle, offset, (ValueTransform) (FunctionReference) onOffsetChange, 0, focusControl, 8.0F, composer, 196608, 8);
                // The description is resolved before the row opens because it keys the remembered
                // semantics block further down.
                String steadyDescription = StringResources.getString(R.string.content_description_steady, composer);
                ModifierChain rowModifier = ModifierHelper.padding(baseModifier, 8.0F);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                HorizontalArrangement start = Arrangements.start;
                // The row lays children out from the start and centers them vertically.
                RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                // halves. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                ModifierChain materialized = ComposeUtils.materializeModifier(composer, rowModifier);
                // The companion is only dereferenced here, and the result is discarded.
                ComposeUiNodes.companion.getClass();
                // The row node opens here. When the composer is inserting, a node is created with
                // UiNodes.constructor; on later passes the existing node is reused. The node stays
                // open until endGroup(true) after the switch.
                composer.startNode();
                boolean inserting = composer.inserting;
                NodeConstructor constructor = UiNodes.constructor;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The four setters push measure policy, local map, key hash and modifier into the
                // current node. The same setter objects are reused for the warning row below.
                NodeSetter setMeasurePolicy = UiStatics.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                NodeSetter setLocalMap = UiStatics.setLocalMap;
                NodeUpdater.set(setLocalMap, composer, localMap);
                // The key hash is boxed once so it can pass through the generic setter.
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = UiStatics.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeUpdater.applyKeyHash(composer);
                NodeSetter setModifier = UiStatics.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                // The row's first child is the steady label, drawn with default color, size and
                // style.
                TextComponents.text(StringResources.getString(R.string.steady, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The switch gets 16 units of padding on the first of the four edges and zero on
                // the others, which separates it from the label.
                ModifierChain switchPadding = ModifierHelper.paddingOf(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                boolean descriptionChanged = composer.changed(steadyDescription);
                Object steadySemantics = composer.rememberedValue();
                // The semantics block holding the content description is rebuilt whenever the
                // resolved description string differs from the previous pass.
                if (descriptionChanged || steadySemantics == empty) {
                    steadySemantics = new ContentDescriptionBlock(steadyDescription, 9);
                    composer.updateRememberedValue(steadySemantics);
                }
                // The description is attached to the switch through a semantics modifier laid over
                // its padding.
                ModifierChain switchModifier = Semantics.semantics(switchPadding, false, (ValueTransform) steadySemantics);
                boolean steadyEnabled = ((StreamConfig) configState.getValue()).steadyEnabled;
                boolean steadyEnabledKeyChanged = composer.changedInstance(viewModel);
                Object onSteadyEnabledChange = composer.rememberedValue();
                if (steadyEnabledKeyChanged || onSteadyEnabledChange == empty) {
                    // onSteadyEnabledChange takes a boolean, per the descriptor (Z)V, matching the
                    // switch's checked state.
                    onSteadyEnabledChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onSteadyEnabledChange", "onSteadyEnabledChange(Z)V", 0, 16);
                    composer.updateRememberedValue(onSteadyEnabledChange);
                }
                SwitchComponents.switchControl(steadyEnabled, (ValueTransform) (FunctionReference) onSteadyEnabledChange, switchModifier, false, null, composer, 0, 120);
                // endGroup(true) closes the row node opened by startNode, ending the
                // label-and-switch row.
                composer.endGroup(true);
                // The warning row appears only when steadyEnabled and steadyUnsupported are both
                // true. With steadyUnsupported set, turning the switch on adds the icon and text,
                // and turning it off removes them.
                if (((StreamConfig) configState.getValue()).steadyEnabled && ((StreamConfig) configState.getValue()).steadyUnsupported) {
                    composer.startGroup(-715833248);
                    ModifierChain warningModifier = ModifierHelper.padding(baseModifier, 8.0F);
                    RowMeasurePolicy warningPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int warningKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap warningLocalMap = composer.currentLocalMap();
                    ModifierChain warningMaterialized = ComposeUtils.materializeModifier(composer, warningModifier);
                    composer.startNode();
                    // This uses the same create-or-reuse step as the row above, with the
                    // constructor and setters already fetched.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, warningPolicy);
                    NodeUpdater.set(setLocalMap, composer, warningLocalMap);
                    // This call passes the unboxed int, so Java boxes it here instead of through a
                    // separate local.
                    NodeUpdater.set(setKeyHash, composer, warningKeyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, warningMaterialized);
                    // An icon with its own content description leads the warning row.
                    IconComponents.icon(Icons.unsupportedIcon(), StringResources.getString(R.string.content_description_steady_unsupported, composer), null, 0L, composer, 0, 12);
                    ModifierChain warningTextModifier = ModifierHelper.paddingOf(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The warning text uses smallStyle from the typography composition local, with
                    // 16 units of leading padding.
                    TextComponents.text(StringResources.getString(R.string.steady_unsupported, composer), warningTextModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(LocalTypography.current)).smallStyle, composer, 48, 0, 131068);
                    // The first call closes the warning row's node and the second closes the group
                    // keyed for the warning branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-715087512);
                    composer.endGroup(false);
                }
                // Bitrate is inside the SLDP check, so no other protocol shows it.
                String bitrateTitle = StringResources.getString(R.string.bitrate, composer);
                int bitrate = ((StreamConfig) configState.getValue()).bitrate;
                boolean bitrateKeyChanged = composer.changedInstance(viewModel);
                Object onBitrateChange = composer.rememberedValue();
                if (bitrateKeyChanged || onBitrateChange == empty) {
                    onBitrateChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onBitrateChange", "onBitrateChange(Ljava/lang/String;)V",
                            0, 1);
                    composer.updateRememberedValue(onBitrateChange);
                }
                // Unlike the other number inputs, bitrate gets no focus control and passes 7.
                InputFields.numberInput(bitrateTitle, bitrate, (ValueTransform) (FunctionReference) onBitrateChange, 7, null, 8.0F, composer, 199680, 16);
                // Closes the SLDP group opened before the offset input.
                composer.endGroup(false);
            } else {
                composer.startGroup(-714726424);
                composer.endGroup(false);
            }
            // This section is only for SRT: connection mode, passphrase, key length, latency, max
            // bandwidth and stream id.
            if (((StreamConfig) configState.getValue()).streamProtocol == srt) {
                composer.startGroup(-714514167);
                // The visibility state is remembered with no key. It is created once as false and
                // kept while this group stays in place, so the passphrase starts masked.
                Object visibleState = composer.rememberedValue();
                if (visibleState == empty) {
                    visibleState = MutableStates.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(visibleState);
                }
                MutableState passphraseVisible = (MutableState) visibleState;
                String srtTypeTitle = StringResources.getString(R.string.srt_type, composer);
                // The three SRT connection modes are listed in a fixed order, and the srtMode int
                // from the config is handed in beside them.
                List srtModes = Lists.listOf(new String[]{StringResources.getString(R.string.caller, composer), StringResources.getString(R.string.listener, composer),
                        StringResources.getString(R.string.rendezvous, composer)});
                int srtMode = ((StreamConfig) configState.getValue()).srtMode;
                boolean srtModeKeyChanged = composer.changedInstance(viewModel);
                Object onSrtModeChange = composer.rememberedValue();
                if (srtModeKeyChanged || onSrtModeChange == empty) {
                    onSrtModeChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onSrtModeChange", "onSrtModeChange(I)V", 0, 2);
                    composer.updateRememberedValue(onSrtModeChange);
                }
                InputFields.selector(srtTypeTitle, srtModes, srtMode, (ValueTransform) (FunctionReference) onSrtModeChange, 8.0F, composer, 24576, 0);
                String passphrase = ((StreamConfig) configState.getValue()).passphrase;
                ModifierChain passphraseModifier = ModifierHelper.padding(baseModifier, 8.0F);
                boolean passphraseKeyChanged = composer.changedInstance(viewModel);
                Object onPassphraseChange = composer.rememberedValue();
                if (passphraseKeyChanged || onPassphraseChange == empty) {
                    onPassphraseChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onPassphraseChange", "onPassphraseChange(Ljava/lang/String;)V",
                            0, 3);
                    composer.updateRememberedValue(onPassphraseChange);
                }
                FunctionReference passphraseCallback = (FunctionReference) onPassphraseChange;
                // While passphraseVisible is true the text is shown through the plain
                // transformation. Otherwise a new BulletPasswordTransformation masks it on each
                // pass.
                TextTransformation transformation = ((Boolean) passphraseVisible.getValue()).booleanValue() ? UiStatics.plainTransformation : new BulletPasswordTransformation();
                KeyboardOptionSpec passphraseOptions = new KeyboardOptionSpec(7, 6, 115);
                boolean passphraseDoneKeyChanged = composer.changedInstance(focusControl);
                Object onPassphraseDone = composer.rememberedValue();
                // The passphrase's done lambda is keyed on the focus control, like the name
                // field's, but is built with a different selector int.
                if (passphraseDoneKeyChanged || onPassphraseDone == empty) {
                    onPassphraseDone = new FocusLambda(focusControl, 5);
                    composer.updateRememberedValue(onPassphraseDone);
                }
                ValueTransform passphraseDone = (ValueTransform) onPassphraseDone;
                KeyboardSpec passphraseActions = new KeyboardSpec(59, passphraseDone);
                boolean isPassphraseError = ((StreamConfig) configState.getValue()).isPassphraseError;
                // The passphrase field uses EditorLambdas.passphraseLabel and takes its error flag
                // from isPassphraseError. Two keyed composable lambdas fill the slots after the
                // label: one holds passphraseVisible and the other holds configState.
                MutableStates.textField(passphrase, (ValueTransform) passphraseCallback, passphraseModifier, false, false, null, EditorLambdas.passphraseLabel, ComposableLambdas.composableLambda(962647696, new LambdaBlock(passphraseVisible, 16), composer),
                        ComposableLambdas.composableLambda(153330400, new LambdaBlock(configState, 17), composer), isPassphraseError, transformation, passphraseOptions, passphraseActions, false, 0, 0, null, null, composer, 806879616,
                        196992, 8261048);
                String pbkeylenTitle = StringResources.getString(R.string.pbkeylen, composer);
                // The labels are the literal strings 16, 24 and 32, and pbkeylenIndex is handed in
                // beside them. An index of 2 pairs with "32", and the callback reports an int.
                List pbkeylens = Lists.listOf(new String[]{"16", "24", "32"});
                int pbkeylenIndex = ((StreamConfig) configState.getValue()).pbkeylenIndex;
                boolean pbkeylenKeyChanged = composer.changedInstance(viewModel);
                Object onPbkeylenChange = composer.rememberedValue();
                if (pbkeylenKeyChanged || onPbkeylenChange == empty) {
                    onPbkeylenChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onPbkeylenChange", "onPbkeylenChange(I)V", 0, 4);
                    composer.updateRememberedValue(onPbkeylenChange);
                }
                // This selector passes 24624 where the other selectors pass 24576.
                InputFields.selector(pbkeylenTitle, pbkeylens, pbkeylenIndex, (ValueTransform) (FunctionReference) onPbkeylenChange, 8.0F, composer, 24624, 0);
                String latencyTitle = StringResources.getString(R.string.latency, composer);
                int latency = ((StreamConfig) configState.getValue()).latency;
                boolean latencyKeyChanged = composer.changedInstance(viewModel);
                Object onLatencyChange = composer.rememberedValue();
                if (latencyKeyChanged || onLatencyChange == empty) {
                    onLatencyChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onLatencyChange", "onLatencyChange(Ljava/lang/String;)V", 0,
                            5);
                    composer.updateRememberedValue(onLatencyChange);
                }
                // Latency and max bandwidth are number inputs with String callbacks, each given
                // the focus control and 0.
                InputFields.numberInput(latencyTitle, latency, (ValueTransform) (FunctionReference) onLatencyChange, 0, focusControl, 8.0F, composer, 196608, 8);
                String maxbwTitle = StringResources.getString(R.string.maxbw, composer);
                int maxbw = ((StreamConfig) configState.getValue()).maxbw;
                boolean maxbwKeyChanged = composer.changedInstance(viewModel);
                Object onMaxbwChange = composer.rememberedValue();
                if (maxbwKeyChanged || onMaxbwChange == empty) {
                    onMaxbwChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onMaxbwChange", "onMaxbwChange(Ljava/lang/String;)V", 0, 6);
                    composer.updateRememberedValue(onMaxbwChange);
                }
                InputFields.numberInput(maxbwTitle, maxbw, (ValueTransform) (FunctionReference) onMaxbwChange, 0, focusControl, 8.0F, composer, 196608, 8);
                String streamid = ((StreamConfig) configState.getValue()).streamid;
                ModifierChain streamidModifier = ModifierHelper.padding(baseModifier, 8.0F);
                boolean streamidKeyChanged = composer.changedInstance(viewModel);
                Object onStreamidChange = composer.rememberedValue();
                if (streamidKeyChanged || onStreamidChange == empty) {
                    onStreamidChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onStreamidChange", "onStreamidChange(Ljava/lang/String;)V", 0,
                            7);
                    composer.updateRememberedValue(onStreamidChange);
                }
                FunctionReference streamidCallback = (FunctionReference) onStreamidChange;
                // The stream id's keyboard options differ from the name field's in the middle
                // value.
                KeyboardOptionSpec streamidOptions = new KeyboardOptionSpec(0, 7, 119);
                boolean isStreamidError = ((StreamConfig) configState.getValue()).isStreamidError;
                // The stream id field has no slot before the label's trailing content and has no
                // keyboard actions. Its trailing slot is a lambda holding configState, and its
                // error flag is isStreamidError.
                MutableStates.textField(streamid, (ValueTransform) streamidCallback, streamidModifier, false, false, null, EditorLambdas.streamidLabel, null, ComposableLambdas.composableLambda(-1845571895, new LambdaBlock(configState, 18), composer), isStreamidError,
                        null, streamidOptions, null, false, 1, 0, null, null, composer, 1573248, 100860288, 8081336);
                // Closes the SRT group, which ends the visibility state's place in the composition
                // when the protocol changes.
                composer.endGroup(false);
            } else {
                composer.startGroup(-710148344);
                composer.endGroup(false);
            }
            // This section is only for HTTP: stream type, DRM type, and a license URL when DRM is
            // set.
            if (((StreamConfig) configState.getValue()).streamProtocol == StreamProtocol.HTTP) {
                composer.startGroup(-710016718);
                String httpTypeTitle = StringResources.getString(R.string.http_type, composer);
                // There are four stream-type entries, and httpType is handed in beside them.
                List httpTypes = Lists.listOf(new String[]{StringResources.getString(R.string.http_auto, composer), StringResources.getString(R.string.http_hls, composer),
                        StringResources.getString(R.string.http_dash, composer), StringResources.getString(R.string.http_progressive_media, composer)});
                int httpType = ((StreamConfig) configState.getValue()).httpType;
                boolean httpTypeKeyChanged = composer.changedInstance(viewModel);
                Object onHttpTypeChange = composer.rememberedValue();
                if (httpTypeKeyChanged || onHttpTypeChange == empty) {
                    onHttpTypeChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onHttpTypeChange", "onHttpTypeChange(I)V", 0, 9);
                    composer.updateRememberedValue(onHttpTypeChange);
                }
                InputFields.selector(httpTypeTitle, httpTypes, httpType, (ValueTransform) (FunctionReference) onHttpTypeChange, 8.0F, composer, 24576, 0);
                String drmTypeTitle = StringResources.getString(R.string.drm_type, composer);
                // The DRM list puts the none entry first, which is what the nonzero check below
                // relies on.
                List drmTypes = Lists.listOf(new String[]{StringResources.getString(R.string.drm_none, composer), StringResources.getString(R.string.drm_widewine, composer),
                        StringResources.getString(R.string.drm_clearkey, composer), StringResources.getString(R.string.drm_playready, composer)});
                int drmType = ((StreamConfig) configState.getValue()).drmType;
                boolean drmTypeKeyChanged = composer.changedInstance(viewModel);
                Object onDrmTypeChange = composer.rememberedValue();
                if (drmTypeKeyChanged || onDrmTypeChange == empty) {
                    onDrmTypeChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onDrmTypeChange", "onDrmTypeChange(I)V", 0, 10);
                    composer.updateRememberedValue(onDrmTypeChange);
                }
                InputFields.selector(drmTypeTitle, drmTypes, drmType, (ValueTransform) (FunctionReference) onDrmTypeChange, 8.0F, composer, 24576, 0);
                // The license URL appears only when drmType is nonzero. Choosing the first entry
                // (0) hides it, and entries 1 to 3 show it.
                if (((StreamConfig) configState.getValue()).drmType != 0) {
                    composer.startGroup(-708705511);
                    String drmLicenseTitle = StringResources.getString(R.string.drm_license_url, composer);
                    String drmLicenseUri = ((StreamConfig) configState.getValue()).drmLicenseUri;
                    boolean drmLicenseUriKeyChanged = composer.changedInstance(viewModel);
                    Object onDrmLicenseUriChange = composer.rememberedValue();
                    if (drmLicenseUriKeyChanged || onDrmLicenseUriChange == empty) {
                        onDrmLicenseUriChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onDrmLicenseUriChange",
                                "onDrmLicenseUriChange(Ljava/lang/String;)V", 0, 11);
                        composer.updateRememberedValue(onDrmLicenseUriChange);
                    }
                    // The license input gets no focus control and no error message. Only the flag
                    // isDrmLicenseUriError marks it as in error.
                    InputFields.textInput(drmLicenseTitle, drmLicenseUri, (ValueTransform) (FunctionReference) onDrmLicenseUriChange, 7, null, ((StreamConfig) configState.getValue()).isDrmLicenseUriError, null, 8.0F, true, composer, 113249280, 80);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-708199064);
                    composer.endGroup(false);
                }
                // Closes the HTTP group and returns at once, so the empty non-HTTP group below
                // opens only when the protocol is not HTTP.
                composer.endGroup(false);
                return unit;
            }
            // For any non-HTTP protocol, this empty keyed group takes the place of the HTTP
            // section.
            composer.startGroup(-708181208);
            composer.endGroup(false);
            return unit;
        }
        // When shouldExecute returns false, the composer skips to the end of the current group and
        // nothing is drawn again.
        composer.skipToGroupEnd();
        return unit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        EmptyMarker empty = ComposerSentinels.empty;
        StreamEditorViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState configState = this.configState;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 receive inner padding as their scope, which is applied to the
                    // scrolling column.
                    InnerPadding innerPadding = (InnerPadding) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    innerPadding.getClass();
                    // When bits 6 are clear, the method records whether the padding changed: 4 if
                    // composer.changed reports a change, otherwise 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(innerPadding) ? 2 : 4;
                    }
                    // For example, flags 16 with unchanged padding becomes 18, and 18 & 0x13 is
                    // 18, so the argument is false. With changed padding it becomes 20, and 20 &
                    // 0x13 is 16, so it is true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Scrolling is applied first, then the padding, then fillMaxSize. Kind 1
                        // builds the same chain.
                        ScrollState scrollState = ComposeUtils.rememberScrollState(composer);
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        ModifierChain columnModifier = ModifierHelper.withPadding(ComposeUtils.verticalScroll(baseModifier, scrollState), innerPadding).then(FillModifiers.fillMaxSize);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(54, composer);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ModifierChain materialized = ComposeUtils.materializeModifier(composer, columnModifier);
                        ComposeUiNodes.companion.getClass();
                        // The column node opens here and stays open until endGroup(true) near the
                        // end of this branch. Every field below becomes a child of it.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = UiNodes.constructor;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiStatics.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiStatics.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiStatics.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = UiStatics.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        FocusControl focusControl = (FocusControl) composer.consume(CompositionLocals.localFocusControl);
                        FocusRequest focusRequest = new FocusRequest();
                        boolean changed = composer.changed(focusRequest);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The same focus effect as in renderContent, but built with 0 as its
                            // last argument instead of 1.
                            rememberedValue = new FocusRequestEffect(focusRequest, null, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ModifierHelper.launchedEffect((SuspendBlock) rememberedValue, composer, unit);
                        String name = ((StreamConfig) configState.getValue()).name;
                        ModifierChain namePadding = ModifierHelper.padding(baseModifier, 8.0F);
                        FillModifier fillMaxWidth = FillModifiers.fillMaxWidth;
                        // This name field also fills the maximum width before the focus requester
                        // is attached.
                        ModifierChain nameModifier = FocusModifiers.focusRequester(namePadding.then(fillMaxWidth), focusRequest);
                        boolean nameKeyChanged = composer.changedInstance(viewModel);
                        Object onNameChange = composer.rememberedValue();
                        if (nameKeyChanged || onNameChange == empty) {
                            // This branch binds the view model through ViewModelCallback rather
                            // than ViewModelRef, with the same method names and descriptors.
                            onNameChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 22);
                            composer.updateRememberedValue(onNameChange);
                        }
                        FunctionReference nameCallback = (FunctionReference) onNameChange;
                        KeyboardOptionSpec nameOptions = new KeyboardOptionSpec(0, 6, 119);
                        boolean nameDoneKeyChanged = composer.changedInstance(focusControl);
                        Object onNameDone = composer.rememberedValue();
                        if (nameDoneKeyChanged || onNameDone == empty) {
                            onNameDone = new FocusLambda(focusControl, 3);
                            composer.updateRememberedValue(onNameDone);
                        }
                        ValueTransform nameDone = (ValueTransform) onNameDone;
                        KeyboardSpec nameActions = new KeyboardSpec(59, nameDone);
                        // The label comes from WizardLambdas instead of EditorLambdas. The other
                        // arguments match the kind-3 name field.
                        MutableStates.textField(name, (ValueTransform) nameCallback, nameModifier, false, false, null, WizardLambdas.nameLabel, null, null, false, null, nameOptions, nameActions, false, 1, 0,
                                null, null, composer, 1572864, 100859904, 8028088);
                        String uriTitle = StringResources.getString(R.string.stream_uri, composer);
                        String uri = ((StreamConfig) configState.getValue()).uri;
                        boolean uriKeyChanged = composer.changedInstance(viewModel);
                        Object onUriChange = composer.rememberedValue();
                        if (uriKeyChanged || onUriChange == empty) {
                            onUriChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onUriChange", "onUriChange(Ljava/lang/String;)V", 0, 26);
                            composer.updateRememberedValue(onUriChange);
                        }
                        // This differs from the kind-3 URI input in the ninth argument (false
                        // instead of true) and in the trailing ints.
                        InputFields.textInput(uriTitle, uri, (ValueTransform) (FunctionReference) onUriChange, ((StreamConfig) configState.getValue()).streamProtocol == StreamProtocol.UNKNOWN ? 7 : 6, focusControl,
                                ((StreamConfig) configState.getValue()).isUriError, ErrorTexts.errorMessage(((StreamConfig) configState.getValue()).uriErrMsg, composer), 8.0F, false, composer, 12582912,
                                256);
                        StreamProtocol protocol = ((StreamConfig) configState.getValue()).streamProtocol;
                        StreamProtocol srt = StreamProtocol.SRT;
                        StreamProtocol rtmp = StreamProtocol.RTMP;
                        StreamProtocol sldp = StreamProtocol.SLDP;
                        if (protocol != sldp && ((StreamConfig) configState.getValue()).streamProtocol != rtmp && ((StreamConfig) configState.getValue()).streamProtocol != srt) {
                            composer.startGroup(-292311115);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-293413382);
                            String modeTitle = StringResources.getString(R.string.playback_type, composer);
                            List modes = Lists.listOf(new String[]{StringResources.getString(R.string.playback_type_audio_video, composer),
                                    StringResources.getString(R.string.playback_type_video_only, composer),
                                    StringResources.getString(R.string.playback_type_audio_only, composer)});
                            int mode = ((StreamConfig) configState.getValue()).mode;
                            boolean modeKeyChanged = composer.changedInstance(viewModel);
                            Object onModeChange = composer.rememberedValue();
                            if (modeKeyChanged || onModeChange == empty) {
                                onModeChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onModeChange", "onModeChange(I)V", 0, 27);
                                composer.updateRememberedValue(onModeChange);
                            }
                            InputFields.selector(modeTitle, modes, mode, (ValueTransform) (FunctionReference) onModeChange, 8.0F, composer, 24576, 0);
                            String bufferingTitle = StringResources.getString(R.string.stream_buffering, composer);
                            int buffering = ((StreamConfig) configState.getValue()).buffering;
                            boolean bufferingKeyChanged = composer.changedInstance(viewModel);
                            Object onBufferingChange = composer.rememberedValue();
                            if (bufferingKeyChanged || onBufferingChange == empty) {
                                onBufferingChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onBufferingChange",
                                        "onBufferingChange(Ljava/lang/String;)V", 0, 28);
                                composer.updateRememberedValue(onBufferingChange);
                            }
                            // This ternary has the opposite test from the one in renderContent but
                            // the same outcome: 7 for RTMP, 6 otherwise.
                            InputFields.numberInput(bufferingTitle, buffering, (ValueTransform) (FunctionReference) onBufferingChange, ((StreamConfig) configState.getValue()).streamProtocol == rtmp ? 7 : 6, focusControl, 8.0F, composer, 196608,
                                    0);
                            composer.endGroup(false);
                        }
                        // This SLDP section matches the one in renderContent: offset, steady row,
                        // warning and bitrate.
                        if (((StreamConfig) configState.getValue()).streamProtocol == sldp) {
                            composer.startGroup(-292163586);
                            String offsetTitle = StringResources.getString(R.string.sldp_offset, composer);
                            int offset = ((StreamConfig) configState.getValue()).offset;
                            boolean offsetKeyChanged = composer.changedInstance(viewModel);
                            Object onOffsetChange = composer.rememberedValue();
                            if (offsetKeyChanged || onOffsetChange == empty) {
                                onOffsetChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onOffsetChange", "onOffsetChange(Ljava/lang/String;)V", 0,
                                        29);
                                composer.updateRememberedValue(onOffsetChange);
                            }
                            InputFields.numberInput(offsetTitle, offset, (ValueTransform) (FunctionReference) onOffsetChange, 0, focusControl, 8.0F, composer, 196608, 8);
                            String steadyDescription = StringResources.getString(R.string.content_description_steady, composer);
                            ModifierChain rowModifier = ModifierHelper.padding(baseModifier, 8.0F);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            HorizontalArrangement start = Arrangements.start;
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocalMap = composer.currentLocalMap();
                            ModifierChain rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                // This reuses the constructor and setters already fetched for the
                                // column node in this branch.
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            TextComponents.text(StringResources.getString(R.string.steady, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                            ModifierChain switchPadding = ModifierHelper.paddingOf(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                            boolean descriptionChanged = composer.changed(steadyDescription);
                            Object steadySemantics = composer.rememberedValue();
                            if (descriptionChanged || steadySemantics == empty) {
                                steadySemantics = new ContentDescriptionBlock(steadyDescription, 8);
                                composer.updateRememberedValue(steadySemantics);
                            }
                            ModifierChain switchModifier = Semantics.semantics(switchPadding, false, (ValueTransform) steadySemantics);
                            boolean steadyEnabled = ((StreamConfig) configState.getValue()).steadyEnabled;
                            boolean steadyEnabledKeyChanged = composer.changedInstance(viewModel);
                            Object onSteadyEnabledChange = composer.rememberedValue();
                            if (steadyEnabledKeyChanged || onSteadyEnabledChange == empty) {
                                // Only here does this branch bind through ViewModelRef, for the
                                // steady switch.
                                onSteadyEnabledChange = new ViewModelRef(1, viewModel, StreamEditorViewModel.class, "onSteadyEnabledChange", "onSteadyEnabledChange(Z)V", 0,
                                        0);
                                composer.updateRememberedValue(onSteadyEnabledChange);
                            }
                            SwitchComponents.switchControl(steadyEnabled, (ValueTransform) (FunctionReference) onSteadyEnabledChange, switchModifier, false, null, composer, 0, 120);
                            // Closes the steady row node. The column node is still open.
                            composer.endGroup(true);
                            if (((StreamConfig) configState.getValue()).steadyEnabled && ((StreamConfig) configState.getValue()).steadyUnsupported) {
                                composer.startGroup(-290941907);
                                ModifierChain warningModifier = ModifierHelper.padding(baseModifier, 8.0F);
                                RowMeasurePolicy warningPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                                int warningKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalValueMap warningLocalMap = composer.currentLocalMap();
                                ModifierChain warningMaterialized = ComposeUtils.materializeModifier(composer, warningModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, warningPolicy);
                                NodeUpdater.set(setLocalMap, composer, warningLocalMap);
                                NodeUpdater.set(setKeyHash, composer, warningKeyHash);
                                NodeUpdater.applyKeyHash(composer);
                                NodeUpdater.set(setModifier, composer, warningMaterialized);
                                IconComponents.icon(Icons.unsupportedIcon(), StringResources.getString(R.string.content_description_steady_unsupported, composer), null, 0L, composer,
                                        0, 12);
                                ModifierChain warningTextModifier = ModifierHelper.paddingOf(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                                TextComponents.text(StringResources.getString(R.string.steady_unsupported, composer), warningTextModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(LocalTypography.current)).smallStyle, composer, 48, 0, 131068);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-290196171);
                                composer.endGroup(false);
                            }
                            String bitrateTitle = StringResources.getString(R.string.bitrate, composer);
                            int bitrate = ((StreamConfig) configState.getValue()).bitrate;
                            boolean bitrateKeyChanged = composer.changedInstance(viewModel);
                            Object onBitrateChange = composer.rememberedValue();
                            if (bitrateKeyChanged || onBitrateChange == empty) {
                                onBitrateChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onBitrateChange", "onBitrateChange(Ljava/lang/String;)V",
                                        0, 15);
                                composer.updateRememberedValue(onBitrateChange);
                            }
                            InputFields.numberInput(bitrateTitle, bitrate, (ValueTransform) (FunctionReference) onBitrateChange, 7, null, 8.0F, composer, 199680, 16);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-289835083);
                            composer.endGroup(false);
                        }
                        if (((StreamConfig) configState.getValue()).streamProtocol == srt) {
                            composer.startGroup(-289597995);
                            Object visibleState = composer.rememberedValue();
                            if (visibleState == empty) {
                                visibleState = MutableStates.mutableStateOf(Boolean.FALSE);
                                composer.updateRememberedValue(visibleState);
                            }
                            MutableState passphraseVisible = (MutableState) visibleState;
                            String srtTypeTitle = StringResources.getString(R.string.srt_type, composer);
                            List srtModes = Lists.listOf(new String[]{StringResources.getString(R.string.caller, composer), StringResources.getString(R.string.listener, composer),
                                    StringResources.getString(R.string.rendezvous, composer)});
                            int srtMode = ((StreamConfig) configState.getValue()).srtMode;
                            boolean srtModeKeyChanged = composer.changedInstance(viewModel);
                            Object onSrtModeChange = composer.rememberedValue();
                            if (srtModeKeyChanged || onSrtModeChange == empty) {
                                onSrtModeChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onSrtModeChange", "onSrtModeChange(I)V", 0, 16);
                                composer.updateRememberedValue(onSrtModeChange);
                            }
                            InputFields.selector(srtTypeTitle, srtModes, srtMode, (ValueTransform) (FunctionReference) onSrtModeChange, 8.0F, composer, 24576, 0);
                            // The IP text appears for srtMode 1 or 2, the listener and rendezvous
                            // entries. ips is the single format argument of the string resource.
                            // Mode 0, caller, shows nothing here.
                            if (((StreamConfig) configState.getValue()).srtMode != 1 && ((StreamConfig) configState.getValue()).srtMode != 2) {
                                composer.startGroup(-288717099);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-288929201);
                                ModifierChain ipsModifier = ModifierHelper.padding(baseModifier, 8.0F);
                                TextComponents.text(StringResources.getFormattedString(R.string.ip_addresses, new Object[]{((StreamConfig) configState.getValue()).ips}, composer), ipsModifier, 0L,
                                        0L, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                                composer.endGroup(false);
                            }
                            // The listener hint appears only for srtMode 1. Mode 1 shows both the
                            // IP text and the hint, mode 2 shows only the IP text, and mode 0
                            // shows neither.
                            if (((StreamConfig) configState.getValue()).srtMode == 1) {
                                composer.startGroup(-288617000);
                                ModifierChain hintModifier = ModifierHelper.padding(baseModifier, 8.0F);
                                TextComponents.text(StringResources.getString(R.string.wizard_hint_listener, composer), hintModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                        null, composer, 48, 0, 262140);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-288413547);
                                composer.endGroup(false);
                            }
                            String passphrase = ((StreamConfig) configState.getValue()).passphrase;
                            // Unlike the kind-3 passphrase field, this one also fills the maximum
                            // width.
                            ModifierChain passphraseModifier = ModifierHelper.padding(baseModifier, 8.0F).then(fillMaxWidth);
                            boolean passphraseKeyChanged = composer.changedInstance(viewModel);
                            Object onPassphraseChange = composer.rememberedValue();
                            if (passphraseKeyChanged || onPassphraseChange == empty) {
                                onPassphraseChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onPassphraseChange",
                                        "onPassphraseChange(Ljava/lang/String;)V", 0, 17);
                                composer.updateRememberedValue(onPassphraseChange);
                            }
                            FunctionReference passphraseCallback = (FunctionReference) onPassphraseChange;
                            TextTransformation transformation = ((Boolean) passphraseVisible.getValue()).booleanValue() ? UiStatics.plainTransformation : new BulletPasswordTransformation();
                            KeyboardOptionSpec passphraseOptions = new KeyboardOptionSpec(7, 6, 115);
                            boolean passphraseDoneKeyChanged = composer.changedInstance(focusControl);
                            Object onPassphraseDone = composer.rememberedValue();
                            if (passphraseDoneKeyChanged || onPassphraseDone == empty) {
                                onPassphraseDone = new FocusLambda(focusControl, 2);
                                composer.updateRememberedValue(onPassphraseDone);
                            }
                            ValueTransform passphraseDone = (ValueTransform) onPassphraseDone;
                            KeyboardSpec passphraseActions = new KeyboardSpec(59, passphraseDone);
                            boolean isPassphraseError = ((StreamConfig) configState.getValue()).isPassphraseError;
                            // The labels come from WizardLambdas, and the slot lambdas use their
                            // own keys and selector ints. The visibility and error wiring matches
                            // the kind-3 version.
                            MutableStates.textField(passphrase, (ValueTransform) passphraseCallback, passphraseModifier, false, false, null, WizardLambdas.passphraseLabel, ComposableLambdas.composableLambda(367885795, new LambdaBlock(passphraseVisible, 13), composer),
                                    ComposableLambdas.composableLambda(1905509939, new LambdaBlock(configState, 14), composer), isPassphraseError, transformation, passphraseOptions, passphraseActions, false, 0, 0, null,
                                    null, composer, 806879616, 196992, 8261048);
                            String pbkeylenTitle = StringResources.getString(R.string.pbkeylen, composer);
                            List pbkeylens = Lists.listOf(new String[]{"16", "24", "32"});
                            int pbkeylenIndex = ((StreamConfig) configState.getValue()).pbkeylenIndex;
                            boolean pbkeylenKeyChanged = composer.changedInstance(viewModel);
                            Object onPbkeylenChange = composer.rememberedValue();
                            if (pbkeylenKeyChanged || onPbkeylenChange == empty) {
                                onPbkeylenChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onPbkeylenChange", "onPbkeylenChange(I)V", 0, 18);
                                composer.updateRememberedValue(onPbkeylenChange);
                            }
                            InputFields.selector(pbkeylenTitle, pbkeylens, pbkeylenIndex, (ValueTransform) (FunctionReference) onPbkeylenChange, 8.0F, composer, 24624, 0);
                            String latencyTitle = StringResources.getString(R.string.latency, composer);
                            int latency = ((StreamConfig) configState.getValue()).latency;
                            boolean latencyKeyChanged = composer.changedInstance(viewModel);
                            Object onLatencyChange = composer.rememberedValue();
                            if (latencyKeyChanged || onLatencyChange == empty) {
                                onLatencyChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onLatencyChange", "onLatencyChange(Ljava/lang/String;)V",
                                        0, 19);
                                composer.updateRememberedValue(onLatencyChange);
                            }
                            InputFields.numberInput(latencyTitle, latency, (ValueTransform) (FunctionReference) onLatencyChange, 0, focusControl, 8.0F, composer, 196608, 8);
                            String maxbwTitle = StringResources.getString(R.string.maxbw, composer);
                            int maxbw = ((StreamConfig) configState.getValue()).maxbw;
                            boolean maxbwKeyChanged = composer.changedInstance(viewModel);
                            Object onMaxbwChange = composer.rememberedValue();
                            if (maxbwKeyChanged || onMaxbwChange == empty) {
                                onMaxbwChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onMaxbwChange", "onMaxbwChange(Ljava/lang/String;)V", 0,
                                        20);
                                composer.updateRememberedValue(onMaxbwChange);
                            }
                            InputFields.numberInput(maxbwTitle, maxbw, (ValueTransform) (FunctionReference) onMaxbwChange, 0, focusControl, 8.0F, composer, 196608, 8);
                            String streamid = ((StreamConfig) configState.getValue()).streamid;
                            // The stream id field also fills the maximum width in this branch.
                            ModifierChain streamidModifier = ModifierHelper.padding(baseModifier, 8.0F).then(fillMaxWidth);
                            boolean streamidKeyChanged = composer.changedInstance(viewModel);
                            Object onStreamidChange = composer.rememberedValue();
                            if (streamidKeyChanged || onStreamidChange == empty) {
                                onStreamidChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onStreamidChange",
                                        "onStreamidChange(Ljava/lang/String;)V", 0, 21);
                                composer.updateRememberedValue(onStreamidChange);
                            }
                            FunctionReference streamidCallback = (FunctionReference) onStreamidChange;
                            KeyboardOptionSpec streamidOptions = new KeyboardOptionSpec(0, 7, 119);
                            boolean isStreamidError = ((StreamConfig) configState.getValue()).isStreamidError;
                            MutableStates.textField(streamid, (ValueTransform) streamidCallback, streamidModifier, false, false, null, WizardLambdas.streamidLabel, null,
                                    ComposableLambdas.composableLambda(1502893276, new LambdaBlock(configState, 15), composer), isStreamidError, null, streamidOptions, null, false, 1, 0, null, null,
                                    composer, 1573248, 100860288, 8081336);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-284462411);
                            composer.endGroup(false);
                        }
                        if (((StreamConfig) configState.getValue()).streamProtocol == StreamProtocol.HTTP) {
                            composer.startGroup(-284332149);
                            String httpTypeTitle = StringResources.getString(R.string.http_type, composer);
                            List httpTypes = Lists.listOf(new String[]{StringResources.getString(R.string.http_auto, composer), StringResources.getString(R.string.http_hls, composer),
                                    StringResources.getString(R.string.http_dash, composer), StringResources.getString(R.string.http_progressive_media, composer)});
                            int httpType = ((StreamConfig) configState.getValue()).httpType;
                            boolean httpTypeKeyChanged = composer.changedInstance(viewModel);
                            Object onHttpTypeChange = composer.rememberedValue();
                            if (httpTypeKeyChanged || onHttpTypeChange == empty) {
                                onHttpTypeChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onHttpTypeChange", "onHttpTypeChange(I)V", 0, 23);
                                composer.updateRememberedValue(onHttpTypeChange);
                            }
                            InputFields.selector(httpTypeTitle, httpTypes, httpType, (ValueTransform) (FunctionReference) onHttpTypeChange, 8.0F, composer, 24576, 0);
                            String drmTypeTitle = StringResources.getString(R.string.drm_type, composer);
                            List drmTypes = Lists.listOf(new String[]{StringResources.getString(R.string.drm_none, composer),
                                    StringResources.getString(R.string.drm_widewine, composer), StringResources.getString(R.string.drm_clearkey, composer),
                                    StringResources.getString(R.string.drm_playready, composer)});
                            int drmType = ((StreamConfig) configState.getValue()).drmType;
                            boolean drmTypeKeyChanged = composer.changedInstance(viewModel);
                            Object onDrmTypeChange = composer.rememberedValue();
                            if (drmTypeKeyChanged || onDrmTypeChange == empty) {
                                onDrmTypeChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onDrmTypeChange", "onDrmTypeChange(I)V", 0, 24);
                                composer.updateRememberedValue(onDrmTypeChange);
                            }
                            InputFields.selector(drmTypeTitle, drmTypes, drmType, (ValueTransform) (FunctionReference) onDrmTypeChange, 8.0F, composer, 24576, 0);
                            // The license URL again depends on a nonzero drmType. Here the input
                            // passes false where the kind-3 input passes true.
                            if (((StreamConfig) configState.getValue()).drmType != 0) {
                                composer.startGroup(-283020942);
                                String drmLicenseTitle = StringResources.getString(R.string.drm_license_url, composer);
                                String drmLicenseUri = ((StreamConfig) configState.getValue()).drmLicenseUri;
                                boolean drmLicenseUriKeyChanged = composer.changedInstance(viewModel);
                                Object onDrmLicenseUriChange = composer.rememberedValue();
                                if (drmLicenseUriKeyChanged || onDrmLicenseUriChange == empty) {
                                    onDrmLicenseUriChange = new ViewModelCallback(1, viewModel, StreamEditorViewModel.class, "onDrmLicenseUriChange",
                                            "onDrmLicenseUriChange(Ljava/lang/String;)V", 0, 25);
                                    composer.updateRememberedValue(onDrmLicenseUriChange);
                                }
                                InputFields.textInput(drmLicenseTitle, drmLicenseUri, (ValueTransform) (FunctionReference) onDrmLicenseUriChange, 7, null, ((StreamConfig) configState.getValue()).isDrmLicenseUriError, null, 8.0F, false, composer,
                                        12585984, 336);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-282556779);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-282538923);
                            composer.endGroup(false);
                        }
                        // endGroup(true) closes the column node, after every protocol section has
                        // added its children.
                        composer.endGroup(true);
                    } else {
                        // A skipped pass creates no column and draws no fields.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    InnerPadding innerPadding = (InnerPadding) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    innerPadding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(innerPadding) ? 2 : 4;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The column has the same scroll, padding and fill chain as kind 0. Its
                        // body is a new kind-3 instance wrapped as a composable lambda, so
                        // renderContent draws the fields inside this column.
                        ColumnLayouts.column(ModifierHelper.withPadding(ComposeUtils.verticalScroll(BaseModifier.INSTANCE, ComposeUtils.rememberScrollState(composer)), innerPadding).then(FillModifiers.fillMaxSize), null, null, 0, 0,
                                ComposableLambdas.composableLambda(1422500826, new StreamSettingsContent(configState, viewModel, 3), composer), composer, 1573248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The two bar branches receive an ActionsScope and apply the same 0x11 test as
                    // renderContent.
                    ActionsScope actionsScope = (ActionsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    actionsScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The event handler is built with selector 1 and rebuilt only for a
                            // new view model instance.
                            rememberedValue = new EventHandler(viewModel, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The top bar gets the handler, the config's showDiscardChangesDialog flag
                        // and the title from WizardLambdas, so a change in the flag shows on the
                        // next pass.
                        ToolbarComponents.topBar((ValueSupplier) rememberedValue, null, ((StreamConfig) configState.getValue()).showDiscardChangesDialog, null, null, null, null, WizardLambdas.titleContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // Kind 3 returns the Unit from renderContent.
                return renderContent(scopeArg, composerArg, flagsArg);
            default:
                {
                    // Any kind outside 0 to 3 lands here.
                    ActionsScope actionsScope = (ActionsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    actionsScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // This handler uses selector 5 instead of 1 and follows the same rule
                            // for rebuilding on a new view model instance.
                            rememberedValue = new EventHandler(viewModel, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The edit top bar takes the same discard flag, with its title from
                        // EditorLambdas.
                        ToolbarComponents.editTopBar((ValueSupplier) rememberedValue, null, ((StreamConfig) configState.getValue()).showDiscardChangesDialog, null, null, null, EditorLambdas.titleContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * This takes the view model first, the reverse of the other constructor, and fills the same
     * three fields.
     */
    public StreamSettingsContent(StreamEditorViewModel viewModel, MutableState configState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.configState = configState;
    }
}
