// Stand-in for Ktor's ByteWriteChannel: bytes gather in a buffer and go out on flush.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class WriteChannel {
    private final OutputStream out;
    private final ByteBuffer2 buffer = new ByteBuffer2();

    public WriteChannel(OutputStream out) {
        this.out = out;
    }

    public ByteBuffer2 writeBuffer() {
        return buffer;
    }

    public void flush() throws IOException {
        out.write(buffer.readByteArray());
        out.flush();
    }
}
