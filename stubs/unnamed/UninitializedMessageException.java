// Stand-in for protobuf's UninitializedMessageException.
package unnamed;

public class UninitializedMessageException extends RuntimeException {
}
