// Stand-in for the library error base MessageError extends.
package unnamed;

public class BaseError {
}
