package unnamed;

/**
 * The player settings of a stream link opened from another app (VIEW): the URL without the
 * player's query keys, the settings those keys give, and the link's state (Idle or Active).
 */
public final class PlaybackParams {

    public String url = "";
    public int offset;
    public boolean steadyEnabled;
    public int bitrate;
    public int latency = 2000;
    public int mode;
    public int buffering = 500;
    public int maxbw;
    public String passphrase;
    public String streamid;
    public int pbkeylen = 16;
    public final MutableState state = new MutableState(Idle.INSTANCE);

    /** The link as it came, and whether the premium features apply to it. */
    public String sourceUrl;
    public boolean premium;

    public void applyUrl(String sourceUrl, boolean premium) {
        this.sourceUrl = sourceUrl;
        this.premium = premium;
    }
}
