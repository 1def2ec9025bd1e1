// Stand-in for Compose text's FinishComposingTextCommand, kept for EditorActionHandler, which nothing
// creates.
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
}
