// Stand-in for firebase-encoders' ObjectEncoderContext: where an encoder writes named fields.
package unnamed;

import java.io.IOException;

public interface EncoderContext {

    void add(FieldDescriptor field, Object value) throws IOException;

    void addInt(FieldDescriptor field, int value) throws IOException;

    void addLong(FieldDescriptor field, long value) throws IOException;

    void addBoolean(FieldDescriptor field, boolean value) throws IOException;
}
