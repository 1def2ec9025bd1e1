// Stand-in for Media3's ListenerSet.ListenerHolder.
package unnamed;

public class ListenerEntry {

    public Object listener;

    public FlagsBuilder flagsBuilder = new FlagsBuilder(6);

    public boolean released;

    public boolean pendingFinish;
}
