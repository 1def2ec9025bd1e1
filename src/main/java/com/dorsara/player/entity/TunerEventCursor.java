/*
 * Writes TunerEvent objects into an ObjectBox store in one native collect313311 call. The date is
 * stored as milliseconds in a long slot, and the license key passes through an EncryptionConverter
 * while the message goes in as given. put writes the returned id back onto the event.
 */
package com.dorsara.player.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import unnamed.EntityTable;
import unnamed.KindFactory;

public final class TunerEventCursor extends Cursor<TunerEvent> {
    public TunerEventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityTable.tunerEventTable, boxStore);
    }

    /**
     * Fixed property ids for the four non-id fields; id 0 in a slot means no value.
     */
    public static final int LICENSE_KEY_COLUMN;
    public static final int DATE_COLUMN;
    public static final int TYPE_COLUMN;
    public static final int MESSAGE_COLUMN;

    static {
        // reading the property table first initializes the generated model class
        KindFactory properties = EntityTable.providerFactory;
        LICENSE_KEY_COLUMN = 2;
        DATE_COLUMN = 3;
        TYPE_COLUMN = 4;
        MESSAGE_COLUMN = 5;
    }

    public final EncryptionConverter licenseKeyConverter = new EncryptionConverter();

    @Override
    public long put(TunerEvent tunerEvent) {
        String licenseKey = tunerEvent.getLicenseKey();
        int licenseKeyColumn = licenseKey != null ? LICENSE_KEY_COLUMN : 0;
        String message = tunerEvent.getMessage();
        int messageColumn = message != null ? MESSAGE_COLUMN : 0;
        Date date = tunerEvent.getDate();
        // A null date, like a null string, gets property id 0 so its slot is skipped.
        int dateColumn = date != null ? DATE_COLUMN : 0;
        long id = tunerEvent.getId();
        String licenseKeyValue = licenseKeyColumn != 0 ? licenseKeyConverter.convertToDatabaseValue(licenseKey) : null;
        // getTime gives milliseconds since the epoch; for a null date the 0L is never written
        // because its slot id is 0.
        long time = dateColumn != 0 ? date.getTime() : 0L;
        long type = tunerEvent.getType();
        // Flag 3 makes this a single-call put; type, an int, fills a long slot, and an id of 0
        // asks the store to assign a new one.
        long assignedId = Cursor.collect313311(this.cursor, id, 3, licenseKeyColumn, licenseKeyValue, messageColumn, message, 0, null, 0, null, dateColumn, time, TYPE_COLUMN, type, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        tunerEvent.setId(assignedId);
        return assignedId;
    }
}
