/*
 * Replays a node's recorded fixup operations into that node's own writer, then moves the finished
 * node into the main table writer. applyFixup reads the cursor, node and fixup list from reader
 * slots 0, 1 and 2.
 */
package unnamed;

public final class NodeInsertFixup extends OperationBase {
    /**
     * Declares 0 int arguments and 3 object arguments, matching the three reader slots applyFixup
     * reads.
     */
    public static final NodeInsertFixup DEFAULT = new NodeInsertFixup(0, 3, 1);

    @Override
    public final void applyFixup(ValueReader reader, Applier applier, TableWriter writer, RememberManager context, Params params) {
        FixupNode node = (FixupNode) reader.get(1);
        FixupCursor cursor = (FixupCursor) reader.get(0);
        FixupList fixups = (FixupList) reader.get(2);
        TableWriter nodeWriter = node.openWriter();
        try {
            // Operations receive null instead of a HeapNode when params is null.
            HeapNode heapNode = params != null ? new HeapNode(8, params, writer) : null;
            // Leftover pending fixups are only reported; the recorded operations still run.
            if (!fixups.pending.isEmpty()) {
                Log.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }

            fixups.operations.apply(applier, nodeWriter, context, heapNode);
        } catch (Throwable e) {
            nodeWriter.close(false);
            throw e;
        }

        nodeWriter.close(true);
        writer.begin();
        // Throws NullPointerException for a null cursor before the main writer is touched.
        cursor.getClass();
        writer.moveFrom(node, node.anchorIndex(cursor));
        writer.end();
    }

    public NodeInsertFixup(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
