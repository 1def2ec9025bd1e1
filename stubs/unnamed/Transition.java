// Stand-in for Compose animation's Transition (type only here).
package unnamed;

public class Transition {
}
