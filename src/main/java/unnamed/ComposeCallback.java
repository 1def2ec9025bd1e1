/*
 * Shared slot operation that reads a content group, a writer and an anchor from three reader
 * slots. It then writes a new content state for that anchor through the tree applier, built from
 * the group, anchor and holder.
 */
package unnamed;

public final class ComposeCallback extends SlotOperation {
    public static final ComposeCallback INSTANCE = new ComposeCallback(0, 3, 1);

    @Override
    public final void apply(ValueReader reader, TreeApplier builder, Holder holder, RememberRegistry context, Params params) {
        ContentGroup group = (ContentGroup) reader.read(0);
        ContentAnchor anchor = (ContentAnchor) reader.read(2);
        ((ContentWriter) reader.read(1)).write(anchor, ContentStates.create(group, anchor, holder, null), builder);
    }

    public ComposeCallback(int first, int second, int third) {
        super(first, second, third);
    }
}
