// Stand-in for Firebase datatransport's NetworkConnectionInfo as its encoder reads it.
package unnamed;

public abstract class NetworkInfoValue extends NetworkInfo {

    public Object networkType;

    public Object mobileSubtype;
}
