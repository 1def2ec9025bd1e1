// Stand-in for Media3's PlayerId: holds the log session id.
package unnamed;

public class PlayerIdHolder {
    public SessionIdHolder holder;
}
