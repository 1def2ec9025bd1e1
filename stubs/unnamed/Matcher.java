// Stand-in for the library's candidate matcher; the matching rules are not modelled.
package unnamed;

public final class Matcher {

    private Matcher() {
    }

    public static boolean matches(Candidate candidate, SignatureFilter filter, Signature signature, Element[] elements,
            int variance, int start, Integer maxArity) {
        throw new UnsupportedOperationException("Signature matching is not modelled");
    }
}
