// Stand-in for kotlinx.coroutines.channels.Channel: a queue of elements taken in the order sent.
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class Channel implements ChannelSender {

    private final BlockingQueue<Object> queue;

    public Channel(int capacity) {
        queue = new LinkedBlockingQueue<>(Math.max(1, capacity));
    }

    @Override
    public void send(Object element) {
        queue.offer(element);
    }

    /** Waits for the next element. */
    public Object receive() throws InterruptedException {
        return queue.take();
    }
}
