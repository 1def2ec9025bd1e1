package unnamed;

/**
 * SRT options of a stream (the Stream entity's SRT fields), handed to the SRT connection.
 */
public final class SrtOptions {
    /**
     * The srt://host:port URL to play (host 0.0.0.0 or none to listen on every address); options in
     * its query (mode, latency, passphrase, pbkeylen, maxbw, streamid) override the fields below.
     */
    public String url;
    /** 0 caller, 1 listener, 2 rendezvous. */
    public int mode;
    public int latency;
    public String passphrase;
    public int pbkeylen;
    public int maxbw;
    public String streamid;
}
