// Stand-in for kotlin.Unit as Java code names it: one object, INSTANCE.
package unnamed;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
