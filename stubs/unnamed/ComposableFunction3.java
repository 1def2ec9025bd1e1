// Stand-in for kotlin.jvm.functions.Function3 under another name: a ContentFunction.
package unnamed;

public interface ComposableFunction3 extends ContentFunction {
}
