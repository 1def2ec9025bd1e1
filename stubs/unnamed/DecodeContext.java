// Stand-in for the library context a ValueSource resolves in.
package unnamed;

public interface DecodeContext {
}
