package com.dorsara.player.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import unnamed.EntityTable;
import unnamed.KindFactory;

public final class SubscriptionCursor extends Cursor<Subscription> {
    public SubscriptionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityTable.subscriptionTable, boxStore);
    }

    /**
     * Fixed property ids for the twelve non-id fields; a slot given id 0 carries no value.
     */
    public static final int PURCHASE_STATE_COLUMN;
    public static final int QUANTITY_COLUMN;
    public static final int PURCHASE_TIME_COLUMN;
    public static final int OBFUSCATED_ACCOUNT_ID_COLUMN;
    public static final int OBFUSCATED_PROFILE_ID_COLUMN;

    public static final int ORDER_ID_COLUMN;
    public static final int PACKAGE_NAME_COLUMN;
    public static final int PRODUCT_ID_COLUMN;
    public static final int PURCHASE_TOKEN_COLUMN;
    public static final int SIGNATURE_COLUMN;
    public static final int ACKNOWLEDGED_COLUMN;
    public static final int AUTO_RENEWING_COLUMN;

    static {
        // reading the property table first initializes the generated model class
        KindFactory properties = EntityTable.providerFactory;
        PURCHASE_STATE_COLUMN = 2;
        QUANTITY_COLUMN = 3;
        PURCHASE_TIME_COLUMN = 4;
        OBFUSCATED_ACCOUNT_ID_COLUMN = 5;
        OBFUSCATED_PROFILE_ID_COLUMN = 6;
        ORDER_ID_COLUMN = 7;
        PACKAGE_NAME_COLUMN = 8;
        PRODUCT_ID_COLUMN = 9;
        PURCHASE_TOKEN_COLUMN = 10;
        SIGNATURE_COLUMN = 11;
        ACKNOWLEDGED_COLUMN = 12;
        AUTO_RENEWING_COLUMN = 13;
    }

    /**
     * One converter instance per converted field, created with each cursor.
     */
    public final EncryptionConverter orderIdConverter = new EncryptionConverter();
    public final EncryptionConverter packageNameConverter = new EncryptionConverter();
    public final EncryptionConverter productIdConverter = new EncryptionConverter();
    public final EncryptionConverter purchaseTokenConverter = new EncryptionConverter();
    public final EncryptionConverter signatureConverter = new EncryptionConverter();

    @Override
    public long put(Subscription subscription) {
        String obfuscatedAccountId = subscription.getObfuscatedAccountId();
        // A null value gives property id 0, which drops that slot from the write.
        int obfuscatedAccountIdColumn = obfuscatedAccountId != null ? OBFUSCATED_ACCOUNT_ID_COLUMN : 0;
        String obfuscatedProfileId = subscription.getObfuscatedProfileId();
        int obfuscatedProfileIdColumn = obfuscatedProfileId != null ? OBFUSCATED_PROFILE_ID_COLUMN : 0;
        String orderId = subscription.getOrderId();
        int orderIdColumn = orderId != null ? ORDER_ID_COLUMN : 0;
        String packageName = subscription.getPackageName();
        int packageNameColumn = packageName != null ? PACKAGE_NAME_COLUMN : 0;
        // Conversion runs only for non-null values, since a zero property id already means the
        // slot is skipped.
        String orderIdValue = orderIdColumn != 0 ? orderIdConverter.convertToDatabaseValue(orderId) : null;
        String packageNameValue = packageNameColumn != 0 ? packageNameConverter.convertToDatabaseValue(packageName) : null;
        // Flag 1 opens a multi-call put and the key is 0 here because the id goes only in the
        // completing call, so this call must run before collect313311 below.
        Cursor.collect400000(cursor, 0, 1, obfuscatedAccountIdColumn, obfuscatedAccountId, obfuscatedProfileIdColumn, obfuscatedProfileId, orderIdColumn, orderIdValue, packageNameColumn, packageNameValue);
        String productId = subscription.getProductId();
        int productIdColumn = productId != null ? PRODUCT_ID_COLUMN : 0;
        String purchaseToken = subscription.getPurchaseToken();
        int purchaseTokenColumn = purchaseToken != null ? PURCHASE_TOKEN_COLUMN : 0;
        String signature = subscription.getSignature();
        int signatureColumn = signature != null ? SIGNATURE_COLUMN : 0;
        long id = subscription.getId();
        String productIdValue = productIdColumn != 0 ? productIdConverter.convertToDatabaseValue(productId) : null;
        String purchaseTokenValue = purchaseTokenColumn != 0 ? purchaseTokenConverter.convertToDatabaseValue(purchaseToken) : null;
        String signatureValue = signatureColumn != 0 ? signatureConverter.convertToDatabaseValue(signature) : null;
        long purchaseTime = subscription.getPurchaseTime();
        // purchaseState and quantity are widened to long to fill long slots, and the two booleans
        // become 1 or 0 for the int slots.
        long purchaseState = subscription.getPurchaseState();
        long quantity = subscription.getQuantity();
        int acknowledged = subscription.isAcknowledged() ? 1 : 0;
        int autoRenewing = subscription.isAutoRenewing() ? 1 : 0;
        // Flag 2 completes the put opened above, writing the last three strings and all numbers,
        // and returns the id the store assigned, which is set back on the object.
        long assignedId = Cursor.collect313311(this.cursor, id, 2, productIdColumn, productIdValue, purchaseTokenColumn, purchaseTokenValue, signatureColumn, signatureValue, 0, null, PURCHASE_TIME_COLUMN, purchaseTime, PURCHASE_STATE_COLUMN, purchaseState, QUANTITY_COLUMN, quantity, ACKNOWLEDGED_COLUMN, acknowledged, AUTO_RENEWING_COLUMN, autoRenewing, 0, 0, 0, 0.0f, 0, 0.0d);
        subscription.setId(assignedId);
        return assignedId;
    }
}
