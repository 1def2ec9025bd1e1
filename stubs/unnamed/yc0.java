// Stand-in for Compose text's CommitTextCommand, kept for EditorActionHandler, which nothing creates.
package unnamed;

public final class yc0 implements f81 {

    public yc0(oi text, int newCursorPosition) {
    }
}
