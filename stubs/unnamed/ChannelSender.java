// Stand-in for kotlinx.coroutines.channels.SendChannel, sending without suspending (trySend).
package unnamed;

public interface ChannelSender {

    void send(Object element);
}
