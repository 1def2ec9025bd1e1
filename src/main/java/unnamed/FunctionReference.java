/*
 * Callable reference to a function that also records its arity. Two references are equal when
 * name, signature, bound receiver and owner all match, and hashCode mixes the owner, name and
 * signature. reflect returns the reference itself, so toString caches that in reflected and falls
 * back to a text saying Kotlin reflection is not available.
 */
package unnamed;

public class FunctionReference extends CallableReference implements FunctionBase, KFunction, Reflective {

  /**
   * Number of parameters, returned unchanged by getArity.
   */
  public final int arity;

  public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
    // Only the lowest bit of flags is passed on: 3 gives true and 2 gives false.
    super(receiver, owner, name, signature, (flags & 1) == 1);
    this.arity = arity;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj == this)) {
      return true;
    }

    if ((obj instanceof FunctionReference)) {
      FunctionReference other = (FunctionReference) obj;

      if (!name.equals(other.name)) {
        return false;
      }

      if (!signature.equals(other.signature)) {
        return false;
      }

      if (!Equality.same(boundReceiver, other.boundReceiver)) {
        return false;
      }

      if (getOwner().equals(other.getOwner())) {
        return true;
      }

      return false;
    }

    if (!(obj instanceof FunctionReference)) {
      return false;
    }

    KFunction function = reflected;
    if ((function == null)) {
      function = reflect();
      reflected = function;
    }

    return obj.equals(function);
  }

  @Override
  public final int hashCode() {
    getOwner();
    // Uses only parts that equals also compares, so references equal under equals get equal
    // hashes.
    return BuilderFormatter.combine(getOwner().hashCode() * 31, 31, name)
        + signature.hashCode();
  }

  @Override
  public final KFunction reflect() {
    ReflectionFactory unused = Reflection.factory;
    return this;
  }

  @Override
  public final String toString() {
    // The first call stores reflect's result in reflected so later calls reuse it.
    KFunction function = reflected;
    if ((function == null)) {
      function = reflect();
      reflected = function;
    }

    if (function != this) {
      return function.toString();
    }

    String name = this.name;
    // <init> is the JVM name of a constructor, so such references print as a constructor.
    if ("<init>".equals(name)) {
      return "constructor (Kotlin reflection is not available)";
    }

    return "function " + name + " (Kotlin reflection is not available)";
  }

  @Override
  public final int getArity() {
    return arity;
  }

  public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
    // Binds ArrayListSupplier.INSTANCE as the receiver and reorders the arguments for the main
    // constructor.
    this(arity, flags, owner, ArrayListSupplier.INSTANCE, name, signature);
  }
}
