// Stand-in for the Compose runtime's MutableFloatState.
package unnamed;

public class FloatCell {

    public void setValue(float value) {
    }
}
