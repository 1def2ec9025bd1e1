/*
 * Encoder that writes a rollout assignment as two named fields, rolloutId and then variantId, into
 * a ValueEncoderContext. One shared INSTANCE and both field descriptors are created once, when the
 * class loads.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor rolloutIdKey = FieldDescriptor.create("rolloutId");
    public static final FieldDescriptor variantIdKey = FieldDescriptor.create("variantId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a RolloutHolder that is also a RolloutAssignment, or these casts throw
        // ClassCastException.
        RolloutHolder rolloutHolder = (RolloutHolder) value;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
        valueEncoderContext.add(rolloutIdKey, ((RolloutAssignment) rolloutHolder).rolloutId);
        valueEncoderContext.add(variantIdKey, ((RolloutAssignment) rolloutHolder).variantId);
    }
}
