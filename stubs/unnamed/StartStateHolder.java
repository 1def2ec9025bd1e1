// Stand-in for an androidx holder that follows whether its lifecycle owner is started.
package unnamed;

public class StartStateHolder {

    public boolean started;
}
