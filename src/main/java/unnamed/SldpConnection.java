package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Collection;

/**
 * SLDP over WebSocket. (The protocol is not written yet: the connection opens and reports
 * nothing.)
 */
public final class SldpConnection extends Connection {
    public SldpConnection(ConnectionParams params, Selector selector, ConfigFactory factory, StreamPlayer callbacks) throws IOException {
        super(params, selector, factory, callbacks);
    }

    @Override
    public Collection getStreams() {
        return new ArrayList();
    }
}
