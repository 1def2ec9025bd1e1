// Stand-in for Play services' TelemetryData.
package unnamed;

public class TelemetryData {
}
