/*
 * Writes a ProcessInfo into an EncoderContext as four named fields through the shared stateless
 * INSTANCE, using the static FieldDescriptor constants as keys.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object input, Object output) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) input;
        EncoderContext context = (EncoderContext) output;
        // Each value uses its typed add call, in this order: the name as an object, pid and
        // importance as ints, and defaultProcess as a boolean.
        context.add(PROCESS_NAME, processInfo.processName);
        context.addInt(PID, processInfo.pid);
        context.addInt(IMPORTANCE, processInfo.importance);
        context.addBoolean(DEFAULT_PROCESS, processInfo.defaultProcess);
    }
}
