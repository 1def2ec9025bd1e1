// Stand-in for Compose's DefaultFlingBehavior: the decay a fling runs.
package unnamed;

public abstract class DecayBehavior {

    public Object decaySpec;
}
