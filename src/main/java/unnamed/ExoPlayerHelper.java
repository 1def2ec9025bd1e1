/*
 * Builds and shows a media player from a Compose-style composable. showPlayer works out which
 * arguments changed and remembers UI state and a track selector builder across recompositions. It
 * builds a player only on the first run or when the context changes. To build the player it picks
 * a media source by stream type, wires optional DRM from a scheme code and a license URL, installs
 * the source as a one-item playlist and starts preparation. The remembered player, selector and
 * states then go to the video content lambda inside a full-size box, and a restart block keeps
 * every argument so the call can be replayed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public abstract class ExoPlayerHelper {

    /**
     * Keys are the drmScheme codes passed to showPlayer. A code with no entry makes the lookup
     * during the player build return null, which falls back to DrmSessionManager.DUMMY.
     */
    public static final Map DRM_SCHEMES = MapKt.mapOf(
            new Pair(1, DrmUuids.WIDEVINE),
            new Pair(2, DrmUuids.CLEARKEY),
            new Pair(3, DrmUuids.PLAYREADY)
    );

    /**
     * url and drmLicenseUrl must be non-null. streamType 3 selects the progressive (extractor)
     * source and 4 the SLDP source. Any other value outside 1 to 4 ends in Checks.fail.
     */
    public static final void showPlayer(
            final String url,
            final int streamType, // 1 = HLS, 2 = DASH
            final int drmScheme, // 1 = WIDEVINE, 2 = CLEARKEY, 3 = PLAYREADY (the order of the form's DRM list)
            final String drmLicenseUrl,
            final int trackSelectPreset,
            final int minLoadBufMs,
            Composer composer,
            final int changed
    ) {
        // A null url or license URL throws NullPointerException here, before any composer group is
        // opened.
        url.getClass();
        drmLicenseUrl.getClass();
        composer.startRestartGroup(-1885623856);
        // Each parameter has a three-bit slot in changed. When the caller left a slot at zero, the
        // composer is asked: it sets the higher bit for a new value and the lower bit for the same
        // value. For example, a different url gives 0x4 in the url slot.
        int flags = changed;
        if ( ( changed & 0x6 ) == 0 )
            flags |= composer.changed( url ) ? 0x4 : 0x2;
        if ( ( changed & 0x30 ) == 0 )
            flags |= composer.changed( streamType ) ? 0x20 : 0x10;
        if ( ( changed & 0x180 ) == 0 )
            flags |= composer.changed( drmScheme ) ? 0x100 : 0x80;
        if ( ( changed & 0xc00 ) == 0 )
            flags |= composer.changed( drmLicenseUrl ) ? 0x800 : 0x400;
        if ( ( changed & 0x6000 ) == 0 )
            flags |= composer.changed( trackSelectPreset ) ? 0x4000 : 0x2000;
        if ( ( changed & 0x30000 ) == 0 )
            flags |= composer.changed( minLoadBufMs ) ? 0x20000 : 0x10000;
        // 0x12493 keeps bit 0 plus the same-value bit of all six slots. The body is skipped only
        // when all six are known unchanged and bit 0 is clear. One changed argument, such as a new
        // url giving 0x4 instead of 0x2, makes the masked value differ from 0x12492 and forces a
        // run.
        if ( !composer.shouldExecute(flags & 1, ( flags & 0x12493 ) != 0x12492) ) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean isTv = ContextUtils.isTv(context);
            // The four states are remembered in a fixed order. The composer returns remembered
            // slots by position, so inserting or reordering a remember call here would give a
            // state another state's stored value.
            Object isPlayingValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (isPlayingValue == empty) {
                isPlayingValue = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(isPlayingValue);
            }
            final MutableState isPlayingState = (MutableState) isPlayingValue;

            Object primaryClockValue = composer.rememberedValue();
            // Both clock states start from the same default clock.
            ClockSource defaultClock = ClockSource.DEFAULT_CLOCK;
            if (primaryClockValue == empty) {
                primaryClockValue = MutableStates.mutableStateOf(defaultClock);
                composer.updateRememberedValue(primaryClockValue);
            }
            final MutableState primaryClockState = (MutableState) primaryClockValue;

            Object overlayFlagValue = composer.rememberedValue();
            if (overlayFlagValue == empty) {
                overlayFlagValue = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overlayFlagValue);
            }
            final MutableState overlayFlagState = (MutableState) overlayFlagValue;

            Object secondaryClockValue = composer.rememberedValue();
            if (secondaryClockValue == empty) {
                secondaryClockValue = MutableStates.mutableStateOf(defaultClock);
                composer.updateRememberedValue(secondaryClockValue);
            }
            final MutableState secondaryClockState = (MutableState) secondaryClockValue;

            // Only used the first time the selector builder is remembered; on later executions it
            // is built and then dropped.
            ConfigFactory trackSelectionFactory = new ConfigFactory(22);
            // Remembered like the player, which keeps the selector it is built with: a new one on
            // each recomposition would leave the quality menu applying choices the player never sees.
            Object selectorValue = composer.rememberedValue();
            if (selectorValue == empty) {
                selectorValue = new PlayerBuilder(context, trackSelectionFactory);
                composer.updateRememberedValue(selectorValue);
            }
            PlayerBuilder playerBuilder = (PlayerBuilder) selectorValue;
            // Presets 1 and 2 copy the selector's current parameters, set the preset number and
            // install the result. This repeats on every execution of the body, and any other
            // preset leaves the parameters as they are.
            if (trackSelectPreset == 1) {
                TrackSelectorParams params = playerBuilder.params;
                params.getClass();
                TrackSelectorParamsBuilder paramsBuilder = new TrackSelectorParamsBuilder(params);
                paramsBuilder.set(MutableStates.intValue(1));
                playerBuilder.setParams(new TrackSelectorParams(paramsBuilder));
            } else if (trackSelectPreset == 2) {
                TrackSelectorParams params = playerBuilder.params;
                params.getClass();
                TrackSelectorParamsBuilder paramsBuilder = new TrackSelectorParamsBuilder(params);
                paramsBuilder.set(MutableStates.intValue(2));
                playerBuilder.setParams(new TrackSelectorParams(paramsBuilder));
            }

            // Example: minLoadBufMs 50 clamps to 100 and gives a 10100 ms maximum; 20000 clamps to
            // 10000 and gives a 20000 ms maximum. The clamped value serves as every minimum and
            // every playback threshold.
            int clampedMinBuf = RangeUtils.clamp( minLoadBufMs, 100, 10000 );
            int maxBufferMs = clampedMinBuf + 10000;
            HashMap map = new HashMap<>();
            map.put(TrackType.VIDEO.type, 144179200);
            // Each check requires the first value to be at least the second. They pass for every
            // input because all thresholds equal the clamped minimum and the maximum adds 10000 to
            // it. Keep these checks in step with the BufferConfig arguments when changing either.
            BufferConfig.checkAtLeast( clampedMinBuf, 0, "bufferForPlaybackMs", "0" );
            BufferConfig.checkAtLeast( clampedMinBuf, 0, "bufferForPlaybackAfterRebufferMs", "0" );
            BufferConfig.checkAtLeast( clampedMinBuf, clampedMinBuf, "minBufferMs", "bufferForPlaybackMs" );
            BufferConfig.checkAtLeast( clampedMinBuf, clampedMinBuf, "minBufferMs", "bufferForPlaybackAfterRebufferMs" );
            BufferConfig.checkAtLeast( maxBufferMs, clampedMinBuf, "maxBufferMs", "minBufferMs" );
            // Built on each execution of the body, but only read when a new player is built below.
            BufferConfig loadControl = new BufferConfig(
                    new ValueReader( 1 ),
                    clampedMinBuf,
                    clampedMinBuf,
                    maxBufferMs,
                    maxBufferMs,
                    clampedMinBuf,
                    clampedMinBuf,
                    clampedMinBuf,
                    clampedMinBuf,
                    false,
                    map
            );
            // changed(context) runs before rememberedValue so the slot order is the same on every
            // run. Only a new context or an empty slot builds a player; changes to other arguments
            // reuse the remembered player as it is.
            boolean invalid = composer.changed(context);
            Object playerValue = composer.rememberedValue();
            if (invalid || playerValue == empty) {
                MediaSourceFactoryBuilder builder = new MediaSourceFactoryBuilder( context );
                // Each supplier is set only while buildCalled is false, and the flag is raised
                // just before ExoPlayerImpl takes the builder, so the builder is marked used once
                // the player has it.
                StateChecks.checkState( !builder.buildCalled );
                builder.trackSelectorSupplier = new LazySupplier( 15, playerBuilder );
                StateChecks.checkState( !builder.buildCalled );
                builder.loadControlSupplier = new LazySupplier( 14, loadControl );
                StateChecks.checkState( !builder.buildCalled );
                builder.buildCalled = true;
                ExoPlayerImpl exoPlayer = new ExoPlayerImpl( builder );
                Uri parsedUrl = Uri.parse( url );
                parsedUrl.getClass();
                // One HTTP data source factory with a fixed user agent serves both the media loads
                // and, through DrmCallbackProvider, the license requests.
                HttpDataFactory httpDataSourceFactory = new HttpDataFactory( 24 );
                httpDataSourceFactory.userAgent = "LarixPlayer/1.2.2-Web";
                DrmSessionManager drmSessionManager;
                // DRM is used only when the scheme code maps to a UUID and the license URL is
                // non-empty. For example, drmScheme 1 with an empty URL, or drmScheme 5 with any
                // URL, plays with DrmSessionManager.DUMMY.
                UUID drmUuid = (UUID) DRM_SCHEMES.get( drmScheme );
                if ( drmUuid != null && drmLicenseUrl.length() > 0 )
                    drmSessionManager = new DefaultDrmSessionManager(
                            drmUuid,
                            new DrmCallbackProvider( drmLicenseUrl, httpDataSourceFactory ),
                            new HashMap<>(),
                            new int[0],
                            new KindFactory( 1 )
                    );
                else
                    drmSessionManager = DrmSessionManager.DUMMY;

                // This list stays empty, so the HLS and DASH branches both keep their unwrapped
                // parser instead of a FilteringParserFactory or FilteringParser.
                List emptyList = Collections.EMPTY_LIST;
                MediaItemSource mediaSourceImpl = new MediaItemSource( parsedUrl, NoDrmConfiguration.DEFAULT );
                MetadataBuilder tagBuilder = new MetadataBuilder();

                // This one package goes to whichever source is built and to the DRM provider
                // lookups below.
                MediaItemPackage mediaSourceHolder =
                        new MediaItemPackage(
                                "",
                                tagBuilder,
                                mediaSourceImpl,
                                new SubtitleHolder( new ExtractorFactory() ),
                                EmptyList.INSTANCE,
                                AdsLoaderHolder.NONE );
                MediaSource mediaSource;
                // Each handled case assigns mediaSource before its break.
                switch ( streamType ) {
                    case 1: { // hls
                        HlsMediaSource.Factory factory = new HlsMediaSource.Factory( httpDataSourceFactory );
                        factory.drmSessionManagerProvider = new LazySupplier( 23, drmSessionManager );
                        HlsSettings settings = factory.extractorSettings;
                        // Default settings are created only when the factory has none. In both
                        // cases options and mode are then taken from the factory's subtitle
                        // fields, so mode ends up as factory.subtitleFlags.
                        if ( settings == null ) {
                            settings = new HlsSettings();
                            settings.source = new SourceProvider( 1 );
                            settings.mode = 3;
                            factory.extractorSettings = settings;
                        }
                        settings.options = factory.subtitleOptions;
                        settings.mode = factory.subtitleFlags;
                        boolean noFilters = emptyList.isEmpty();
                        PlaylistParserFactory parserFactory = factory.playlistParserFactory;
                        PlaylistParserFactory playlistParserFactory =
                                !noFilters ? new FilteringParserFactory( parserFactory ) : parserFactory;
                        // The per-item DRM manager comes from the provider set just above, which
                        // wraps drmSessionManager.
                        DrmSessionManager itemDrmSessionManager = factory.drmSessionManagerProvider.get( mediaSourceHolder );
                        factory.playlistTrackerFactory.getClass();
                        FilteringParser dataSourceFactory = factory.dataSourceFactory;
                        KindFactory errorPolicy = factory.loadErrorHandlingPolicy;
                        // The playlist tracker shares the data source factory and the error policy
                        // with the HLS source itself.
                        PlaylistTracker tracker = new PlaylistTracker( dataSourceFactory, errorPolicy, playlistParserFactory );
                        boolean factoryFlag = factory.allowChunklessPreparation;
                        int factoryMode = factory.metadataType;
                        CompositeLoader loader = factory.compositeSequenceableLoaderFactory;
                        long factoryTime = factory.timestampAdjusterInitializationTimeoutMs;
                        mediaSource = new HlsSource(
                                mediaSourceHolder,
                                dataSourceFactory,
                                settings,
                                loader,
                                itemDrmSessionManager,
                                errorPolicy,
                                tracker,
                                factoryTime,
                                factoryFlag,
                                factoryMode
                        );
                        break;
                    }
                    case 2: { // dash
                        DashMediaSource.Factory factory = new DashMediaSource.Factory( httpDataSourceFactory );
                        factory.drmSessionManagerProvider = new LazySupplier( 23, drmSessionManager );
                        ManifestParser manifestParser = new ManifestParser();
                        Parser parser = !emptyList.isEmpty() ? new FilteringParser( manifestParser ) : manifestParser;
                        DrmSessionManager itemDrmSessionManager = factory.drmSessionManagerProvider.get( mediaSourceHolder );
                        long firstOffset = factory.fallbackTargetLiveOffsetMs;
                        long secondOffset = factory.minLiveStartPositionUs;
                        ChunkSourceFactory chunkSourceFactory = factory.chunkSourceFactory;
                        HttpDataFactory dataSourceFactory = factory.manifestDataSourceFactory;
                        CompositeLoader loader = factory.compositeSequenceableLoaderFactory;
                        KindFactory errorPolicy = factory.loadErrorHandlingPolicy;
                        mediaSource = new DashSource(
                                mediaSourceHolder,
                                chunkSourceFactory,
                                parser,
                                dataSourceFactory,
                                loader,
                                itemDrmSessionManager,
                                errorPolicy,
                                firstOffset,
                                secondOffset
                        );
                        break;
                    }
                    case 3: {
                        ExtractorsFactory extractorDataFactory = new ExtractorsFactory();
                        // The progressive branch passes drmSessionManager directly instead of
                        // through a provider.
                        mediaSource = new ExtractorMediaSource(
                                mediaSourceHolder,
                                httpDataSourceFactory,
                                new ExtractorDelegate( 2, extractorDataFactory ),
                                drmSessionManager,
                                new KindFactory( 1 )
                        );
                        break;
                    }
                    case 4:
                        // The SLDP branch receives only the media package: no data source, DRM
                        // manager or error policy.
                        mediaSource = new StreamSource( mediaSourceHolder );
                        break;
                    default:
                        Checks.fail();
                        return;
                }

                // Player calls must run on the player's own thread; the current playback info is
                // published before the playlist is replaced.
                exoPlayer.verifyApplicationThread();
                List<MediaSource> mediaSources = Collections.singletonList( mediaSource );
                exoPlayer.verifyApplicationThread();
                exoPlayer.verifyApplicationThread();
                exoPlayer.notifyTimeline( exoPlayer.playbackInfo );

                // Stops current work and counts one more pending operation before the playlist
                // message is sent below.
                exoPlayer.stopInternal();
                exoPlayer.pendingOperations++;

                ArrayList<MediaSourceListEntry> mediaSourceList = exoPlayer.mediaSourceList;
                // The list is cleared and refilled so holders and list entries share indices; with
                // one source, each holds a single item at index 0.
                mediaSourceList.clear();
                ArrayList<MediaSourceHolder> holders = new ArrayList<>();

                for ( int i = 0; i < mediaSources.size(); ++i ) {
                    MediaSourceHolder holder = new MediaSourceHolder( mediaSources.get( i ), exoPlayer.useLazyPreparation );
                    holders.add( holder );
                    mediaSourceList.add(
                            i,
                            new MediaSourceListEntry( holder.uid, holder.mediaSource )
                    );
                }

                // The new shuffle order is seeded from the old order's random generator and sized
                // to the holder count, so its size matches the playlist (one here).
                exoPlayer.shuffleOrder =
                        new RandomShuffleOrder(
                                new Random( exoPlayer.shuffleOrder.random.nextLong() )
                        ).withSize( holders.size() );

                ShuffleTimeline timeline =
                        new ShuffleTimeline(
                                mediaSourceList,
                                exoPlayer.shuffleOrder
                        );

                boolean emptyTimeline = timeline.isEmpty();
                int windowCount = timeline.windowCount;
                int indexUnset = -1;
                // -1 stands for no item index. The else branch throws PlaybackException(3) and
                // remembers no player.
                if ( emptyTimeline || indexUnset < windowCount ) {
                    // The first window index takes the shuffle mode into account.
                    int mediaItemIndex =
                            timeline.firstWindowIndex( exoPlayer.shuffleModeEnabled );

                    // The same sentinel position is used here and, converted to microseconds, in
                    // the message below, so the masked state and the internal player get the same
                    // start position value.
                    PlaybackInfo playbackInfo =
                            exoPlayer.maskTimeline(
                                    exoPlayer.playbackInfo,
                                    timeline,
                                    exoPlayer.periodPositionFor(
                                            timeline,
                                            mediaItemIndex,
                                            -9223372036854775807L
                                    )
                            );

                    // State 1 is kept. A non-empty timeline gives 2 when the index is below
                    // windowCount and 4 when it is at or past it; index -1 keeps the masked state.
                    // An empty timeline gives 4. Example: one source, index 0, windowCount 1 gives
                    // 2.
                    int playbackState = playbackInfo.playbackState;
                    if ( playbackState == 1 )
                        playbackState = 1;
                    else if ( !timeline.isEmpty() ) {
                        if ( mediaItemIndex != indexUnset ) {
                            if ( mediaItemIndex < windowCount )
                                playbackState = 2;
                            else
                                playbackState = 4;
                        }
                    } else
                        playbackState = 4;

                    PlaybackInfo maskedPlaybackInfo = ExoPlayerImpl.withPlaybackState( playbackInfo, playbackState );
                    // The internal player receives the holders, the shuffle order, the start index
                    // and the start position in a single MSG_SET_MEDIA_SOURCES message.
                    exoPlayer.handler
                            .messages
                            .obtain(
                                    InternalPlayer.MSG_SET_MEDIA_SOURCES,
                                    new PlaylistUpdate(
                                            holders,
                                            exoPlayer.shuffleOrder,
                                            mediaItemIndex,
                                            Util.msToUs(
                                                    -9223372036854775807L
                                            )
                                    )
                            )
                            .send();

                    int discontinuityReason = 4;
                    boolean periodChanged = true;
                    // The period counts as changed only when the old timeline is non-empty and its
                    // period uid differs from the masked one, so the first build after an empty
                    // timeline reports no change.
                    if (
                            exoPlayer.playbackInfo.periodId.periodUid.equals( maskedPlaybackInfo.periodId.periodUid )
                            || exoPlayer.playbackInfo.timeline.isEmpty()
                    )
                        periodChanged = false;

                    exoPlayer.updatePlaybackInfo(
                            maskedPlaybackInfo,
                            0,
                            periodChanged,
                            discontinuityReason,
                            exoPlayer.currentPositionUs( maskedPlaybackInfo ),
                            -1,
                            false
                    );

                    exoPlayer.verifyApplicationThread();
                    // Play-when-ready is set to true before prepare, so no separate play call is
                    // made here.
                    exoPlayer.updatePlayWhenReady( 1, true );
                    exoPlayer.prepare();

                    // Once the player is remembered, later executions skip the whole build for as
                    // long as the context stays the same.
                    composer.updateRememberedValue( exoPlayer );
                    playerValue = exoPlayer;

                } else {
                    throw new PlaybackException( 3 );
                }
            }

            ExoPlayer player = (ExoPlayer) playerValue;
            player.getClass();

            // Wraps the current LocalMedia value in a state that is updated on each execution, so
            // readers of the state see the latest value.
            final MutableState screenSizeState =
                    MutableStates.rememberUpdated(
                        composer.consume(
                                MediaLocals.LocalMedia
                        ),
                        composer
                    );

            // The non-short-circuit | makes all three changed checks run every time. With ||, a
            // true first check would skip the others and shift the composer's remembered slots.
            boolean effectInvalid = composer.changedInstance(context) | composer.changed(screenSizeState) | composer.changedInstance(player);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new Holder( context, screenSizeState, player, 10 );
                composer.updateRememberedValue( effectValue );
            }
            ValueTransform callback = (ValueTransform) effectValue;
            // The effect receives the remembered holder, which is rebuilt only when the context,
            // the LocalMedia state or the player changes.
            AnimationHelper.runEffect( Unit.INSTANCE, callback, composer );

            // VideoPlayerContent captures the four remembered states, the player and the selector
            // builder, so the content and this method share the same instances.
            UiWidgets.displayScaledBox(
                    Modifiers.FILL_SIZE,
                    null,
                    Color.DEFAULT,
                    0L,
                    0.0F,
                    0.0F,
                    ComposableLambdas.create(
                            1459873707,
                            new VideoPlayerContent(
                                    isTv,
                                    primaryClockState,
                                    overlayFlagState,
                                    isPlayingState,
                                    context,
                                    player,
                                    playerBuilder,
                                    secondaryClockState
                            ),
                            composer
                    ),
                    composer,
                    12583302,
                    122
            );
        }

        // endRestartGroup returns null when no restart scope was recorded. Otherwise the block
        // keeps every argument and the caller's original changed bits, so the call can be replayed
        // with the same inputs.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if ( scopeUpdate != null ) {
            scopeUpdate.block =
                    new PlayerRestartBlock( streamType, drmScheme, trackSelectPreset, minLoadBufMs, changed, url, drmLicenseUrl );
        }
    }
}
