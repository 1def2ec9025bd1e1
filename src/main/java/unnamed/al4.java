package unnamed;

/**
 * SRT options of a stream (the Stream entity's SRT fields), handed to the SRT connection.
 */
public final class al4 {
    /** 0 caller, 1 listener, 2 rendezvous. */
    public int mode;
    public int latency;
    public String passphrase;
    public int pbkeylen;
    public int maxbw;
    public String streamid;
}
