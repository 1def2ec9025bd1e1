/*
 * Exposes DateComponents.monthNumber as a property binding through a single shared instance,
 * MONTH_NUMBER. get and set forward to the getter and setter on the cast target.
 */
package unnamed;

public final class MonthNumberProperty extends MutablePropertyBinding {
    public static final MonthNumberProperty MONTH_NUMBER;

    @Override
    public final void set(Object target, Object value) {
        ((DateComponents) target).setMonthNumber((Integer) value);
    }

    @Override
    public final Object get(Object target) {
        return ((DateComponents) target).getMonthNumber();
    }

    public MonthNumberProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    static {
        MONTH_NUMBER = new MonthNumberProperty(DateComponents.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
    }
}
