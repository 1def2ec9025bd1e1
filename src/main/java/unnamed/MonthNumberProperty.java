package unnamed;

/**
 * Exposes DateComponents.monthNumber for reading and writing through the shared MONTH_NUMBER
 * instance; values are Integer and may be cast-checked.
 */
public final class MonthNumberProperty extends MutablePropertyBinding {
    public static final MonthNumberProperty MONTH_NUMBER;

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateComponents) obj).setMonthNumber((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateComponents) obj).getMonthNumber();
    }

    public MonthNumberProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    static {
        // The signature string names the getter and its Integer return type. It must match
        // getMonthNumber for the binding to describe it correctly.
        MonthNumberProperty monthNumberProperty = new MonthNumberProperty(DateComponents.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
        MONTH_NUMBER = monthNumberProperty;
    }
}
