/*
 * Maps one value to another through its single declared method, transform.
 */
package unnamed;

public interface ValueTransform extends FunctionMarker {
    Object transform(Object value);
}
