// Stand-in for Firebase datatransport's ClientInfo base.
package unnamed;

public abstract class ClientInfo {
}
