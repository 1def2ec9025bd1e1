// Stand-in for an R8 group of format-builder actions, chosen by kind; running them is not modelled.
package unnamed;

public final class UnaryActionCase implements UnaryAction {

    public final int kind;

    public UnaryActionCase(int kind) {
        this.kind = kind;
    }
}
