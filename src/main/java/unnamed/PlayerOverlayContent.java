package unnamed;

/**
 * One class serves two lambda shapes. kind is 0 from the first constructor and 1 from the second,
 * and invoke switches on it.
 */
public final class PlayerOverlayContent implements ComposableFunction {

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

    /**
     * flags is ignored. The ActionFunction is stored in the ContentFunction field and cast back
     * when kind is 1.
     */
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
        Unit unit = Unit.UNIT;
        ContentFunction content = this.content;
        boolean enabled = this.enabled;
        boolean showProgress = this.showProgress;

        ActionFunction function1;
        switch ( kind ) {
        case 0:
            Composer composer0 = (Composer) first;
            // second carries the changed flags. The body may be skipped only when bit 0 is clear
            // and the low two bits equal 2.
            int int0 = ( (Integer) second ) & 1;
            boolean bool = ( ( (Integer) second ) & 3 ) == 2;
            if ( !composer0.shouldExecute( int0, !bool ) ) {

                composer0.skipToGroupEnd();
                return unit;
            } else {
                Modifier modifier = Modifiers.FILL_WIDTH;
                AlignmentSpec alignment = ConfigFactory.ALIGNMENT;
                ProvidedValue uiState = ProvideValues.provide( PlaybackLock.LOCAL, alignment, composer0, 48 );

                int int1 = Long.hashCode( composer0.compoundKeyHash );
                Density cubeSize = composer0.density();
                ResolvedModifier settingAttr = ImageHelper.rememberColor( composer0, modifier );

                CompositionSettings.DEFAULT.getClass();
                composer0.startNode();
                // A new node is created while inserting; otherwise the existing node is reused,
                // keeping the slot table aligned.
                if ( composer0.inserting )
                    composer0.createNode( SlotEntry.NODE_FACTORY );
                else
                    composer0.useNode();

                // Node properties are applied in a fixed order: provided value, density, key hash,
                // effect, then modifier.
                SharedUtils.rememberAndApply( ColorKeys.PROVIDED_VALUE, composer0, uiState );
                SharedUtils.rememberAndApply( ColorKeys.DENSITY, composer0, cubeSize );
                Integer keyHash = int1;
                SharedUtils.rememberAndApply( ColorKeys.COMPOSITE_KEY, composer0, keyHash );
                SharedUtils.installNoOpEffect( composer0 );
                SharedUtils.rememberAndApply( ColorKeys.MODIFIER, composer0, settingAttr );

                // Each branch opens its own keyed group. Toggling showProgress then replaces the
                // group instead of misaligning the slots.
                if ( showProgress ) {
                    composer0.startReplaceableGroup( -9553966 );
                    // The accent colour is drawn at 60% alpha when disabled.
                    long activeCol = Color.copy(
                            enabled ? 1.0f : 0.6f,
                            ColorFactory.getColor( ThemeColors.ACCENT, composer0 ) );

                    SizeModifier sizeModifier = SizeModifier.INSTANCE;
                    ProgressIndicator.show(
                            Modifiers.size(
                                    AnimationHelper.fillWidth( sizeModifier, 0.0f, 4.0f, 1 ).then( modifier ),
                                    1.0f ),
                            0.0f,
                            activeCol,
                            composer0,
                            6,
                            2 );

                    DividerHelper.show( composer0, Modifiers.size( sizeModifier, 2.0f ) );
                    composer0.endReplaceableGroup( false );

                } else {
                    composer0.startReplaceableGroup(-8901447);
                    composer0.endReplaceableGroup( false );
                }
                content.render( enabled, composer0, 0 );
                // Closes the node opened by startNode.
                composer0.endReplaceableGroup( true );
            }
            return unit;
        // kind 1 ignores second beyond the null check and passes fixed flags.
        default:
            function1 = (ActionFunction) content;
            Composer composer1 = (Composer) first;

            ( (Integer) second ).getClass();
            int flags = DividerHelper.updateFlags( 385 );
            AmfReader.showContent(
                    showProgress,
                    enabled,
                    function1,
                    composer1,
                    flags
            );
            return unit;
        }
    }
}
