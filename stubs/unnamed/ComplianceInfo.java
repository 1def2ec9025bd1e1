// Stand-in for Firebase datatransport's ComplianceData base.
package unnamed;

public abstract class ComplianceInfo {
}
