// Stand-in for Compose's OperationArgContainer: an operation's arguments.
package unnamed;

public abstract class ValueReader {

    public abstract Object get(int index);
}
