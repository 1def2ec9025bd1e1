// Stand-in for a library filter built from a signature, an arity bound and a variance.
package unnamed;

public final class SignatureFilter {

    public SignatureFilter(Signature signature, Integer maxArity, int variance) {
    }
}
