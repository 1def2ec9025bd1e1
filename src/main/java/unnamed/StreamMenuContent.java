/*
 * Composable menu body for one stream. It calls MenuItems.menuItem, in order, for play, a second
 * play item shown only for URIs detected as SLDP, edit, app-link play, copy URL and delete. Each
 * item is followed by a spacer padded with 8.0, and the last by one padded with 24.0. Each item's
 * click action is memoized in the composer and rebuilt only when the inputs it captures change.
 * The stream is read from streamState on every composition, and the three MutableState fields are
 * passed into the action objects.
 */
package unnamed;

import android.content.Context;

import com.dorsara.player.R;
import com.dorsara.player.entity.Stream;

public final class StreamMenuContent implements ContentFunction {
    public final Context context;
    /**
     * Passed into the edit action and compared with changed(), so a new instance rebuilds that
     * action.
     */
    public final ValueTransform stream;
    public final Provider urlProvider;
    public final PlatformService clipboardHelper;
    public final MutableState streamState;
    public final MutableState deleteActionState;
    public final MutableState playActionState;

    public StreamMenuContent(Context context, ValueTransform stream, Provider urlProvider, PlatformService clipboardHelper, MutableState playActionState, MutableState streamState, MutableState deleteActionState) {
        this.context = context;
        this.stream = stream;
        this.urlProvider = urlProvider;
        this.clipboardHelper = clipboardHelper;
        this.playActionState = playActionState;
        this.streamState = streamState;
        this.deleteActionState = deleteActionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object maskArg) {
        MenuScope scope = (MenuScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int mask = (Integer) maskArg;
        scope.getClass();
        // Arithmetic on the second argument: a mask of 16 gives (16 & 17) == 16, so it is false,
        // while masks of 17 or 0 give true. When the composer declines, skipToGroupEnd runs
        // instead.
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String playLabel = StringResources.stringResource(R.string.play, composer);
            ImageVector playIcon = PlayIcon.get();
            String playDescription = StringResources.stringResource(R.string.content_description_stream_play, composer);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            // rememberedValue reads the next memoized slot, so the order of these remembered
            // actions must not change. Each action is rebuilt when its inputs changed, or when its
            // slot still holds the EMPTY marker on first composition.
            Object playAction = composer.rememberedValue();
            MutableState playActionState = this.playActionState;
            MutableState streamState = this.streamState;
            EmptySlot empty = ComposeSlots.EMPTY;
            // The play action depends only on context; a change to the MutableState objects alone
            // does not rebuild it.
            if (contextChanged || playAction == empty) {
                playAction = new StreamLaunchAction(context, playActionState, streamState, 0);
                composer.updateRememberedValue(playAction);
            }
            MenuItems.menuItem(playLabel, playIcon, playDescription, (ValueSupplier) playAction, composer, 0);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1));
            // The stream is read fresh on every composition, so a new value in streamState is used
            // for the URI checks below.
            String uri = ((Stream) streamState.getValue()).getUri();
            if (uri == null) {
                // Each branch of the URI checks opens and closes its own replace group with a
                // distinct key. This keeps the remembered slots of the optional item apart from
                // those that follow, whether or not the item is shown.
                composer.startReplaceGroup(877236174);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(877236175);
                StreamProtocol.PARSER.getClass();
                // The extra play item appears only for a non-null URI that ProtocolDetector
                // classifies as SLDP; other protocols get an empty group.
                if (ProtocolDetector.detect(uri) == StreamProtocol.SLDP) {
                    composer.startReplaceGroup(982726024);
                    String playExoLabel = StringResources.stringResource(R.string.play_exo, composer);
                    ImageVector playForWorkIcon = ExtraIcons.playForWork;
                    // The icon is built once on a 24 by 24 viewport and cached in a static field,
                    // so later compositions reuse it.
                    if (playForWorkIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayForWork", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder(11);
                        path.moveTo(11.0F, 5.0F);
                        path.verticalLineToRelative(5.59F);
                        path.lineTo(7.5F, 10.59F);
                        path.lineToRelative(4.5F, 4.5F);
                        path.lineToRelative(4.5F, -4.5F);
                        path.lineTo(13.0F, 10.59F);
                        path.lineTo(13.0F, 5.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(6.0F, 14.0F);
                        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.reflectiveCurveToRelative(6.0F, -2.69F, 6.0F, -6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                        path.reflectiveCurveToRelative(-4.0F, -1.79F, -4.0F, -4.0F);
                        path.lineTo(6.0F, 14.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0F, 1.0F);
                        playForWorkIcon = builder.build();
                        ExtraIcons.playForWork = playForWorkIcon;
                    }
                    String playExoDescription = StringResources.stringResource(R.string.content_description_stream_play, composer);
                    // The bitwise | runs both changed checks every time. Each check records its
                    // input in the composer, and short-circuiting would skip that record and shift
                    // the slots.
                    boolean playExoChanged = composer.changedInstance(context) | composer.changed(uri);
                    Object playExoAction = composer.rememberedValue();
                    if (playExoChanged || playExoAction == empty) {
                        // Captures the URI, so a different URI rebuilds the action even when
                        // context is unchanged.
                        playExoAction = new MenuActionLambda(context, playActionState, uri, streamState, 9);
                        composer.updateRememberedValue(playExoAction);
                    }
                    MenuItems.menuItem(playExoLabel, playForWorkIcon, playExoDescription, (ValueSupplier) playExoAction, composer, 0);
                    Spacers.spacer(composer, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(984128123);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            String editLabel = StringResources.stringResource(R.string.edit, composer);
            ImageVector editIcon = IconCache.edit;
            // Built once and cached in IconCache.edit, in the same way as the icon above.
            if (editIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidBrush brush = new SolidBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(11);
                path.moveTo(3.0F, 17.25F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(3.75F);
                path.lineTo(17.81F, 9.94F);
                path.lineToRelative(-3.75F, -3.75F);
                path.lineTo(3.0F, 17.25F);
                path.close();
                path.moveTo(20.71F, 7.04F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-2.34F, -2.34F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.83F, 1.83F);
                path.lineToRelative(3.75F, 3.75F);
                path.lineToRelative(1.83F, -1.83F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0F, 1.0F);
                editIcon = builder.build();
                IconCache.edit = editIcon;
            }
            String editDescription = StringResources.stringResource(R.string.content_description_stream_edit, composer);
            ValueTransform stream = this.stream;
            boolean streamChanged = composer.changed(stream);
            Object editAction = composer.rememberedValue();
            // Rebuilt only when `stream` changes; context is not captured here.
            if (streamChanged || editAction == empty) {
                editAction = new EditActionLambda(stream, playActionState, streamState, 11);
                composer.updateRememberedValue(editAction);
            }
            MenuItems.menuItem(editLabel, editIcon, editDescription, (ValueSupplier) editAction, composer, 0);
            Spacers.spacer(composer, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1));
            String appLinkLabel = StringResources.stringResource(R.string.play_app_link, composer);
            ImageVector appLinkIcon = PlayIcon.get();
            String appLinkDescription = StringResources.stringResource(R.string.content_description_stream_play, composer);
            boolean appLinkChanged = composer.changedInstance(context);
            Object appLinkAction = composer.rememberedValue();
            if (appLinkChanged || appLinkAction == empty) {
                // Uses the same StreamLaunchAction class as the first play item, built with 1
                // instead of 0, and likewise rebuilt only when context changes.
                appLinkAction = new StreamLaunchAction(context, playActionState, streamState, 1);
                composer.updateRememberedValue(appLinkAction);
            }
            MenuItems.menuItem(appLinkLabel, appLinkIcon, appLinkDescription, (ValueSupplier) appLinkAction, composer, 0);
            Spacers.spacer(composer, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1));
            String copyUrlLabel = StringResources.stringResource(R.string.copy_url, composer);
            ImageVector copyIcon = CopyIcon.get();
            String copyUrlDescription = StringResources.stringResource(R.string.content_description_copy_url, composer);
            Provider urlProvider = this.urlProvider;
            boolean providerChanged = composer.changedInstance(urlProvider);
            PlatformService clipboardHelper = this.clipboardHelper;
            // Both instance checks run before they are combined, for the same slot reason as
            // above; a change in either rebuilds the copy action.
            boolean copyChanged = providerChanged | composer.changedInstance(clipboardHelper);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                copyAction = new MenuActionLambda(playActionState, streamState, urlProvider, clipboardHelper, 10);
                composer.updateRememberedValue(copyAction);
            }
            MenuItems.menuItem(copyUrlLabel, copyIcon, copyUrlDescription, (ValueSupplier) copyAction, composer, 0);
            Spacers.spacer(composer, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1));
            String deleteLabel = StringResources.stringResource(R.string.delete, composer);
            ImageVector deleteIcon = DeleteIcon.get();
            String deleteDescription = StringResources.stringResource(R.string.content_description_stream_delete, composer);
            Object deleteAction = composer.rememberedValue();
            // There is no change check here, so the delete action is created once for its slot and
            // keeps the states it captured at that time.
            if (deleteAction == empty) {
                deleteAction = new DeleteActionLambda(playActionState, this.deleteActionState, 0);
                composer.updateRememberedValue(deleteAction);
            }
            MenuItems.menuItem(deleteLabel, deleteIcon, deleteDescription, (ValueSupplier) deleteAction, composer, 3072);
            // Ends the menu with a spacer padded 24.0 on one side instead of the 8.0 used between
            // items.
            Spacers.spacer(composer, PaddingModifiers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7));
        } else {
            // When skipping, the composer keeps what the last execution produced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
