// Stand-in for a text field's onValueChange under its short name.
package unnamed;

public class pk0 {

    public ValueTransform onValueChange;

    public void e(gy4 value) {
        if (onValueChange != null) {
            onValueChange.transform(value);
        }
    }
}
