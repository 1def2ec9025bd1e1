// Stand-in for an R8 group of format-builder actions, chosen by kind; running them is not modelled.
package unnamed;

public final class UnaryActionCase implements UnaryAction {

    public UnaryActionCase(int kind) {
    }
}
