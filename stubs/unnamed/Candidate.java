// Stand-in for a library candidate KindPredicate tests; its value holds the elements.
package unnamed;

public class Candidate {

    public Object value;
}
