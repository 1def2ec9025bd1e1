// Stand-in for the Compose runtime's MovableContentState factory: the released group's state.
package unnamed;

public final class ContentStates {

    private ContentStates() {
    }

    public static Object create(ContentGroup group, ContentAnchor anchor, Holder slots, Object context) {
        return new Object[] {group, anchor};
    }
}
