// Stand-in for the Compose runtime's SlotWriter: begin/end of an edit, closing, and moving a group in.
package unnamed;

public class TableWriter {

    public void begin() {
    }

    public void end() {
    }

    public void close(boolean normalClose) {
    }

    public void moveFrom(FixupNode table, int index) {
    }
}
