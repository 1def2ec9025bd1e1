// Stand-in for kotlin.Unit under another name: INSTANCE is Unit.INSTANCE.
package unnamed;

public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
