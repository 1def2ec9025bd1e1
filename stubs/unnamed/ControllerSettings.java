// Stand-in for the text node's layout settings: its sample entry and options.
package unnamed;

public class ControllerSettings {

    public SampleEntry sampleEntry;

    public Object options;
}
