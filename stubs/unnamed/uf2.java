// Stand-in for kotlin.jvm.internal.Lambda under its short name: a lambda class of the given arity.
package unnamed;

public abstract class uf2 extends kotlin.jvm.internal.Lambda<Object> {

    public uf2(int arity) {
        super(arity);
    }
}
