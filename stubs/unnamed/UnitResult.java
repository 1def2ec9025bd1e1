// Stand-in for kotlin.Unit under another name: the same object.
package unnamed;

public final class UnitResult {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
