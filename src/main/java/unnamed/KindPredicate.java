/*
 * Tests a Candidate against a stored signature, arity limit, variance and start position by
 * passing them to Matcher.matches with the candidate's element array.
 */
package unnamed;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final int kind;
    public final Signature signature;
    public final Integer maxArity;
    public final int variance;
    public final int start;

    public KindPredicate(Signature signature, Integer maxArity, int variance, int start, int kind) {
        this.kind = kind;
        this.signature = signature;
        this.maxArity = maxArity;
        this.variance = variance;
        this.start = start;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 takes the elements from a Container's layout and builds its SignatureFilter with
        // 0. Every other kind takes an ElementArray's elements directly and uses 1. A value of the
        // other shape fails its cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                Candidate candidate = (Candidate) obj;
                return Matcher.matches(candidate, new SignatureFilter(this.signature, this.maxArity, 0), this.signature, (Element[]) ((Container) candidate.value).getLayout().elements, this.variance, this.start, this.maxArity);
            }
            default: {
                Candidate candidate = (Candidate) obj;
                return Matcher.matches(candidate, new SignatureFilter(this.signature, this.maxArity, 1), this.signature, (Element[]) ((ElementArray) candidate.value).elements, this.variance, this.start, this.maxArity);
            }
        }
    }
}
