// Stand-in for Compose text's FinishComposingTextCommand, kept for EditorActionHandler, which nothing
// creates.
package unnamed;

public final class jg1 implements f81 {
}
