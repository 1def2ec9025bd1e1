// Stand-in for Media3's Player interface as the analytics code holds it.
package unnamed;

public interface PlayerInterface {
}
