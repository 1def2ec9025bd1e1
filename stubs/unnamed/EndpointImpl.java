// Stand-in for the Crashlytics report's Execution.Signal (name, code, address) as its encoder reads
// it.
package unnamed;

public abstract class EndpointImpl extends Endpoint {

    public String name;

    public String code;

    public long address;
}
