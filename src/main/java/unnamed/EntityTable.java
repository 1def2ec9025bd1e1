/*
 * Describes five stored entity types as tables, each giving its field list, name, cursor factory
 * and entity class from static data built once when the class loads. The field lists and factories
 * are static and shared, so every EntityTable of a given kind returns the same objects. Static
 * fields initialize in textual order: the static block fills in the tables, field arrays and
 * factories first, and the alias fields after it then copy non-null values. If an alias were moved
 * above the block, it would copy null for every table but tunerTable.
 */
package unnamed;

import com.dorsara.player.entity.EncryptionConverter;
import com.dorsara.player.entity.LarixTuner;
import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;
import com.dorsara.player.entity.Subscription;
import com.dorsara.player.entity.TunerEvent;

import java.io.Serializable;

/**
 * Holds one instance per table, chosen by kind 0 to 4. The four getters switch on the same kind,
 * so adding a table needs a matching case in each, and any unknown kind falls through to
 * TunerEvent.
 */
public final class EntityTable implements Serializable {

    /**
     * Kind 1's cursor factory, built with 10 and set up before any table; it is the only factory
     * not created inside the static block.
     */
    public static final HlsPlaylistTracker groupSingleton = new HlsPlaylistTracker(10);
    public static final EntityTable tunerTable = new EntityTable(0);
    /**
     * This shared no-argument field fills slot 0 of the tuner list only; the other four lists each
     * create their own no-argument field for slot 0.
     */
    public static final EntityField emptyField = new EntityField();
    public static final EntityField[] tunerFields;
    public static final LoadErrorHandler tunerCache;
    public static final EntityTable streamGroupTable;
    public static final EntityField streamGroupNameField;
    public static final EntityField[] streamGroupFields;
    public static final KindFactory streamCache;
    public static final EntityTable streamTable;
    public static final EntityField streamNameField;
    public static final EntityField[] streamFields;
    public static final HlsPlaylistTracker subscriptionCache;
    public static final EntityTable subscriptionTable;
    public static final EntityField[] subscriptionFields;
    public static final KindFactory tunerEventCache;
    public static final EntityTable tunerEventTable;
    public static final EntityField tunerEventEmptyField;
    public static final EntityField tunerEventTypeField;
    public static final EntityField[] tunerEventFields;
    public final int kind;

    static {
        // In every list, slot 0 holds the no-argument field and slot i holds the field built with
        // number i + 1; for example, tunerArray[9] is counter, built with 10. Each array's size
        // equals the highest number used.
        EntityField[] tunerArray = new EntityField[10];
        // Fields built with the four-argument form name the column twice and add
        // EncryptionConverter.class and String.class; licenseKey is the only such field in the
        // tuner list.
        EntityField licenseKeyField = new EntityField(2, "licenseKey", "licenseKey", EncryptionConverter.class, String.class);
        EntityField deviceIdField = new EntityField(3, "deviceId");
        EntityField hostField = new EntityField(4, "host");
        EntityField hashField = new EntityField(5, "hash");
        EntityField syncHashField = new EntityField(6, "syncHash");
        EntityField expireDateField = new EntityField(7, "expireDate");
        EntityField lastCheckField = new EntityField(8, "lastCheck");
        EntityField lastSuccessCheckField = new EntityField(9, "lastSuccessCheck");
        EntityField counterField = new EntityField(10, "counter");
        tunerArray[0] = emptyField;
        tunerArray[1] = licenseKeyField;
        tunerArray[2] = deviceIdField;
        tunerArray[3] = hostField;
        tunerArray[4] = hashField;
        tunerArray[5] = syncHashField;
        tunerArray[6] = expireDateField;
        tunerArray[7] = lastCheckField;
        tunerArray[8] = lastSuccessCheckField;
        tunerArray[9] = counterField;
        tunerFields = tunerArray;
        // Each factory here is returned as a CursorFactory, so LoadErrorHandler,
        // HlsPlaylistTracker and KindFactory must all be CursorFactory types. This class does not
        // interpret the numbers passed to them.
        tunerCache = new LoadErrorHandler(23);
        streamGroupTable = new EntityTable(1);
        EntityField[] groupArray = new EntityField[5];
        groupArray[0] = new EntityField();
        // Kept in a static field as well as in the array, unlike rows, cols and streamIds, which
        // are reachable only through streamGroupFields.
        streamGroupNameField = new EntityField(2, "name");
        EntityField rowsField = new EntityField(3, "rows");
        EntityField colsField = new EntityField(4, "cols");
        EntityField streamIdsField = new EntityField(5, "streamIds");
        groupArray[1] = streamGroupNameField;
        groupArray[2] = rowsField;
        groupArray[3] = colsField;
        groupArray[4] = streamIdsField;
        streamGroupFields = groupArray;
        streamCache = new KindFactory(23);
        streamTable = new EntityTable(2);
        // Eighteen slots: the no-argument field plus numbers 2 through 18, from name to
        // drm_license_uri.
        EntityField[] streamArray = new EntityField[18];
        EntityField streamEmptyField = new EntityField();
        // Also exposed as a static field; like the group's name field, it is built with 2 and
        // "name".
        streamNameField = new EntityField(2, "name");
        EntityField uriField = new EntityField(3, "uri");
        EntityField modeField = new EntityField(4, "mode");
        EntityField offsetField = new EntityField(5, "offset");
        EntityField bufferingField = new EntityField(6, "buffering");
        EntityField bitrateField = new EntityField(7, "bitrate");
        EntityField typeField = new EntityField(8, "type");
        EntityField steadyEnabledField = new EntityField(9, "steady_enabled");
        EntityField steadyUnsupportedField = new EntityField(10, "steady_unsupported");
        EntityField passphraseField = new EntityField(11, "passphrase");
        EntityField pbkeylenField = new EntityField(12, "pbkeylen");
        EntityField latencyField = new EntityField(13, "latency");
        EntityField maxbwField = new EntityField(14, "maxbw");
        EntityField streamIdField = new EntityField(15, "streamid");
        EntityField srtModeField = new EntityField(16, "srt_mode");
        EntityField drmSchemeField = new EntityField(17, "drm_scheme");
        EntityField drmLicenseUriField = new EntityField(18, "drm_license_uri");
        streamArray[0] = streamEmptyField;
        streamArray[1] = streamNameField;
        streamArray[2] = uriField;
        streamArray[3] = modeField;
        streamArray[4] = offsetField;
        streamArray[5] = bufferingField;
        streamArray[6] = bitrateField;
        streamArray[7] = typeField;
        streamArray[8] = steadyEnabledField;
        streamArray[9] = steadyUnsupportedField;
        streamArray[10] = passphraseField;
        streamArray[11] = pbkeylenField;
        streamArray[12] = latencyField;
        streamArray[13] = maxbwField;
        streamArray[14] = streamIdField;
        streamArray[15] = srtModeField;
        streamArray[16] = drmSchemeField;
        streamArray[17] = drmLicenseUriField;
        streamFields = streamArray;
        subscriptionCache = new HlsPlaylistTracker(24);
        subscriptionTable = new EntityTable(3);
        // Thirteen slots. orderId, packageName, productId, purchaseToken and signature use the
        // four-argument EncryptionConverter form, and the rest use the two-argument form.
        EntityField[] subscriptionArray = new EntityField[13];
        subscriptionArray[0] = new EntityField();
        subscriptionArray[1] = new EntityField(2, "purchaseState");
        subscriptionArray[2] = new EntityField(3, "quantity");
        subscriptionArray[3] = new EntityField(4, "purchaseTime");
        subscriptionArray[4] = new EntityField(5, "obfuscatedAccountId");
        subscriptionArray[5] = new EntityField(6, "obfuscatedProfileId");
        subscriptionArray[6] = new EntityField(7, "orderId", "orderId", EncryptionConverter.class, String.class);
        subscriptionArray[7] = new EntityField(8, "packageName", "packageName", EncryptionConverter.class, String.class);
        subscriptionArray[8] = new EntityField(9, "productId", "productId", EncryptionConverter.class, String.class);
        subscriptionArray[9] = new EntityField(10, "purchaseToken", "purchaseToken", EncryptionConverter.class, String.class);
        subscriptionArray[10] = new EntityField(11, "signature", "signature", EncryptionConverter.class, String.class);
        subscriptionArray[11] = new EntityField(12, "acknowledged");
        subscriptionArray[12] = new EntityField(13, "autoRenewing");
        subscriptionFields = subscriptionArray;
        tunerEventCache = new KindFactory(29);
        tunerEventTable = new EntityTable(4);
        // Both the no-argument field and the type field of the event list are kept in static
        // fields as well as in eventArray.
        tunerEventEmptyField = new EntityField();
        EntityField[] eventArray = new EntityField[5];
        eventArray[0] = tunerEventEmptyField;
        // Like the tuner list, the event list carries a licenseKey field built with
        // EncryptionConverter, but it is a separate instance; both are built with 2.
        eventArray[1] = new EntityField(2, "licenseKey", "licenseKey", EncryptionConverter.class, String.class);
        eventArray[2] = new EntityField(3, "date");
        tunerEventTypeField = new EntityField(4, "type");
        eventArray[3] = tunerEventTypeField;
        eventArray[4] = new EntityField(5, "message");
        tunerEventFields = eventArray;
    }

    // The names the store builder's entity list reads these tables by.
    public static final EntityTable larixTuner = tunerTable;
    public static final EntityTable streamGroup = streamGroupTable;
    public static final EntityTable stream = streamTable;
    public static final EntityTable subscription = subscriptionTable;
    public static final EntityTable tunerEvent = tunerEventTable;
    /** Read by three cursors' static blocks only to load this class first. */
    public static final KindFactory providerFactory = tunerEventCache;

    /**
     * kind is not checked here, and it is the only instance state. Since the class is
     * Serializable, a deserialized copy behaves like the static table of the same kind without
     * being the same object.
     */
    public EntityTable(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the field
     * list for every table of that kind.
     */
    public final EntityField[] getFields() {
        switch (this.kind) {
            case 0:
                return tunerFields;
            case 1:
                return streamGroupFields;
            case 2:
                return streamFields;
            case 3:
                return subscriptionFields;
            default:
                return tunerEventFields;
        }
    }

    public final String getTableName() {
        switch (this.kind) {
            case 0:
                return "LarixTuner";
            case 1:
                return "StreamGroup";
            case 2:
                return "Stream";
            case 3:
                return "Subscription";
            default:
                return "TunerEvent";
        }
    }

    /**
     * Kinds 1 and 3 both get HlsPlaylistTracker instances, and kinds 2 and 4 get KindFactory
     * instances, each a separate object.
     */
    public final CursorFactory getCursorFactory() {
        switch (this.kind) {
            case 0:
                return tunerCache;
            case 1:
                return groupSingleton;
            case 2:
                return streamCache;
            case 3:
                return subscriptionCache;
            default:
                return tunerEventCache;
        }
    }

    /**
     * Pairs with getTableName: a kind's class and name must change together so that, for instance,
     * kind 2 keeps returning Stream and "Stream".
     */
    public final Class getEntityClass() {
        switch (this.kind) {
            case 0:
                return LarixTuner.class;
            case 1:
                return StreamGroup.class;
            case 2:
                return Stream.class;
            case 3:
                return Subscription.class;
            default:
                return TunerEvent.class;
        }
    }

}
