// Stand-in for Firebase datatransport's ComplianceData.ProductIdOrigin.
package unnamed;

public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
