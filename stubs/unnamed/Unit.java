// Stand-in for kotlin.Unit as Java code names it: one object under the names INSTANCE, UNIT and a.
package unnamed;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public static final Unit UNIT = INSTANCE;

    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
