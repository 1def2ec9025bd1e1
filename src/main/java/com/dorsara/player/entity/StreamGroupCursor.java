/*
 * Writes StreamGroup objects into an ObjectBox store through one native put call, using fixed
 * property ids for the four non-id fields. put reads the group's fields, sends them in a single
 * collect313311 call and stores the returned id back on the group.
 */
package com.dorsara.player.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import unnamed.EntityTable;
import unnamed.KindFactory;

public final class StreamGroupCursor extends Cursor<StreamGroup> {
    public StreamGroupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityTable.streamGroupTable, boxStore);
    }

    /**
     * Property ids passed to the native put; a slot given id 0 instead carries no value.
     */
    public static final int NAME_COLUMN;
    public static final int ROWS_COLUMN;
    public static final int COLS_COLUMN;
    public static final int STREAM_IDS_COLUMN;

    static {
        // reading the property table first initializes the generated model class
        KindFactory properties = EntityTable.providerFactory;
        NAME_COLUMN = 2;
        ROWS_COLUMN = 3;
        COLS_COLUMN = 4;
        STREAM_IDS_COLUMN = 5;
    }

    @Override
    public long put(StreamGroup streamGroup) {
        String name = streamGroup.getName();
        // A property id of 0 marks the slot unused, so a null name or streamIds is left out of the
        // write instead of being sent.
        int nameColumn = name != null ? NAME_COLUMN : 0;
        String streamIds = streamGroup.getStreamIds();
        int streamIdsColumn = streamIds != null ? STREAM_IDS_COLUMN : 0;
        long id = streamGroup.getId();
        long rows = streamGroup.getRows();
        long cols = streamGroup.getCols();
        // Flag 3 marks this call as both the first and the completing part of the put; rows and
        // cols, though ints, fill long slots, and an id of 0 asks the store to assign a new one.
        long assignedId = Cursor.collect313311(this.cursor, id, 3, nameColumn, name, streamIdsColumn, streamIds, 0, null, 0, null, ROWS_COLUMN, rows, COLS_COLUMN, cols, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        streamGroup.setId(assignedId);
        return assignedId;
    }
}
