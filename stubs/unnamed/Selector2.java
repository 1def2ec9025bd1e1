// Stand-in for Media3's ParsingLoadable.Parser under a second name (see Parser).
package unnamed;

public interface Selector2 extends Parser {
}
