// Stand-in for FlexBuffers' ReadBuf under its short name.
package unnamed;

public class sk extends ByteStorage {

    public sk(byte[] bytes) {
        super(bytes);
    }
}
