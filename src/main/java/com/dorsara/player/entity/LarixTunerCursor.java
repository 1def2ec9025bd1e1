/*
 * Writes LarixTuner entities into the store through ObjectBox's native cursor. Method a splits one
 * entity across three collect calls: four strings, then the sync hash with the counter and two
 * dates, then the last date along with the id. A null field is sent with property id 0 instead of
 * its real id. Only the license key passes through EncryptionConverter before it is written.
 */
package com.dorsara.player.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import unnamed.EntityTable;

public final class LarixTunerCursor extends Cursor<LarixTuner> {
    /**
     * These property ids are handed to the native collect calls with each value, so they must
     * match the numbering of the tuner table passed to the superclass.
     */
    public static final int ID_LICENSE_KEY = 2;
    public static final int ID_DEVICE_ID = 3;
    public static final int ID_HOST = 4;
    public static final int ID_HASH = 5;
    public static final int ID_SYNC_HASH = 6;
    public static final int ID_EXPIRE_DATE = 7;
    public static final int ID_LAST_CHECK = 8;
    public static final int ID_LAST_SUCCESS_CHECK = 9;
    public static final int ID_COUNTER = 10;

    /**
     * Each cursor creates its own converter, which is used only for the license key.
     */
    public final EncryptionConverter converter;

    public LarixTunerCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, EntityTable.tunerTable, boxStore);
        converter = new EncryptionConverter();
    }

    @Override
    public final long a(Object entity) {
        LarixTuner tuner = (LarixTuner) entity;
        String licenseKey = tuner.getLicenseKey();
        // A null value gets property id 0 here instead of ID_LICENSE_KEY; the same pattern is used
        // for every nullable field below.
        int licenseKeyProp = licenseKey != null ? ID_LICENSE_KEY : 0;
        String deviceId = tuner.getDeviceId();
        int deviceIdProp = deviceId != null ? ID_DEVICE_ID : 0;
        String host = tuner.getHost();
        int hostProp = host != null ? ID_HOST : 0;
        String hash = tuner.getHash();
        int hashProp = hash != null ? ID_HASH : 0;

        // Only a non-null key is encrypted, so the converter is never called with null.
        String licenseKeyConv = licenseKeyProp != 0 ? this.converter.convertToDatabaseValue(licenseKey) : null;
        // Flag 1 marks the first call of a multi-call put and flag 2 the final one, so these calls
        // must stay in this order.
        collect400000(w, 0, 1, licenseKeyProp, licenseKeyConv, deviceIdProp, deviceId, hostProp, host, hashProp, hash);

        String syncHash = tuner.getSyncHash();
        int syncHashProp = syncHash != null ? ID_SYNC_HASH : 0;
        Date expireDate = tuner.getExpireDate();
        int expireDateProp = expireDate != null ? ID_EXPIRE_DATE : 0;
        Date lastCheck = tuner.getLastCheck();
        int lastCheckProp = lastCheck != null ? ID_LAST_CHECK : 0;
        long counter = tuner.getCounter();

        // Dates are stored as epoch milliseconds; a null date gets property id 0, and its
        // placeholder value of 0 is then ignored.
        long expireTime = expireDateProp != 0 ? expireDate.getTime() : 0;
        long lastCheckTime = lastCheckProp != 0 ? lastCheck.getTime() : 0;
        // The counter is paired with its fixed id and is not skipped, so a value of 0 is still
        // stored.
        collect313311(w, 0, 0, syncHashProp, syncHash, 0, null, 0, null, 0, null, ID_COUNTER, counter, expireDateProp, expireTime, lastCheckProp, lastCheckTime, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        Date lastSuccessCheck = tuner.getLastSuccessCheck();
        int lastSuccessCheckProp = lastSuccessCheck != null ? ID_LAST_SUCCESS_CHECK : 0;
        long id = tuner.getId();
        long lastSuccessTime = lastSuccessCheckProp != 0 ? lastSuccessCheck.getTime() : 0;
        // Passes the current id, which is 0 for a new entity, and returns the id the store used.
        long insertedId = collect004000(w, id, 2, lastSuccessCheckProp, lastSuccessTime, 0, 0, 0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update the stored row instead of
        // adding a new one.
        tuner.setId(insertedId);
        return insertedId;
    }
}
