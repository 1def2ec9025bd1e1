// Stand-in for the Crashlytics report's RolloutAssignment as its encoder reads it.
package unnamed;

public abstract class RolloutAssignmentValue extends RolloutAssignment {

    public Object rolloutVariant;

    public String parameterKey;

    public String parameterValue;

    public long templateVersion;
}
