// Stand-in for the remote call a TaskApiCall runs.
package unnamed;

public final class ApiCallRunner {

    public ApiCallRunner(int kind, Object argument) {
    }
}
