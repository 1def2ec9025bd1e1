// Stand-in for kotlin.reflect.KCallable as a marker.
package unnamed;

public interface Reflective {
}
