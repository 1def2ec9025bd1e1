// Stand-in for Play services' Task as a call returns it: here always a failed one.
package unnamed;

public final class PendingResult {

    public PendingResult(Exception exception) {
    }
}
