/*
 * Writes an endpoint into an EncoderContext as name, code and address fields through the shared
 * stateless INSTANCE, using static FieldDescriptor keys.
 */
package unnamed;

import java.io.IOException;

public final class ServerEndpointEncoder implements Encoder {

    public static final ServerEndpointEncoder INSTANCE = new ServerEndpointEncoder();

    public static final FieldDescriptor NAME = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS = FieldDescriptor.of("address");

    @Override
    public final void encode(Object input, Object output) throws IOException {
        Endpoint endpoint = (Endpoint) input;
        EncoderContext context = (EncoderContext) output;
        // Values are read from EndpointImpl fields, so the input must be that class; address goes
        // through addLong, and the other two are written as objects.
        context.add(NAME, ((EndpointImpl) endpoint).name);
        context.add(CODE, ((EndpointImpl) endpoint).code);
        context.addLong(ADDRESS, ((EndpointImpl) endpoint).address);
    }
}
