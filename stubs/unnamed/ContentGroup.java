// Stand-in for the Compose runtime's MovableContentStateReference (type only here).
package unnamed;

public class ContentGroup {
}
