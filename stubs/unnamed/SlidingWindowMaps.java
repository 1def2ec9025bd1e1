// Stand-in for the library holder of the four tasks ActionMessageHandler sends messages to.
package unnamed;

public class SlidingWindowMaps {

    public Object screenTask;

    public Object downloadTask;

    public Object cacheTask;

    public Object networkTask;
}
