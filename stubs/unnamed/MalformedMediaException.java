// Stand-in for Media3's ParserException.
package unnamed;

public class MalformedMediaException extends ParserException {
}
