// Stand-in for a library signature type KindPredicate matches against.
package unnamed;

public interface Signature {
}
