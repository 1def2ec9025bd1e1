// Stand-in for Media3's PlayerId.LogSessionIdApi31.
package unnamed;

public class SessionIdHolder {
    public Object sessionId;
}
