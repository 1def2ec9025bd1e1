// Stand-in for Guava's Predicate.
package unnamed;

public interface GuavaPredicate {

    boolean apply(Object input);
}
