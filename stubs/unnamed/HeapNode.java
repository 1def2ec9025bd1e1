// Stand-in for the Compose runtime's operation error context (type only here).
package unnamed;

public final class HeapNode {

    public HeapNode(int kind, Params parent, TableWriter slots) {
    }
}
