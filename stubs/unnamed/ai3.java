// Stand-in for Media3's ParserException under its short name.
package unnamed;

public class ai3 extends ParserException {
}
