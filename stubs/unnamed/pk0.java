// Stand-in for a text field's onValueChange under its short name, kept for EditorActionHandler, which
// nothing creates: it hands the value to no one.
package unnamed;

public class pk0 {

    public void e(gy4 value) {
    }
}
