// Stand-in for Firebase datatransport's generated ClientInfo class as its encoder reads it.
package unnamed;

public abstract class ClientInfoImpl extends ClientInfo {

    public AndroidClientInfo androidClientInfo;
}
