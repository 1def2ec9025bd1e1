/*
 * Holds one record of license-check state: a license key, a device id, a host, two hash strings,
 * three dates and a counter. equals and hashCode cover all ten fields, including id, so two
 * records are equal only if every field matches. licenseKey and deviceId have no setters and are
 * fixed by the constructor. LarixTunerCursor writes instances to the store, encrypting the license
 * key and leaving the other strings as they are.
 */
package com.dorsara.player.entity;

import java.util.Date;

import unnamed.Equality;
import unnamed.ResultCodes;

public final class LarixTuner {
    /**
     * Zero means the record has not been stored yet; LarixTunerCursor.a overwrites this field with
     * the id the store assigns.
     */
    private long id;
    private String licenseKey;
    private String deviceId;
    private String host;
    private String hash;
    private String syncHash;
    private Date expireDate;
    private Date lastCheck;
    private Date lastSuccessCheck;
    /**
     * Unlike the nullable fields, the counter is always written by the cursor, even when it is
     * zero.
     */
    private long counter;

    public final long getCounter() {
        return counter;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final Date getExpireDate() {
        return expireDate;
    }

    public final String getHash() {
        return hash;
    }

    public final String getHost() {
        return host;
    }

    /**
     * The fields are checked in declaration order and the method returns false at the first
     * mismatch. Because id is included, an unsaved copy with id 0 never equals its stored twin.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LarixTuner)) {
            return false;
        }
        LarixTuner tuner = (LarixTuner) o;
        if (id != tuner.id) {
            return false;
        }
        // Object fields go through Equality.areEqual rather than equals, so the same helper
        // handles every nullable field.
        if (!Equality.areEqual(licenseKey, tuner.licenseKey)) {
            return false;
        }
        if (!Equality.areEqual(deviceId, tuner.deviceId)) {
            return false;
        }
        if (!Equality.areEqual(host, tuner.host)) {
            return false;
        }
        if (!Equality.areEqual(hash, tuner.hash)) {
            return false;
        }
        if (!Equality.areEqual(syncHash, tuner.syncHash)) {
            return false;
        }
        if (!Equality.areEqual(expireDate, tuner.expireDate)) {
            return false;
        }
        if (!Equality.areEqual(lastCheck, tuner.lastCheck)) {
            return false;
        }
        if (!Equality.areEqual(lastSuccessCheck, tuner.lastSuccessCheck)) {
            return false;
        }
        return counter == tuner.counter;
    }

    public final long getId() {
        return id;
    }

    public final Date getLastCheck() {
        return lastCheck;
    }

    public final Date getLastSuccessCheck() {
        return lastSuccessCheck;
    }

    /**
     * Folds fields into the result in the same order as equals, multiplying by 31 after each one
     * and counting a null as 0. For a default instance, Long.hashCode(0) is 0, every step gives (0
     * + 0) * 31 = 0, and the final result is 0.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so ids above the int range still
        // affect the result.
        int result = Long.hashCode(id) * 31;
        result = (result + (licenseKey == null ? 0 : licenseKey.hashCode())) * 31;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        result = (result + (host == null ? 0 : host.hashCode())) * 31;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        result = (result + (syncHash == null ? 0 : syncHash.hashCode())) * 31;
        result = (result + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
        result = (result + (lastCheck == null ? 0 : lastCheck.hashCode())) * 31;
        result = (result + (lastSuccessCheck == null ? 0 : lastSuccessCheck.hashCode())) * 31;
        // The counter is added last without a trailing multiply.
        return Long.hashCode(counter) + result;
    }

    public final String getLicenseKey() {
        return licenseKey;
    }

    public final String getSyncHash() {
        return syncHash;
    }

    public final void setCounter(long counter) {
        this.counter = counter;
    }

    public final void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSyncHash(String syncHash) {
        this.syncHash = syncHash;
    }

    public final void setLastCheck(Date lastCheck) {
        this.lastCheck = lastCheck;
    }

    public final void setLastSuccessCheck(Date lastSuccessCheck) {
        this.lastSuccessCheck = lastSuccessCheck;
    }

    /**
     * Lists the fields in declaration order in the form name=value, including the license key as
     * it is held in memory.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LarixTuner(id=");
        builder.append(id);
        builder.append(", licenseKey=");
        builder.append(licenseKey);
        ResultCodes.appendPairs(builder, ", deviceId=", deviceId, ", host=", host);
        ResultCodes.appendPairs(builder, ", hash=", hash, ", syncHash=", syncHash);
        // The builder passed here already ends in ", counter="; the helper receives the counter
        // value and the closing parenthesis along with it, and its string is returned.
        return ResultCodes.appendAndBuild(counter, ")",
                builder.append(", expireDate=").append(expireDate).append(", lastCheck=").append(lastCheck)
                .append(", lastSuccessCheck=").append(lastSuccessCheck).append(", counter="));
    }

    /**
     * Stores every argument as given, with no null checks or copying of the Date objects.
     */
    public LarixTuner(long id, String licenseKey, String deviceId, String host, String hash, String syncHash,
            Date expireDate, Date lastCheck, Date lastSuccessCheck, long counter) {
        this.id = id;
        this.licenseKey = licenseKey;
        this.deviceId = deviceId;
        this.host = host;
        this.hash = hash;
        this.syncHash = syncHash;
        this.expireDate = expireDate;
        this.lastCheck = lastCheck;
        this.lastSuccessCheck = lastSuccessCheck;
        this.counter = counter;
    }

    /**
     * Produces the empty state: zero id and counter, and null for every string and date.
     */
    public LarixTuner() {
        this(0L, null, null, null, null, null, null, null, null, 0L);
    }
}
