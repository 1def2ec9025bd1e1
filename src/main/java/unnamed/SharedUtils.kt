/*
 * Collects unrelated helpers: a Compose main screen, snapshot observer helpers, max-heap
 * operations on an int heap, an object-store model builder, trace and resource lookups, a stream
 * launcher, and TLS/EC byte writers. The helpers mostly share no state. The exceptions are three
 * cached fields: the reflected trace tag and method used by isTraceTagEnabled, and the icon built
 * by createVisibilityOffIcon. detachSnapshot and restoreSnapshot work as a pair. restoreSnapshot
 * uses object identity to tell whether the first call reused the thread's snapshot or created a
 * new one. heapInsert and popMax keep the same max-heap layout, where children of index k sit at
 * 2k + 1 and 2k + 2.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.dorsara.player.PlayerActivity
import com.dorsara.player.entity.Stream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.security.spec.ECPoint
import java.util.ArrayList
import java.util.Arrays

object SharedUtils {
    /**
     * Scans the two arrays as parallel pairs, looking only at the first min(keys.size,
     * values.size) entries, so surplus keys or values are ignored. The value for the first
     * matching key wins, which makes later duplicates unreachable. A null key matches a null
     * entry. Null is returned both when nothing matches and when the matched value is itself null.
     */
    fun lookupByKey(key: String?, keys: Array<String?>, values: Array<String?>): String? {
        val length = minOf(keys.size, values.size)
        for (i in 0 until length) {
            val currentKey = keys[i]
            if ((key == null && currentKey == null) || (key != null && key == currentKey)) {
                return values[i]
            }
        }
        return null
    }

    @JvmStatic
    fun MainScreen(
        mainState: MainState,
        navigate: ValueCallback,
        openWalls: ValueSupplier,
        errorMessage: ValueSupplier,
        composer: Composer,
        changed: Int
    ) {
        // Opens a restartable group under a fixed key, and endRestartGroup at the bottom closes
        // it. Every path through the body must keep this start/end pairing.
        composer.startRestartGroup(785741397)
        // Per-parameter change flags for the restart group.
        var dirty = (if (composer.changed(mainState)) 4 else 2) or changed
        // Each later parameter owns a slot in changed: 0x30 for navigate, 0x180 for openWalls and
        // 0xc00 for errorMessage. The composer is asked only when the caller left a slot at zero.
        // The higher bit of the pair (32, 256, 2048) then records "changed" and the lower one (16,
        // 128, 1024) records "same".
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(navigate)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(openWalls)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(errorMessage)) 2048 else 1024)
        }
        // The second argument is false only when the masked dirty value equals 0x492: bit 0 is
        // clear and the "same" bits 2, 16, 128 and 1024 are all set. Example: if navigate changed,
        // 32 replaces 16, the masked value becomes 0x482, and the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // Each remember below follows the same pattern. The next slot is read, and only when
            // it holds the empty sentinel is the object created and stored, so it survives
            // recomposition. The slots are read in a fixed order, so inserting, removing or
            // reordering one shifts every later slot.
            val empty = ComposerSentinels.empty
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                // The coroutine scope is created once for this composition and later handed to the
                // sheet menu content.
                rememberedScope = CoroutineSupport.createScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CompositionScope
            val platformService = composer.consume(CompositionLocals.platformService) as PlatformService
            val context = composer.consume(AndroidLocals.context) as Context
            // Collects mainState.streams into state, starting from a StreamListState over an empty
            // list until the flow emits.
            val streamState = ChannelFactory.collectAsState(mainState.streams, StreamListState(EmptyValues.list), composer, 64)
            var rememberedStream = composer.rememberedValue()
            if (rememberedStream === empty) {
                // Holds the stream the user last acted on, starting as a blank Stream(). The
                // dialog, the sheet menu and the list content all receive this same holder, so
                // they act on one item.
                rememberedStream = MutableStates.mutableStateOf(Stream())
                composer.updateRememberedValue(rememberedStream)
            }
            val activeStream = rememberedStream as ObservableState
            var rememberedFabHeight = composer.rememberedValue()
            if (rememberedFabHeight === empty) {
                // Holds a height value that is handed to the FAB slot lambda. Each time the body
                // runs, it is read and converted to dp through the current density to give
                // fabOffset.
                rememberedFabHeight = IntValueState(0)
                composer.updateRememberedValue(rememberedFabHeight)
            }
            val fabHeight = rememberedFabHeight as IntValueState
            val fabOffset = (composer.consume(CompositionLocals.density) as Density).toDp(fabHeight.getIntValue())
            var rememberedDeleteDialog = composer.rememberedValue()
            if (rememberedDeleteDialog === empty) {
                // Visibility flag for the delete confirmation dialog, initially hidden.
                rememberedDeleteDialog = MutableStates.mutableStateOf(false)
                composer.updateRememberedValue(rememberedDeleteDialog)
            }
            val isDeleteDialogVisible = rememberedDeleteDialog as ObservableState
            var rememberedOverlay = composer.rememberedValue()
            if (rememberedOverlay === empty) {
                // Visibility flag for the bottom sheet menu, initially hidden.
                rememberedOverlay = MutableStates.mutableStateOf(false)
                composer.updateRememberedValue(rememberedOverlay)
            }
            val isOverlayVisible = rememberedOverlay as ObservableState
            val sheetState = BottomSheets.rememberSheetState(composer)
            val activity = HostControllers.current(composer)
            // Remembered permission state for local network access, passed on to the list content.
            val localNetworkPermission = ContextSupport.rememberPermissionState("android.permission.ACCESS_LOCAL_NETWORK", composer)
            // Both branches open a replace group with its own key, even the empty one. Toggling
            // the dialog then swaps whole groups instead of shifting the remembered slots that
            // follow.
            if (isDeleteDialogVisible.value as Boolean) {
                // The dismiss action is remembered inside this replace group. When the group is
                // swapped for the empty one, its slot goes with it, so a new action is created the
                // next time the dialog opens.
                composer.startReplaceGroup(451161099)
                var dismissDeleteDialog = composer.rememberedValue()
                if (dismissDeleteDialog === empty) {
                    dismissDeleteDialog = DismissAction(isDeleteDialogVisible, 17)
                    composer.updateRememberedValue(dismissDeleteDialog)
                }
                // The body lambda captures mainState, the dialog flag and the active stream. The
                // two button lambdas capture the dialog flag and the active stream respectively,
                // each under its own fixed key.
                Dialogs.AlertDialog(
                    dismissDeleteDialog as ValueSupplier,
                    ComposableLambdas.rememberLambda(-729640606, DialogBodyLambda(mainState, isDeleteDialogVisible, activeStream, 8), composer),
                    null,
                    ComposableLambdas.rememberLambda(-384812444, DialogButtonLambda(isDeleteDialogVisible, 6), composer),
                    null, null,
                    ComposableLambdas.rememberLambda(132429799, DialogButtonLambda(activeStream, 7), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1575990, 0, 16308
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(452085581)
                composer.end(false)
            }
            if (isOverlayVisible.value as Boolean) {
                composer.startReplaceGroup(452252051)
                var dismissOverlay = composer.rememberedValue()
                if (dismissOverlay === empty) {
                    dismissOverlay = DismissAction(isOverlayVisible, 19)
                    composer.updateRememberedValue(dismissOverlay)
                }
                // Built on every run with the current navigate, scope, platform service and state
                // holders, then stored through rememberLambda under a fixed key.
                val overlayContent = StreamMenuContent(context, navigate, coroutineScope, platformService, isOverlayVisible, activeStream, isDeleteDialogVisible)
                // The sheet state is remembered outside the group, so it is kept while the sheet
                // is hidden.
                BottomSheets.ModalSheet(
                    dismissOverlay as ValueSupplier, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(1418950181, overlayContent, composer), composer, 6
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(456582317)
                composer.end(false)
            }
            // Four slots are filled. Two take the openWalls and errorMessage suppliers. The FAB
            // slot gets navigate and the height holder. The content gets fabOffset, the activity,
            // the stream list state, the permission state and the holders it needs to open the
            // menu for a stream.
            Scaffolds.Scaffold(
                null,
                ComposableLambdas.rememberLambda(-1570014959, SlotLambda(4, openWalls), composer),
                ComposableLambdas.rememberLambda(-1400871184, SlotLambda(5, errorMessage), composer),
                null,
                ComposableLambdas.rememberLambda(-1062583634, FabLambda(27, navigate, fabHeight), composer),
                0, 0L, 0L, null,
                ComposableLambdas.rememberLambda(787748070, ScreenContentLambda(fabOffset, activity, streamState, context, localNetworkPermission, activeStream, isOverlayVisible), composer),
                composer, 805331376, 489
            )
        } else {
            // Runs when no input changed. The body is skipped and all remembered slots keep their
            // values.
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // RestartLambda captures the same arguments, so a restart calls MainScreen again with
            // them.
            restartScope.updateBlock = RestartLambda(mainState, navigate, openWalls, errorMessage, changed, 7)
        }
    }

    /**
     * The block becomes a coroutine that is created but not started, with the iterator as both
     * receiver and completion. No code in the block runs until the iterator first asks for its
     * next step.
     */
    fun <T> createState(block: ComposableFunction): YieldingIterator<T> {
        val iterator = YieldingIterator<T>()
        iterator.nextStep = IntrinsicsSupport.createCoroutineUnintercepted(iterator, iterator, block)
        return iterator
    }

    /**
     * Always throws IllegalArgumentException, with the key embedded in the message.
     */
    fun throwMissingSavedState(key: String) {
        throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or " +
                    "if the saved state was modified unexpectedly."
        )
    }

    /**
     * Two cases reuse the given snapshot: a transparent mutable or transparent read-only snapshot
     * owned by the calling thread. Only its read observer is cleared. Anything else, including
     * null, is wrapped in a new transparent snapshot with no observers, which becomes current.
     * restoreSnapshot later tells the cases apart by identity.
     */
    fun detachSnapshot(snapshot: Snapshot?): Snapshot {
        if (snapshot is TransparentMutableSnapshot && snapshot.threadId == Threads.currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }

        if (snapshot is TransparentReadonlySnapshot && snapshot.threadId == Threads.currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }
        val created = SnapshotKt.createTransparentSnapshot(snapshot, null, false)
        created.makeCurrent()
        return created
    }

    fun packFloats(high: Float, low: Float): Long {
        val highBits = java.lang.Float.floatToRawIntBits(high).toLong()
        val lowBits = java.lang.Float.floatToRawIntBits(low).toLong()
        // Raw bits keep NaN payloads intact. high fills the high 32 bits. The mask stops low's sign
        // extension from setting them. For example, high = 1.0f and low = -0.0f give
        // 0x3F80000080000000.
        return (highBits shl 32) or (lowBits and 0xFFFFFFFFL)
    }

    // Sifts the value up a max-heap.
    fun heapInsert(heap: IntHeap, value: Int) {
        if (heap.size != 0) {
            // Skip if the value is already at the root or in the last slot.
            if (heap.get(0) == value || heap.get(heap.size - 1) == value) {
                return
            }
        }

        // k starts at the index the appended value will occupy. Smaller parents are moved down
        // into the hole until a parent is at least as large, so equal values stay below their
        // parent.
        var k = heap.size
        heap.add(value)
        while (k > 0) {
            // ((k + 1) ushr 1) - 1 equals (k - 1) / 2 for k > 0. For example, k = 5 gives 3 - 1 =
            // 2, and k = 2 gives 1 - 1 = 0.
            val parent = ((k + 1) ushr 1) - 1
            val parentValue = heap.get(parent)
            if (value > parentValue) {
                heap.set(k, parentValue)
                k = parent
            } else {
                break
            }
        }
        // The value is written once into its final hole, not swapped at every level.
        heap.set(k, value)
    }

    /**
     * Trace.beginSection accepts names of at most 127 characters, so longer names are cut. Each
     * call must be matched by Trace.endSection on the same thread.
     */
    fun beginTraceSection(name: String) {
        var sectionName = name
        if (sectionName.length > 127) {
            sectionName = sectionName.substring(0, 127)
        }
        Trace.beginSection(sectionName)
    }

    /**
     * Runs block with observer told of state reads. On a transparent mutable snapshot owned by
     * this thread, the observer is merged into the existing one in place, and both observers are
     * put back afterwards, even if block throws. Otherwise a temporary snapshot carrying the
     * observer is made current for the call.
     */
    fun runInSnapshot(observer: ReadObserver, block: ValueSupplier): Any? {
        val current = SnapshotKt.threadSnapshot.get() as Snapshot?
        if (current is TransparentMutableSnapshot && current.threadId == Threads.currentThreadId()) {
            val previousReadObserver = current.readObserver
            val previousWriteObserver = current.writeObserver
            try {
                current.readObserver = SnapshotKt.mergedReadObserver(observer, previousReadObserver, true)
                current.writeObserver = previousWriteObserver
                return block.invoke()
            } finally {
                current.readObserver = previousReadObserver
                current.writeObserver = previousWriteObserver
            }
        }
        // With no current snapshot or a mutable one, a new transparent mutable snapshot is
        // created. Any other kind is asked for a nested snapshot.
        val temporary = if (current == null || current is MutableSnapshot) {
            TransparentMutableSnapshot(current as? MutableSnapshot, observer, null, true, false)
        } else {
            current.takeNestedSnapshot(observer)
        }
        try {
            val previous = temporary.makeCurrent()
            try {
                return block.invoke()
            } finally {
                // The previous snapshot is restored before the temporary one is disposed, so the
                // thread never keeps a disposed snapshot as current.
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            temporary.dispose()
        }
    }

    /**
     * Undoes detachSnapshot. If both arguments are the same object, the snapshot was reused, so
     * only its read observer is put back. A non-transparent snapshot in that branch is reported as
     * an illegal state. Otherwise nonObservable was created for the call, so the previous snapshot
     * becomes current again and then nonObservable is disposed.
     */
    fun restoreSnapshot(previous: Snapshot?, nonObservable: Snapshot?, observer: ValueCallback?) {
        if (previous === nonObservable) {
            if (previous is TransparentMutableSnapshot) {
                previous.readObserver = observer
                return
            }
            if (previous is TransparentReadonlySnapshot) {
                previous.readObserver = observer
                return
            }
            Errors.illegalState(previous, "Non-transparent snapshot was reused: ")
            return
        }
        // When the two differ, nonObservable must be non-null. Null here throws
        // NullPointerException before anything is restored.
        nonObservable!!
        Snapshot.restoreCurrent(previous)
        nonObservable.dispose()
    }

    // Serializes the entity model and returns a store builder for it.
    @JvmStatic
    fun buildProtoDescriptor(): StoreBuilder {
        // Defines five entities, each entity and property with a fixed id and 64-bit uid. It
        // encodes the model as a FlatBuffers table and returns a StoreBuilder holding a copy of
        // the bytes plus the matching entity info list. Each lastPropertyId repeats the id/uid of
        // that entity's highest property, and the model's last entity pair repeats TunerEvent's.
        // Adding a property or entity therefore means raising these together.
        val model = ModelDefinition(2)

        // No relations or indexes are defined, so their last ids and uids stay zero.
        model.lastEntityId = 5
        model.lastEntityUid = 3680592079019587745L
        model.lastRelationId = 0
        model.lastRelationUid = 0L
        model.lastIndexId = 0
        model.lastIndexUid = 0L

        val flatBuilder = model.flatBuilder as FlatBuilder
        // All entities write into the same flatBuilder, one after another. Each must be finished
        // before the next EntityDefinition starts.
        val tuner = EntityDefinition(model, flatBuilder, "LarixTuner")
        tuner.entityId(4, 8373358343892960105L)
        tuner.lastPropertyId(10, 396140429177027665L)
        val tunerId = tuner.property(6, "id")
        tunerId.propertyId(1, 1988226433934670663L)
        tunerId.flags(1)
        val tunerLicenseKey = tuner.property(9, "licenseKey")
        tunerLicenseKey.propertyId(2, 716249489744869275L)
        tunerLicenseKey.flags(2)
        tuner.property(9, "deviceId").propertyId(3, 4979343981991940371L)
        tuner.property(9, "host").propertyId(4, 2048279278692752009L)
        tuner.property(9, "hash").propertyId(5, 7005798400977338631L)
        tuner.property(9, "syncHash").propertyId(6, 6312740135890619044L)
        tuner.property(10, "expireDate").propertyId(7, 2891701261453097485L)
        tuner.property(10, "lastCheck").propertyId(8, 524821932833589577L)
        tuner.property(10, "lastSuccessCheck").propertyId(9, 3869165261350969239L)
        tuner.property(6, "counter").propertyId(10, 396140429177027665L)
        tuner.finish()

        val streamEntity = EntityDefinition(model, flatBuilder, "Stream")
        streamEntity.entityId(1, 8212706000831534117L)
        streamEntity.lastPropertyId(18, 2096909532776167316L)
        val streamId = streamEntity.property(6, "id")
        streamId.propertyId(1, 3746957768289849512L)
        streamId.flags(1)
        streamEntity.property(9, "name").propertyId(2, 3917390515472820661L)
        streamEntity.property(9, "uri").propertyId(3, 5995190785060311207L)
        streamEntity.property(5, "mode").propertyId(4, 4543145324229963965L)
        streamEntity.property(5, "offset").propertyId(5, 1193589933698486470L)
        streamEntity.property(5, "buffering").propertyId(6, 1171801437834885147L)
        streamEntity.property(5, "bitrate").propertyId(7, 5381280202170211523L)
        streamEntity.property(5, "type").propertyId(8, 1269470452369017151L)
        streamEntity.property(1, "steady_enabled").propertyId(9, 7323498082036516962L)
        streamEntity.property(1, "steady_unsupported").propertyId(10, 3285784506477361370L)
        streamEntity.property(9, "passphrase").propertyId(11, 4642160586661669349L)
        streamEntity.property(5, "pbkeylen").propertyId(12, 1617376262584528870L)
        streamEntity.property(5, "latency").propertyId(13, 1252504586633870290L)
        streamEntity.property(5, "maxbw").propertyId(14, 4574176639900690130L)
        streamEntity.property(9, "streamid").propertyId(15, 5600888970190854999L)
        streamEntity.property(5, "srt_mode").propertyId(16, 8673939042122472942L)
        streamEntity.property(5, "drm_scheme").propertyId(17, 3165676262208062491L)
        streamEntity.property(9, "drm_license_uri").propertyId(18, 2096909532776167316L)
        streamEntity.finish()

        val streamGroup = EntityDefinition(model, flatBuilder, "StreamGroup")
        streamGroup.entityId(2, 5221793461248516167L)
        streamGroup.lastPropertyId(5, 2402047597442978888L)
        val groupId = streamGroup.property(6, "id")
        groupId.propertyId(1, 772248301951724522L)
        groupId.flags(1)
        streamGroup.property(9, "name").propertyId(2, 8628017305360367954L)
        streamGroup.property(5, "rows").propertyId(3, 268631868712541960L)
        streamGroup.property(5, "cols").propertyId(4, 1313867432358206152L)
        streamGroup.property(9, "streamIds").propertyId(5, 2402047597442978888L)
        streamGroup.finish()

        val subscription = EntityDefinition(model, flatBuilder, "Subscription")
        subscription.entityId(3, 2640799003598996269L)
        subscription.lastPropertyId(13, 1210406325892641119L)
        val subscriptionId = subscription.property(6, "id")
        subscriptionId.propertyId(1, 5994052924593720106L)
        subscriptionId.flags(1)
        subscription.property(5, "purchaseState").propertyId(2, 6554559316052831312L)
        subscription.property(5, "quantity").propertyId(3, 9172438263820946258L)
        subscription.property(6, "purchaseTime").propertyId(4, 7489074256815484148L)
        subscription.property(9, "obfuscatedAccountId").propertyId(5, 4533058995771380445L)
        subscription.property(9, "obfuscatedProfileId").propertyId(6, 1300736842228445286L)
        val orderId = subscription.property(9, "orderId")
        orderId.propertyId(7, 3162059638240676008L)
        orderId.flags(2)
        val packageName = subscription.property(9, "packageName")
        packageName.propertyId(8, 3389935885522178601L)
        packageName.flags(2)
        val productId = subscription.property(9, "productId")
        productId.propertyId(9, 1835008277095840000L)
        productId.flags(2)
        val purchaseToken = subscription.property(9, "purchaseToken")
        purchaseToken.propertyId(10, 5803812810238352816L)
        purchaseToken.flags(2)
        val signature = subscription.property(9, "signature")
        signature.propertyId(11, 1499572767834359971L)
        signature.flags(2)
        subscription.property(1, "acknowledged").propertyId(12, 849339854412595018L)
        subscription.property(1, "autoRenewing").propertyId(13, 1210406325892641119L)
        subscription.finish()

        val tunerEvent = EntityDefinition(model, flatBuilder, "TunerEvent")
        tunerEvent.entityId(5, 3680592079019587745L)
        tunerEvent.lastPropertyId(5, 8885187025445866623L)
        val eventId = tunerEvent.property(6, "id")
        eventId.propertyId(1, 9086495264766792284L)
        eventId.flags(1)
        val eventLicenseKey = tunerEvent.property(9, "licenseKey")
        eventLicenseKey.propertyId(2, 777629169354562372L)
        eventLicenseKey.flags(2)
        tunerEvent.property(10, "date").propertyId(3, 9144955001706111029L)
        tunerEvent.property(5, "type").propertyId(4, 587374592754247719L)
        tunerEvent.property(9, "message").propertyId(5, 8885187025445866623L)
        tunerEvent.finish()

        // The string and the entity vector are created before startTable, because FlatBuffers
        // cannot build nested objects while a table is open.
        val nameOffset = flatBuilder.createString("default")
        val entitiesOffset = model.createVector(model.entityOffsets as ArrayList<*>)
        // Nine field slots are reserved. Slots 0 to 5 and 7 are written below, and 6 and 8 stay
        // absent.
        flatBuilder.startTable(9)
        flatBuilder.addOffset(1, nameOffset)
        flatBuilder.addInt(0, 2)
        flatBuilder.addLong(2, 1L)
        flatBuilder.addOffset(3, entitiesOffset)
        // Each id/uid pair is written as an inline struct only when the id is non-null. All three
        // were assigned above, so all are written, including the zero relation and index pairs.
        val lastEntityId = model.lastEntityId as Int?
        if (lastEntityId != null) flatBuilder.addStruct(4, IdUidWriter.createIdUid(flatBuilder, lastEntityId, model.lastEntityUid as Long))
        val lastIndexId = model.lastIndexId as Int?
        if (lastIndexId != null) flatBuilder.addStruct(5, IdUidWriter.createIdUid(flatBuilder, lastIndexId, model.lastIndexUid as Long))
        val lastRelationId = model.lastRelationId as Int?
        if (lastRelationId != null) flatBuilder.addStruct(7, IdUidWriter.createIdUid(flatBuilder, lastRelationId, model.lastRelationUid as Long))

        // endTable returns the table's offset. The next prep calls align the buffer so a 4-byte
        // root offset can follow.
        val start = flatBuilder.endTable()
        flatBuilder.prep(flatBuilder.minAlign, 4)
        flatBuilder.prep(4, 0)

        val position = flatBuilder.offset()
        // The root offset is stored relative to its own position. That is the distance from the
        // field being written to the table's start.
        flatBuilder.putInt(position - start + 4)
        (flatBuilder.buffer as Buffer).position(flatBuilder.space)

        // Setting finished allows sizedByteArray, which copies the bytes from the current space to
        // the end of the buffer.
        flatBuilder.finished = true
        val bs = flatBuilder.sizedByteArray()

        val builder = StoreBuilder()
        builder.logStream = System.err
        builder.entityInfoList = ArrayList<Any?>()
        builder.model = Arrays.copyOf(bs, bs.size)
        @Suppress("UNCHECKED_CAST")
        val list = builder.entityInfoList as ArrayList<Any?>
        // The entity infos are added in the same order in which the entities were defined above.
        list.add(EntityTable.larixTuner)
        list.add(EntityTable.stream)
        list.add(EntityTable.streamGroup)
        list.add(EntityTable.subscription)
        list.add(EntityTable.tunerEvent)
        return builder
    }

    // Removes every copy of the root value from a max-heap and returns it.
    fun popMax(heap: IntHeap): Int {
        // Reads the maximum, then keeps removing the root while it still equals that value. Copies
        // of the maximum are not blocked by heapInsert's check and rise to the root, so all of
        // them are dropped before returning.
        val top: Int = heap.get(0)
        while (heap.size != 0 && heap.get(0) == top) {
            // The last element moves to the root and the list shrinks. With one element left, this
            // sets and removes the same slot, leaving the heap empty and ending the outer loop.
            heap.set(0, heap.last())
            heap.removeAt(heap.size - 1)

            var k = 0
            val size: Int = heap.size
            // Only indices below size / 2 have a child. For size 5, half is 2, so only k = 0 and k
            // = 1 are visited.
            val half: Int = size ushr 1
            while (k < half) {
                val value: Int = heap.get(k)
                // right is 2k + 2 and left is 2k + 1. For example, k = 1 gives children 4 and 3.
                val right = (k + 1) * 2
                val left = right - 1
                val leftValue: Int = heap.get(left)
                if (right < size) {
                    val rightValue = heap.get(right)
                    // The right child is taken only when it is strictly larger than the left one.
                    // Otherwise the left child is compared, so ties go left. Sinking stops once
                    // the chosen child is not strictly greater than the moving value.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap.set(k, rightValue)
                            heap.set(right, value)
                            k = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= value) {
                    break
                }
                heap.set(k, leftValue)
                heap.set(left, value)
                k = left
            }
        }
        return top
    }

    @JvmStatic
    fun createEmpty(): ValueHolder<Any?> {
        return ValueHolder<Any?>(null)
    }

    /**
     * Builds the vector once and stores it in visibilityOffIcon, so later calls return the cached
     * object. The path is drawn in a 24 by 24 viewport with a solid black fill.
     */
    fun createVisibilityOffIcon(): ImageVector {
        visibilityOffIcon?.let { return it }
        val builder = ImageVectorBuilder(
            "Filled.VisibilityOff",
            24.0f, 24.0f, 24.0f, 24.0f,
            autoMirror = false
        )
        val fill = SolidColor(ColorConstants.black)
        val path = PathBuilder(11)
        // Four subpaths, each opened by moveTo and closed by close, go into the single path added
        // below.
        path.moveTo(12.0f, 7.0f)
        path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
        path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
        path.lineToRelative(2.92f, 2.92f)
        path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
        path.lineToRelative(2.16f, 2.16f)
        path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
        path.close()
        path.moveTo(2.0f, 4.27f)
        path.lineToRelative(2.28f, 2.28f)
        path.lineToRelative(0.46f, 0.46f)
        path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
        path.lineToRelative(0.42f, 0.42f)
        path.lineTo(19.73f, 22.0f)
        path.lineTo(21.0f, 20.73f)
        path.lineTo(3.27f, 3.0f)
        path.lineTo(2.0f, 4.27f)
        path.close()
        path.moveTo(7.53f, 9.8f)
        path.lineToRelative(1.55f, 1.55f)
        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
        path.lineToRelative(1.55f, 1.55f)
        path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
        path.close()
        path.moveTo(11.84f, 9.02f)
        path.lineToRelative(3.15f, 3.15f)
        path.lineToRelative(0.02f, -0.16f)
        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        path.lineToRelative(-0.17f, 0.01f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill, 1.0f, 1.0f)
        val imageVector = builder.build()
        visibilityOffIcon = imageVector
        return imageVector
    }

    fun currentSnapshot(): Snapshot? {
        return SnapshotKt.threadSnapshot.get() as Snapshot?
    }

    fun isAtLeastOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * From API 29 the public check answers directly. Earlier versions look up the TRACE_TAG_APP
     * constant and Trace.isTagEnabled(long) by reflection once, then reuse the cached method.
     */
    fun isTraceTagEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TraceApi29.isEnabled()
        }
        try {
            var method = isTagEnabledMethod
            if (method == null) {
                // The tag is stored first and the method last. A failing lookup therefore leaves
                // isTagEnabledMethod null, and the lookup is retried on the next call.
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                method = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                isTagEnabledMethod = method
            }
            return method!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled arrives wrapped. Its cause is rethrown:
            // runtime exceptions directly, others through Checks.throwUnchecked. Lookup failures
            // are only logged and reported as disabled.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                Checks.throwUnchecked(cause)
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return false
        }
    }

    /**
     * Filled by isTraceTagEnabled before its first reflective call, and zero until then.
     */
    var traceTagApp: Long = 0
    /**
     * Cached reflective handle. Null means no lookup has succeeded yet.
     */
    var isTagEnabledMethod: Method? = null

    fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
        // The key code is read from the upper 32 bits of the value keyOf returns.
        return (ChannelFactory.keyOf(event) shr 32).toInt() == keyCode
    }

    /**
     * Null values are passed to Unreachable.fail with the name in the message. Non-null values
     * cause no action.
     */
    fun ensureNotNull(value: Any?, name: String) {
        if (value == null) {
            Unreachable.fail("$name must not be null")
        }
    }

    /**
     * Cache written by createVisibilityOffIcon on its first call.
     */
    var visibilityOffIcon: ImageVector? = null

    @JvmStatic
    fun installNoOpEffect(composer: Composer) {
        // Schedules ApplyLambda(0) with Unit through applyChange, without touching any remembered
        // slot.
        composer.applyChange(ApplyLambda(0), Unit)
    }

    @JvmStatic
    fun flush(composer: Composer) = installNoOpEffect(composer)

    @JvmStatic
    fun set(block: ComposableFunction, composer: Composer, value: Any?) = setIfChanged(block, composer, value)

    @JvmStatic
    fun rememberAndApply(block: ComposableFunction, composer: Composer, value: Any?) = setIfChanged(block, composer, value)

    @JvmStatic
    fun setIfChanged(block: ComposableFunction, composer: Composer, value: Any?) {
        if (!composer.inserting && composer.rememberedValue() == value) {
            return
        }
        composer.updateRememberedValue(value)
        composer.applyChange(block, value)
    }

    /**
     * Looks up a string resource named google_app_id, in packageName or in the context's own
     * package when packageName is null or empty. getIdentifier returns 0 when no such resource
     * exists, which gives null. A NotFoundException from getString also gives null.
     */
    fun readGoogleAppId(context: Context, packageName: String?): String? {
        ContextSupport.checkNotNull(context)
        val res = context.resources
        val appId = res.getIdentifier(
            "google_app_id",
            "string",
            if (TextUtils.isEmpty(packageName)) ContextSupport.packageNameOf(context) else packageName
        )
        if (appId == 0) {
            return null
        }
        try {
            return res.getString(appId)
        } catch (notFound: Resources.NotFoundException) {
            return null
        }
    }

    @JvmStatic
    fun launchPlayer(context: Context, stream: Stream) {
        val uri = stream.uri ?: return
        var playerSchemeType = stream.type
        var isMedia3 = ProtocolDetector.detect(uri) == StreamProtocol.HTTP
        if (isMedia3 && playerSchemeType == 0) {
            // Without a stored source type only HLS and DASH links take the ExoPlayer path.
            val lowerCase = uri.lowercase()
            if (lowerCase.endsWith(".m3u8")) {
                playerSchemeType = 1
            } else if (lowerCase.endsWith(".mpd")) {
                playerSchemeType = 2
            } else {
                isMedia3 = false
            }
        }
        try {
            val intent = Intent(context, PlayerActivity::class.java)
            if (isMedia3) {
                intent.action = "com.dorsara.player.PLAY_EXO"
                intent.putExtra("uri", uri)
                intent.putExtra("sourceType", playerSchemeType)
                intent.putExtra("drmType", stream.drmScheme)
                // A null license uri is sent as an empty string, so the extra is always a String.
                intent.putExtra("drmLicenseUri", stream.drmLicenseUri ?: "")
                intent.putExtra("mode", stream.mode)
                intent.putExtra("buffering", stream.buffering)
            } else {
                intent.action = "com.dorsara.player.PLAY_SLDP"
                // This path sends only the stream id, none of the uri, mode or DRM fields.
                intent.putExtra("stream_id", stream.id)
            }
            context.startActivity(intent)
        } catch (unused: ActivityNotFoundException) {
            // The player activity could not be started.
        }
    }

    // Writes a TLS record: type, version, payload length and payload.
    suspend fun runHandshake(channel: WriteChannel, record: TlsRecord) {
        // The version is written as two bytes: a fixed 3 followed by the record's version code.
        // The length is the packet's remaining size, read before writePacket consumes the packet.
        ChannelWrites.writeByte(channel, record.type.code.toByte())

        ChannelWrites.writeByte(channel, 3.toByte())

        ChannelWrites.writeByte(channel, record.version.code.toByte())

        channel.writeBuffer().writeShort(Packets.remaining(record.packet).toInt().toShort())
        CoroutineSupport.flushIfNeeded(channel)

        ChannelWrites.writePacket(channel, record.packet)

        // flushIfNeeded sits between header and payload, and this final flush runs unconditionally
        // after the payload.
        channel.flush()
    }

    @Throws(TlsException::class)
    fun writeHandshakeHeader(buffer: SegmentedBuffer, type: HandshakeType, length: Int) {
        // The body length must fit in 24 bits.
        if (length > 0xffffff) throw TlsException("TLS handshake size limit exceeded: $length", null)

        // The type goes in the top byte and the length in the low 24 bits, written big-endian.
        // Example: type 1 with length 0x000200 gives bytes 01 00 02 00.
        val header = (type.code shl 24) or length
        // The four bytes go straight into a segment with room for them, so limit is advanced per
        // byte and buffer.size is raised by hand afterwards.
        val dest = buffer.writableSegment(4)
        dest.data[dest.limit++] = ((header ushr 24) and 0xff).toByte()
        dest.data[dest.limit++] = ((header ushr 16) and 0xff).toByte()
        dest.data[dest.limit++] = ((header ushr 8) and 0xff).toByte()
        dest.data[dest.limit++] = (header and 0xff).toByte()
        buffer.size += 4L
    }


    /**
     * fieldBits is the field size in bits. For example, 256 bits give 32 bytes per coordinate and 521 bits
     * give (521 + 7) / 8 = 66.
     */
    fun writePaddedBytes(buffer: SegmentedBuffer, bytes: ByteArray, fieldBits: Int) {
        // Round up division to get the length of the result in bytes
        val paddedLen = (fieldBits + 7) ushr 3
        // Find first non-zero byte
        val firstNonZeroIndex = bytes.indexOfFirst { it.toInt() != 0 }
        // Number of zero bytes needed in front
        val padLen = paddedLen - (bytes.size - firstNonZeroIndex)
        // Example: fieldBits 256 and a 31-byte value with no leading zero give padLen = 32 - 31 =
        // 1, so one zero byte is written. If the significant bytes already fill or exceed
        // paddedLen, no padding is written.
        if (padLen > 0) {
            // Write padding bytes
            buffer.write(ByteArray(padLen), 0, padLen)
        }
        // Write the part of the array from first non-zero index
        buffer.write(bytes, firstNonZeroIndex, bytes.size - firstNonZeroIndex + firstNonZeroIndex)
    }

    /**
     * Writes a length-prefixed uncompressed point: one length byte, then 0x04, then x and y, each
     * padded to the field width. For a 256-bit field the inner part is 1 + 32 + 32 = 65 bytes.
     */
    fun writeEcPoint(buffer: SegmentedBuffer, point: ECPoint, fieldBits: Int) {
        // The point is built in its own buffer first so its size is known before the length byte
        // is written.
        val ecpoint: SegmentedBuffer = SegmentedBuffer().apply {
            writeByte(4.toByte()) // Uncompressed point format marker
        }

        // write x in big-endian
        val xBytes = point.affineX.toByteArray()
        writePaddedBytes(ecpoint, xBytes, fieldBits)

        // write y in big-endian
        val yBytes = point.affineY.toByteArray()
        writePaddedBytes(ecpoint, yBytes, fieldBits)

        // put in the byte to describe length
        buffer.writeByte(ecpoint.size.toInt().toByte())
        // For a 521-bit field the point is 1 + 66 + 66 = 133 bytes, which still fits the single
        // length byte.
        buffer.writeBuffer(ecpoint)
    }
}
