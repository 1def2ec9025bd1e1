// Stand-in for Compose UI's Constraints(...) factories, kept for FlexLayoutPolicy and ChannelFactory's
// measureInline, which nothing calls: no constraints (0).
package unnamed;

public final class ConstraintsFactory {

    private ConstraintsFactory() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return 0L;
    }

    public static long createConstraintsDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return 0L;
    }
}
