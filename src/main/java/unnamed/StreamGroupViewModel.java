/*
 * Backs an editor for one StreamGroup stored in ObjectBox, identified by the route's groupId. The
 * constructor opens boxes for streams and groups, builds a flow over a stream query, and launches
 * a background job. Name, enabled flag, rows and cols live in observable state. LoadGroupEvent
 * copies the group field, when it is set, into that state. SaveGroupEvent writes a StreamGroup
 * built from the state and at most rows × cols selected streams, then launches a job on the main
 * dispatcher.
 */
package unnamed;

import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.LinkedHashSet;
import java.util.List;

public final class StreamGroupViewModel
        extends EventViewModel {

    public final EntityBox groupBox;
    public final long groupId;
    public final SnapshotValue nameState;
    public final SnapshotValue enabledState;
    public final LinkedHashSet selectedStreams;
    public final SuspendOwner streamsFlow;
    public final IntState rows;
    public final IntState cols;

    public StreamGroup group;

    public StreamGroupViewModel(StreamGroupRoute savedStateHandle, ViewModelContext context) {

        super(context);
        EntityBox streamBox;
        // boxStore must be initialised before this view model is built. Otherwise
        // throwUninitialized is called with the name boxStore.
        BoxStore boxStore = RangeUtils.boxStore;
        if (boxStore != null) {
            streamBox = boxStore.boxFor(Stream.class);
        } else {
            Equality.throwUninitialized("boxStore");
            throw null;
        }
        // The global store is read and checked again for the group box.
        BoxStore groupStore = RangeUtils.boxStore;
        if (groupStore == null) {
            Equality.throwUninitialized("boxStore");
            throw null;
        }
        this.groupBox = groupStore.boxFor(StreamGroup.class);
        this.groupId = savedStateHandle.groupId;
        nameState = MutableStates.mutableStateOf("");
        enabledState = MutableStates.mutableStateOf(false);
        // Keeps insertion order, which decides which streams survive the take on save.
        selectedStreams = new LinkedHashSet();

        QueryBuilder queryBuilder = streamBox.query();
        queryBuilder.c(EntityTable.streamNameField, 0);
        streamsFlow = QueryFlows.asFlow(queryBuilder.a().e());

        // rows and cols both start at 2.
        this.rows = new IntState(2);
        this.cols = new IntState(2);

        // Launched last, after every field has been assigned.
        Coroutines.launch(ViewModelScopes.viewModelScope(this), DispatcherType.BACKGROUND, null, new CoroutineTask(this, null, 26), 2);
    }

    @Override
    public Object getInitialState() {
        return StreamGroupState.INSTANCE;
    }

    @Override
    public Object onEvent(Object eventArg, Completion continuation) {

        StreamGroupEvent event = (StreamGroupEvent) eventArg;

        if (event instanceof LoadGroupEvent) {
            // While group is unset, a load event only returns Unit.
            StreamGroup group = this.group;
            if (group != null) {
                nameState.setValue(ConverterUtils.toText(group.getName()));
                rows.setIntValue(group.getRows());
                cols.setIntValue(group.getCols());
                enabledState.setValue(true);
                Coroutines.launch(ViewModelScopes.viewModelScope(this), MainDispatcherHolder.dispatcher, null, new StreamGroupJob(this, null, 3), 2);
            }
        } else if (event instanceof SaveGroupEvent) {
            // Saving with no selected streams writes nothing.
            if (!selectedStreams.isEmpty()) {
                Logger logger = LogFactory.logger;
                CollectionsKt.joinToString(selectedStreams, ",", null, null, null, 62);
                Object[] noArgs = new Object[0];
                logger.getClass();
                Logger.debug(noArgs);

                // The route's id: 0 inserts a new group, a saved group's id updates that group.
                StreamGroup group = new StreamGroup(groupId, null, 2, 2, null);

                group.setName((String) nameState.getValue());
                group.setRows(rows.getIntValue());
                group.setCols(cols.getIntValue());
                int rows = this.rows.getIntValue();
                // Keeps only as many streams as the grid has cells, in selection order. For
                // example, a 2 by 2 grid with 6 selected streams stores the first 4.
                List streams = CollectionsKt.take(selectedStreams, cols.getIntValue() * rows);
                group.setStreamIds(CollectionsKt.joinToString(streams, ",", null, null, null, 62));

                this.selectedStreams.size();
                Logger.debug();

                // The write happens before the main-dispatcher job is launched.
                groupBox.put(group);
                Coroutines.launch(ViewModelScopes.viewModelScope(this), MainDispatcherHolder.dispatcher, null, new StreamGroupJob(this, null, 4), 2);
            }
        } else {
            // Any other event type is handled as impossible.
            Unreachable.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
