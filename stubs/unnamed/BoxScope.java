// Stand-in for Compose foundation's BoxScope and the Alignment constants it aligns children to.
package unnamed;

public final class BoxScope {

    public static final BoxScope SCOPE = new BoxScope();

    public static final AlignmentValue TOP_START = new AlignmentValue("TopStart");

    public static final AlignmentValue CENTER = new AlignmentValue("Center");

    public static final AlignmentValue TOP_END = new AlignmentValue("TopEnd");

    private BoxScope() {
    }

    public ColorProvider align(ColorProvider modifier, AlignmentValue alignment) {
        return modifier;
    }
}
