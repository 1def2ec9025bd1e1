// Stand-in for Media3's CompositeMediaSource event forwarder with its owner's listener.
package unnamed;

public class PeriodEventForwarder {
    public Owner owner;

    public static class Owner {
        public LoadEventListener eventListener;
    }
}
