// Stand-in for the Compose runtime's mutableIntStateOf under the wall editor's name.
package unnamed;

public class IntState extends IntValueState {

    public IntState(int value) {
        super(value);
    }
}
