/*
 * Holds one event with a license key, a Date, an integer type and a message, as a mutable object
 * that TunerEventCursor writes to the store. Only id can change after construction; put sets it to
 * the store-assigned id, which changes the results of equals and hashCode.
 */
package com.dorsara.player.entity;

import java.util.Date;
import java.util.Objects;

public final class TunerEvent {
    private long id;

    private String licenseKey;
    /**
     * The same Date reference is kept and handed out by getDate, so changing that Date elsewhere
     * changes this event.
     */
    private Date date;
    private int type;
    private String message;

    public TunerEvent() {
        this(0, null, null, 0, null);
    }

    public TunerEvent(long id, String licenseKey, Date date, int type, String message) {
        this.id = id;
        this.licenseKey = licenseKey;
        this.date = date;
        this.type = type;
        this.message = message;
    }

    public Date getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TunerEvent)) {
            return false;
        }
        TunerEvent other = (TunerEvent) o;
        return id == other.id
                && Objects.equals(licenseKey, other.licenseKey)
                && Objects.equals(date, other.date)
                && type == other.type
                && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // With id 0, no strings or date and type 5, the steps are 0, 0, 0, 5, then 31*5+0=155.
        int result = Long.hashCode(id);
        result = 31 * result + (licenseKey != null ? licenseKey.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + Integer.hashCode(type);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TunerEvent(id=" + id + ", licenseKey=" + licenseKey + ", date=" + date + ", type=" + type
                + ", message=" + message + ")";
    }
}
