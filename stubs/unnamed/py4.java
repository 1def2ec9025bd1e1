// Stand-in for Compose text's TextInputSession under its short name; there is no input method here.
package unnamed;

public class py4 {

    public void a(gy4 oldValue, gy4 newValue) {
    }
}
