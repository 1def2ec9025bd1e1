// Stand-in for the library's unchecked exception that a continuation step may throw.
package unnamed;

public class StepException extends RuntimeException {
}
