// Stand-in for a library filter built from a signature, an arity bound and a variance.
package unnamed;

public final class SignatureFilter {

    public final Signature signature;

    public final Integer maxArity;

    public final int variance;

    public SignatureFilter(Signature signature, Integer maxArity, int variance) {
        this.signature = signature;
        this.maxArity = maxArity;
        this.variance = variance;
    }
}
