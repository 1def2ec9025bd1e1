/*
 * Composable function object with two behaviours chosen by kind. Kind 0 comes from the first
 * constructor: it emits a full-width layout node with an optional progress bar and divider, then
 * renders content. Kind 1 comes from the second constructor and forwards to AmfReader.showContent.
 * invoke takes the composer as its first argument and the changed bits as an Integer second
 * argument.
 */
package unnamed;

public final class PlayerOverlayContent implements ComposableFunction {

    /**
     * 0 or 1, fixed by the constructor used; invoke relies on it to know whether content is an
     * ActionFunction.
     */
    public final int kind;
    public final boolean showProgress;
    public final boolean enabled;
    public final ContentFunction content;


    public PlayerOverlayContent
            (final boolean showProgress,
             final boolean enabled,
             final ContentFunction content) {
        this.kind = 0;
        this.showProgress = showProgress;
        this.enabled = enabled;
        this.content = content;
    }

    public PlayerOverlayContent
            (final boolean showProgress,
             final boolean enabled,
             final ActionFunction content,
             int flags) {
        this.kind = 1;
        this.showProgress = showProgress;
        this.enabled = enabled;
        this.content = content;
    }


    @Override
    public Object invoke (final Object first, final Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentFunction content = this.content;
        boolean enabled = this.enabled;
        boolean showProgress = this.showProgress;

        ActionFunction action;
        switch ( kind ) {
        case 0:
            Composer composer = (Composer) first;
            // Bit 0 forces a run, and low two bits equal to 2 mean the arguments are unchanged, so
            // the group is skipped unless forced. Example: second 2 gives force 0 and skippable
            // true, so the body is skipped.
            int force = ( (Integer) second ) & 1;
            boolean skippable = ( ( (Integer) second ) & 3 ) == 2;
            if ( !composer.shouldExecute( force, !skippable ) ) {

                composer.skipToGroupEnd();
                return unit;
            } else {
                Modifier modifier = Modifiers.FILL_WIDTH;
                AlignmentSpec alignment = ConfigFactory.ALIGNMENT;
                ProvidedValue providedValue = ProvideValues.provide( PlaybackLock.LOCAL, alignment, composer, 48 );

                int keyHash = Long.hashCode( composer.compoundKeyHash );
                Density density = composer.density();
                ResolvedModifier resolvedModifier = ImageHelper.rememberColor( composer, modifier );

                CompositionSettings.DEFAULT.getClass();
                composer.startNode();
                // A new node is created while the composer is inserting. On recomposition the
                // existing node is reused, and the apply calls below update its provided value,
                // density, key and modifier.
                if ( composer.inserting )
                    composer.createNode( SlotEntry.NODE_FACTORY );
                else
                    composer.useNode();

                SharedUtils.rememberAndApply( ColorKeys.PROVIDED_VALUE, composer, providedValue );
                SharedUtils.rememberAndApply( ColorKeys.DENSITY, composer, density );
                SharedUtils.rememberAndApply( ColorKeys.COMPOSITE_KEY, composer, keyHash );
                SharedUtils.installNoOpEffect( composer );
                SharedUtils.rememberAndApply( ColorKeys.MODIFIER, composer, resolvedModifier );

                // Each branch opens a replaceable group with its own key, so toggling showProgress
                // replaces the group instead of mismatching the remembered slots.
                if ( showProgress ) {
                    composer.startReplaceableGroup( -9553966 );
                    // The accent colour is copied with factor 1.0 when enabled and 0.6 when
                    // disabled.
                    long activeColor = Color.copy(
                            enabled ? 1.0f : 0.6f,
                            ColorFactory.getColor( ThemeColors.ACCENT, composer ) );

                    SizeModifier sizeModifier = SizeModifier.INSTANCE;
                    ProgressIndicator.show(
                            Modifiers.size(
                                    AnimationHelper.fillWidth( sizeModifier, 0.0f, 4.0f, 1 ).then( modifier ),
                                    1.0f ),
                            0.0f,
                            activeColor,
                            composer,
                            6,
                            2 );

                    DividerHelper.show( composer, Modifiers.size( sizeModifier, 2.0f ) );
                    composer.endReplaceableGroup( false );

                } else {
                    composer.startReplaceableGroup(-8901447);
                    composer.endReplaceableGroup( false );
                }
                content.render( enabled, composer, 0 );
                composer.endReplaceableGroup( true );
            }
            return unit;
        default:
            // Kind 1 is set only by the constructor that takes an ActionFunction, so this cast
            // holds for instances of that kind.
            action = (ActionFunction) content;
            Composer actionComposer = (Composer) first;

            ( (Integer) second ).getClass();
            // The changed Integer is only checked for null; fixed bits from updateFlags(385) are
            // passed on instead.
            int flags = DividerHelper.updateFlags( 385 );
            AmfReader.showContent(
                    showProgress,
                    enabled,
                    action,
                    actionComposer,
                    flags
            );
            return unit;
        }
    }
}
