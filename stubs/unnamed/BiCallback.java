// Stand-in for kotlin.jvm.functions.Function2 under another name: a ComposableFunction.
package unnamed;

public interface BiCallback extends ComposableFunction {
}
