/*
 * A stateless singleton encoder that writes a network info value as two named fields, networkType
 * then mobileSubtype, into a value encoder context.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a NetworkInfoValue, because both fields are read through that cast;
        // any other type throws ClassCastException.
        NetworkInfo info = (NetworkInfo) value;
        ValueEncoderContext context = (ValueEncoderContext) target;
        context.add(NETWORK_TYPE_KEY, ((NetworkInfoValue) info).networkType);
        context.add(MOBILE_SUBTYPE_KEY, ((NetworkInfoValue) info).mobileSubtype);
    }
}
