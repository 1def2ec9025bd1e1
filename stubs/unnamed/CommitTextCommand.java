// Stand-in for Compose text's CommitTextCommand, kept for EditorActionHandler, which nothing creates.
package unnamed;

public final class CommitTextCommand implements EditCommand {

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
    }
}
