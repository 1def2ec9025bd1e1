// Stand-in for the library enum a Binding annotation names.
package unnamed;

public enum BindingKind {
    DEFAULT
}
