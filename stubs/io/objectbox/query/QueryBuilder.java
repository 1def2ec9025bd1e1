// Stand-in for the ObjectBox QueryBuilder, with the shrunk member names the app calls.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityField;
import unnamed.EntityTable;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Object[]> conditions = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** equal(type, value): the app's one equality condition, its property folded in by the shrinker. */
    public QueryBuilder<T> b(long value) {
        conditions.add(new Object[] {EntityTable.tunerEventTypeField, value});
        return this;
    }

    /** order(property, flags): flag 1 descending, 2 case-sensitive strings. */
    public QueryBuilder<T> c(EntityField property, int flags) {
        orders.add(new Object[] {property, flags});
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions, orders);
    }

    public Query<T> a() {
        return build();
    }
}
