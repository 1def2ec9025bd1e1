// Stand-in for kotlin.reflect.KProperty (a marker here: no member is called).
package unnamed;

public interface CallableFunction {
}
