// Stand-in for the Compose runtime's MutableFloatState.
package unnamed;

public class FloatCell {

    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
