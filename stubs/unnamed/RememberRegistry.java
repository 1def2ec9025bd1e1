// Stand-in for the Compose runtime's RememberManager (type only here).
package unnamed;

public class RememberRegistry {
}
