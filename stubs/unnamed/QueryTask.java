// Stand-in for ObjectBox's shrinker-merged query callables; kind 0 is findFirst's.
package unnamed;

import io.objectbox.query.Query;

import java.util.concurrent.Callable;

public class QueryTask implements Callable<Object> {
    private final Query<?> query;
    private final int kind;

    public QueryTask(Query<?> query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Other kinds throw in this stub, and only findFirst's kind runs its query.
        if (kind != 0) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        return query.findFirst();
    }
}
