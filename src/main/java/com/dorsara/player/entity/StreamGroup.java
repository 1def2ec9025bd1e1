/*
 * Holds a named grid layout of rows by columns plus a single streamIds string, as a mutable object
 * that StreamGroupCursor writes to the store. Every field has a setter. The cursor's put writes
 * the store-assigned id back through setId. Because equals and hashCode cover id as well as the
 * other fields, saving a new group changes its hash, so it should not sit in a hash-based set or
 * map key across a put.
 */
package com.dorsara.player.entity;

import java.util.Objects;

public final class StreamGroup {
    private long id;
    private String name;
    private int rows;
    private int cols;
    private String streamIds;

    /**
     * A new group has id 0, no name and no stream ids, and defaults to a 2 by 2 grid.
     */
    public StreamGroup() {
        this(0, null, 2, 2, null);
    }

    public StreamGroup(long id, String name, int rows, int cols, String streamIds) {
        this.id = id;
        this.name = name;
        this.rows = rows;
        this.cols = cols;
        this.streamIds = streamIds;
    }

    public int getCols() {
        return cols;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRows() {
        return rows;
    }

    public String getStreamIds() {
        return streamIds;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStreamIds(String streamIds) {
        this.streamIds = streamIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamGroup)) {
            return false;
        }
        StreamGroup other = (StreamGroup) o;
        // Strings are compared with Objects.equals, so two null names or two null streamIds count
        // as equal.
        return id == other.id
                && Objects.equals(name, other.name)
                && rows == other.rows
                && cols == other.cols
                && Objects.equals(streamIds, other.streamIds);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null string adds 0; for
        // the default group the steps are 0, 0, 2, 31*2+2=64, then 31*64+0=1984.
        int result = Long.hashCode(id);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + Integer.hashCode(rows);
        result = 31 * result + Integer.hashCode(cols);
        result = 31 * result + (streamIds != null ? streamIds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StreamGroup(id=" + id + ", name=" + name + ", rows=" + rows + ", cols=" + cols
                + ", streamIds=" + streamIds + ")";
    }
}
