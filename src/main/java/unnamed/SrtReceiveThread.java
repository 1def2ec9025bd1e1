package unnamed;

/**
 * Receives an SRT connection's stream through the SrtSender. (Not written yet.)
 */
public final class SrtReceiveThread extends Thread {
    public final SrtConnection connection;

    public SrtReceiveThread(SrtConnection connection) {
        super("SrtReceiveThread");
        this.connection = connection;
    }
}
