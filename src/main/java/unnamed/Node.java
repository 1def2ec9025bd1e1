/*
 * An abstract node for a singly linked chain of long values; subclasses decide how linking and
 * copying with a new value work.
 */
package unnamed;

public abstract class Node  {
    public long value;
    public Node next;

    public abstract void setNext(Node node);
    public abstract Node withValue(long value);


    /**
     * Only value is set here, so next stays null until a subclass links the node.
     */
    public Node(long value) {
        this.value = value;
    }

}
