package unnamed;

/**
 * Another name of ConfigFactory; ConnectionManager keeps the kind-27 track factory under it.
 */
public class BufferPool extends ConfigFactory {
    public BufferPool(int kind) {
        super(kind);
    }
}
