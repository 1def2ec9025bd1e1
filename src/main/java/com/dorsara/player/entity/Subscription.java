/*
 * Holds one purchase record as a mutable object that SubscriptionCursor writes to the store. The
 * record has a state, a quantity, a time, two optional id strings, an order id, a package, a
 * product, a token, a signature and two flags. Only id has a setter; every other field is fixed at
 * construction, and put replaces id with the value the store assigns. equals and hashCode cover
 * all thirteen fields including id, so the hash of a new record changes once it is saved.
 */
package com.dorsara.player.entity;

import java.util.Objects;

public final class Subscription {
    private long id;
    private int purchaseState;
    private int quantity;
    private long purchaseTime;
    private String obfuscatedAccountId;
    private String obfuscatedProfileId;
    private boolean acknowledged;
    private boolean autoRenewing;

    private String orderId;

    private String packageName;

    private String productId;

    private String purchaseToken;

    private String signature;

    public Subscription() {
        this(0, 0, 0, 0, null, null, null, "", "", "", "", false, false);
    }

    /**
     * Parameter order differs from field declaration order: the two booleans come last here, after
     * signature, so positional calls must follow this list rather than the fields.
     */
    public Subscription(long id, int purchaseState, int quantity, long purchaseTime, String obfuscatedAccountId, String obfuscatedProfileId, String orderId, String packageName, String productId, String purchaseToken, String signature, boolean acknowledged, boolean autoRenewing) {
        this.id = id;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.purchaseTime = purchaseTime;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public long getId() {
        return id;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSignature() {
        return signature;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) o;
        // Every string goes through Objects.equals, so matching nulls are equal, while the numbers
        // and booleans compare by value.
        return id == other.id
                && purchaseState == other.purchaseState
                && quantity == other.quantity
                && purchaseTime == other.purchaseTime
                && Objects.equals(obfuscatedAccountId, other.obfuscatedAccountId)
                && Objects.equals(obfuscatedProfileId, other.obfuscatedProfileId)
                && Objects.equals(orderId, other.orderId)
                && Objects.equals(packageName, other.packageName)
                && Objects.equals(productId, other.productId)
                && Objects.equals(purchaseToken, other.purchaseToken)
                && Objects.equals(signature, other.signature)
                && acknowledged == other.acknowledged
                && autoRenewing == other.autoRenewing;
    }

    @Override
    public int hashCode() {
        // For the no-arg record every term is 0 until the booleans: Boolean.hashCode(false) is
        // 1237, so the last two steps give 1237 and 31*1237+1237=39584.
        int result = Long.hashCode(id);
        result = 31 * result + Integer.hashCode(purchaseState);
        result = 31 * result + Integer.hashCode(quantity);
        result = 31 * result + Long.hashCode(purchaseTime);
        result = 31 * result + (obfuscatedAccountId != null ? obfuscatedAccountId.hashCode() : 0);
        result = 31 * result + (obfuscatedProfileId != null ? obfuscatedProfileId.hashCode() : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        // Unlike the three fields above, these four are hashed without a null check, so hashCode
        // requires packageName, productId, purchaseToken and signature to be non-null.
        result = 31 * result + packageName.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + purchaseToken.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + Boolean.hashCode(acknowledged);
        result = 31 * result + Boolean.hashCode(autoRenewing);
        return result;
    }

    @Override
    public String toString() {
        return "Subscription(id=" + id + ", purchaseState=" + purchaseState + ", quantity=" + quantity
                + ", purchaseTime=" + purchaseTime + ", obfuscatedAccountId=" + obfuscatedAccountId
                + ", obfuscatedProfileId=" + obfuscatedProfileId + ", orderId=" + orderId
                + ", packageName=" + packageName + ", productId=" + productId
                + ", purchaseToken=" + purchaseToken + ", signature=" + signature
                + ", acknowledged=" + acknowledged + ", autoRenewing=" + autoRenewing + ")";
    }
}
