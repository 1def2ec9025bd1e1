/*
 * A plain holder of eleven metric counters and five metric timers kept as public mutable fields;
 * none is assigned here, so each stays null until outside code sets it.
 */
package unnamed;

public final class ComponentRegistry implements Component {
    public MetricCounter primaryCounter;
    public MetricCounter secondaryCounter;
    public MetricCounter tertiaryCounter;
    public MetricCounter quaternaryCounter;
    public MetricCounter quinaryCounter;
    public MetricCounter senaryCounter;
    public MetricCounter septenaryCounter;
    public MetricCounter octonaryCounter;
    public MetricCounter nonaryCounter;
    public MetricCounter denaryCounter;
    public MetricCounter undenaryCounter;
    public MetricTimer primaryTimer;
    public MetricTimer secondaryTimer;
    public MetricTimer tertiaryTimer;
    public MetricTimer quaternaryTimer;
    public MetricTimer quinaryTimer;
}
