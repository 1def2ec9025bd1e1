/*
 * Encodes a ClientInfo into an EncoderContext as two named fields, a fixed client type and the
 * nested android client info, through one shared stateless INSTANCE whose static FieldDescriptor
 * constants serve as the keys.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object input, Object output) throws IOException {
        ClientInfo clientInfo = (ClientInfo) input;
        EncoderContext context = (EncoderContext) output;
        ((ClientInfoImpl) clientInfo).getClass();
        // the client type is always written as ANDROID_FIREBASE
        context.add(CLIENT_TYPE, ClientType.ANDROID_FIREBASE);
        // The nested value is read from a ClientInfoImpl field, so the input must be that
        // implementation; any other ClientInfo fails the cast with ClassCastException.
        context.add(ANDROID_CLIENT_INFO, ((ClientInfoImpl) clientInfo).androidClientInfo);
    }
}
