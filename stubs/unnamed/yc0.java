// Stand-in for Compose text's CommitTextCommand, kept for EditorActionHandler, which nothing creates: it
// leaves the value as it is.
package unnamed;

public final class yc0 implements f81 {

    public yc0(oi text, int newCursorPosition) {
    }

    @Override
    public gy4 apply(gy4 value) {
        return value;
    }
}
