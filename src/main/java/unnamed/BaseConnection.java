package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;

/**
 * Another name of Connection.
 */
public abstract class BaseConnection extends Connection {
    public BaseConnection(ConnectionParams params, Selector selector, ConfigFactory factory, StreamPlayer callbacks) throws IOException {
        super(params, selector, factory, callbacks);
    }
}
