// Stand-in for kotlin.jvm.internal.FunctionBase: a function that knows its arity.
package unnamed;

public interface FunctionBase {

    int getArity();
}
