// Stand-in for Compose text's TextFieldValue under its short name: text and selection.
package unnamed;

public class gy4 {

    public final oi a;

    public final long b;

    public gy4(int defaults, long selection, String text) {
        this.a = new oi(text);
        this.b = selection;
    }
}
