// Stand-in for Media3's ListenerSet: its listeners, the callback run when an event has reached them
// all, and the handler flushing them.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerGroup {

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public IterationFinishedCallback finishedCallback;

    public MessageHandler messageHandler;
}
