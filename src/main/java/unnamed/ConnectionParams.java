package unnamed;

/**
 * What a connection is built from: ConnectionManager.connect fills it from the URL.
 */
public final class ConnectionParams {
    public int id;
    public String host;
    public int port;
    public boolean secure;
    public boolean enabled;
    public String userAgent;
    public String app;
    public String stream;
    public int offset;
    public String user;
    public String password;
}
