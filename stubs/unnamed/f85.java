// Stand-in for kotlin.Unit under its short name: a is Unit.INSTANCE.
package unnamed;

public final class f85 {

    public static final Unit a = Unit.INSTANCE;

    private f85() {
    }
}
