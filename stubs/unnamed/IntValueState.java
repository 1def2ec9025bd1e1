// Stand-in for the Compose runtime's MutableIntState.
package unnamed;

public class IntValueState extends MutableState {

    public IntValueState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
