// Stand-in for Media3's Player as its control view asks it which commands are available.
package unnamed;

public interface CommandPlayer {

    boolean isCommandAvailable(int command);
}
