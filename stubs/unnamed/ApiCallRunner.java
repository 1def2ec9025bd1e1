// Stand-in for the remote call a TaskApiCall runs.
package unnamed;

public final class ApiCallRunner {

    public final int kind;

    public final Object argument;

    public ApiCallRunner(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
