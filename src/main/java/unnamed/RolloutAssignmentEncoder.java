/*
 * A stateless singleton encoder that writes a rollout assignment as four named fields in a fixed
 * order: variant, parameter key, parameter value and template version.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT_KEY = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Fields are read through a RolloutAssignmentValue cast, so any other RolloutAssignment
        // type throws ClassCastException.
        RolloutAssignment assignment = (RolloutAssignment) value;
        ValueEncoderContext context = (ValueEncoderContext) target;
        context.add(ROLLOUT_VARIANT_KEY, ((RolloutAssignmentValue) assignment).rolloutVariant);
        context.add(PARAMETER_KEY, ((RolloutAssignmentValue) assignment).parameterKey);
        context.add(PARAMETER_VALUE, ((RolloutAssignmentValue) assignment).parameterValue);
        // The template version is written with addLong; the other three fields use the generic
        // add.
        context.addLong(TEMPLATE_VERSION, ((RolloutAssignmentValue) assignment).templateVersion);
    }
}
