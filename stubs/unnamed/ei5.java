// Stand-in for a library handler base under its short name, built with or without a source.
package unnamed;

public class ei5 {

    public ei5() {
    }

    public ei5(ui5 source) {
    }

    public void c(ui5 source) {
    }

    public void d(int index, s82 value) {
    }
}
