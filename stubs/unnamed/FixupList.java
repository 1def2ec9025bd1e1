// Stand-in for the Compose runtime's FixupList: pending fixups and the recorded operations.
package unnamed;

import java.util.ArrayList;

public class FixupList {

    public final ArrayList<Object> pending = new ArrayList<>();

    public final Operations operations = new Operations();

    public static class Operations {

        public void apply(Applier applier, TableWriter slots, RememberManager remembered, HeapNode errors) {
        }
    }
}
