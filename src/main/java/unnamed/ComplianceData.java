/*
 * A value object for one privacy context whose product id origin is fixed to EVENT_OVERRIDE;
 * toString, equals and hashCode include that constant beside the context.
 */
package unnamed;

public final class ComplianceData extends ComplianceInfo {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
        ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + String.valueOf(this.privacyContext) + ", productIdOrigin=" + String.valueOf(ProductIdOrigin.EVENT_OVERRIDE) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComplianceInfo) {
            PrivacyContext other = ((ComplianceData) obj).privacyContext;
            // The origin comparison is always true, so equality rests on the privacy context
            // alone.
            if (this.privacyContext.equals(other) && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual value-class hash scheme: XOR with 1000003, multiply by 1000003, then XOR the
        // next field's hash.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }
}
