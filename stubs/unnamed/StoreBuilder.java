// Stand-in for the ObjectBox BoxStoreBuilder (the store-builder part of this name).
package unnamed;

import android.content.Context;

import io.objectbox.BoxStore;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class StoreBuilder {
    public PrintStream logStream;
    public List<Object> entityInfoList = new ArrayList<>();
    /** The serialized model; the stand-in store works from the entity infos instead. */
    public byte[] model;
    public Object context;

    /** Opens the store in files/objectbox/objectbox of the given Android context. */
    public BoxStore build() {
        if (!(context instanceof Context)) {
            throw new IllegalStateException("An Android context is required");
        }
        File base = new File(((Context) context).getFilesDir(), "objectbox");
        return new BoxStore(new File(base, "objectbox"), entityInfoList);
    }
}
