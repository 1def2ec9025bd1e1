// Stand-in for a lazy-layout pinning token.
package unnamed;

public class Token {
}
