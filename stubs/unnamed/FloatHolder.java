// Stand-in for Compose's mutableFloatStateOf: a float value.
package unnamed;

public class FloatHolder {

    public volatile float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }
}
