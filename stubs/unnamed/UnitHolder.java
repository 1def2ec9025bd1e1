// Stand-in for kotlin.Unit: the same object.
package unnamed;

public interface UnitHolder {

    UnitHolder a = Unit.INSTANCE;
}
