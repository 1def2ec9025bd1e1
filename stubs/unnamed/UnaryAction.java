// Stand-in for kotlin.jvm.functions.Function1 as a format-builder action.
package unnamed;

public interface UnaryAction {
}
